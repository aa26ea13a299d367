/*
 * Shows the phone the code went to, takes the typed code and posts it on the default EventBus as
 * an AdminLogonVerificationCodeEvent for the waiting log-on to pick up. That log-on answers with
 * an AdminLogonVerifiedEvent. onAdminLogonVerified receives it on the main thread, and its content
 * decides whether the screen closes or warns.
 */
package com.taltevo.android.user.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.user.account.event.AdminLogonVerificationCodeEvent;
import com.taltevo.android.user.account.event.AdminLogonVerifiedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The administrator's check of a log-on: takes the code sent to the administrator and hands it to the log-on that
 * waits for it; closes once that log-on is verified, else shows why it failed.
 */
public class AdminLogonVerificationActivity extends BaseFragmentActivity {
    private static final String KEY_REGION_CODE = "region_code";
    private static final String KEY_PHONE = "phone";

    public static void actionActivity(Context context, Integer regionCode, String phone) {
        Intent intent = new Intent(context, AdminLogonVerificationActivity.class);
        // LoginUtils.getRegionCode stores a null region code as CHINA_REGION_CODE, so through this
        // method the extra always holds a number.
        intent.putExtra(KEY_REGION_CODE, LoginUtils.getRegionCode(regionCode));
        intent.putExtra(KEY_PHONE, phone);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.admin_verification_title);
        TextView tip = new TextView(this);
        // A null region text and true make the tip read "+" with the code, then a space and the
        // phone: a code of 852 and the phone 12345 give "+852 12345".
        tip.setText(getString(R.string.admin_verification_tip, LoginUtils.getPhoneWithRegionCode(null,
                getIntent().getIntExtra(KEY_REGION_CODE, LoginUtils.CHINA_REGION_CODE), getIntent().getStringExtra(KEY_PHONE), true)));
        EditText code = new EditText(this);
        code.setInputType(InputType.TYPE_CLASS_NUMBER);
        Button confirm = new Button(this);
        confirm.setText(R.string.confirm);
        // The code is posted as typed, with no check here, and each tap posts a new event.
        confirm.setOnClickListener(v -> EventBus.getDefault().post(new AdminLogonVerificationCodeEvent(code.getText().toString())));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(tip);
        layout.addView(code);
        layout.addView(confirm);
        setContentView(layout);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdminLogonVerified(AdminLogonVerifiedEvent event) {
        // A failure that carries no message leaves the screen as it is, with no warning.
        if (event.isVerified()) {
            finish();
        } else if (event.getMessage() != null) {
            showWarningTopTip(event.getMessage());
        }
    }
}
