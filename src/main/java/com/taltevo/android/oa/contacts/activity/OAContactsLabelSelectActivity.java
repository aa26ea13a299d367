/*
 * Starts the shared picker as a label list, type 2, so only label entries of the parameter's
 * selection come in checked.
 */
package com.taltevo.android.oa.contacts.activity;

import android.app.Activity;

import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;

/**
 * Picks the organization's labels.
 */
public class OAContactsLabelSelectActivity extends OAContactsBaseSelectActivity {

    public static void actionActivityForResult(Activity activity, OAContactsSelectParameter parameter) {
        actionActivityForResult(activity, OAContactsLabelSelectActivity.class, 2, parameter);
    }
}
