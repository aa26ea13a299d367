/*
 * Screen for whitelisting a person, started like the blacklist screen: actionActivityForResult
 * passes the case JSON under KEY_FLOW_CASE. onCreate sets the whitelist title and inflates its
 * layout through ActivityAddBlacklistBinding.
 */
package com.taltevo.android.vendor.modual.workflow.yunanju;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.databinding.ActivityAddBlacklistBinding;

/**
 * Adds a person to the whitelist of a workflow case (given as JSON): their name, phone, a remark and pictures.
 */
public class AddWhitelistActivity extends BaseFragmentActivity {
    public static final String KEY_FLOW_CASE = "flowCase";
    /**
     * Differs from the blacklist screen's 1001, so the caller's onActivityResult can tell the two
     * results apart.
     */
    public static final int REQUEST_CODE = 1002;

    public static void actionActivityForResult(Activity activity, String flowCaseJson) {
        Intent intent = new Intent(activity, AddWhitelistActivity.class);
        intent.putExtra(KEY_FLOW_CASE, flowCaseJson);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.workflow_add_whitelist);
        // Only the binding's root view is kept as content; the binding object itself is not
        // stored.
        setContentView(ActivityAddBlacklistBinding.inflate(getLayoutInflater()).getRoot());
    }
}
