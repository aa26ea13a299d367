/*
 * Shows one general-form text field as a title next to or above an editable box, fills the box
 * from the field's stored JSON value, and turns the typed text back into a new field DTO for
 * posting. createView must run first, because isEmpty, getInput and both title-width methods read
 * the views it creates. getTitleViewWidth gives the title's natural width and updateTitleViewWidth
 * sets another width, so a caller can align titles across fields.
 */
package com.taltevo.android.modual.form.component;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.PostGeneralFormTextValue;

/**
 * A text field: its title and its text, which can be typed in while the form is edited.
 */
public class TextInputComponent extends BaseComponent {
    private TextView titleView;
    private EditText valueView;

    public TextInputComponent(Context context, FormLayoutController controller, GeneralFormFieldDTO dto) {
        super(context, controller, dto);
    }

    @Override
    public View createView() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(isVertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        titleView = new TextView(mContext);
        titleView.setText(mFormFieldDTO.getFieldName());
        valueView = new EditText(mContext);
        // Outside edit mode the box is disabled and its hint shows the empty text instead of the
        // input prompt, so an empty read-only field still reads as empty.
        valueView.setHint(isEditMode ? R.string.form_input_hint : R.string.form_empty);
        valueView.setEnabled(isEditMode);
        // A stored value that fails to parse only prints its stack trace, and the box is left
        // blank while the view is still built.
        try {
            PostGeneralFormTextValue value = GsonHelper.fromJson(mFormFieldDTO.getFieldValue(), PostGeneralFormTextValue.class);
            if (value != null) {
                valueView.setText(value.getText());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        root.addView(titleView);
        root.addView(valueView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public boolean isEmpty() {
        // The text is trimmed first, so text made only of spaces is judged the same as no text.
        return Utils.isNullString(valueView.getText().toString().trim());
    }

    @Override
    public GeneralFormFieldDTO getInput() {
        GeneralFormFieldDTO input = new GeneralFormFieldDTO();
        input.setFieldName(mFormFieldDTO.getFieldName());
        input.setFieldType(mFormFieldDTO.getFieldType());
        // The untrimmed text is wrapped in a PostGeneralFormTextValue and written as JSON, the
        // same shape createView reads back, and the name and type are copied from the template
        // DTO.
        input.setFieldValue(GsonHelper.toJson(new PostGeneralFormTextValue(valueView.getText().toString())));
        return input;
    }

    @Override
    public int getTitleViewWidth() {
        // Measuring with no limit gives the title's natural one-line width, even before the view
        // has been laid out.
        titleView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return titleView.getMeasuredWidth();
    }

    @Override
    public void updateTitleViewWidth(int width) {
        titleView.setWidth(width);
    }
}
