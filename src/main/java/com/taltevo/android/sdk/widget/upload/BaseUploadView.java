/*
 * Holds the host and parent an upload block needs, and ties the block's onDestroy to the host's
 * lifecycle. Exactly one of fragment and activity is set, depending on which constructor was used.
 * registerLauncher picks that same one, so subclasses get the host's launchers without knowing
 * which kind of host it is.
 */
package com.taltevo.android.sdk.widget.upload;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.BaseFragmentActivity;

/**
 * A block of a screen that picks and uploads files, hosted by a screen (an activity or a fragment). Build it while
 * the host is being created (it registers its activity-result launchers then), add the view of createView() to
 * the parent; it hears onDestroy() when its host is destroyed.
 */
public abstract class BaseUploadView {

    /** Hears that the list of files changed. */
    public interface Callback {
        void onChangeList();
    }

    protected final Context context;
    protected final ViewGroup parent;
    protected final BaseFragmentActivity activity;
    protected final BaseFragment fragment;
    /**
     * May stay null until setCallback is called.
     */
    protected Callback callback;

    public BaseUploadView(BaseFragmentActivity activity, ViewGroup parent) {
        // An activity is its own context, so it fills both the context slot and the activity slot.
        this(activity, null, activity, parent);
    }

    public BaseUploadView(BaseFragment fragment, ViewGroup parent) {
        // requireContext throws unless the fragment is attached, so this constructor needs an
        // attached fragment.
        this(fragment.requireContext(), fragment, null, parent);
    }

    private BaseUploadView(Context context, BaseFragment fragment, BaseFragmentActivity activity, ViewGroup parent) {
        this.context = context;
        this.fragment = fragment;
        this.activity = activity;
        this.parent = parent;
        // The fragment's own lifecycle is observed, not its view's, so onDestroy comes only when
        // the fragment itself is destroyed.
        LifecycleOwner host = fragment != null ? fragment : activity;
        host.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                BaseUploadView.this.onDestroy();
            }
        });
    }

    public abstract View createView();

    /**
     * Empty hook for subclasses to release what they hold; the lifecycle observer registered in
     * the constructor calls it.
     */
    public void onDestroy() {
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** A launcher of the host for the contract, or null where the view has no host. */
    protected <I, O> ActivityResultLauncher<I> registerLauncher(ActivityResultContract<I, O> contract,
                                                               ActivityResultCallback<O> callback) {
        // androidx refuses a registration made after the host has moved past creation, which is
        // why the block is built while its host is being created.
        if (fragment != null) {
            return fragment.registerForActivityResult(contract, callback);
        }
        return activity == null ? null : activity.registerForActivityResult(contract, callback);
    }
}
