/*
 * The half-height panel fragment, described by a Builder that stores the class name, arguments and
 * height bounds in a bundle for the dialog. Its root is a vertical layout with an optional title
 * view above the panel's layout. Each hook is reached through a chain of alternative names that
 * ends in an empty default, so a subclass overrides whichever name it uses. After the views exist,
 * initViews, initData and requestInitialFocus run in that order.
 */
package com.taltevo.android.sdk.widget.panel.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.taltevo.android.core.app.ModuleApplication;

/**
 * A panel's content, shown in a half-height panel dialog under its title view. A panel is described by its
 * {@link Builder} (the panel's class, arguments and height bounds), which the dialog turns into the fragment.
 */
public class BasePanelHalfFragment extends Fragment {

    public static class Builder {
        /**
         * These are the same key strings the full-screen builder uses for class name and
         * arguments.
         */
        public static final String KEY_CLASS_NAME = "panel_class_name";
        public static final String KEY_ARGUMENTS = "panel_arguments";
        /**
         * Heights are stored exactly as given; this class doesn't convert units or compare the two
         * bounds.
         */
        public static final String KEY_MAX_HEIGHT = "panel_max_height";
        public static final String KEY_MIN_HEIGHT = "panel_min_height";

        private final Bundle bundle = new Bundle();

        public Builder setPanelArguments(Bundle arguments) {
            bundle.putBundle(KEY_ARGUMENTS, arguments);
            return this;
        }

        public Builder setPanelClassName(String className) {
            bundle.putString(KEY_CLASS_NAME, className);
            return this;
        }

        public Builder setMaxHeight(int maxHeight) {
            bundle.putInt(KEY_MAX_HEIGHT, maxHeight);
            return this;
        }

        public Builder setMinHeight(int minHeight) {
            bundle.putInt(KEY_MIN_HEIGHT, minHeight);
            return this;
        }

        /** The panel takes this height, neither more nor less. */
        public Builder setFixedHeight(int height) {
            // Sets both bounds to the same value, for example 600 and 600, so there is no room for
            // the panel to grow or shrink.
            return setMaxHeight(height).setMinHeight(height);
        }

        /** What the dialog keeps to make the panel again. */
        public Bundle toBundle() {
            return new Bundle(bundle);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        PanelTitleView titleView = createTitleView();
        if (titleView != null) {
            root.addView(titleView);
        }
        if (getLayoutResId() != 0) {
            inflater.inflate(getLayoutResId(), root, true);
        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // initData runs only after initViews, so it can fill views that initViews has found or
        // created.
        initData();
        requestInitialFocus();
    }

    /** The panel's title view; panels give it under this name or under getTitleView() or createTitleView2(). */
    public PanelTitleView createTitleView() {
        // The chain runs createTitleView, then getTitleView, then createTitleView2, then null;
        // overriding an earlier name skips the ones after it.
        return getTitleView();
    }

    public PanelTitleView getTitleView() {
        return createTitleView2();
    }

    public PanelTitleView createTitleView2() {
        return null;
    }

    /** The panel's layout; panels give it under this name or under getLayoutId(). */
    public int getLayoutResId() {
        // Falls back to getLayoutId; if both give 0, only the title view is shown.
        return getLayoutId();
    }

    public int getLayoutId() {
        return 0;
    }

    /** Sets up the panel's views; panels do it under this name or under initView(). */
    public void initViews() {
        initView();
    }

    public void initView() {
    }

    /** Fills the panel, once its views are set up. */
    public void initData() {
    }

    public void requestInitialFocus() {
    }

    /** The panel's dialog has shown. */
    public void onPanelShown() {
    }

    /** The panel's dialog has gone; the default tells onPanelHidden(). */
    public void onPanelDismissed() {
        // A subclass that overrides onPanelDismissed without calling super will not get
        // onPanelHidden.
        onPanelHidden();
    }

    public void onPanelHidden() {
    }

    /** Closes the dialog that shows the panel. */
    public void closeDialog() {
        // Does nothing unless the direct parent is a DialogFragment.
        if (getParentFragment() instanceof DialogFragment) {
            ((DialogFragment) getParentFragment()).dismiss();
        }
    }

    /** A string of the app's, also once the panel has left its dialog. */
    public String getStaticString(int stringRes) {
        // Reads from the application context instead of the fragment's context, which is null once
        // the fragment is detached.
        return ModuleApplication.getContext().getString(stringRes);
    }

    public View findViewById(int id) {
        return getView() == null ? null : getView().findViewById(id);
    }
}
