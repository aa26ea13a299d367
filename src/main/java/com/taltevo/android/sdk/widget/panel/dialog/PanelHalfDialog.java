/*
 * Shows a panel fragment, named by class in its arguments, inside a bottom-anchored dialog whose
 * container holds the panel between a minimum height and a capped height. The Builder puts the
 * panel builder's bundle and the outside-touch flag into the dialog's arguments. onCreateDialog,
 * onCreateView and onViewCreated then read that same bundle, in that order. The panel is added
 * once as a child fragment into the container with id panel_container, and onStart and onDismiss
 * find it again by that id to tell it that it was shown or closed.
 */
package com.taltevo.android.sdk.widget.panel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment;

/**
 * A dialog at the bottom of the screen that shows one panel fragment, between the panel's minimum and maximum
 * heights.
 */
public class PanelHalfDialog extends DialogFragment {
    /**
     * Tag under which show() adds the dialog to the activity's fragment manager.
     */
    private static final String TAG = "panel_half_dialog";
    /**
     * Argument key for the outside-touch flag; it shares the bundle with the panel builder's own
     * keys.
     */
    private static final String KEY_OUTSIDE_TOUCHABLE = "panel_outside_touchable";

    public static class Builder {
        private final Activity activity;
        private BasePanelHalfFragment.Builder panelFragmentBuilder;
        /**
         * Defaults to true, which matches the default read back in onCreateDialog.
         */
        private boolean outsideTouchable = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setPanelFragmentBuilder(BasePanelHalfFragment.Builder panelFragmentBuilder) {
            this.panelFragmentBuilder = panelFragmentBuilder;
            return this;
        }

        /** The panel sits at its height and is not dragged; a draggable panel is shown the same way. */
        public Builder setDraggable(boolean draggable) {
            return this;
        }

        /** Whether a touch outside the panel closes it. */
        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        /**
         * setPanelFragmentBuilder must be called first, because its bundle becomes the dialog's
         * arguments. The activity must be a FragmentActivity for the cast to the support fragment
         * manager to hold.
         */
        public PanelHalfDialog show() {
            PanelHalfDialog dialog = new PanelHalfDialog();
            Bundle args = panelFragmentBuilder.toBundle();
            args.putBoolean(KEY_OUTSIDE_TOUCHABLE, outsideTouchable);
            dialog.setArguments(args);
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), TAG);
            return dialog;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A missing flag reads as true, so a touch outside closes the dialog unless the builder
        // turned this off.
        dialog.setCanceledOnTouchOutside(requireArguments().getBoolean(KEY_OUTSIDE_TOUCHABLE, true));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int maxHeight = requireArguments().getInt(BasePanelHalfFragment.Builder.KEY_MAX_HEIGHT);
        FrameLayout panelContainer = new FrameLayout(inflater.getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // A positive max height turns the offered height into an AT_MOST limit of the
                // smaller of the two. With a max of 800 px and 1200 px offered, the panel may grow
                // to 800; with 600 offered, it may grow to 600. A max of 0 or less, which is also
                // what a missing key gives, leaves measuring untouched.
                if (maxHeight > 0) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(maxHeight,
                            MeasureSpec.getSize(heightMeasureSpec)), MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        // The id lets the child fragment transaction place the panel here, and lets onStart and
        // onDismiss find it again.
        panelContainer.setId(R.id.panel_container);
        // getInt gives 0 for a missing key, which sets no minimum.
        panelContainer.setMinimumHeight(requireArguments().getInt(BasePanelHalfFragment.Builder.KEY_MIN_HEIGHT));
        panelContainer.setBackgroundColor(ContextCompat.getColor(inflater.getContext(), R.color.navigation_bar_bg));
        return panelContainer;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the child fragment manager restores the panel itself, so adding it here
        // again would stack a second copy.
        if (savedInstanceState == null) {
            Fragment panel = getChildFragmentManager().getFragmentFactory()
                    .instantiate(requireContext().getClassLoader(), requireArguments().getString(BasePanelHalfFragment.Builder.KEY_CLASS_NAME));
            panel.setArguments(requireArguments().getBundle(BasePanelHalfFragment.Builder.KEY_ARGUMENTS));
            // commitNow attaches the panel before this returns, so onStart can find it by the
            // container id.
            getChildFragmentManager().beginTransaction().add(R.id.panel_container, panel).commitNow();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window exists by onStart. Bottom gravity and a full-width, wrap-height
        // layout pin it as a strip along the bottom edge.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This runs on every start, so the panel is told it is shown again each time the dialog
        // comes back to the foreground.
        Fragment panel = getChildFragmentManager().findFragmentById(R.id.panel_container);
        if (panel instanceof BasePanelHalfFragment) {
            ((BasePanelHalfFragment) panel).onPanelShown();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The panel may be absent or of another type; only a BasePanelHalfFragment hears that the
        // dialog closed.
        Fragment panel = getChildFragmentManager().findFragmentById(R.id.panel_container);
        if (panel instanceof BasePanelHalfFragment) {
            ((BasePanelHalfFragment) panel).onPanelDismissed();
        }
    }
}
