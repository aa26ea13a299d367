package com.taltevo.android.vendor.module.punch.decorator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;

import com.taltevo.android.app.StringFog;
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

import java.util.Calendar;
import java.util.Date;

public class PunchRecordDecorator implements DayViewDecorator {

    public CalendarDay calendarDay;
    public Context context;
    public Calendar calendar = Calendar.getInstance();

    public static int height = StaticUtils.dpToPixel(50);
    public static int width = StaticUtils.dpToPixel(51);

    static {
        StaticUtils.dpToPixel(8);
        StaticUtils.dpToPixel(8);
        StaticUtils.dpToPixel(12);
    }

    public static float bottomGap = StaticUtils.dpToPixel(4);

    public static float circleRadius = StaticUtils.dpToPixel(37) / 2;
    public static float dotRadius = StaticUtils.dpToPixel(7) / 2;
    public static float circleOffset = StaticUtils.dpToPixel(4);

    public String dayText;


    public Long punchDate;
    public String punchRuleName;//当前应用规则名称
    public PunchRuleType punchRuleType;//当前应用规则类型
    public Long timeRuleId;//当前应用规则ID
    public ExceptionStatus exceptionStatus;//当前考勤异常状态
    public MonthDayStatusDTO monthDayStatus;

    public GetPunchDayStatusResponse punchDayStatusResponse;

    public PunchRecordDecorator(Context context, CalendarDay day) {
        this.context = context;
        calendarDay = day;

    }

