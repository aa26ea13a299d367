/*
 * Starts the shared picker as an employee list, type 3, from an activity or a fragment. In the
 * fragment case the fragment receives the result, so its own onActivityResult must read the
 * selection.
 */
package com.taltevo.android.oa.contacts.activity;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;

/**
 * Picks the organization's employees (contacts).
 */
public class OAContactsSelectActivity extends OAContactsBaseSelectActivity {

    public static void actionActivityForResult(Activity activity, OAContactsSelectParameter parameter) {
        actionActivityForResult(activity, OAContactsSelectActivity.class, 3, parameter);
    }

    public static void actionActivityForResult(Fragment fragment, OAContactsSelectParameter parameter) {
        actionActivityForResult(fragment, OAContactsSelectActivity.class, 3, parameter);
    }
}
