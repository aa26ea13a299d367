/*
 * Renders attendance calendar day cells decorated by PunchRecordDecorator with native graphics and
 * checks their pixels. Each call to cell builds a fresh MaterialCalendarView on the activity and
 * gives the decorator the day's status and punches, parsed with GsonHelper. It returns the cell's
 * state-list background, and draw picks a state and returns that state's bitmap. The assertions
 * then count pixels near a colour resource or test the pixel where the status dot is expected.
 * TODAY is fixed as the current punch date, so the 9th to the 11th are past days.
 */
package com.taltevo.android.vendor.module.punch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.taltevo.android.vendor.module.punch.decorator.PunchRecordDecorator;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.techpark.punch.GetPunchDayStatusResponse;
import com.taltevo.officeauto.rest.techpark.punch.MonthDayStatusDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Day cells of the attendance calendar, drawn by PunchRecordDecorator on a MaterialCalendarView. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PunchRecordDecoratorTest {
    /**
     * Passed to setCurrentPunchDate for every cell; days before it count as done.
     */
    private static final CalendarDay TODAY = CalendarDay.from(2024, 4, 20);
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    /** The cell of the day on a calendar decorated for it, with the day's status and punches. */
    private StateListDrawable cell(CalendarDay day, String monthDayStatus, String punchDayStatus) {
        MaterialCalendarView calendar = new MaterialCalendarView(activity);
        activity.setContentView(calendar);
        // Shows the page that holds day, so its cell gets laid out.
        calendar.setCurrentDate(day);
        PunchRecordDecorator decorator = new PunchRecordDecorator(activity, day);
        decorator.setMonthDayStatusDTO(GsonHelper.fromJson(monthDayStatus, MonthDayStatusDTO.class));
        decorator.setGetPunchDayStatusResponse(GsonHelper.fromJson(punchDayStatus, GetPunchDayStatusResponse.class));
        decorator.setCurrentPunchDate(TODAY.getDate().getTime());
        calendar.addDecorator(decorator);
        // Lets the calendar apply the decorator before it is sized.
        shadowOf(Looper.getMainLooper()).idle();
        // Measuring at exactly 1080 by 1500 gives the cells a real size, so their bitmaps have
        // pixels to inspect.
        calendar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        calendar.layout(0, 0, 1080, 1500);
        // Returns null if no decorated cell carries the label, which makes the following draw
        // fail.
        return find(calendar, String.valueOf(day.getDay()));
    }

    /** The decorated cell of that label: the calendar's other pages hold undecorated cells of the same label. */
    private static StateListDrawable find(View view, String label) {
        if (view instanceof CheckedTextView && ((CheckedTextView) view).getText().toString().equals(label)
                && view.getBackground().getCurrent() instanceof BitmapDrawable) {
            return (StateListDrawable) view.getBackground();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            StateListDrawable found = find(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * No states gives the normal drawable; android.R.attr.state_checked gives the selected one.
     */
    private static Bitmap draw(StateListDrawable cell, int... state) {
        cell.setState(state);
        return ((BitmapDrawable) cell.getCurrent()).getBitmap();
    }

    /** The pixels of about that colour, anti-aliased text edges included. */
    private int pixels(Bitmap bitmap, int colorRes) {
        int color = activity.getResources().getColor(colorRes);
        int count = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int pixel = bitmap.getPixel(x, y);
                // A pixel counts only if its alpha is above 0x40 (64 of 255) and its colour
                // channels are each within 5 of the resource colour, so a transparent background
                // is never counted.
                count += pixel >>> 24 > 0x40 && near(pixel, color, 3) ? 1 : 0;
            }
        }
        return count;
    }

    /** Whether the first channels (blue, green, red, alpha) of two colours are about the same. */
    private static boolean near(int pixel, int color, int channels) {
        // Each channel may differ by up to 5. Passing 3 compares colour only; passing 4 also
        // compares alpha, as the dot checks do.
        for (int shift = 0; shift < channels * 8; shift += 8) {
            if (Math.abs((pixel >> shift & 0xFF) - (color >> shift & 0xFF)) > 5) {
                return false;
            }
        }
        return true;
    }

    /**
     * Samples the horizontal centre at circleRadius * 2 + circleOffset + dotRadius from the top,
     * where the tests expect the status dot. A value of 0 there is a fully transparent pixel,
     * meaning no dot.
     */
    private static int dot(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, (int) (PunchRecordDecorator.circleRadius * 2
                + PunchRecordDecorator.circleOffset + PunchRecordDecorator.dotRadius));
    }

    /**
     * Keeps the resource colour's red, green and blue and replaces its alpha; 0xB3 is 179 of 255.
     */
    private int color(int colorRes, int alpha) {
        return (activity.getResources().getColor(colorRes) & 0xFFFFFF) | alpha << 24;
    }

    @Test
    public void pastWorkingDayWithAnExceptionShowsItsNumberAndARedDot() {
        // timeRuleId 5 with exceptionStatus 1 on the 10th, before TODAY, makes a past working day
        // with an exception.
        StateListDrawable cell = cell(CalendarDay.from(2024, 4, 10),
                "{\"timeRuleId\":5,\"exceptionStatus\":1,\"ruleType\":0}", null);
        Bitmap normal = draw(cell);
        assertTrue(pixels(normal, R.color.sdk_color_gray_dark) > 0);
        // In the normal state the day number is gray_dark and the dot is fully opaque
        // sdk_color_071.
        assertTrue(near(dot(normal), color(R.color.sdk_color_071, 0xFF), 4));
        Bitmap checked = draw(cell, android.R.attr.state_checked);
        // In the checked state the pixel 2 from the top in the middle is sdk_color_114, and the
        // number turns white.
        assertTrue(near(checked.getPixel(checked.getWidth() / 2, 2), color(R.color.sdk_color_114, 0xFF), 4));
        assertTrue(pixels(checked, R.color.sdk_color_white) > 0);
    }

    @Test
    public void restDaysTodayAndShiftsHaveTheirColoursAndDotsOnlyOnceTheDayIsDone() {
        // timeRuleId 0 is a rest day: colour 106 and no dot.
        Bitmap rest = draw(cell(CalendarDay.from(2024, 4, 11), "{\"timeRuleId\":0,\"exceptionStatus\":0,\"ruleType\":0}", null));
        assertTrue(pixels(rest, R.color.sdk_color_106) > 0);
        assertEquals(0, dot(rest));

        String normalDay = "{\"timeRuleId\":5,\"exceptionStatus\":0,\"ruleType\":0}";
        // Today with punchType 1 is not done yet, so it has no dot; with punchType 3 it gets a 114
        // dot at alpha 0xB3.
        Bitmap today = draw(cell(TODAY, normalDay, "{\"punchType\":1}"));
        assertTrue(pixels(today, R.color.sdk_color_114) > 0);
        assertEquals(0, dot(today));
        Bitmap finished = draw(cell(TODAY, normalDay, "{\"punchType\":3}"));
        assertTrue(near(dot(finished), color(R.color.sdk_color_114, 0xB3), 4));

        // ruleType 1 with a named time rule is a shift day: gray_light text and the same
        // translucent 114 dot.
        Bitmap shift = draw(cell(CalendarDay.from(2024, 4, 9),
                "{\"timeRuleId\":7,\"timeRuleName\":\"Night\",\"exceptionStatus\":0,\"ruleType\":1}", null));
        assertTrue(pixels(shift, R.color.sdk_color_gray_light) > 0);
        assertTrue(near(dot(shift), color(R.color.sdk_color_114, 0xB3), 4));
    }
}
