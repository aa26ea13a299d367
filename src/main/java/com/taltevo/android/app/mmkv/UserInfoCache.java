/*
 * Reads and writes each value directly in the shared MMKV store under its own key, with nothing
 * held in memory, so every getter reflects the latest write. UserInfo is stored as JSON through
 * GsonHelper and parsed again on each read. Absent values come back as defaults: null for strings
 * and the user, false, 0, or null for the region.
 */
package com.taltevo.android.app.mmkv;

import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.user.user.UserInfo;

/**
 * The logged-on user and how they last logged on: the user's info, the account and (when it is to be remembered)
 * the password, the log-on method (0 verification code, 1 password, 2 LDAP) and the phone's region code. Log-on
 * writes them; the screens read them.
 */
public class UserInfoCache {
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_ACCOUNT = "user_account";
    private static final String KEY_PASSWORD = "user_password";
    private static final String KEY_REMEMBER_PASSWORD = "user_remember_password";
    private static final String KEY_LOGON_METHOD = "user_logon_method";
    private static final String KEY_PHONE_REGION = "user_phone_region";

    /** The user's info, or null when nobody is logged on. */
    public static UserInfo getUserInfo() {
        String json = AppMMKV.mMMKV.decodeString(KEY_USER_INFO, null);
        // Each call parses a new object, so changing the returned object does not change the
        // stored value until it is passed to setUserInfo.
        return json == null ? null : GsonHelper.fromJson(json, UserInfo.class);
    }

    /** Null clears it. */
    public static void setUserInfo(UserInfo userInfo) {
        AppMMKV.mMMKV.encode(KEY_USER_INFO, userInfo == null ? null : GsonHelper.toJson(userInfo));
    }

    /** The user's id, 0 when nobody is logged on. */
    public static long getUid() {
        UserInfo userInfo = getUserInfo();
        // Both a missing user and a user with a null id give 0, which isLoggedIn treats as logged
        // off; otherwise the boxed id is unboxed.
        return userInfo == null || userInfo.getId() == null ? 0 : userInfo.getId();
    }

    public static String getAccount() {
        return AppMMKV.mMMKV.decodeString(KEY_ACCOUNT, null);
    }

    public static void setAccount(String account) {
        AppMMKV.mMMKV.encode(KEY_ACCOUNT, account);
    }

    public static String getPassword() {
        return AppMMKV.mMMKV.decodeString(KEY_PASSWORD, null);
    }

    public static void setPassword(String password) {
        AppMMKV.mMMKV.encode(KEY_PASSWORD, password);
    }

    public static boolean isRememberPassword() {
        // Defaults to false, so LogonHelper.logon stores no password until
        // setRememberPassword(true) has been called.
        return AppMMKV.mMMKV.decodeBool(KEY_REMEMBER_PASSWORD, false);
    }

    public static void setRememberPassword(boolean rememberPassword) {
        AppMMKV.mMMKV.encode(KEY_REMEMBER_PASSWORD, rememberPassword);
    }

    public static int getLogonMethod() {
        // Defaults to 0, the verification-code method, when nothing has been stored.
        return AppMMKV.mMMKV.decodeInt(KEY_LOGON_METHOD, 0);
    }

    public static void setLogonMethod(int logonMethod) {
        AppMMKV.mMMKV.encode(KEY_LOGON_METHOD, logonMethod);
    }

    /** The calling code of the account's phone region, null when none was kept. */
    public static Integer getPhoneRegion() {
        int code = AppMMKV.mMMKV.decodeInt(KEY_PHONE_REGION, 0);
        // Storage uses 0 to mean none, so a stored 0 and a missing key both return null.
        return code == 0 ? null : code;
    }

    public static void setPhoneRegion(Integer code) {
        // null is stored as 0, which getPhoneRegion reads back as null.
        AppMMKV.mMMKV.encode(KEY_PHONE_REGION, code == null ? 0 : code);
    }
}
