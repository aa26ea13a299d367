/*
 * Opens the contact picker from the contact edit card. The card's current departments, labels, job
 * positions and job level become picker keys, so they show checked, and the tag model chooses
 * which list is loaded. No locked keys and no limit are sent, so the picker falls back to nothing
 * locked and no limit.
 */
package com.taltevo.android.oa.contacts.activity;

import android.app.Activity;
import android.content.Intent;

import com.taltevo.android.oa.contacts.adapter.OAContactsMultiSelectedAdapter;
import com.taltevo.android.oa.contacts.bean.ContactEditInputParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsJobLevel;
import com.taltevo.android.oa.contacts.bean.OAContactsLabel;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.bean.TagModel;
import com.taltevo.rest.organization_v6.DepartmentJobPositionDTO;
import com.taltevo.rest.organization_v6.LabelDTO;
import com.taltevo.rest.organization_v6.OrganizationDTO;

import java.util.ArrayList;

/**
 * Picks the departments, job positions (of the chosen departments), labels or the job level of a contact card,
 * with what the card holds checked.
 */
public class ContactEditInputActivity extends OAContactsBaseSelectActivity {

    public static void actionActivityForResult(Activity activity, ContactEditInputParameter parameter, int requestCode) {
        TagModel model = parameter.getTagModelToChoose();
        ArrayList<String> selected = new ArrayList<>();
        // The ids are kept for the job-position filter; a card without departments gives an empty
        // array.
        long[] departmentIds = new long[parameter.getDepartments() == null ? 0 : parameter.getDepartments().size()];
        for (int i = 0; i < departmentIds.length; i++) {
            OrganizationDTO department = parameter.getDepartments().get(i);
            departmentIds[i] = department.getId();
            selected.add(OAContactsMultiSelectedAdapter.getKey(new OAContactsSelected(department)));
        }
        if (parameter.getLabels() != null) {
            for (LabelDTO label : parameter.getLabels()) {
                selected.add(OAContactsMultiSelectedAdapter.getKey(new OAContactsSelected(new OAContactsLabel(label))));
            }
        }
        if (parameter.getJobPositions() != null) {
            for (DepartmentJobPositionDTO position : parameter.getJobPositions()) {
                // Built from the pair of ids because the card holds DepartmentJobPositionDTO
                // rather than picker entries; position 12 in department 42 gives "5:12/42", the
                // same key getKey makes for that listed entry.
                selected.add(OAContactsMultiSelectedAdapter.getPositionKey(position.getJobPositionId(), position.getDepartmentId()));
            }
        }
        if (parameter.getJobLevelDTO() != null) {
            selected.add(OAContactsMultiSelectedAdapter.getKey(new OAContactsSelected(new OAContactsJobLevel(parameter.getJobLevelDTO()))));
        }
        // INPUT_DEPARTMENT gives 1, INPUT_ROLES 2 (labels), INPUT_JOB_LEVEL 4; every other model
        // means job positions, 5.
        int type = model == TagModel.INPUT_DEPARTMENT ? 1 : model == TagModel.INPUT_ROLES ? 2
                : model == TagModel.INPUT_JOB_LEVEL ? 4 : 5;
        Intent intent = new Intent(activity, ContactEditInputActivity.class)
                .putExtra(KEY_TYPE, type)
                .putExtra(KEY_ORGANIZATION_ID, parameter.getOrganizationId())
                .putExtra(KEY_SINGLE, parameter.isSingle())
                .putStringArrayListExtra(KEY_SELECTED, selected);
        // Only job positions get the department filter; with an empty array no position passes it
        // and the picker shows its empty message.
        if (type == 5) {
            intent.putExtra(KEY_DEPARTMENT_IDS, departmentIds);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
