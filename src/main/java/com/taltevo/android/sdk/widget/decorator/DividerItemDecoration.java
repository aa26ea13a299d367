/*
 * Reserves a gap after each qualifying item in getItemOffsets and paints the drawable into that
 * same gap in onDraw. Both use hasDivider, so the reserved space and the drawn dividers always
 * match. The gap size comes from the drawable's intrinsic size unless setHeight or setWidth
 * overrides it.
 */
package com.taltevo.android.sdk.widget.decorator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider after each item of a list: below the items of a vertical list (orientation 1), right of those of
 * a horizontal one (0). The divider is as high (or wide) as its drawable, or as set; a transparent one only spaces
 * the items. After the last item there is one too, unless the list is made without it.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final Drawable divider;
    private final boolean showLastDivider;
    private int height;
    private int width;

    public DividerItemDecoration(Context context, int orientation, Drawable divider) {
        this(context, orientation, divider, true);
    }

    public DividerItemDecoration(Context context, int orientation, Drawable divider, boolean showLastDivider) {
        this.orientation = orientation;
        this.divider = divider;
        this.showLastDivider = showLastDivider;
        // Drawables without an intrinsic size, such as a ColorDrawable, report -1, which is raised
        // to 0, so they need setHeight or setWidth to show.
        height = divider == null ? 0 : Math.max(divider.getIntrinsicHeight(), 0);
        width = divider == null ? 0 : Math.max(divider.getIntrinsicWidth(), 0);
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(child);
        // NO_POSITION covers a child no longer tied to an adapter item; with showLastDivider false
        // and 5 items, positions 0 to 3 qualify and position 4 does not.
        return position != RecyclerView.NO_POSITION
                && (showLastDivider || adapter == null || position < adapter.getItemCount() - 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            outRect.setEmpty();
        } else if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, height);
        } else {
            outRect.set(0, 0, width, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With no drawable the offsets still apply, so setHeight or setWidth alone spaces the
        // items.
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            if (orientation == RecyclerView.VERTICAL) {
                // The divider starts at the child's bottom edge, inside the gap getItemOffsets
                // left below it, and spans the list's width between its paddings.
                int top = child.getBottom();
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height);
            } else {
                int left = child.getRight();
                divider.setBounds(left, parent.getPaddingTop(), left + width, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(canvas);
        }
    }
}
