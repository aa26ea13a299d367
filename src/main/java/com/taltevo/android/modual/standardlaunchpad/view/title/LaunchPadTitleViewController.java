/*
 * Builds a launchpad widget's title row in code: a horizontal LinearLayout with a title TextView
 * and a footer TextView after it. The setters recolour the row, the title or the footer.
 */
package com.taltevo.android.modual.standardlaunchpad.view.title;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The title row of a launchpad widget: its title, and on the right its footer.
 */
public class LaunchPadTitleViewController {
    private final LinearLayout view;
    private final TextView titleView;
    private final TextView footerView;

    public LaunchPadTitleViewController(Context context, String title) {
        view = new LinearLayout(context);
        titleView = new TextView(context);
        titleView.setText(title);
        // Width 0 with weight 1 makes the title take all the space the footer leaves, which pushes
        // the footer to the right edge.
        view.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        footerView = new TextView(context);
        view.addView(footerView);
    }

    public View getView() {
        return view;
    }

    public void setTitleBackgroundColor(int color) {
        view.setBackgroundColor(color);
    }

    public void setTitleTextColor(int color) {
        titleView.setTextColor(color);
    }

    public void setFooterTextColor(int color) {
        footerView.setTextColor(color);
    }
}
