package shared.helper.app.util;

import android.content.Intent;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

public class TextUtil {

    /** The object kept as JSON in the intent under the hidden key, or null. */
    public static Object fromJsonExtra(String encodedKey, Intent intent, Class<?> clazz) {
        String json = intent.getStringExtra(StringFog.decrypt(encodedKey));
        return json == null ? null : GsonHelper.fromJson(json, clazz);
    }
}
