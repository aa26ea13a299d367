/*
 * Writes and clears the logged-on user in UserInfoCache, and derives the logged-on state from the
 * cached user id. logon stores everything from one successful log-on. offLine clears only the user
 * info, so the account, log-on method and region stay cached.
 */
package com.taltevo.android.app;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.user.account.LogonFragment;
import com.taltevo.rest.user.user.UserInfo;

/**
 * Whether a user is logged on: the user the server logged on is kept in {@link UserInfoCache}, with the account,
 * the log-on method and, when the user wants it remembered, the password.
 */
public final class LogonHelper {

    private LogonHelper() {
    }

    public static boolean isLoggedIn() {
        // A missing user and a user without an id both count as logged off, because getUid returns
        // 0 in both cases.
        return UserInfoCache.getUid() != 0;
    }

    /** Keeps the user that the server logged on; logonMethod: 0 verification code, 1 password, 2 LDAP. */
    public static void logon(UserInfo userInfo, String account, String password, int logonMethod, Integer phoneRegion) {
        UserInfoCache.setUserInfo(userInfo);
        UserInfoCache.setAccount(account);
        // The remember-password flag has to be set before this call; when it is false, any
        // password stored earlier is overwritten with null.
        UserInfoCache.setPassword(UserInfoCache.isRememberPassword() ? password : null);
        UserInfoCache.setLogonMethod(logonMethod);
        UserInfoCache.setPhoneRegion(phoneRegion);
    }

    /** Logs the user off and opens the log-on screen, unless the context is the log-on screen itself. */
    public static void offLine(Context context) {
        UserInfoCache.setUserInfo(null);
        // Avoids opening a second log-on screen when the caller is already an activity whose
        // container holds LogonFragment; a null context clears the user without opening anything.
        if (context != null && !(context instanceof FragmentActivity && ((FragmentActivity) context)
                .getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof LogonFragment)) {
            FragmentLaunch.launch(context, LogonFragment.class.getName(), null);
        }
    }
}
