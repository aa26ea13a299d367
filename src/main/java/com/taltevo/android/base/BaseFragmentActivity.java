/*
 * Activity base that puts a ZlNavigationBar in place of the action bar's title, keeps the bar's
 * title in step with the activity title, and rebuilds the bar's menus whenever options are
 * invalidated. Menus are first built in onPostCreate, after subclass onCreate code has set up its
 * views, through initNavigationBar and then onCreateNavigationBar. Requests are tagged with the
 * activity and cancelled in onDestroy, at most one ProgressDialog is open at a time, and EventBus
 * registration runs from onStart to onDestroy.
 */
package com.taltevo.android.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.TopTip;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.SoftInputUtils;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;

/**
 * The base of the app's screens: the navigation bar in the action bar (title, home back, menus), requests that
 * end with the screen, progress dialogs, top tips, and EventBus registration of screens with @Subscribe methods.
 */
public class BaseFragmentActivity extends AppCompatActivity {
    /**
     * Null when the theme has no action bar, until setNavigationBarToViewGroup creates the bar.
     */
    private ZlNavigationBar navigationBar;
    /**
     * The loading dialog that is showing, or null when none is.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            navigationBar = createNavigationBar();
            // Hides the platform title and shows the custom bar across the whole action bar
            // instead.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(navigationBar, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT));
        }
    }

    private ZlNavigationBar createNavigationBar() {
        ZlNavigationBar bar = new ZlNavigationBar(this);
        // Starts with the activity's title at creation; later changes arrive through
        // onTitleChanged.
        bar.setTitle(getTitle());
        bar.setOnNavigationBarListener(new ZlNavigationBar.OnNavigationBarListener() {
            @Override
            public void onHomeBackClick() {
                if (!BaseFragmentActivity.this.onHomeBackClick()) {
                    onBackPressed();
                }
            }

            @Override
            public void onMenuClick(int menuId) {
                BaseFragmentActivity.this.onMenuClick(menuId);
            }
        });
        return bar;
    }

    /** Shows the navigation bar in the screen's own layout, in place of the action bar. */
    public void setNavigationBarToViewGroup(ViewGroup group) {
        // Reuses an existing bar but detaches it first, because a view can have only one parent
        // and addView would throw otherwise.
        if (navigationBar == null) {
            navigationBar = createNavigationBar();
        } else if (navigationBar.getParent() instanceof ViewGroup) {
            ((ViewGroup) navigationBar.getParent()).removeView(navigationBar);
        }
        // Hides the action bar so that an empty bar is not left above the layout once the
        // navigation bar has moved.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        group.addView(navigationBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Builds the menus only after onCreate, including the subclass's code, has finished.
        super.onPostCreate(savedInstanceState);
        if (navigationBar != null) {
            initNavigationBar(navigationBar);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBusRegistry.register(this);
    }

    @Override
    protected void onDestroy() {
        RestRequestManager.cancelAll(this);
        // Dismisses an open dialog so it is not left attached to a destroyed window.
        hideProgress();
        EventBusRegistry.unregister(this);
        super.onDestroy();
    }

    public ZlNavigationBar getNavigationBar() {
        return navigationBar;
    }

    /** Sets up the navigation bar's menus, once the screen has been created: the default hands it to onCreateNavigationBar. */
    public void initNavigationBar(ZlNavigationBar navigationBar) {
        onCreateNavigationBar(navigationBar);
    }

    /** Adds the screen's menus to its navigation bar; they are made again on invalidateOptionsMenu(). */
    public void onCreateNavigationBar(ZlNavigationBar navigationBar) {
    }

    /** Sets the screen's title; screens with their own title bar show it there. */
    public void setTitle(String title) {
        super.setTitle(title);
    }

    @Override
    public void invalidateOptionsMenu() {
        super.invalidateOptionsMenu();
        // Skips calls that come before the bar exists or before creation is done; after that,
        // clearing first keeps the menus from being added twice.
        if (navigationBar != null && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            navigationBar.clearMenu();
            initNavigationBar(navigationBar);
        }
    }

    /** A menu of the navigation bar was clicked; true when handled. */
    public boolean onMenuClick(int menuId) {
        return false;
    }

    /** The home-back button was clicked; true when handled, else the screen goes back. */
    public boolean onHomeBackClick() {
        return false;
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        // Fires for both forms of setTitle, so the bar always shows the current title.
        super.onTitleChanged(title, color);
        if (navigationBar != null) {
            navigationBar.setTitle(title);
        }
    }

    public void executeRequest(Request request) {
        RestRequestManager.addRequest(request, this);
    }

    public void executeCancel(Request request) {
        if (request != null) {
            request.cancel();
        }
    }

    public void showTopTip(String message) {
        showTopTip(message, TopTip.STYLE_INFO);
    }

    public void showWarningTopTip(String message) {
        showTopTip(message, TopTip.STYLE_WARNING);
    }

    public void showWarningTopTip(int messageRes) {
        showWarningTopTip(getString(messageRes));
    }

    public void showTopTip(int messageRes) {
        showTopTip(getString(messageRes));
    }

    private void showTopTip(String message, int style) {
        TopTip.Param param = new TopTip.Param();
        param.message = message;
        param.style = style;
        TopTip.show(this, param);
    }

    public void showProgress() {
        showProgress(getString(R.string.progress_loading));
    }

    public void showProgress(String message) {
        // Dismisses any earlier dialog first, so back-to-back calls leave one dialog rather than a
        // stack of them.
        hideProgress();
        // Indeterminate and not cancelable, so the user cannot dismiss it; every path that shows
        // it must end with hideProgress.
        progressDialog = ProgressDialog.show(this, null, message, true, false);
    }

    public void showProgress(int messageRes) {
        showProgress(getString(messageRes));
    }

    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /** Shows the loading dialog while the request or step the caller numbers with what runs. */
    public void showProgressDialog(int what) {
        // The value of what is not used; every step shows the same default loading text.
        showProgress();
    }

    /** Shows the loading dialog while the screen waits for an answer. */
    public void showWaitingDialog() {
        showProgress();
    }

    public void hideProgressDialog() {
        hideProgress();
    }

    public void hideSoftInputFromWindow() {
        SoftInputUtils.hideSoftInputFromWindow(this);
    }
}
