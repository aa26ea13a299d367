/*
 * Shows a signature image in a half-height panel. newBuilder packs the URL, title and navigator
 * switch into the panel's arguments and names this class, so the panel can be created from them.
 * createTitleView and initViews later read those same arguments back.
 */
package com.taltevo.android.vendor.modual.workflow.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;

/**
 * A half panel that shows a signature's picture under the field's title; with a navigator, its close button.
 */
public class FlowSignatureViewerFragment extends BasePanelHalfFragment {
    private static final String KEY_URL = "url";
    private static final String KEY_TITLE = "title";
    private static final String KEY_SHOW_NAVIGATOR = "show_navigator";

    public static Builder newBuilder(String url, String title, Boolean showNavigator) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, url);
        bundle.putString(KEY_TITLE, title);
        // putBoolean takes a primitive, so a null showNavigator throws here when it is unboxed.
        bundle.putBoolean(KEY_SHOW_NAVIGATOR, showNavigator);
        return new Builder().setPanelArguments(bundle).setPanelClassName(FlowSignatureViewerFragment.class.getName());
    }

    @Override
    public PanelTitleView createTitleView() {
        // requireArguments throws if the fragment has no arguments, so it must be created through
        // newBuilder.
        return new PanelTitleView.Builder(requireActivity())
                .setTitle(requireArguments().getString(KEY_TITLE))
                .setNavigatorType(requireArguments().getBoolean(KEY_SHOW_NAVIGATOR) ? 1 : -1)
                .createTitleView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_flow_signature_viewer;
    }

    @Override
    public void initViews() {
        RequestManager.applyPortrait((ImageView) findViewById(R.id.img_signature), R.color.bg_transparent,
                requireArguments().getString(KEY_URL));
    }
}
