/*
 * Opens a titled screen for binding a phone; actionActivity starts it with a plain Intent that
 * carries no extras.
 */
package com.taltevo.android.user.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;

/**
 * Binding a phone to the WeChat account that authorised the app (its user id), before the user can log on by it.
 */
public class BindPhoneActivity extends BaseFragmentActivity {

    public static void actionActivity(Context context, Long uid, boolean fromTourist) {
        context.startActivity(new Intent(context, BindPhoneActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // BaseFragmentActivity sets up the screen before the title is set on it.
        super.onCreate(savedInstanceState);
        setTitle(R.string.bind_phone_title);
    }
}
