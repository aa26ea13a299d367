/*
 * The full-screen panel fragment that a PanelFullDialog hosts as its child. Its root is a vertical
 * layout with the optional title view from createTitleView on top and the layout from getLayoutId
 * below it. Once the views exist, initViews runs and then onPanelShow; the dialog later calls
 * onPanelHide and then onPanelDismiss, and routes the back key to closeDialog. Both closeDialog
 * and onBackPressed dismiss the parent dialog.
 */
package com.taltevo.android.sdk.widget.panel.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.taltevo.android.base.BaseFragment;

/**
 * A panel's content, shown full screen in a {@link com.taltevo.android.sdk.widget.panel.dialog.PanelFullDialog}
 * under its title view (the panel's menu bar). A panel is described by its {@link Builder} (the panel's class and
 * arguments), which the dialog turns into the fragment. The panel is shown once its views are made, and hidden
 * then dismissed when its dialog goes; the back key closes it through {@link #closeDialog()}.
 */
public class BasePanelFullFragment extends BaseFragment {
    protected String title;
    protected PanelTitleView menuBar;
    /**
     * Set in onDestroy so that callbacks which arrive late can check isDestroyed before touching
     * the panel.
     */
    private boolean destroyed;

    public static class Builder {
        /**
         * PanelFullDialog reads these keys back when it builds the panel, so the names have to
         * stay as they are.
         */
        public static final String KEY_CLASS_NAME = "panel_class_name";
        public static final String KEY_ARGUMENTS = "panel_arguments";

        private final Bundle bundle = new Bundle();

        public Builder setPanelArguments(Bundle arguments) {
            bundle.putBundle(KEY_ARGUMENTS, arguments);
            return this;
        }

        public Builder setPanelClassName(String className) {
            bundle.putString(KEY_CLASS_NAME, className);
            return this;
        }

        /** What the dialog keeps to make the panel again. */
        public Bundle toBundle() {
            // Returns a copy, so changes made to the builder after the dialog is shown don't
            // change the dialog's arguments.
            return new Bundle(bundle);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // Kept in menuBar so subclasses can reach the title view later; a null result simply
        // leaves out the title row.
        menuBar = createTitleView();
        if (menuBar != null) {
            root.addView(menuBar);
        }
        if (getLayoutId() != 0) {
            // Attaching to the root puts the panel's layout under the title view; a layout id of 0
            // leaves only the title view.
            inflater.inflate(getLayoutId(), root, true);
        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews runs before onPanelShow, so the show hook can rely on views that initViews has
        // set up.
        initViews();
        onPanelShow();
    }

    @Override
    public void onDestroy() {
        // Set before super.onDestroy so the flag is already true while the rest of teardown runs.
        destroyed = true;
        super.onDestroy();
    }

    public PanelTitleView createTitleView() {
        return null;
    }

    public int getLayoutId() {
        return 0;
    }

    public void initViews() {
    }

    /** The panel's views are made and it shows. */
    public void onPanelShow() {
    }

    /** The panel's dialog is going: the panel is no longer seen. */
    public void onPanelHide() {
    }

    /** The panel's dialog has gone. */
    public void onPanelDismiss() {
    }

    /** Closes the panel's dialog; the dialog calls it on the back key, and a panel may first ask the user. */
    public void closeDialog() {
        dismissDialog();
    }

    /** Leaves the panel, without the checks a panel makes in closeDialog. */
    public void onBackPressed() {
        dismissDialog();
    }

    private void dismissDialog() {
        // Does nothing unless the panel's direct parent is a DialogFragment, for example when the
        // panel is hosted somewhere else.
        if (getParentFragment() instanceof DialogFragment) {
            ((DialogFragment) getParentFragment()).dismiss();
        }
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public View findViewById(int id) {
        // Returns null before the view is created and after it is destroyed, instead of throwing.
        return getView() == null ? null : getView().findViewById(id);
    }

    public void hideSoftKeyBoard() {
        View view = getView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Uses the window token of the panel's root view, so nothing happens if the panel has
            // no view.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
