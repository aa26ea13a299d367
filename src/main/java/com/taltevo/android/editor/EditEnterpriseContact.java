/*
 * Builds an editor view for a form contact and fills its four EditTexts from a
 * GeneralFormContactDTO. The fields are filled first from the constructor's contact and later from
 * JSON through setText. getView must run with a non-null contact before setText can show anything,
 * because show writes into the EditTexts that getView looks up.
 */
package com.taltevo.android.editor;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.general_approval.GeneralFormContactDTO;

/**
 * An enterprise contact input: the company, building, contact person and phone number, each editable, starting
 * with the field's contact; it has no view when the field gives no contact.
 */
public class EditEnterpriseContact extends EditView {

    private final String title;
    private final GeneralFormContactDTO contact;
    private EditText enterpriseView;
    private EditText buildingView;
    private EditText contactView;
    private EditText phoneNumberView;

    public EditEnterpriseContact(Activity activity, int id, String tag, String key, String title, GeneralFormContactDTO contact) {
        this.tag = tag;
        this.key = key;
        this.title = title;
        this.contact = contact;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        // Without a contact no view is created, and the four EditText fields stay null.
        if (contact == null) {
            return null;
        }
        view = inflater.inflate(R.layout.editor_enterprise_contact, parent, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        enterpriseView = view.findViewById(R.id.et_enterprise);
        buildingView = view.findViewById(R.id.et_building);
        contactView = view.findViewById(R.id.et_contact);
        phoneNumberView = view.findViewById(R.id.et_phonenumber);
        // Fills the inputs only after all four lookups, since show writes to each of them.
        show(contact);
        return view;
    }

    /**
     * Needs getView to have run with a non-null contact; otherwise the fields are null and this
     * throws NullPointerException.
     */
    private void show(GeneralFormContactDTO dto) {
        enterpriseView.setText(dto.getEnterpriseName());
        buildingView.setText(dto.getBuildingName());
        contactView.setText(dto.getContactName());
        phoneNumberView.setText(dto.getPhoneNumber());
    }

    /** Shows the contact that the value, a GeneralFormContactDTO in JSON, holds. */
    public void setText(String value) {
        // When fromJson returns null, the fields keep their current text.
        GeneralFormContactDTO dto = GsonHelper.fromJson(value, GeneralFormContactDTO.class);
        if (dto != null) {
            show(dto);
        }
    }
}
