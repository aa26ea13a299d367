/*
 * Builds a vertical column of read-only lines from an order's custom fields, in the order the list
 * gives them. Each field inflates its own single-line binding straight into the column, because
 * attachToParent is true, and sets the title to the field's name and the value to its value. An
 * empty list yields an empty column, and the activity given at construction supplies the inflater.
 */
package com.taltevo.android.vendor.module.rental.form;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.taltevo.android.vendor.module.rental.databinding.ReservationComponentViewerSinglelineBinding;
import com.taltevo.customsp.rest.rentalv2.RentalCustomFieldDTO;

import java.util.List;

/**
 * Lays out an order's custom form fields, one line each with the field's name and the value given.
 */
public class FormController {
    private final Activity activity;

    public FormController(Activity activity) {
        this.activity = activity;
    }

    /** The fields as read-only lines; an order's detail shows them, so nothing is editable. */
    public View inflateLayout(List<RentalCustomFieldDTO> fields, boolean editable) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (RentalCustomFieldDTO field : fields) {
            ReservationComponentViewerSinglelineBinding line =
                    ReservationComponentViewerSinglelineBinding.inflate(LayoutInflater.from(activity), layout, true);
            line.tvTitle.setText(field.getFieldName());
            line.tvValue.setText(field.getFieldValue());
        }
        return layout;
    }
}
