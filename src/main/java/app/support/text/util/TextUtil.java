/*
 * Both methods append the value, then for the second method one char, then the text
 * StringFog.decrypt returns for encodedText. The value goes through StringBuilder.append(Object),
 * so null appends "null".
 */
package app.support.text.util;

import com.taltevo.android.app.StringFog;

public class TextUtil {

    public static void appendValueAndText(StringBuilder sb, Object value, String encodedText) {
        sb.append(value).append(StringFog.decrypt(encodedText));
    }

    public static void appendValueCharAndText(StringBuilder sb, Object value, char c, String encodedText) {
        sb.append(value).append(c).append(StringFog.decrypt(encodedText));
    }
}
