/*
 * Decorates one calendar day cell with punch data by painting two bitmaps and installing them,
 * through a StateListDrawable, as that cell's selection drawable. A caller builds it for a day and
 * passes in a MonthDayStatusDTO and, optionally, the day's punch status. setMonthDayStatusDTO
 * turns the DTO into a rule type, rule id, rule name and exception status, and decorate reads
 * those fields. decorate hides the library's own day label and draws the number itself: on a
 * filled circle for the checked or pressed image, and on a plain background for the default image,
 * colored by whether the day is today. PAIBAN days also show the start of the rule name, and a
 * small dot under the circle marks a normal or exception record. Cell size lives in static fields,
 * so every instance shares it.
 */
package com.taltevo.android.vendor.module.punch.decorator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;

import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.officeauto.rest.techpark.punch.ExceptionStatus;
import com.taltevo.officeauto.rest.techpark.punch.GetPunchDayStatusResponse;
import com.taltevo.officeauto.rest.techpark.punch.MonthDayStatusDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchRuleType;
import com.taltevo.officeauto.rest.techpark.punch.PunchType;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import shared.support.outline.helpers.TextUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * Matches a single CalendarDay, so one instance is needed per decorated day; its data fields must
 * be set before decorate runs, because decorate reads them each time it is called.
 */
public class PunchDefualtRecordDecorator implements DayViewDecorator {

    public Context context;
    public CalendarDay day;
    /**
     * Set from the day number at the start of decorate, and read by the draw helpers, so those
     * helpers must not run before decorate.
     */
    public String dayText;
    /**
     * Captured once when the instance is created and never refreshed, so "today" in decorate is
     * the creation date of this decorator: one built before midnight still treats the old date as
     * today.
     */
    public Calendar calendar = Calendar.getInstance();
    public String punchRuleName;
    /**
     * Static, so setHeight or setWidth on any instance changes the size for all of them; every
     * bitmap is cellWidth by cellHeight.
     */
    public static int cellHeight = (int) StaticUtils.dpToPixel(50);
    public static int cellWidth = (int) StaticUtils.dpToPixel(51);
    public static float textOffset = StaticUtils.dpToPixel(4);
    /**
     * The cast binds before the division, so this is integer division: if dpToPixel(37) gave 111,
     * the radius would be 55, not 55.5.
     */
    public static float circleRadius = (int) StaticUtils.dpToPixel(37) / 2;
    public static float dotRadius = (int) StaticUtils.dpToPixel(7) / 2;
    /**
     * The vertical layout in dp is a circle of 37 from the top edge, a gap of 4 and a dot of 7,
     * totalling 48 of the 50 used for cellHeight; a smaller height set through setHeight clips the
     * dot.
     */
    public static float dotGap = StaticUtils.dpToPixel(4);

    /**
     * These four are derived by setMonthDayStatusDTO and reset to null together; decorate branches
     * on them.
     */
    public ExceptionStatus exceptionStatus;
    public Long timeRuleId;
    public PunchRuleType punchRuleType;
    public MonthDayStatusDTO monthDayStatus;

    /**
     * Optional; only its punch date and punch type are read, both in the dot condition.
     */
    public GetPunchDayStatusResponse punchDayStatus;

    /**
     * The context supplies colors, strings and text sizes; a null day makes shouldDecorate return
     * false.
     */
    public PunchDefualtRecordDecorator(Context context, CalendarDay day) {
        this.context = context;
        this.day = day;
    }

    /**
     * The full date is compared: year, month and day. This decorator therefore matches only its
     * own day.
     */
    @Override
    public boolean shouldDecorate(CalendarDay day) {

        return this.day != null && day != null
                && this.day.equals(day);
    }

