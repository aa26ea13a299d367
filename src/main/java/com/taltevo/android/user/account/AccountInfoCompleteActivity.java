/*
 * Builds a nickname form in code, wraps the typed nickname in an UpdateUserInfoCommand and sends
 * it through UpdateUserInfoRequest with the activity as its RestCallback. The answer arrives in
 * onRestComplete or onRestError, and only onRestComplete ends the screen, so the starter learns
 * the outcome from the result code it gets back under its requestCode.
 */
package com.taltevo.android.user.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.rest.user.UpdateUserInfoRequest;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.UpdateUserInfoCommand;

/**
 * Asks a user who has no nickname yet for one and sends it to the server; the result is OK once the server has it
 * (and the cached user with it). An error answer shows its message, and the screen stays.
 */
public class AccountInfoCompleteActivity extends BaseFragmentActivity implements RestCallback {

    /**
     * The caller's onActivityResult receives RESULT_OK under requestCode on success; leaving by
     * back keeps Android's default RESULT_CANCELED.
     */
    public static void request(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AccountInfoCompleteActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.account_info_complete_title);
        EditText nickName = new EditText(this);
        nickName.setHint(R.string.account_info_nick_name_hint);
        Button confirm = new Button(this);
        confirm.setText(R.string.confirm);
        confirm.setOnClickListener(v -> {
            // A field that Utils.isNullString flags sends nothing, so a tap on an empty form does
            // nothing; every other tap sends a new request.
            if (!Utils.isNullString(nickName.getText())) {
                UpdateUserInfoCommand command = new UpdateUserInfoCommand();
                command.setNickName(nickName.getText().toString());
                UpdateUserInfoRequest request = new UpdateUserInfoRequest(this, command);
                // Routes the request's answer to this activity's onRestComplete and onRestError.
                request.setRestCallback(this);
                executeRequest(request.call());
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(nickName);
        layout.addView(confirm);
        setContentView(layout);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The result is set before finish so that it reaches the caller.
        setResult(Activity.RESULT_OK);
        finish();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        ToastManager.showToastShort(this, errDesc);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
