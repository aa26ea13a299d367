/*
 * Shows the card's labels as one comma-joined line of names and gives their ids back as input.
 * setInputStyle only swaps the hint, which Android shows while the text is empty, so in input
 * style an empty label list shows the prompt.
 */
package com.taltevo.android.oa.contacts.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.taltevo.android.R;
import com.taltevo.rest.organization_v6.LabelDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The labels (roles) of a contact card; as an input it asks for them while there are none.
 */
public class ContactTagsView extends AppCompatTextView {
    private List<LabelDTO> labels;

    public ContactTagsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInputStyle(boolean inputStyle) {
        // A null hint removes the prompt for the read-only style.
        setHint(inputStyle ? getContext().getString(R.string.contacts_edit_choose_labels) : null);
    }

    public void setLabels(List<LabelDTO> labels) {
        this.labels = labels;
        List<String> names = new ArrayList<>();
        // A null list sets the text to empty, which lets the hint show.
        for (int i = 0; labels != null && i < labels.size(); i++) {
            names.add(labels.get(i).getName());
        }
        setText(TextUtils.join(", ", names));
    }

    /** The labels' ids, or null for none. */
    public List<Long> getInput() {
        // Null and empty lists both give null, so callers must check for null rather than for an
        // empty list.
        if (labels == null || labels.isEmpty()) {
            return null;
        }
        List<Long> ids = new ArrayList<>();
        for (LabelDTO label : labels) {
            ids.add(label.getId());
        }
        return ids;
    }
}