    /**
     * Both bitmaps are rebuilt on every call, so changes to the fields show on the next call.
     */
    @Override
    public void decorate(DayViewFacade view) {
        // Color 0 is fully transparent ARGB, which hides the library's own day label because the
        // number is painted into the bitmaps instead.
        view.addSpan(new ForegroundColorSpan(0));
        dayText = this.day.getDay() + "";


        // 设置selector
        StateListDrawable sd = new StateListDrawable();
        // Zero exit fade, so switching between the two bitmaps is instant.
        sd.setExitFadeDuration(0);
        // 画出前面的被设置过的背景
        Bitmap bitmap = Bitmap.createBitmap(cellWidth, cellHeight,
                Config.ARGB_4444);
        // This first bitmap becomes the checked and pressed image; it starts with a filled circle,
        // centered horizontally, whose top touches the cell's top edge.
        Canvas drawCanvas = new Canvas(bitmap);
        Paint cirPaint = TextUtil.createPaint(true);
        cirPaint.setColor(context.getResources().getColor(R.color.sdk_color_114));
        drawCanvas.drawCircle(cellWidth / 2.0f, 0 + circleRadius, circleRadius, cirPaint);

        if (punchRuleType != null) {

            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // The deprecated Date(int, int, int) adds 1900 to the year, but both dates are built
            // the same way, so their order is still right; the time is midnight, so only calendar
            // days are compared.
            Date boxDate = new Date(year, month, day);
            Date date = new Date(this.day.getYear(), this.day.getMonth(), this.day.getDay());

            Date punchDate = null;
            // punchDate is cut to midnight of its local day so that it compares with boxDate by
            // day only; it stays null when there is no response or no punch date.
            if (this.punchDayStatus != null && this.punchDayStatus.getPunchDate() != null) {
                Date d = new Date(this.punchDayStatus.getPunchDate());
                Calendar c = Calendar.getInstance();
                c.setTime(d);
                punchDate = new Date(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            }

            switch (punchRuleType) {
                case PAIBAN:
                    // A null or 0 timeRuleId replaces the DTO's rule name with a fixed label,
                    // while a positive id keeps the DTO name; the write happens here, so
                    // getPunchRuleName reflects it only after decorate.
                    if (timeRuleId == null) {
                        punchRuleName = context.getString(R.string.none);
                    } else if (timeRuleId == 0L) {
                        punchRuleName = context.getString(R.string.oa_punch_rest);
                    }
                    // PAIBAN cells raise the number to leave room for the rule name under it.
                    drawDayNumberAbove(drawCanvas, context.getResources().getColor(R.color.sdk_color_white));
                    drawRuleName(drawCanvas, context.getResources().getColor(R.color.sdk_color_white));
                    // A dot is possible when the day is before today, when the punch date falls
                    // after today, or when the punch type is FINISH. With today the 10th, the 8th
                    // qualifies, and the 12th needs one of the other two. It also needs a positive
                    // timeRuleId, so null and 0 ids get no dot.
                    if ((boxDate.getTime() > date.getTime() || (punchDate != null && punchDate.getTime() > boxDate.getTime()))
                            || (punchDayStatus != null && punchDayStatus.getPunchType() != null && punchDayStatus.getPunchType().byteValue() == PunchType.FINISH.getCode())) {
                        if (timeRuleId != null && timeRuleId > 0) {
                            if (exceptionStatus != null) {
                                // The EXCEPTION dot passes -1 to keep its color's alpha; the
                                // NORMAL dot uses 0xB3, which is 179 of 255, about 70 percent.
                                switch (exceptionStatus) {
                                    case EXCEPTION:
                                        drawDotMarker(drawCanvas, context.getResources().getColor(R.color.sdk_color_071), -1);
                                        break;
                                    case NORMAL:
                                        drawDotMarker(drawCanvas, context.getResources().getColor(R.color.sdk_color_114), 0xB3);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                    break;
                case GUDING:
                    // GUDING draws only the centered number on the circle, with no rule name.
                    drawDayNumberBelow(drawCanvas, context.getResources().getColor(R.color.sdk_color_white));
                    if ((boxDate.getTime() > date.getTime() || (punchDate != null && punchDate.getTime() > boxDate.getTime()))
                            || (punchDayStatus != null && punchDayStatus.getPunchType() != null && punchDayStatus.getPunchType().byteValue() == PunchType.FINISH.getCode())) {
                        if (timeRuleId != null && timeRuleId > 0) {
                            if (exceptionStatus != null) {
                                switch (exceptionStatus) {
                                    case EXCEPTION:
                                        drawDotMarker(drawCanvas, context.getResources().getColor(R.color.sdk_color_071), -1);
                                        break;
                                    case NORMAL:
                                        drawDotMarker(drawCanvas, context.getResources().getColor(R.color.sdk_color_114), 0xB3);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                    break;
                default:
                    drawDayNumberBelow(drawCanvas, context.getResources().getColor(R.color.sdk_color_white));
                    break;
            }
        } else {
            drawDayNumberBelow(drawCanvas, context.getResources().getColor(R.color.sdk_color_white));
        }

        // The checked and pressed image is done; the second bitmap repeats the same branches
        // without the circle, using colors meant for the plain background.
        BitmapDrawable bmd = new BitmapDrawable(context.getResources(), bitmap);

        Bitmap bitmapSel = Bitmap.createBitmap(cellWidth, cellHeight, Config.ARGB_4444);
        Canvas drawCanvasSel = new Canvas(bitmapSel);

        // The same today, day and punch dates as above, recomputed at method scope for the default
        // image.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        Date boxDate = new Date(year, month, day);
        Date date = new Date(this.day.getYear(), this.day.getMonth(), this.day.getDay());

        Date punchDate = null;
        if (this.punchDayStatus != null && this.punchDayStatus.getPunchDate() != null) {
            Date d = new Date(this.punchDayStatus.getPunchDate());
            Calendar c = Calendar.getInstance();
            c.setTime(d);
            punchDate = new Date(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        }

        if (punchRuleType != null) {
            switch (punchRuleType) {
                case PAIBAN:
                    if (timeRuleId == null) {
                        punchRuleName = context.getString(R.string.none);
                    } else if (timeRuleId == 0L) {
                        punchRuleName = context.getString(R.string.oa_punch_rest);
                    }
                    // Each field is compared with today, which only matches if CalendarDay months
                    // count the same way as Calendar.MONTH. Today uses the circle color, a
                    // timeRuleId of 0 uses a second color, and the rest are gray.
                    if (year == this.day.getYear() && month == this.day.getMonth() && day == this.day.getDay()) {
                        drawDayNumberAbove(drawCanvasSel, context.getResources().getColor(R.color.sdk_color_114));
                        drawRuleName(drawCanvasSel, context.getResources().getColor(R.color.sdk_color_114));
                    } else {
                        if (timeRuleId != null && timeRuleId == 0L) {
                            drawDayNumberAbove(drawCanvasSel, context.getResources().getColor(R.color.sdk_color_106));
                            drawRuleName(drawCanvasSel, context.getResources().getColor(R.color.sdk_color_106));
                        } else {
                            drawDayNumberAbove(drawCanvasSel, context.getResources().getColor(R.color.sdk_color_gray_dark));
                            drawRuleName(drawCanvasSel, context.getResources().getColor(R.color.sdk_color_gray_light));
                        }

                    }
                    if ((boxDate.getTime() > date.getTime() || (punchDate != null && punchDate.getTime() > boxDate.getTime()))
                            || (punchDayStatus != null && punchDayStatus.getPunchType() != null && punchDayStatus.getPunchType().byteValue() == PunchType.FINISH.getCode())) {
                        if (timeRuleId != null && timeRuleId > 0) {
                            if (exceptionStatus != null) {
                                switch (exceptionStatus) {
                                    case EXCEPTION:
                                        drawDotMarker(drawCanvasSel, context.getResources().getColor(R.color.sdk_color_071), -1);
                                        break;
                                    case NORMAL:
                                        drawDotMarker(drawCanvasSel, context.getResources().getColor(R.color.sdk_color_114), 0xB3);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                    break;
                case GUDING:
                    if (year == this.day.getYear() && month == this.day.getMonth() && day == this.day.getDay()) {
                        drawDayNumberBelow(drawCanvasSel, context.getResources().getColor(R.color.sdk_color_114));
                    } else {
                        // Unlike PAIBAN, a null timeRuleId here takes the same color as 0, because
                        // the test is id != null and id != 0.
                        if (timeRuleId != null && timeRuleId != 0) {
                            drawDayNumberBelow(drawCanvasSel, context.getResources().getColor(R.color.sdk_color_gray_dark));
                        } else {
                            drawDayNumberBelow(drawCanvasSel, context.getResources().getColor(R.color.sdk_color_106));
                        }
                    }
                    if ((boxDate.getTime() > date.getTime() || (punchDate != null && punchDate.getTime() > boxDate.getTime()))
                            || (punchDayStatus != null && punchDayStatus.getPunchType() != null && punchDayStatus.getPunchType().byteValue() == PunchType.FINISH.getCode())) {
                        if (timeRuleId != null && timeRuleId > 0) {
                            if (exceptionStatus != null) {
                                switch (exceptionStatus) {
                                    case EXCEPTION:
                                        drawDotMarker(drawCanvasSel, context.getResources().getColor(R.color.sdk_color_071), -1);
                                        break;
                                    case NORMAL:
                                        drawDotMarker(drawCanvasSel, context.getResources().getColor(R.color.sdk_color_114), 0xB3);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                    break;

                default:
                    if (year == this.day.getYear() && month == this.day.getMonth() && day == this.day.getDay()) {
                        drawDayNumberBelow(drawCanvasSel, context.getResources().getColor(R.color.sdk_color_114));
                    } else {
                        Calendar todayC = Calendar.getInstance();
                        todayC.setTime(this.day.getDate());
                        drawDayNumberBelow(drawCanvasSel, context.getResources().getColor(R.color.sdk_color_gray_dark));
                    }
                    break;
            }
        } else {
            if (year == this.day.getYear() && month == this.day.getMonth() && day == this.day.getDay()) {
                drawDayNumberBelow(drawCanvasSel, context.getResources().getColor(R.color.sdk_color_114));
            } else {
                drawDayNumberBelow(drawCanvasSel, context.getResources().getColor(R.color.sdk_color_gray_dark));
            }
        }

        // A StateListDrawable uses the first state set that matches, and the empty set matches
        // every state, so the default image must be added last or it would hide the checked and
        // pressed images.
        BitmapDrawable bmdSel = new BitmapDrawable(context.getResources(), bitmapSel);

        // 设置被选中时的显示图片
        sd.addState(new int[]{android.R.attr.state_checked}, bmd);

        // 设置被按下时的显示图片
        sd.addState(new int[]{android.R.attr.state_pressed}, bmd);

        // 设置默认显示图片
        sd.addState(new int[]{}, bmdSel);

        view.setSelectionDrawable(sd);
    }

    /**
     * This writes the static field, so it resizes cells for every instance, not just this one,
     * from their next decorate.
     */
    public void setHeight(int height) {
        cellHeight = height;
    }

    public void setWidth(int width) {
        cellWidth = width;
    }

    /**
     * The new day is used by shouldDecorate and by dayText from the next call on.
     */
    public void setCalendarDay(CalendarDay day) {
        this.day = day;
    }

    /**
     * The text is centered by halving cellWidth minus the measured width. Its baseline sits a
     * third of the text size above the circle center, then moves down by textOffset: with textSize
     * 42, circleRadius 55 and textOffset 12, that gives 55 - 14 + 12 = 53, against 69 in
     * drawDayNumberBelow.
     */
    public final void drawDayNumberAbove(Canvas drawCanvas, int color) {
        TextPaint numberPaint = new TextPaint();
        numberPaint.setAntiAlias(true);
        // The 14 sp size is truncated to whole pixels.
        float textSize = (int) TextUtil.applyDimension(context, TypedValue.COMPLEX_UNIT_SP, 14);
        numberPaint.setTextSize(textSize);
        numberPaint.setColor(color);
        float numberStartPx = numberPaint.measureText(dayText);
        float numberLeft = (cellWidth - numberStartPx) / 2;
        float numberbanseline = 0 + circleRadius - textSize / 3  + textOffset;
        drawCanvas.drawText(dayText, numberLeft, numberbanseline,
                numberPaint);
    }

    /**
     * The baseline sits a third of the text size below the circle center, which puts the digits
     * roughly in the middle of the circle.
     */
    public final void drawDayNumberBelow(Canvas drawCanvas, int color) {
        TextPaint numberPaint = new TextPaint();
        numberPaint.setAntiAlias(true);
        float textSize = (int) TextUtil.applyDimension(context, TypedValue.COMPLEX_UNIT_SP, 14);
        numberPaint.setTextSize(textSize);
        numberPaint.setColor(color);
        float numberStartPx = numberPaint.measureText(dayText);
        float numberLeft = (cellWidth - numberStartPx) / 2;
        float numberbanseline = 0 + circleRadius + textSize / 3;
        drawCanvas.drawText(dayText, numberLeft, numberbanseline,
                numberPaint);
    }

    /**
     * Draws at most the first two chars of punchRuleName, centered, in 8 sp text; nothing is drawn
     * when Utils.isNullString reports the name as missing.
     */
    public final void drawRuleName(Canvas drawCanvas, int color) {
        if (Utils.isNullString(punchRuleName)) {
            return;
        }

        String finalRuleName;
        if (punchRuleName.length() <= 2) {
            finalRuleName = punchRuleName;
        } else {
            finalRuleName = punchRuleName.substring(0, 2);
        }
        TextPaint numberPaint = new TextPaint();
        numberPaint.setAntiAlias(true);
        float textSize = (int) TextUtil.applyDimension(context, TypedValue.COMPLEX_UNIT_SP, 8);
        numberPaint.setTextSize(textSize);
        numberPaint.setColor(color);
        float numberStartPx = numberPaint.measureText(finalRuleName);
        float numberLeft = (cellWidth - numberStartPx) / 2;
        // The baseline sits two thirds of the text size above the circle's bottom edge:
        // circleRadius 55 and textSize 24 give 110 - 16 = 94, inside the lower part of the circle.
        float numberbanseline = 0 + circleRadius * 2 - 0 - textSize / 3 * 2;
        drawCanvas.drawText(finalRuleName, numberLeft, numberbanseline,
                numberPaint);
    }

    public final void drawDotMarker(Canvas drawCanvas, int color, int alpha) {
        Paint dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(color);

        // a negative alpha keeps the color's own alpha
        if (alpha >= 0) {
            dotPaint.setAlpha(alpha);
        }

        // The dot's center is one dotRadius below a dotGap under the circle, so its top edge sits
        // exactly dotGap below the circle's bottom.
        drawCanvas.drawCircle(cellWidth / 2.0f, 0 + circleRadius + circleRadius + dotGap + dotRadius, dotRadius, dotPaint);
    }

    public PunchRuleType getPunchRuleType() {
        return this.punchRuleType;
    }

    public Long getTimeRuleId() {
        return this.timeRuleId;
    }

    /**
     * After a PAIBAN decorate, this may hold the fixed label instead of the DTO's name.
     */
    public String getPunchRuleName() {
        return this.punchRuleName;
    }

    public ExceptionStatus getExceptionStatus() {
        return exceptionStatus;
    }

    /**
     * Call this before decorate, since decorate reads only the fields set here and not the DTO
     * itself. A null DTO clears all four fields, so the day draws with no rule type: the plain
     * number and no dot.
     */
    public void setMonthDayStatusDTO(MonthDayStatusDTO day) {
        monthDayStatus = day;

        if (this.monthDayStatus != null) {
            this.monthDayStatus.getPunchDate();
            this.punchRuleName = this.monthDayStatus.getTimeRuleName();
            this.timeRuleId = this.monthDayStatus.getTimeRuleId();
            // Only EXCEPTION and NORMAL draw a dot; any other result of fromCode, null included,
            // draws none.
            this.exceptionStatus = ExceptionStatus.fromCode(this.monthDayStatus.getExceptionStatus());
            // A null rule type code gives a null punchRuleType without calling fromCode.
            this.punchRuleType = this.monthDayStatus.getRuleType() != null
                    ? PunchRuleType.fromCode(this.monthDayStatus.getRuleType()) : null;
        } else {
            this.punchRuleName = null;
            this.timeRuleId = null;
            this.exceptionStatus = null;
            this.punchRuleType = null;
        }
    }
    /**
     * Used only for the dot condition; leaving it null limits dots to days before today.
     */
    public void setGetPunchDayStatusResponse(GetPunchDayStatusResponse punchDayStatus) {
        this.punchDayStatus = punchDayStatus;
    }

}
