/*
 * Reads the cached UserInfo once in onCreate and shows its nickname and phones as plain text; a
 * later change to the cache shows only when the screen is created again.
 */
package com.taltevo.android.user.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.rest.user.user.UserInfo;

/**
 * The logged-on user's profile: nickname and phones.
 */
public class MyProfileEditorActivity extends BaseFragmentActivity {

    public static void actionActivity(Activity activity) {
        // A null activity starts nothing.
        if (activity != null) {
            activity.startActivity(new Intent(activity, MyProfileEditorActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.profile_title);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        UserInfo userInfo = UserInfoCache.getUserInfo();
        // With no cached user the screen stays empty.
        if (userInfo != null) {
            TextView nickName = new TextView(this);
            nickName.setText(userInfo.getNickName());
            layout.addView(nickName);
            TextView phones = new TextView(this);
            // Phones are joined with a comma and a space, so ["123", "456"] shows as "123, 456"; a
            // null list shows empty text.
            phones.setText(userInfo.getPhones() == null ? null : String.join(", ", userInfo.getPhones()));
            layout.addView(phones);
        }
        setContentView(layout);
    }
}
