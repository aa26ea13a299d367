/*
 * Builds a panel's title row: a horizontal layout whose title has weight 1, with an optional back
 * or close text at the far left and menu items appended at the right. A Builder collects the
 * title, navigator type, divider flag and the menu views with their listeners, then creates the
 * view in one pass. The navigator closes the panel by walking up from this view to the nearest
 * DialogFragment and dismissing it. The divider is a one-pixel line drawn over the bottom edge.
 */
package com.taltevo.android.sdk.widget.panel.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import com.taltevo.android.R;

/**
 * The title row at the top of a panel: a navigator on the left (type 0 back, 1 close; both close the panel's
 * dialog), the title, menu items on the right and a divider below when asked for.
 */
public class PanelTitleView extends LinearLayout {
    private final TextView titleView;
    private final Paint dividerPaint = new Paint();
    /**
     * Records only the views added as menu items, so removeAllMenu can take them out while leaving
     * the title and the navigator in place.
     */
    private final List<View> menuViews = new ArrayList<>();
    /**
     * Set only by the Builder; it is read at draw time.
     */
    private boolean showDivider;

    public PanelTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = getResources().getDimensionPixelSize(R.dimen.navigation_bar_menu_padding);
        setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(ContextCompat.getColor(context, R.color.navigation_bar_text));
        titleView.setGravity(Gravity.CENTER);
        // Weight 1 with zero width makes the title fill the space between the navigator and the
        // menus.
        addView(titleView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.navigation_bar_divider));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing after the children places the line on top of them, across the full width and
        // inside the bottom padding.
        super.dispatchDraw(canvas);
        if (showDivider) {
            canvas.drawRect(0, getHeight() - 1, getWidth(), getHeight(), dividerPaint);
        }
    }

    /** Adds a menu item on the right, after those already there. */
    public void addMenuItem(View menuView, View.OnClickListener listener) {
        menuView.setOnClickListener(listener);
        menuViews.add(menuView);
        addView(menuView);
    }

    public void removeAllMenu() {
        for (View menuView : menuViews) {
            removeView(menuView);
        }
        menuViews.clear();
    }

    private void closePanel() {
        // Starts from the fragment that owns this view and climbs through its parents, so it still
        // works when the title view sits inside nested fragments.
        for (Fragment fragment = FragmentManager.findFragment(this); fragment != null;
             fragment = fragment.getParentFragment()) {
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).dismiss();
                // Stops at the first DialogFragment it finds; if there is none, nothing is
                // dismissed.
                return;
            }
        }
    }

    public static class Builder {
        private final Activity activity;
        private String title;
        /**
         * -1 means no navigator; any value other than 1 that is zero or more gives the back text.
         */
        private int navigatorType = -1;
        private boolean showDivider;
        private final List<View> menuViews = new ArrayList<>();
        /**
         * Kept in step with menuViews: the listener at each index belongs to the view at the same
         * index.
         */
        private final List<View.OnClickListener> menuListeners = new ArrayList<>();

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /** 0: a back navigator, 1: a close navigator; either closes the panel. */
        public Builder setNavigatorType(int navigatorType) {
            this.navigatorType = navigatorType;
            return this;
        }

        public Builder addMenuItem(View menuView, View.OnClickListener listener) {
            menuViews.add(menuView);
            menuListeners.add(listener);
            return this;
        }

        public Builder setShowDivider(boolean showDivider) {
            this.showDivider = showDivider;
            return this;
        }

        public PanelTitleView createTitleView() {
            PanelTitleView view = new PanelTitleView(activity);
            view.titleView.setText(title);
            if (navigatorType >= 0) {
                TextView navigator = new TextView(activity);
                navigator.setText(navigatorType == 1 ? R.string.navigation_close : R.string.navigation_back);
                navigator.setTextColor(ContextCompat.getColorStateList(activity, R.color.navigation_bar_menu_text));
                navigator.setOnClickListener(v -> view.closePanel());
                // Index 0 places the navigator before the title, at the left edge; it isn't
                // tracked as a menu item.
                view.addView(navigator, 0);
            }
            for (int i = 0; i < menuViews.size(); i++) {
                // Menu items are added after the title, so they line up at the right in the order
                // given.
                view.addMenuItem(menuViews.get(i), menuListeners.get(i));
            }
            view.showDivider = showDivider;
            return view;
        }
    }
}
