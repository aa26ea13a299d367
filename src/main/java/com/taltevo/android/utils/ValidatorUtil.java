/*
 * Validates user input with whole-string regular expressions. It also installs a length filter on
 * a text field that shows the given tip whenever it cuts input.
 */
package com.taltevo.android.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

import com.taltevo.android.utils.manager.ToastManager;

/**
 * Checks of what the user types: mobile and telephone numbers, and a length cap on a field.
 */
public class ValidatorUtil {

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhoneNumber(String phone) {
        // matches needs the whole string to fit: "12345678901" passes, while a 12-digit string or
        // one with a "+86" prefix does not.
        return phone != null && phone.matches("1\\d{10}");
    }

    /** A telephone (landline) number, with an optional area code and extension; an empty one passes. */
    public static boolean isTelephone(String telephone) {
        // The pattern allows an optional 3–4 digit area code with an optional dash, then 7 or 8
        // digits, then an optional dash and 1 to 6 extension digits. "010-12345678-123" and
        // "1234567" pass.
        return TextUtils.isEmpty(telephone) || telephone.matches("(\\d{3,4}-?)?\\d{7,8}(-\\d{1,6})?");
    }

    /**
     * Caps the field at maxLength characters, a Chinese character counting as one like a letter, and shows the tip
     * when typed or pasted text is cut.
     */
    public static void lengthFilterIgnoreChineseOrEnglish(Context context, EditText editText, int maxLength, String tip) {
        // setFilters replaces any filters the field already had with this single one.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                CharSequence kept = super.filter(source, start, end, dest, dstart, dend);
                // The parent returns null when the input fits untouched. Otherwise it returns the
                // shortened text, or an empty string when there is no room. The tip therefore
                // shows only when something was dropped.
                if (kept != null) {
                    ToastManager.show(context, tip);
                }
                return kept;
            }
        }});
    }
}
