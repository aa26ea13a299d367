/*
 * Drives the code-entry field and its number keyboard under Robolectric. One test checks that the
 * field keeps only as many digits as the passwordNumber attribute gives boxes, reports the code
 * once it is full, and passes a touch on to its callback. The other builds the keyboard into a
 * frame, then hides it and checks the shown listener. Both tests log every listener call as a
 * string in heard, so the assertions check the order of the entries as well as their content.
 */
package com.taltevo.android.sdk.widget.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.inputmethodservice.KeyboardView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CodeInputTest {
    private final BaseFragmentActivity activity = Robolectric.setupActivity(BaseFragmentActivity.class);
    /**
     * Ordered log of listener calls. JUnit builds a new instance for each test, so every test
     * starts with an empty list.
     */
    private final List<String> heard = new ArrayList<>();

    @Test
    public void takesAsManyDigitsAsBoxesAndHandsOnTheCodeWhenFull() {
        CodeInputEditText input = new CodeInputEditText(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.passwordNumber, "4").build());
        input.setInputCodeCompleteListener(heard::add);
        input.setCallback(() -> heard.add("keyboard"));
        // Two of four digits: the complete listener must not fire yet, so heard stays empty.
        input.setText("12");
        assertTrue(heard.isEmpty());
        // Appending "3456" to "12" would give six digits, but the field keeps only the first four,
        // "1234", and that full code is the first entry heard.
        input.append("3456");
        assertEquals("1234", input.getText().toString());
        assertEquals("1234", heard.get(0));

        // A single ACTION_DOWN at (1, 1) with no meta state. The field consumes it and calls the
        // callback, which adds "keyboard" as the second entry.
        long now = SystemClock.uptimeMillis();
        assertTrue(input.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        assertEquals("keyboard", heard.get(1));
    }

    @Test
    public void putsTheNumberKeyboardIntoItsFrameAndHidesIt() {
        FrameLayout frame = new FrameLayout(activity);
        // Building the util inflates the keyboard into frame, which is why the KeyboardView is
        // then found by id inside frame.
        CodeInputKeyboardUtil keyboard = new CodeInputKeyboardUtil(activity, frame);
        keyboard.setOnKeyboardShownListener(shown -> heard.add("shown " + shown));
        KeyboardView view = frame.findViewById(R.id.keyboard_view);
        CodeInputEditText input = new CodeInputEditText(activity, null);
        // The input-method service's name is a hidden string: its lookup finds no service and attachTo throws.
        assertThrows(NullPointerException.class, () -> keyboard.attachTo(input));
        // Although attachTo threw, the keyboard already counts as shown, and the listener has
        // logged "shown true" before hideKeyboard logs "shown false".
        assertTrue(keyboard.isShowKeyboard());
        keyboard.hideKeyboard();
        assertFalse(keyboard.isShowKeyboard());
        assertEquals(View.GONE, view.getVisibility());
        assertEquals("[shown true, shown false]", heard.toString());
    }
}
