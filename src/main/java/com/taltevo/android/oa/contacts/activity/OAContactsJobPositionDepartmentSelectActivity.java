/*
 * Starts the shared picker as a job position list, type 5; no department ids are sent from here,
 * so every position of the organization is listed.
 */
package com.taltevo.android.oa.contacts.activity;

import android.app.Activity;

import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;

/**
 * Picks the organization's job positions of the departments.
 */
public class OAContactsJobPositionDepartmentSelectActivity extends OAContactsBaseSelectActivity {

    public static void actionActivityForResult(Activity activity, OAContactsSelectParameter parameter) {
        actionActivityForResult(activity, OAContactsJobPositionDepartmentSelectActivity.class, 5, parameter);
    }
}
