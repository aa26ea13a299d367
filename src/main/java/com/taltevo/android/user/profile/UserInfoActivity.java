/*
 * Shows the id of the user it was opened for as the screen's only text. actionActivity puts the id
 * in the intent, and onCreate reads it back under the same key.
 */
package com.taltevo.android.user.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.taltevo.android.base.BaseFragmentActivity;

/**
 * Another user's page: it names the user it was opened for.
 */
public class UserInfoActivity extends BaseFragmentActivity {
    private static final String KEY_UID = "uid";

    public static void actionActivity(Activity activity, Long uid) {
        Intent intent = new Intent(activity, UserInfoActivity.class);
        // The ternary has type long, so the extra is stored as a primitive long, which
        // getLongExtra needs. A null id is stored as 0.
        intent.putExtra(KEY_UID, uid == null ? 0L : uid);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView uid = new TextView(this);
        // A missing extra also reads as 0, so a null id and a start without the extra both show
        // "0".
        uid.setText(String.valueOf(getIntent().getLongExtra(KEY_UID, 0L)));
        setContentView(uid);
    }
}
