/*
 * Static helpers that fill a null region code with 86, turn a region and a phone into display
 * text, switch between the region picker and the phone icon, and check a phone field, warning in
 * whichever way the activity allows.
 */
package com.taltevo.android.user.account;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.ValidatorUtil;
import com.taltevo.android.utils.manager.ToastManager;

/**
 * Phone numbers and their region codes on the log-on screens. A phone without a chosen region is in China (+86).
 */
public final class LoginUtils {
    public static final int CHINA_REGION_CODE = 86;

    private LoginUtils() {
    }

    /** The region's text: its own, else + its code. */
    public static String getRegionCodeDisplay(String regionCode, Integer code) {
        // A region text that Utils.isNullString does not flag is returned as it is; otherwise the
        // code is used, and a null code shows as "+86".
        return Utils.isNullString(regionCode) ? "+" + getRegionCode(code) : regionCode;
    }

    /** The region picker shows where foreign phones are allowed, the phone icon where not. */
    public static void configRegionPickerVisible(View regionPicker, ImageView phoneIcon, boolean supportForeignPhone) {
        regionPicker.setVisibility(supportForeignPhone ? View.VISIBLE : View.GONE);
        phoneIcon.setVisibility(supportForeignPhone ? View.GONE : View.VISIBLE);
    }

    public static Integer getRegionCode(Integer code) {
        return code == null ? CHINA_REGION_CODE : code;
    }

    public static boolean isChinaRegion(String regionCodeText) {
        // The text is trimmed before the compare, so " +86 " counts as China and "+852" does not;
        // a text that Utils.isNullString flags also counts as China.
        return Utils.isNullString(regionCodeText) || ("+" + CHINA_REGION_CODE).equals(regionCodeText.trim());
    }

    /** True when the field holds a valid phone number, else warns on the screen. */
    public static boolean checkPhone(EditText editText, Activity activity) {
        if (ValidatorUtil.isPhoneNumber(editText.getText().toString())) {
            return true;
        }
        // A failed check warns through BaseFragmentActivity's top tip where it can, through a
        // toast for other activities, and not at all for a null activity; false is returned in
        // every case.
        if (activity instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) activity).showWarningTopTip(R.string.phone_invalid);
        } else if (activity != null) {
            ToastManager.show(activity, R.string.phone_invalid);
        }
        return false;
    }

    /** The phone as the user reads it: with its region where foreign phones are allowed. */
    public static String getPhoneWithRegionCode(String regionCode, Integer code, String phone, boolean supportForeignPhone) {
        return supportForeignPhone ? getRegionCodeDisplay(regionCode, code) + " " + phone : phone;
    }
}
