package com.taltevo.android.base;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;

/**
 * The base of the app's fragments: requests that end with the fragment, its host's top tips and progress, and
 * EventBus registration of fragments with @Subscribe methods.
 */
public class BaseFragment extends Fragment {

    @Override
    public void onStart() {
        super.onStart();
        EventBusRegistry.register(this);
    }

    @Override
    public void onDestroy() {
        RestRequestManager.cancelAll(this);
        EventBusRegistry.unregister(this);
        super.onDestroy();
    }

    public void executeRequest(Request request) {
        RestRequestManager.addRequest(request, this);
    }

    public void showWarningTopTip(String message) {
        Activity activity = getActivity();
        if (activity instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) activity).showWarningTopTip(message);
        }
    }
}
