/*
 * Opens a titled sign-up screen whose only view is the password notice. actionActivity passes the
 * notice, the password regex and the log-on route as string extras under KEY_NOTICE, KEY_REGEX and
 * KEY_ROUTER.
 */
package com.taltevo.android.user.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;

/**
 * Signing up, with the namespace's password rule (its regex and notice); the route to open after the log-on goes along.
 */
public class SignUpActivity extends BaseFragmentActivity {
    private static final String KEY_NOTICE = "notice";
    private static final String KEY_REGEX = "regex";
    private static final String KEY_ROUTER = "router";

    /**
     * Whatever reads these extras must use the same keys; a null argument is stored as a null
     * extra.
     */
    public static void actionActivity(Context context, String passwordRegex, String passwordNoticeMsg, String logonRouter) {
        context.startActivity(new Intent(context, SignUpActivity.class).putExtra(KEY_NOTICE, passwordNoticeMsg)
                .putExtra(KEY_REGEX, passwordRegex).putExtra(KEY_ROUTER, logonRouter));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.sign_up);
        TextView notice = new TextView(this);
        // A missing notice gives null, which TextView shows as empty text.
        notice.setText(getIntent().getStringExtra(KEY_NOTICE));
        setContentView(notice);
    }
}
