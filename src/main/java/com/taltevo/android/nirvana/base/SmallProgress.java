/*
 * A UiProgress variant that records the state view after attaching, so the caller can size or
 * adjust it. It takes an Activity for its context.
 */
package com.taltevo.android.nirvana.base;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The loading states of a small part of a screen, such as a popup: a UiProgress whose state view the caller can
 * size.
 */
public class SmallProgress extends UiProgress {

    public interface Callback extends UiProgress.Callback {
    }

    private View view;

    public SmallProgress(Activity activity, Callback callback) {
        super(activity, callback);
    }

    /** Puts the state view into the frame just before the content, which it stands in for. */
    public SmallProgress attach(FrameLayout parent, View content) {
        super.attach(parent, content);
        // The parent UiProgress inserts the state view at content's index, which moves content one
        // place on, so the state view ends up at content's index minus one. content must be a
        // child of parent, or this lookup finds no view.
        view = parent.getChildAt(parent.indexOfChild(content) - 1);
        return this;
    }

    /** The state view. */
    public View getView() {
        return view;
    }

}
