/*
 * Checks SoftInputUtils. showSoftKeyboard must focus the view and make the shadow input method
 * manager report the keyboard as shown. isShouldHideInput must answer true only for a touch
 * outside an EditText's on-screen box, and never for a view that is not an EditText.
 */
package com.taltevo.android.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoftInputUtilsTest {

    @Test
    public void showsTheKeyboardForAView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText editText = new EditText(activity);
        // The EditText is set as content so it sits in the activity's window when the keyboard is
        // asked for.
        activity.setContentView(editText);

        SoftInputUtils.showSoftKeyboard(editText);

        assertTrue(editText.hasFocus());
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void hidesOnlyForTouchesOutsideAnEditText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        EditText editText = new EditText(activity);
        root.addView(editText, new FrameLayout.LayoutParams(200, 100));
        activity.setContentView(root);
        // Idling the main looper lets layout run, so getLocationOnScreen returns the placed
        // position.
        shadowOf(Looper.getMainLooper()).idle();

        int[] l = new int[2];
        editText.getLocationOnScreen(l);
        // Both points are offset from the EditText's top-left corner: 10 px on each axis lands
        // inside its 200 by 100 box, while 300 px down is past its height of 100 and lands
        // outside.
        MotionEvent inside = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, l[0] + 10, l[1] + 10, 0);
        MotionEvent outside = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, l[0] + 10, l[1] + 300, 0);

        assertFalse(SoftInputUtils.isShouldHideInput(editText, inside));
        assertTrue(SoftInputUtils.isShouldHideInput(editText, outside));
        // A plain TextView is not an EditText, so even a touch outside it must not ask for hiding.
        assertFalse(SoftInputUtils.isShouldHideInput(new TextView(activity), outside));
    }
}