    /**
     * 绘制选中（按下）状态与默认状态下的日期视图
     *
     * @param view 需要被装饰的显示视图
     */
    @Override
    public void decorate(DayViewFacade view) {
        ForegroundColorSpan span = new ForegroundColorSpan(Color.TRANSPARENT);
        view.addSpan(span);

        dayText = calendarDay.getDay() + "";

        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.setExitFadeDuration(0);


        //pressed ruler day
        Bitmap bitmap0 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas canvas0 = new Canvas(bitmap0);

        Paint paint0 = new Paint();
        paint0.setAntiAlias(true);
        paint0.setColor(context.getResources().getColor(R.color.sdk_color_114));
        canvas0.drawCircle(width / 2.0f, 0 + circleRadius, circleRadius, paint0);

        do {

            if (punchRuleType != null) {
                int thisYear = calendar.get(Calendar.YEAR);
                int thisMonth = calendar.get(Calendar.MONTH);
                int thisDay = calendar.get(Calendar.DATE);
                Date today = new Date(thisYear, thisMonth, thisDay);
                Date selectDate = new Date(calendarDay.getYear(), calendarDay.getMonth(), calendarDay.getDay());
                Date punchDate = null;
                if (punchDayStatusResponse != null && punchDayStatusResponse.getPunchDate() != null) {
                    punchDate = new Date(punchDayStatusResponse.getPunchDate());
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(punchDate);
                    punchDate = new Date(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                }

                switch (punchRuleType) {
                    case GUDING:
                        drawDayNumber(canvas0, context.getResources().getColor(R.color.sdk_color_white));
                        if (punchDayStatusResponse != null && punchDayStatusResponse.getPunchType() != null && punchDayStatusResponse.getPunchType() != PunchType.FINISH.getCode()) {
                            break;
                        }
                        //今天不晚于选择日期且打卡日期不晚于今天时，仅在已完成打卡后绘制状态点
                        if (today.getTime() <= selectDate.getTime() && (punchDate == null || punchDate.getTime() <= today.getTime())){
                            if (punchDayStatusResponse == null || punchDayStatusResponse.getPunchType() == null || punchDayStatusResponse.getPunchType() != PunchType.FINISH.getCode()){
                                break;
                            }
                        }

                        if (timeRuleId != null && timeRuleId > 0){
                            if (exceptionStatus != null) {
                                switch (exceptionStatus) {
                                    case EXCEPTION:
                                        drawStatusDot(canvas0, context.getResources().getColor(R.color.sdk_color_071), -1);
                                        break;
                                    case NORMAL:
                                        drawStatusDot(canvas0, context.getResources().getColor(R.color.sdk_color_114), 0xB3);
                                        break;
                                }
                            }
                        }
                        break;
                    case PAIBAN:
                        if (timeRuleId == null) {
                            punchRuleName = context.getString(R.string.none);
                        } else {
                            if (timeRuleId == 0){
                                punchRuleName = context.getString(R.string.oa_punch_rest);
                            }
                        }
                        drawDayNumberRaised(canvas0, context.getResources().getColor(R.color.sdk_color_white));
                        drawRuleName(canvas0, context.getResources().getColor(R.color.sdk_color_white));
                        if (punchDayStatusResponse != null && punchDayStatusResponse.getPunchType() != null && punchDayStatusResponse.getPunchType() != PunchType.FINISH.getCode()) {
                            break;
                        }
                        //今天不晚于选择日期且打卡日期不晚于今天时，仅在已完成打卡后绘制状态点
                        if (today.getTime() <= selectDate.getTime() && (punchDate == null || punchDate.getTime() <= today.getTime())){
                            if (punchDayStatusResponse == null || punchDayStatusResponse.getPunchType() == null || punchDayStatusResponse.getPunchType() != PunchType.FINISH.getCode()){
                                break;
                            }
                        }
                        if (timeRuleId != null && timeRuleId > 0){
                            if (exceptionStatus != null) {
                                switch (exceptionStatus) {
                                    case EXCEPTION:
                                        drawStatusDot(canvas0, context.getResources().getColor(R.color.sdk_color_071), -1);
                                        break;
                                    case NORMAL:
                                        drawStatusDot(canvas0, context.getResources().getColor(R.color.sdk_color_114), 0xB3);
                                        break;
                                }
                            }
                        }
                        break;
                    default:
                        drawDayNumber(canvas0, context.getResources().getColor(R.color.sdk_color_white));
                        break;
                }
            } else {
                drawDayNumber(canvas0, context.getResources().getColor(R.color.sdk_color_white));
            }
        } while (false);


        BitmapDrawable drawable0 = new BitmapDrawable(context.getResources(), bitmap0);


        //defalut day
        Bitmap bitmap1 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas canvas1 = new Canvas(bitmap1);

        int thisYear = calendar.get(Calendar.YEAR);
        int thisMonth = calendar.get(Calendar.MONTH);
        int thisDay = calendar.get(Calendar.DATE);
        Date today = new Date(thisYear, thisMonth, thisDay);
        Date selectDate = new Date(calendarDay.getYear(), calendarDay.getMonth(), calendarDay.getDay());
        Date punchDate = null;
        if (punchDayStatusResponse != null && punchDayStatusResponse.getPunchDate() != null){
            punchDate = new Date(punchDayStatusResponse.getPunchDate());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(punchDate);
            punchDate = new Date(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }

        do {

            if (punchRuleType != null) {
                switch (punchRuleType) {
                    case GUDING:
                        if (thisYear == calendarDay.getYear() &&
                                thisMonth == calendarDay.getMonth() && thisDay == calendarDay.getDay()) {//当前日期
                            drawDayNumber(canvas1, context.getResources().getColor(R.color.sdk_color_114));
                        } else {
                            if (timeRuleId != null && timeRuleId != 0){
                                drawDayNumber(canvas1, context.getResources().getColor(R.color.sdk_color_gray_dark));
                            }else {
                                drawDayNumber(canvas1, context.getResources().getColor(R.color.sdk_color_106));
                            }
                        }

                        if (punchDayStatusResponse != null && punchDayStatusResponse.getPunchType() != null && punchDayStatusResponse.getPunchType() != PunchType.FINISH.getCode()) {
                            break;
                        }
                        //今天不晚于选择日期且打卡日期不晚于今天时，仅在已完成打卡后绘制状态点
                        if (today.getTime() <= selectDate.getTime() && (punchDate == null || punchDate.getTime() <= today.getTime())){
                            if (punchDayStatusResponse == null || punchDayStatusResponse.getPunchType() == null || punchDayStatusResponse.getPunchType() != PunchType.FINISH.getCode()){
                                break;
                            }
                        }

                        if (timeRuleId != null && timeRuleId > 0){
                            if (exceptionStatus != null) {
                                switch (exceptionStatus) {
                                    case EXCEPTION:
                                        drawStatusDot(canvas1, context.getResources().getColor(R.color.sdk_color_071), -1);
                                        break;
                                    case NORMAL:
                                        drawStatusDot(canvas1, context.getResources().getColor(R.color.sdk_color_114), 0xB3);
                                        break;
                                }
                            }
                        }
                        break;
                    case PAIBAN:
                        if (timeRuleId == null) {
                            punchRuleName = context.getString(R.string.none);
                        } else {
                            if (timeRuleId == 0){
                                punchRuleName = context.getString(R.string.oa_punch_rest);
                            }
                        }

                        if (thisYear == calendarDay.getYear() &&
                                thisMonth == calendarDay.getMonth() && thisDay == calendarDay.getDay()) {//当前日期
                            drawDayNumberRaised(canvas1, context.getResources().getColor(R.color.sdk_color_114));
                            drawRuleName(canvas1, context.getResources().getColor(R.color.sdk_color_114));
                        } else {
                            if (timeRuleId != null && timeRuleId == 0){
                                drawDayNumberRaised(canvas1, context.getResources().getColor(R.color.sdk_color_106));
                                drawRuleName(canvas1, context.getResources().getColor(R.color.sdk_color_106));
                            }else {
                                drawDayNumberRaised(canvas1, context.getResources().getColor(R.color.sdk_color_gray_dark));
                                drawRuleName(canvas1, context.getResources().getColor(R.color.sdk_color_gray_light));
                            }
                        }
                        if (punchDayStatusResponse != null && punchDayStatusResponse.getPunchType() != null && punchDayStatusResponse.getPunchType() != PunchType.FINISH.getCode()) {
                            break;
                        }
                        //今天不晚于选择日期且打卡日期不晚于今天时，仅在已完成打卡后绘制状态点
                        if (today.getTime() <= selectDate.getTime() && (punchDate == null || punchDate.getTime() <= today.getTime())){
                            if (punchDayStatusResponse == null || punchDayStatusResponse.getPunchType() == null || punchDayStatusResponse.getPunchType() != PunchType.FINISH.getCode()){
                                break;
                            }
                        }
                        if (timeRuleId != null && timeRuleId > 0){
                            if (exceptionStatus != null) {
                                switch (exceptionStatus) {
                                    case EXCEPTION:
                                        drawStatusDot(canvas1, context.getResources().getColor(R.color.sdk_color_071), -1);
                                        break;
                                    case NORMAL:
                                        drawStatusDot(canvas1, context.getResources().getColor(R.color.sdk_color_114), 0xB3);
                                        break;
                                }
                            }
                        }
                        break;
                    default:
                        if (thisYear == calendarDay.getYear() &&
                                thisMonth == calendarDay.getMonth() && thisDay == calendarDay.getDay()) {//当前日期
                            drawDayNumber(canvas1, context.getResources().getColor(R.color.sdk_color_114));
                        } else {
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(calendarDay.getDate());
                            drawDayNumber(canvas1, context.getResources().getColor(R.color.sdk_color_gray_dark));
                        }
                        break;
                }
            } else {
                if (thisYear == calendarDay.getYear() &&
                        thisMonth == calendarDay.getMonth() && thisDay == calendarDay.getDay()) {//当前日期
                    drawDayNumber(canvas1, context.getResources().getColor(R.color.sdk_color_114));
                } else {
                    drawDayNumber(canvas1, context.getResources().getColor(R.color.sdk_color_106));
                }
            }
        } while (false);



        BitmapDrawable drawable1 = new BitmapDrawable(context.getResources(), bitmap1);
        stateListDrawable.addState(new int[]{android.R.attr.state_checked}, drawable0);
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, drawable0);
        stateListDrawable.addState(new int[]{}, drawable1);
        view.setSelectionDrawable(stateListDrawable);
    }

    /**
     * 月份天数
     */
    public final void drawDayNumber(Canvas canvas, int color) {
        TextPaint paint = new TextPaint();
        paint.setAntiAlias(true);
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
        paint.setColor(color);
        float textLength = paint.measureText(dayText);
        float paddingLeft = (width - textLength) / 2;
        float top = 0;
        float bottom = 0;
        top += circleRadius;
        bottom = top + textSize / 3.0f;
        canvas.drawText(dayText, paddingLeft, bottom, paint);
    }


    /**
     * 月份天数
     */
    public final void drawDayNumberRaised(Canvas canvas, int color) {
        TextPaint paint = new TextPaint();
        paint.setAntiAlias(true);
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
        paint.setColor(color);
        float textLength = paint.measureText(dayText);
        float paddingLeft = (width - textLength) / 2;
        float top = 0;
        float bottom = 0;
        top += circleRadius;
        bottom = top - textSize / 3.0f + bottomGap;
        canvas.drawText(dayText, paddingLeft, bottom, paint);
    }

    /**
     * 规则名称
     */
    public final void drawRuleName(Canvas canvas, int color) {
        if (Utils.isNullString(punchRuleName)) {
            return;
        }

        String text;
        if (punchRuleName.length() <= 3) {
            text = punchRuleName;
        } else {
            text = punchRuleName.substring(0, 3);
        }
        TextPaint paint = new TextPaint();
        paint.setAntiAlias(true);
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, context.getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
        paint.setColor(color);
        float textLength = paint.measureText(text);
        float paddingLeft = (width - textLength) / 2;
        float top = 0;
        float bottom = 0;
        top += (circleRadius * 2);
        bottom = top - textSize / 3.0f * 2;

        canvas.drawText(text, paddingLeft, bottom, paint);
    }


    /**
     * 根据考勤状态绘制颜色点，alpha 小于 0 时不设置透明度
     */
    public final void drawStatusDot(Canvas canvas, int color, int alpha){
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        if (alpha >= 0){
            paint.setAlpha(alpha);
        }
        canvas.drawCircle(width / 2.0f, 0 + circleRadius + circleRadius + circleOffset + dotRadius, dotRadius, paint);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return calendarDay != null && calendarDay.equals(day);
    }


    public void setGetPunchDayStatusResponse(GetPunchDayStatusResponse getPunchDayStatusResponse) {
        this.punchDayStatusResponse = getPunchDayStatusResponse;
    }

    public void setMonthDayStatusDTO(MonthDayStatusDTO monthDayStatus) {
        this.monthDayStatus = monthDayStatus;
        if (monthDayStatus != null){
            punchDate = monthDayStatus.getPunchDate();
            punchRuleName = this.monthDayStatus.getTimeRuleName();
            timeRuleId = this.monthDayStatus.getTimeRuleId();
            exceptionStatus = ExceptionStatus.fromCode(this.monthDayStatus.getExceptionStatus());
            punchRuleType = this.monthDayStatus.getRuleType()!= null ? PunchRuleType.fromCode(this.monthDayStatus.getRuleType()) : null;
        }else {
            punchDate = null;
            punchRuleName = null;
            timeRuleId = null;
            exceptionStatus = null;
            punchRuleType = null;
        }

    }

    public void setCurrentPunchDate(Long currentPunchDate) {
        if (currentPunchDate != null && currentPunchDate > 0){
            calendar.setTimeInMillis(currentPunchDate);
        }
    }

    public void setHeight(int height) {
        PunchRecordDecorator.height = height;
    }

    public void setWidth(int width) {
        PunchRecordDecorator.width = width;
    }

    public Long getTimeRuleId(){
        return timeRuleId;
    }

    public PunchRuleType getPunchRuleType() {
        return punchRuleType;
    }

    public String getPunchRuleName() {
        return punchRuleName;
    }

    public ExceptionStatus getExceptionStatus() {
        return exceptionStatus;
    }

    public void setCalendarDay(CalendarDay calendarDay) {
        this.calendarDay = calendarDay;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringFog.decrypt(""));
        builder.append(context);
        builder.append(StringFog.decrypt(""));
        builder.append(calendarDay);
        builder.append(StringFog.decrypt(""));
        builder.append(monthDayStatus);
        builder.append(StringFog.decrypt(""));
        builder.append(dayText).append('\'').append(StringFog.decrypt(""));
        builder.append(punchDate).append(StringFog.decrypt(""));
        builder.append(punchRuleName).append('\'').append(StringFog.decrypt(""));
        builder.append(timeRuleId).append(StringFog.decrypt(""));
        return builder.append(exceptionStatus).append(StringFog.decrypt("")).append(punchRuleType)
                .append(StringFog.decrypt("")).append(punchDayStatusResponse).append('}').toString();
    }
}
