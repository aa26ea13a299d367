/*
 * Starts the shared picker as a job level list, type 4, so only job level entries of the
 * parameter's selection come in checked.
 */
package com.taltevo.android.oa.contacts.activity;

import android.app.Activity;

import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;

/**
 * Picks the organization's job levels.
 */
public class OAContactsJobLevelSelectActivity extends OAContactsBaseSelectActivity {

    public static void actionActivityForResult(Activity activity, OAContactsSelectParameter parameter) {
        actionActivityForResult(activity, OAContactsJobLevelSelectActivity.class, 4, parameter);
    }
}
