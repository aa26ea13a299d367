/*
 * Inflates a fixed layout and fills its item container with one inflated row per item. Each
 * choosable row closes the dialog and then calls whichever listener is set at click time. The
 * window is then made transparent, pinned to the bottom and stretched to full width.
 */
package com.taltevo.android.sdk.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;

import java.util.List;

/**
 * A sheet at the bottom of the screen: an optional message, a row for each item, and a cancel row. Choosing an
 * item closes the sheet and hands the item to the click listener.
 */
public class BottomDialog extends Dialog {

    public interface OnBottomDialogClickListener {
        void onMenuClick(BottomDialogItem item);
    }

    private final TextView messageView;
    private OnBottomDialogClickListener listener;

    public BottomDialog(Context context, List<BottomDialogItem> items) {
        this(context, items, null);
    }

    public BottomDialog(Context context, List<BottomDialogItem> items, OnBottomDialogClickListener listener) {
        super(context);
        this.listener = listener;
        // Must come before setContentView, because a window feature can't be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.sdk_dialog_bottom);
        messageView = findViewById(R.id.tv_message);
        LinearLayout itemsLayout = findViewById(R.id.layout_items);
        for (BottomDialogItem item : items) {
            // Inflating against the container without attaching gives the row LinearLayout params,
            // and addView below attaches it.
            TextView row = (TextView) LayoutInflater.from(context).inflate(R.layout.sdk_dialog_bottom_item, itemsLayout, false);
            row.setText(item.getTitle(context));
            // Hint rows get a colour but no click listener, so tapping them does nothing.
            if (item.getStyle() == BottomDialogItem.STYLE_HINT) {
                row.setTextColor(ContextCompat.getColor(context, R.color.bottom_dialog_hint));
            } else {
                if (item.getStyle() == BottomDialogItem.STYLE_WARNING) {
                    row.setTextColor(ContextCompat.getColor(context, R.color.bottom_dialog_warning));
                }
                row.setOnClickListener(v -> {
                    dismiss();
                    // Reads the field rather than the constructor argument, so a listener set
                    // later through the setter is the one called.
                    if (this.listener != null) {
                        this.listener.onMenuClick(item);
                    }
                });
            }
            itemsLayout.addView(row);
        }
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        Window window = getWindow();
        // A transparent window background lets the layout's own background show instead of the
        // default dialog background.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOnBottomDialogClickListener(OnBottomDialogClickListener listener) {
        this.listener = listener;
    }

    public void setMessage(int messageRes) {
        messageView.setText(messageRes);
        messageView.setVisibility(View.VISIBLE);
    }
}
