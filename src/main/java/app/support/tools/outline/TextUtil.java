/*
 * Groups small static helpers with no shared state. The CleanableEditText reader delegates to the
 * EditText one, so both read text the same way.
 */
package app.support.tools.outline;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

public class TextUtil {

    /** The object kept as JSON in the intent under the hidden key, or null. */
    public static Object parseJsonExtra(String encodedKey, Intent intent, Class<?> clazz) {
        // The extra's key is the string StringFog.decrypt returns for encodedKey. A missing extra
        // gives null without calling GsonHelper.
        String json = intent.getStringExtra(StringFog.decrypt(encodedKey));
        return json == null ? null : GsonHelper.fromJson(json, clazz);
    }

    public static String getEditTextString(EditText editText) {
        // Surrounding whitespace is trimmed, so "  a b " becomes "a b".
        return editText.getText().toString().trim();
    }

    public static String getCleanableText(CleanableEditText editText) {
        return getEditTextString(editText);
    }

    public static void showWithPositiveButton(AlertDialog.Builder builder, int textRes,
            DialogInterface.OnClickListener listener) {
        // show() builds and shows the dialog. The dialog it returns is dropped here.
        builder.setPositiveButton(textRes, listener).show();
    }
}
