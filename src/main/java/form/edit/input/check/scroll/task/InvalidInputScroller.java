/*
 * Scrolls the form fragment's scroll view so that the invalid input from a check result sits at
 * the top. It adds up the input's top offset and those of its parents until it reaches the scroll
 * view.
 */
package form.edit.input.check.scroll.task;

import android.view.View;

import com.taltevo.android.modual.form.model.CheckResult;
import com.taltevo.android.modual.form.ui.FormEditFragment;

/**
 * Scrolls an edited form to the wrong field that its check found.
 */
public class InvalidInputScroller implements Runnable {
    private final FormEditFragment fragment;
    private final CheckResult checkResult;

    public InvalidInputScroller(FormEditFragment fragment, CheckResult checkResult) {
        this.fragment = fragment;
        this.checkResult = checkResult;
    }

    @Override
    public void run() {
        int top = 0;
        View view = checkResult.inputInvalidView;
        // getTop is relative to the direct parent, so the offsets add up: an input at 40 inside a
        // row at 300 gives 340. A null invalid view leaves top at 0, so the form scrolls to its
        // start.
        while (view != null && view != fragment.scrollView) {
            top += view.getTop();
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        fragment.scrollView.smoothScrollTo(0, top);
    }
}
