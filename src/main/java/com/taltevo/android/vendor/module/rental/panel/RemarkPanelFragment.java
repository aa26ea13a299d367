/*
 * A half-height panel that shows one block of text, an order's remark, taken from its arguments.
 * newBuilder gives the panel builder the arguments and this class's name. The title reads the note
 * string, and initViews puts the argument's text into the layout's remark view. requireArguments
 * throws when the panel was built without arguments.
 */
package com.taltevo.android.vendor.module.rental.panel;

import android.os.Bundle;
import android.widget.TextView;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;
import com.taltevo.android.vendor.module.rental.R;

/**
 * A half-height panel showing an order's remark in full. The remark comes in the arguments, under the key the
 * order's detail puts it.
 */
public class RemarkPanelFragment extends BasePanelHalfFragment {

    public static BasePanelHalfFragment.Builder newBuilder(Bundle arguments) {
        return new Builder().setPanelArguments(arguments).setPanelClassName(RemarkPanelFragment.class.getName());
    }

    @Override
    public PanelTitleView createTitleView() {
        return new PanelTitleView.Builder(getActivity()).setTitle(getString(R.string.note)).createTitleView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.rental_panel_remark;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.tv_remark)).setText(requireArguments().getString(StringFog.decrypt("")));
    }
}
