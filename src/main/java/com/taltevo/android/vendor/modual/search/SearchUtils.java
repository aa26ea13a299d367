/*
 * The class has one helper. It returns an empty string for null text and the text without styling
 * for a null or empty keyword.
 */
package com.taltevo.android.vendor.modual.search;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;

import java.util.Locale;

/**
 * Helpers of the search results.
 */
public class SearchUtils {

    /** The text with each place the keyword is found in it (ignoring case) in the theme colour. */
    public static CharSequence keywordHighlight(Context context, String keyword, String text) {
        if (text == null) {
            return "";
        }
        SpannableString spannable = new SpannableString(text);
        if (keyword == null || keyword.isEmpty()) {
            return spannable;
        }
        // Both strings are lowered with Locale.ROOT, so matching doesn't depend on the device's
        // language.
        String lowerText = text.toLowerCase(Locale.ROOT);
        String lowerKeyword = keyword.toLowerCase(Locale.ROOT);
        int color = ContextCompat.getColor(context, R.color.theme);
        int start = lowerText.indexOf(lowerKeyword);
        while (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the match's end, so matches never overlap. For example,
            // keyword "aa" in "aaaa" colours 0 to 2 and 2 to 4, never 1 to 3.
            start = lowerText.indexOf(lowerKeyword, start + keyword.length());
        }
        return spannable;
    }
}
