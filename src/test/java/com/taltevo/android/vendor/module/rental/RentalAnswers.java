/*
 * Provides static helpers shared by the rental screen tests: builders for the JSON answers the
 * rule's server returns, a reader for the request bodies it has recorded, and clicks that drive
 * the main looper as a user's taps do. json and parse build the answer content, answer wraps it in
 * a success envelope, and order nests a bill as a string first. body, press and click each advance
 * or idle the main looper, so callbacks posted by the screen have run before the test asserts.
 */
package com.taltevo.android.vendor.module.rental;

import static com.taltevo.android.testing.ServerRule.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.taltevo.android.testing.ServerRule;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Builds the stand-in server's answers for the rental order screens, and clicks as a user does. */
final class RentalAnswers {

    /**
     * Never instantiated; only the static helpers are used.
     */
    private RentalAnswers() {
    }

    /** A JSON object of name-value pairs. */
    static JsonObject json(Object... pairs) {
        JsonObject object = new JsonObject();
        // Pairs must alternate name and value: an odd count fails on pairs[i + 1]. A value that is
        // not a JsonElement, a String or a Number fails its cast.
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            object.add((String) pairs[i], value instanceof JsonElement ? (JsonElement) value
                    : value instanceof String ? new JsonPrimitive((String) value) : new JsonPrimitive((Number) value));
        }
        return object;
    }

    static JsonElement parse(String json) {
        return JsonParser.parseString(json);
    }

    /** A successful answer holding the response. */
    static String answer(JsonElement response) {
        return json("errorCode", 200, "response", response).toString();
    }

    /** The answer of an order with the custom object (its bill, or its parking use). */
    static String order(JsonObject order, JsonObject customObject) {
        // The custom object is stored as a JSON string, not as a nested object, so the screen
        // parses it a second time.
        order.addProperty("customObject", customObject.toString());
        return answer(order);
    }

    /** The body of the path's request with the index, once the server has it. */
    static JsonObject body(ServerRule rule, String path, int index) {
        idleUntil(() -> rule.server.getRequests(path).size() > index);
        // Parses the index-th recorded body of the path, counting from 0.
        return JsonParser.parseString(rule.server.getRequests(path).get(index).body).getAsJsonObject();
    }

    /** Presses the latest dialog's button. */
    static void press(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        // Idles so that handlers posted by the button have run before the caller checks the next
        // dialog or request.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view as a user does, after the pause the screens' click listeners wait for between clicks. */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        // Idles again so that work posted by the click has run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
