/*
 * Forwards all three arguments unchanged to app.support.tools.outline.TextUtil.parseJsonExtra and
 * returns that result as it is.
 */
package shared.support.intent.util;

import android.content.Intent;

public class TextUtil {

    /** The object kept as JSON in the intent under the hidden key, or null. */
    public static Object parseJsonExtra(String encodedKey, Intent intent, Class<?> clazz) {
        return app.support.tools.outline.TextUtil.parseJsonExtra(encodedKey, intent, clazz);
    }
}
