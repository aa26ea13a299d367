/*
 * Shows the chosen departments as one comma-joined line and keeps track of which one is the main
 * department. setData stores the main id first and then calls setOrganizationDTOList, which gets
 * the ids through getInput, checks the main id against them and puts the main department's name
 * first. getInput and isInputValid read the same stored list, so they always agree: a null or
 * empty list is invalid and gives null ids.
 */
package com.taltevo.android.oa.contacts.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.taltevo.rest.organization_v6.OrganizationDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The departments of a contact card, the main one first; a click picks them.
 */
public class ContactEditDepartmentView extends AppCompatTextView {
    private List<OrganizationDTO> departments;
    private Long mainOrganizationId;

    public ContactEditDepartmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSetDepartmentOnClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }

    public Long getMainOrganizationId() {
        return mainOrganizationId;
    }

    public void setData(Long mainDepartmentId, List<OrganizationDTO> departments) {
        mainOrganizationId = mainDepartmentId;
        setOrganizationDTOList(departments);
    }

    /** Shows the departments; the main one stays where it is among them, else the first becomes the main one. */
    public void setOrganizationDTOList(List<OrganizationDTO> departments) {
        this.departments = departments;
        // The ids are taken from the new list before the main id is checked, so the check runs
        // against the new list.
        List<Long> ids = getInput();
        if (ids == null) {
            // With no departments there is no main department.
            mainOrganizationId = null;
        } else if (!ids.contains(mainOrganizationId)) {
            // A main id that is not in the list, null included, falls back to the first
            // department; for example, ids [1, 2] with main 7 make 1 the main one.
            mainOrganizationId = ids.get(0);
        }
        List<String> names = new ArrayList<>();
        // When ids is null the loop is skipped, because departments may be null itself, and the
        // text becomes empty.
        for (int i = 0; ids != null && i < departments.size(); i++) {
            // Matched with equals on the Long ids, so the main department moves to the front
            // wherever it sits: A(1), B(2), C(3) with main 2 show "B, A, C".
            if (departments.get(i).getId().equals(mainOrganizationId)) {
                names.add(0, departments.get(i).getName());
            } else {
                names.add(departments.get(i).getName());
            }
        }
        setText(TextUtils.join(", ", names));
    }

    public boolean isInputValid() {
        return departments != null && !departments.isEmpty();
    }

    /** The departments' ids, or null for none. */
    public List<Long> getInput() {
        if (!isInputValid()) {
            return null;
        }
        List<Long> ids = new ArrayList<>();
        for (OrganizationDTO department : departments) {
            ids.add(department.getId());
        }
        return ids;
    }
}
