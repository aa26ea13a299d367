/*
 * A full-screen DialogFragment that hosts one BasePanelFullFragment as a child. The Builder passes
 * the panel builder's bundle as the dialog's arguments; once the dialog's view exists, the panel
 * is created from the stored class name, given the stored arguments and added to the container.
 * The back key is routed to the panel's closeDialog, and when the dialog is dismissed the panel
 * gets onPanelHide and then onPanelDismiss.
 */
package com.taltevo.android.sdk.widget.panel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFullFragment;

/**
 * A dialog over the whole screen that shows one panel fragment. The back key goes to the panel's closeDialog.
 */
public class PanelFullDialog extends DialogFragment {
    /**
     * The fragment manager tag the dialog is shown under.
     */
    private static final String TAG = "panel_full_dialog";

    public static class Builder {
        private final Activity activity;
        private BasePanelFullFragment.Builder panelFragmentBuilder;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** A full-screen panel is never dragged; callers say so. */
        public Builder setDraggable(boolean draggable) {
            // The argument is ignored, so callers written for draggable panels can keep calling
            // this.
            return this;
        }

        public Builder setPanelFragmentBuilder(BasePanelFullFragment.Builder panelFragmentBuilder) {
            this.panelFragmentBuilder = panelFragmentBuilder;
            return this;
        }

        public PanelFullDialog show() {
            PanelFullDialog dialog = new PanelFullDialog();
            dialog.setArguments(panelFragmentBuilder.toBundle());
            // Requires the activity to be a FragmentActivity and a panel builder to have been set;
            // show adds the dialog through that activity's support fragment manager.
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), TAG);
            return dialog;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style and theme have to be set here, before onCreateDialog builds the Dialog with
        // getTheme().
        setStyle(STYLE_NO_TITLE, R.style.PanelFullDialogTheme);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new Dialog(requireContext(), getTheme()) {
            @Override
            public void onBackPressed() {
                Fragment panel = getChildFragmentManager().findFragmentById(R.id.panel_container);
                // Lets the panel decide what the back key does, for example ask the user first;
                // without a panel the dialog handles back as usual.
                if (panel instanceof BasePanelFullFragment) {
                    ((BasePanelFullFragment) panel).closeDialog();
                } else {
                    super.onBackPressed();
                }
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout panelContainer = new FrameLayout(inflater.getContext());
        // The child fragment is added to this id, and both the back handler and onDismiss find the
        // panel by it.
        panelContainer.setId(R.id.panel_container);
        panelContainer.setBackgroundColor(ContextCompat.getColor(inflater.getContext(), R.color.navigation_bar_bg));
        return panelContainer;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After re-creation the child fragment manager restores the panel itself, so adding one
        // here would put a second panel in the container.
        if (savedInstanceState == null) {
            // Builds the panel from its class name through the fragment factory, so the panel
            // class needs a constructor the factory can call.
            Fragment panel = getChildFragmentManager().getFragmentFactory()
                    .instantiate(requireContext().getClassLoader(), requireArguments().getString(BasePanelFullFragment.Builder.KEY_CLASS_NAME));
            panel.setArguments(requireArguments().getBundle(BasePanelFullFragment.Builder.KEY_ARGUMENTS));
            // commitNow adds the panel at once, so findFragmentById finds it right after this
            // returns.
            getChildFragmentManager().beginTransaction().add(R.id.panel_container, panel).commitNow();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart, once the dialog's window exists, to stretch it over the whole screen
        // whatever size the theme gives it.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        Fragment panel = getChildFragmentManager().findFragmentById(R.id.panel_container);
        // onPanelHide is always called before onPanelDismiss, matching the order the panel's hooks
        // describe.
        if (panel instanceof BasePanelFullFragment) {
            ((BasePanelFullFragment) panel).onPanelHide();
            ((BasePanelFullFragment) panel).onPanelDismiss();
        }
    }
}
