/*
 * Starts the shared picker as a department list, type 1, so only department entries of the
 * parameter's selection come in checked.
 */
package com.taltevo.android.oa.contacts.activity;

import android.app.Activity;

import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;

/**
 * Picks the organization's departments.
 */
public class OAContactsDepartmentSelectActivity extends OAContactsBaseSelectActivity {

    public static void actionActivityForResult(Activity activity, OAContactsSelectParameter parameter) {
        actionActivityForResult(activity, OAContactsDepartmentSelectActivity.class, 1, parameter);
    }
}
