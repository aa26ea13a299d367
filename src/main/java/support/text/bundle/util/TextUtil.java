/*
 * Each getter first turns the given key into the real argument name with StringFog.decrypt. It
 * then checks containsKey before reading, because Bundle.getLong and getByte return 0 for an
 * absent key and could not tell missing from zero.
 */
package support.text.bundle.util;

import android.os.Bundle;
import android.text.SpannableStringBuilder;

import com.taltevo.android.app.StringFog;

/**
 * Reads a screen's arguments under keys given in their hidden form, and makes spannable text.
 */
public class TextUtil {

    /** The Long under the key, or null when the arguments don't hold it. */
    public static Long getLong(String key, Bundle bundle) {
        String name = StringFog.decrypt(key);
        return bundle.containsKey(name) ? bundle.getLong(name) : null;
    }

    /** The Byte under the key, or null when the arguments don't hold it. */
    public static Byte getByte(String key, Bundle bundle) {
        String name = StringFog.decrypt(key);
        return bundle.containsKey(name) ? bundle.getByte(name) : null;
    }

    /**
     * Wraps the text in a new mutable builder so that spans can be set on it.
     */
    public static SpannableStringBuilder newSpannableBuilder(CharSequence text) {
        return new SpannableStringBuilder(text);
    }
}
