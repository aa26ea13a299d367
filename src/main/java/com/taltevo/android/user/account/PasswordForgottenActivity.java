/*
 * Opens a screen titled for the password reset. Its only view is the notice text that
 * actionActivity passed in under KEY_NOTICE.
 */
package com.taltevo.android.user.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;

/**
 * Resetting a forgotten password, with the namespace's password rule (its regex and notice).
 */
public class PasswordForgottenActivity extends BaseFragmentActivity {
    private static final String KEY_NOTICE = "notice";

    public static void actionActivity(Context context, String passwordRegex, String passwordNoticeMsg) {
        context.startActivity(new Intent(context, PasswordForgottenActivity.class).putExtra(KEY_NOTICE, passwordNoticeMsg));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.password_forgotten_title);
        TextView notice = new TextView(this);
        // A missing extra gives null, which TextView shows as empty text.
        notice.setText(getIntent().getStringExtra(KEY_NOTICE));
        setContentView(notice);
    }
}
