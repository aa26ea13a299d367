/*
 * Logs on a user with id 7, has the server refuse the user-info update with errorCode 400, and
 * opens the screen from the intent that request starts on a plain host. The test then types a
 * nickname and taps the first button. It checks three things: the toast shows the server's
 * errorDescription, the screen stays open, and the cached user still has no nickname.
 */
package com.taltevo.android.user.account;

import static com.taltevo.android.testing.Screens.find;
import static com.taltevo.android.testing.ServerRule.idleUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;

import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.testing.ActivityRule;
import com.taltevo.android.testing.ServerRule;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.user.user.UserInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The nickname asked for at start, refused by the server. */
@RunWith(RobolectricTestRunner.class)
public class AccountInfoCompleteActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();
    @Rule
    public ActivityRule screens = new ActivityRule();

    @Test
    public void aRefusedNicknameShowsTheServersMessageAndKeepsTheScreen() {
        // Only the id is parsed into the UserInfo; the other log-on arguments are null or 0.
        LogonHelper.logon(GsonHelper.fromJson("{\"id\":7}", UserInfo.class), null, null, 0, null);
        rule.server.put("/user/updateUserInfo", "{\"errorCode\":400,\"errorDescription\":\"Name taken\"}");
        Activity host = Robolectric.setupActivity(Activity.class);
        AccountInfoCompleteActivity.request(host, 2000);
        // The screen is built from the started intent through ActivityRule, so it is destroyed
        // after the test.
        AccountInfoCompleteActivity info = screens.start(AccountInfoCompleteActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent);
        // The first EditText and the first Button found depth-first in the screen.
        find(info.getWindow().getDecorView(), EditText.class).setText("Mei L.");
        find(info.getWindow().getDecorView(), Button.class).performClick();
        // The toast is the only sign that the refusal has arrived, so the test waits on its text.
        idleUntil(() -> "Name taken".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(info.isFinishing());
        // Still null: the refused update leaves the cached user as it was.
        assertNull(UserInfoCache.getUserInfo().getNickName());
    }
}
