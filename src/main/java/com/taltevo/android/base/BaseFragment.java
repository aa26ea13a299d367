/*
 * Fragment base that forwards UI work to its host when the host is a BaseFragmentActivity, and
 * does nothing otherwise. Requests are tagged with the fragment so that onDestroy cancels them,
 * and EventBus registration starts in onStart and ends in onDestroy. FragmentLaunch calls
 * initNavigationBar and onMenuClick on the fragment it hosts, so subclasses override those two to
 * shape the bar.
 */
package com.taltevo.android.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;

/**
 * The base of the app's fragments: requests that end with the fragment, its host's navigation bar (the hooks run
 * when {@link FragmentLaunch} hosts it), top tips, progress and soft keyboard, and EventBus registration of
 * fragments with @Subscribe methods.
 */
public class BaseFragment extends Fragment {
    /** The route's parameter that carries the screen's title. */
    private static final String KEY_DISPLAY_NAME = "displayName";

    /** The title the fragment was opened with (its arguments' displayName), under both names its screens use. */
    protected String argTitle;
    protected String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both title fields stay null.
        if (getArguments() != null) {
            argTitle = getArguments().getString(KEY_DISPLAY_NAME);
            title = argTitle;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start; EventBusRegistry skips a subscriber that is already registered, so
        // repeated starts register it only once.
        EventBusRegistry.register(this);
    }

    @Override
    public void onDestroy() {
        // Cancels the requests that executeRequest tagged with this fragment, before the fragment
        // is torn down.
        RestRequestManager.cancelAll(this);
        EventBusRegistry.unregister(this);
        super.onDestroy();
    }

    /** Sets up the host's navigation bar for this fragment. */
    public void initNavigationBar(ZlNavigationBar navigationBar) {
    }

    /** A menu of the host's navigation bar was clicked; true when handled. */
    public boolean onMenuClick(int menuId) {
        return false;
    }

    public ZlNavigationBar getNavigationBar() {
        return host() == null ? null : host().getNavigationBar();
    }

    /**
     * Sets the host activity's title, which BaseFragmentActivity copies into its navigation bar;
     * the argTitle and title fields are left unchanged.
     */
    public void setTitle(String title) {
        if (getActivity() != null) {
            getActivity().setTitle(title);
        }
    }

    public void setTitle(int titleRes) {
        // Goes through the application context, so it works while the fragment is detached, when
        // the fragment's own getString would throw.
        setTitle(getStaticString(titleRes));
    }

    /** A string of the app's, also once the fragment has left its host. */
    public String getStaticString(int stringRes) {
        return ModuleApplication.getContext().getString(stringRes);
    }

    public boolean isFinishing() {
        Activity activity = getActivity();
        // A fragment without an activity counts as finishing, so callers can check this before
        // touching the host.
        return activity == null || activity.isFinishing();
    }

    public void executeRequest(Request request) {
        // The fragment serves as the tag, so cancelAll in onDestroy covers this request.
        RestRequestManager.addRequest(request, this);
    }

    public void executeCancel(Request request) {
        // A null request is ignored.
        if (request != null) {
            request.cancel();
        }
    }

    public void showTopTip(String message) {
        if (host() != null) {
            host().showTopTip(message);
        }
    }

    public void showWarningTopTip(String message) {
        if (host() != null) {
            host().showWarningTopTip(message);
        }
    }

    public void showProgress(String message) {
        if (host() != null) {
            host().showProgress(message);
        }
    }

    /** Like showProgressDialog: the fragments that call it number their step (what), they give no text. */
    public void showProgress(int what) {
        showProgressDialog(what);
    }

    /** Shows the host's loading dialog while the request or step the caller numbers with what runs. */
    public void showProgressDialog(int what) {
        if (host() != null) {
            // The step number is passed to the host, whose showProgressDialog shows the default
            // loading text.
            host().showProgressDialog(what);
        }
    }

    public void hideProgress() {
        if (host() != null) {
            host().hideProgress();
        }
    }

    public void hideSoftInputFromWindow() {
        if (host() != null) {
            host().hideSoftInputFromWindow();
        }
    }

    private BaseFragmentActivity host() {
        // Null when detached or when hosted by any other activity, which turns every forwarding
        // method into a no-op.
        return getActivity() instanceof BaseFragmentActivity ? (BaseFragmentActivity) getActivity() : null;
    }
}
