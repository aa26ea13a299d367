/*
 * Base of every launchpad widget. bindData builds a vertical column with an optional title, the
 * content frame holding newView's view, a progress bar and a retry text, sets status 1, and then
 * calls the subclass's bindView. updateStatus decides which of these rows show. bindData must run
 * before updateStatus, show, hide or showLoading, because those use the views it creates.
 * Subclasses reach the page through fragment, handler and uiProgress, and can turn off the rounded
 * corners or supply an exposure event number.
 */
package com.taltevo.android.modual.standardlaunchpad.view;

import android.app.Activity;
import android.graphics.Outline;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.modual.standardlaunchpad.LaunchPadTrackUtils;
import com.taltevo.android.modual.standardlaunchpad.view.title.LaunchPadTitleViewController;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.rest.launchpadbase.ItemGroupDTO;

/**
 * A widget of a launchpad page, for one item group: its title (when the group has one) over its content, whose
 * background view the widget's style may colour. Its status: 1 loading, 2 shown, 3 failed (with a retry when asked),
 * 4 hidden. Its requests run through the page's request handler (uiProgress). A shown widget records its exposure
 * when it has an event number.
 */
public abstract class LaunchPadBaseView {
    protected Activity activity;
    protected BaseFragment fragment;
    protected LayoutInflater layoutInflater;
    protected Handler handler;
    protected RequestHandler uiProgress;
    protected ItemGroupDTO itemGroup;
    /**
     * Corner radius in pixels, taken from bindData; the content is rounded only when it is above
     * 0.
     */
    protected int widgetCornersRadius;
    /** The content's background view. */
    protected FrameLayout cardTypeText;
    /** The title's controller; null when the group has no title. */
    protected LaunchPadTitleViewController isExpiredRecharge;
    private LinearLayout view;
    private ProgressBar loadingView;
    private TextView retryView;
    /**
     * Both flags start false, so the loading and retry rows stay hidden until showLoading turns
     * them on.
     */
    private boolean showLoading;
    private boolean showRetry;

    public LaunchPadBaseView(BaseFragment fragment, LayoutInflater inflater, Handler handler, RequestHandler requestHandler) {
        this.fragment = fragment;
        this.activity = fragment.requireActivity();
        this.layoutInflater = inflater;
        this.handler = handler;
        this.uiProgress = requestHandler;
    }

    public abstract void bindView();

    public abstract View newView();

    public View getView() {
        return view;
    }

    /** Makes the widget's view for the item group and binds it. */
    public View bindData(ItemGroupDTO itemGroup, int widgetCornersRadius) {
        // Stored before the views are made, because bindView and the outline read them.
        this.itemGroup = itemGroup;
        this.widgetCornersRadius = widgetCornersRadius;
        view = new LinearLayout(activity);
        view.setOrientation(LinearLayout.VERTICAL);
        // A null group, or a title that Utils.isNullString rejects, gives no title row and leaves
        // isExpiredRecharge null, so subclasses must check it before use.
        if (itemGroup != null && !Utils.isNullString(itemGroup.getTitle())) {
            isExpiredRecharge = new LaunchPadTitleViewController(activity, itemGroup.getTitle());
            view.addView(isExpiredRecharge.getView());
        }
        cardTypeText = new FrameLayout(activity);
        cardTypeText.addView(newView());
        view.addView(cardTypeText);
        loadingView = new ProgressBar(activity);
        view.addView(loadingView);
        retryView = new TextView(activity);
        retryView.setText(R.string.ui_progress_retry);
        view.addView(retryView);
        // Status 1 is set before bindView, so a subclass that shows or hides itself while binding
        // overrides the loading state instead of being overridden by it.
        updateStatus(1);
        bindView();
        // Example: a radius of 12 with the default isWidgetCornerUnified clips the content frame
        // to a rounded rectangle of radius 12, while StandardLaunchPadFragment passes 0, which
        // skips the clipping.
        if (isWidgetCornerUnified() && widgetCornersRadius > 0) {
            cardTypeText.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // Reads the field rather than bindData's parameter of the same name, and uses
                    // the frame's size at the time the outline is asked for, so the outline
                    // follows later resizes.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), LaunchPadBaseView.this.widgetCornersRadius);
                }
            });
            cardTypeText.setClipToOutline(true);
        }
        return view;
    }

    /** Whether the widget's corners follow the page's radius. */
    public boolean isWidgetCornerUnified() {
        return true;
    }

    /** The event number of the widget's exposure, or null when it records none. */
    public Integer getExposeEventNo() {
        return null;
    }

    /** Says whether the loading view shows while loading and the retry after a failure, and what retry does. */
    public void showLoading(boolean showLoading, boolean showRetry, Runnable retry) {
        this.showLoading = showLoading;
        this.showRetry = showRetry;
        // retry must not be null, because tapping the retry row calls it; a later call replaces
        // the earlier listener.
        retryView.setOnClickListener(v -> retry.run());
    }

    /**
     * Example: status 3 with showRetry true shows only the retry row, while with showRetry false
     * the column stays visible but loading, retry and content are all hidden, leaving only the
     * title. Status 4 hides the whole column, title included.
     */
    public void updateStatus(int status) {
        view.setVisibility(status == 4 ? View.GONE : View.VISIBLE);
        loadingView.setVisibility(status == 1 && showLoading ? View.VISIBLE : View.GONE);
        retryView.setVisibility(status == 3 && showRetry ? View.VISIBLE : View.GONE);
        cardTypeText.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        // The tracker is called again each time status 2 is set, so repeated show calls each
        // record an exposure.
        if (status == 2 && getExposeEventNo() != null) {
            LaunchPadTrackUtils.trackComponentExpose(itemGroup.getTitle(), null, getExposeEventNo(), 2);
        }
    }

    public void show() {
        updateStatus(2);
    }

    public void hide() {
        updateStatus(4);
    }

    /** Loads the widget's content again. */
    public void updateData() {
    }

    /**
     * These three do nothing by default; StandardLaunchPadFragment calls them from its own
     * onPause, onResume and onDestroyView.
     */
    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
