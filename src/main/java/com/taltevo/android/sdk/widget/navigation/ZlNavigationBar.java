/*
 * Builds a screen's top bar in code as a vertical layout: a fixed-height row holding the home-back
 * text, a title that takes the remaining width, and a container of menu items, followed by a
 * one-pixel divider. Clicks on the home-back text and on each menu item are forwarded to the
 * single listener, which is read at click time, so clicks are ignored until a listener is set. The
 * title can be swapped for a caller's view with setCustomView, and menu items can be added or
 * cleared at any time.
 */
package com.taltevo.android.sdk.widget.navigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;

/**
 * The navigation bar at the top of a screen: a home-back button, the title, menu items on the right and a divider
 * below. Clicks on the back button and the menu items go to its {@link OnNavigationBarListener}, the screen.
 */
public class ZlNavigationBar extends LinearLayout {

    public enum HomeBackStyle {
        BACK, CLOSE
    }

    public enum NavigationBarStyle {
        NORMAL, TRANSPARENT
    }

    public interface OnNavigationBarListener {
        void onHomeBackClick();

        void onMenuClick(int menuId);
    }

    private final TextView homeBackView;
    private final TextView titleView;
    /**
     * The view shown in the title's place, or null while the title itself is shown.
     */
    private View customView;
    private final LinearLayout menuContainer;
    private final View divider;
    /**
     * Only decides the home-back text; the click always reaches onHomeBackClick, whatever the
     * style.
     */
    private HomeBackStyle homeBackStyle = HomeBackStyle.BACK;
    private OnNavigationBarListener listener;

    public ZlNavigationBar(Context context) {
        this(context, null);
    }

    public ZlNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(ContextCompat.getColor(context, R.color.navigation_bar_bg));

        // Gets an explicit height from the navigation_bar_height dimension, so the bar's height
        // doesn't depend on its content; the divider then adds one pixel below it.
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.navigation_bar_height)));

        homeBackView = menuText(context);
        homeBackView.setText(R.string.navigation_back);
        homeBackView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onHomeBackClick();
            }
        });
        row.addView(homeBackView);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(ContextCompat.getColor(context, R.color.navigation_bar_text));
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine();
        // Zero width with weight 1 makes the title fill whatever the home-back text and the menus
        // leave, so it is centred in that gap rather than across the whole bar.
        row.addView(titleView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        menuContainer = new LinearLayout(context);
        menuContainer.setGravity(Gravity.CENTER_VERTICAL);
        row.addView(menuContainer);

        divider = new View(context);
        divider.setBackgroundColor(ContextCompat.getColor(context, R.color.navigation_bar_divider));
        addView(divider, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    /**
     * Shared styling for the home-back text and the text menu items: horizontal padding only, full
     * row height, and a colour state list so the text colour can change with the pressed state.
     */
    private TextView menuText(Context context) {
        TextView view = new TextView(context);
        int padding = getResources().getDimensionPixelSize(R.dimen.navigation_bar_menu_padding);
        view.setPadding(padding, 0, padding, 0);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setTextColor(ContextCompat.getColorStateList(context, R.color.navigation_bar_menu_text));
        view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public void setOnNavigationBarListener(OnNavigationBarListener listener) {
        this.listener = listener;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setShowDivider(boolean showDivider) {
        divider.setVisibility(showDivider ? VISIBLE : GONE);
    }

    public HomeBackStyle getHomeBackStyle() {
        return homeBackStyle;
    }

    public void setHomeBackStyle(HomeBackStyle homeBackStyle) {
        this.homeBackStyle = homeBackStyle;
        homeBackView.setText(homeBackStyle == HomeBackStyle.CLOSE ? R.string.navigation_close : R.string.navigation_back);
    }

    public void setNavigationBarStyle(NavigationBarStyle style) {
        // Only the background changes; the divider stays as setShowDivider last left it.
        setBackgroundColor(style == NavigationBarStyle.TRANSPARENT ? Color.TRANSPARENT
                : ContextCompat.getColor(getContext(), R.color.navigation_bar_bg));
    }

    /** Adds a text menu item on the right; its clicks reach the listener's onMenuClick(menuId). */
    public View addTextMenuView(int menuId, int textRes) {
        TextView view = menuText(getContext());
        // The menu id doubles as the view id, so findViewById(menuId) on the bar finds the item.
        view.setId(menuId);
        view.setText(textRes);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMenuClick(menuId);
            }
        });
        // Items are appended, so they appear left to right in the order they were added, all to
        // the right of the title.
        menuContainer.addView(view);
        return view;
    }

    /** Adds an icon menu item on the right; its clicks reach the listener's onMenuClick(menuId). */
    public View addIconMenuView(int menuId, int iconRes) {
        ImageView view = new ImageView(getContext());
        int padding = getResources().getDimensionPixelSize(R.dimen.navigation_bar_menu_padding);
        view.setPadding(padding, 0, padding, 0);
        view.setId(menuId);
        view.setImageResource(iconRes);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMenuClick(menuId);
            }
        });
        menuContainer.addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /** Shows a view of the screen's in place of the title; null shows the title again. */
    public void setCustomView(View view) {
        // The title's parent is the inner row, which also holds the home-back text and the menu
        // container.
        ViewGroup row = (ViewGroup) titleView.getParent();
        if (customView != null) {
            // Takes out the previous custom view first, so calling this repeatedly never leaves
            // two of them in the row.
            row.removeView(customView);
        }
        customView = view;
        titleView.setVisibility(view == null ? VISIBLE : GONE);
        if (view != null) {
            // Inserting at the title's index places the view just before the hidden title, between
            // the home-back text and the menus, and weight 1 gives it the same space the title
            // had.
            row.addView(view, row.indexOfChild(titleView), new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void clearMenu() {
        // Removes only the menu items; the home-back text and the title stay.
        menuContainer.removeAllViews();
    }
}
