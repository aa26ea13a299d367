/*
 * Wraps an inflated layout holding a Picker wheel, a positive button and a cancel button, and
 * shows or hides the panel through the root's visibility. setDataList fills the wheel so its
 * values run from 0 to the list size minus one, and the positive button hands the selected index
 * to the listener.
 */
package com.taltevo.android.sdk.widget.picker;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;

import java.util.ArrayList;

/**
 * A panel at the bottom of a screen to pick one value of a list with a wheel, then confirm or cancel. The screen
 * adds its view to its content; it shows on show() and hides once a button or the shade around it is clicked.
 */
public class PickerView {

    public interface OnPositiveClickListener {
        void onPositiveClick(int position);
    }

    private final View view;
    private final Picker picker;
    private final TextView positiveButton;
    private final View cancelButton;
    private OnPositiveClickListener onPositiveClickListener;

    public PickerView(Activity activity) {
        view = LayoutInflater.from(activity).inflate(R.layout.picker_view, null);
        picker = view.findViewById(R.id.picker);
        positiveButton = view.findViewById(R.id.picker_positive);
        cancelButton = view.findViewById(R.id.picker_cancel);
        // A click on the root itself, outside the wheel and the buttons, hides the panel.
        view.setOnClickListener(v -> hide());
        cancelButton.setOnClickListener(v -> hide());
        positiveButton.setOnClickListener(v -> {
            // The panel hides before the listener runs, so a listener that calls show() leaves it
            // visible.
            hide();
            if (onPositiveClickListener != null) {
                // With a minimum of 0 the value is the list index: picking "b" from ["a","b","c"]
                // gives 1.
                onPositiveClickListener.onPositiveClick(picker.getValue());
            }
        });
    }

    public View getView() {
        return view;
    }

    public void setCancelButtonVisibility(boolean visible) {
        cancelButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setPositiveTextColor(int colorRes) {
        positiveButton.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    public void setDataList(ArrayList<String> dataList) {
        // Displayed values are cleared before min and max change, because NumberPicker needs at
        // least one displayed value for each position in its range. Without this step, a new list
        // longer than the old one would clash with the old array.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(dataList.size() - 1);
        picker.setDisplayedValues(dataList.toArray(new String[0]));
    }

    public void setOnPositiveClickListener(OnPositiveClickListener onPositiveClickListener) {
        this.onPositiveClickListener = onPositiveClickListener;
    }

    public void show() {
        view.setVisibility(View.VISIBLE);
    }

    private void hide() {
        view.setVisibility(View.GONE);
    }
}
