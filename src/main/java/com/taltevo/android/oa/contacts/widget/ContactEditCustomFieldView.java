/*
 * Builds one EditText per customized field and keeps fields and inputs as parallel lists, where
 * index i of one matches index i of the other. Both setters replace fields and then call
 * showFields, which drops every child view and rebuilds the inputs, so anything typed earlier is
 * lost. isInputValid and getInput walk the two lists together: the first marks empty required
 * inputs, the second gathers non-empty values into new DTOs.
 */
package com.taltevo.android.oa.contacts.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.taltevo.android.R;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.organization_v6.ContactCustomizedFieldDTO;
import com.taltevo.rest.organization_v6.FieldShowSettingDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The organization's own fields of a contact card, one input each; a field that must be filled is checked.
 */
public class ContactEditCustomFieldView extends LinearLayout {
    private final List<ContactCustomizedFieldDTO> fields = new ArrayList<>();
    private final List<EditText> inputs = new ArrayList<>();

    public ContactEditCustomFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The member's fields with their values. */
    public void setCustomizedFields(List<ContactCustomizedFieldDTO> customizedFields) {
        // Clearing first means a null list leaves the view with no fields rather than the old
        // ones.
        fields.clear();
        if (customizedFields != null) {
            fields.addAll(customizedFields);
        }
        showFields();
    }

    /** The fields a new card shows, empty. */
    public void setShowSettingDTOS(List<FieldShowSettingDTO> settings) {
        fields.clear();
        // A null settings list yields no fields, because the null check sits in the loop
        // condition.
        for (int i = 0; settings != null && i < settings.size(); i++) {
            // New DTOs carry only the name and the required flag, so their inputs start with no
            // value.
            ContactCustomizedFieldDTO field = new ContactCustomizedFieldDTO();
            field.setFieldName(settings.get(i).getFieldName());
            field.setRequiredFlag(settings.get(i).getRequiredFlag());
            fields.add(field);
        }
        showFields();
    }

    private void showFields() {
        removeAllViews();
        // Cleared together with the views so that inputs keeps the same size and order as fields.
        inputs.clear();
        for (ContactCustomizedFieldDTO field : fields) {
            EditText input = new EditText(getContext());
            input.setHint(field.getFieldName());
            input.setText(field.getFieldValue());
            inputs.add(input);
            addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public boolean isInputValid() {
        boolean valid = true;
        for (int i = 0; i < fields.size(); i++) {
            // TRUE's code is the receiver of equals, so a null flag counts as not required instead
            // of throwing. Whitespace-only text counts as empty.
            if (TrueOrFalseFlag.TRUE.getCode().equals(fields.get(i).getRequiredFlag())
                    && inputs.get(i).getText().toString().trim().isEmpty()) {
                inputs.get(i).setError(getContext().getString(R.string.contacts_edit_error_required_field));
                // The loop goes on after a failure so every missing field gets its error; for
                // example, two blank required fields among three are both marked and false is
                // returned.
                valid = false;
            }
        }
        return valid;
    }

    /** The filled fields with their values, or null for none. */
    public List<ContactCustomizedFieldDTO> getInput() {
        List<ContactCustomizedFieldDTO> input = new ArrayList<>();
        for (int i = 0; i < fields.size(); i++) {
            // Trimmed, so "  ab " is sent as "ab" and "   " is left out.
            String value = inputs.get(i).getText().toString().trim();
            if (!value.isEmpty()) {
                // Only the name and value are copied; the required flag and any other properties
                // of the original field are not sent back.
                ContactCustomizedFieldDTO field = new ContactCustomizedFieldDTO();
                field.setFieldName(fields.get(i).getFieldName());
                field.setFieldValue(value);
                input.add(field);
            }
        }
        return input.isEmpty() ? null : input;
    }
}
