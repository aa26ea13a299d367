package com.taltevo.android.vendor.module.rental;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.aggregation.rest.UserAuthAddressType;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.sdk.widget.schedule.model.ScheduleEvent;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.vendor.module.rental.activity.CommentCenterActivity;
import com.taltevo.android.vendor.module.rental.event.RecordUpdateEvent;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.rentalv2.AmorpmFlag;
import com.taltevo.customsp.rest.rentalv2.AttachmentDTO;
import com.taltevo.customsp.rest.rentalv2.BillAttachmentDTO;
import com.taltevo.customsp.rest.rentalv2.RentalBillDTO;
import com.taltevo.customsp.rest.rentalv2.RentalSiteDTO;
import com.taltevo.customsp.rest.rentalv2.RentalSiteRulesDTO;
import com.taltevo.customsp.rest.rentalv2.RentalType;
import com.taltevo.customsp.rest.rentalv2.SiteRuleStatus;
import com.taltevo.customsp.rest.rentalv2.admin.TimeIntervalDTO;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.family.GroupMembersAndFamilyInfoDTO;
import com.taltevo.rest.organization.OrganizationDTO;
import com.taltevo.rest.organization.OrganizationMemberStatus;

import app.ui.dialog.auth.click.listener.AuthListener;
import app.ui.dialog.auth.click.listener.VerifyListener;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

public class RentalUtils {

    public final static String timeFormat = StringFog.decrypt("");

    public static final String logTag = RentalUtils.class.getSimpleName();
    public static final String reservationDateFormat = ModuleApplication.getContext().getString(R.string.reservation_date_format_3);

    public static final DecimalFormat priceFormat = new DecimalFormat(StringFog.decrypt(""));

    public static int getDaysLeftInWeek(Calendar calendar) {
        int result = 0;
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (dayOfWeek == Calendar.SUNDAY) {
            dayOfWeek = 7;
        } else if (dayOfWeek == Calendar.SATURDAY) {
            dayOfWeek = 6;
        } else {
            dayOfWeek -= 1;
        }
        result = 7 - dayOfWeek;
        return result;
    }

    /**
     * 检验预约权限
     */
    public static boolean accessStrategy(final Context context) {
        Byte memberStatus = OrganizationHelper.getMemberStatus();
        if (memberStatus != null) {
            ELog.d(logTag, StringFog.decrypt("") + memberStatus);
        }
        OrganizationMemberStatus memberStatusEnum = OrganizationMemberStatus.fromCode(memberStatus == null ? OrganizationMemberStatus.INACTIVE.getCode() : memberStatus);

        switch (memberStatusEnum) {
            case ACTIVE:
                return true;
            case INACTIVE:
            case WAITING_FOR_APPROVAL:
            case WAITING_FOR_ACCEPTANCE:
                new AlertDialog.Builder(context)
                        .setTitle(context.getString(R.string.prompt_dialog_title))
                        .setMessage(R.string.user_has_been_authenticated_can_reservation)
                        .setNegativeButton(R.string.access_auth_cancel, null)
                        .setPositiveButton(R.string.access_goto_verify, new VerifyListener(context))
                        .create()
                        .show();
                return false;
        }

        return false;
    }

    public static boolean checkAuthority(final Context context, RentalSiteDTO rentalSiteDTO) {
        if (rentalSiteDTO.getAllowRent() != null && rentalSiteDTO.getAllowRent() == 0) {

            if (rentalSiteDTO.getAuthorityType() != null && rentalSiteDTO.getAuthorityType() == 2) {

                UserAuthAddressType userAuthAddressType = UserAuthAddressType.ORGANIZATION;
                String targetName = "";

                if (ContextHelper.isStandardApp()) {
                    Byte communityType = CommunityHelper.getCommunityType();
                    if (communityType == null) {
                        communityType = 1;
                    }
                    targetName = CommunityHelper.getCommunityName();
                    userAuthAddressType = communityType == 0 ? UserAuthAddressType.FAMILY : UserAuthAddressType.ORGANIZATION;
                } else {
                    AddressModel addressModel = AddressHelper.getCurrent();
                    if (addressModel != null) {
                        userAuthAddressType = UserAuthAddressType.fromStatus(addressModel.getType());
                    }
                }

                new android.app.AlertDialog.Builder(context)
                        .setTitle(R.string.resource_authority_hint_title)
                        .setMessage(context.getString(userAuthAddressType==UserAuthAddressType.ORGANIZATION?
                                R.string.resource_authority_hint_msg_for_company:R.string.resource_authority_hint_msg_for_family,
                                targetName))
                        .setNegativeButton(R.string.resource_authority_hint_button_not_auth, null)
                        .setPositiveButton(R.string.resource_authority_hint_button_authenticated, new AuthListener(context))
                        .create()
                        .show();
                return false;
            }else if (rentalSiteDTO.getAuthorityType() != null && rentalSiteDTO.getAuthorityType() == 3) {
                new android.app.AlertDialog.Builder(context)
                        .setTitle(R.string.dialog_title_hint)
                        .setMessage(R.string.resource_authority_hint_msg_for_specific_people)
                        .setPositiveButton(R.string.confirm, null)
                        .create()
                        .show();
                return false;
            }
        }
        return true;
    }

    /**
     * 去掉文本末尾的换行符
     */
    public static String deleteNewLineSign(String amenities) {
        if (!Utils.isNullString(amenities) && amenities.endsWith("\n")) {
            return amenities.substring(0, amenities.length() - 1);
        }
        return amenities;
    }

    public static String generateAmPmDescription(Byte amPm, List<TimeIntervalDTO> timeIntervalDTOList) {
        String pmDescription = "";

        if (CollectionUtils.isNotEmpty(timeIntervalDTOList)) {
            if (amPm != null) {
                for (TimeIntervalDTO timeIntervalDTO : timeIntervalDTOList) {
                    if (timeIntervalDTO.getAmorpm() != null && timeIntervalDTO.getAmorpm().equals(amPm)) {
                        if (!Utils.isNullString(timeIntervalDTO.getName())) {
                            pmDescription = timeIntervalDTO.getName();
                            break;
                        }
                    }
                }
            }
        } else {
            if (amPm != null) {
                AmorpmFlag amorpmFlag = AmorpmFlag.fromCode(amPm);
                switch (amorpmFlag) {
                    case AM:
                        pmDescription = ModuleApplication.getContext().getString(R.string.forenoon);
                        break;
                    case PM:
                        pmDescription = ModuleApplication.getContext().getString(R.string.afternoon);
                        break;
                    case NIGHT:
                        pmDescription = ModuleApplication.getContext().getString(R.string.night);
                        break;
                }
            }
        }
        return pmDescription;
    }

    public static String generateAmPmKey(String date, String amPmDescription) {
        return date + " " + amPmDescription;
    }

    public static String generateDuration(String from, String to) {
        return from + StringFog.decrypt("") + to;
    }

    /**
     * 将“钟点”按时间间隔转化成字符串数组
     */
    public static String[] generateHourArray(Long beginTime, Long endTime, Double unit) {
        if (beginTime == null || endTime == null || unit == null) {
            return new String[0];
        }

        List<String> resultList = new ArrayList<>();
        int time = (int) (unit * 60);

        Calendar calendarFrom = Calendar.getInstance();
        calendarFrom.setTimeInMillis(beginTime);
        Calendar calendarTo = (Calendar) calendarFrom.clone();
        calendarTo.add(Calendar.MINUTE, time);

        while (calendarFrom.getTimeInMillis() < endTime && calendarTo.getTimeInMillis() <= endTime) {
            resultList.add(generateDuration(new SimpleDateFormat(timeFormat, Locale.CHINA).format(calendarFrom.getTimeInMillis()), new SimpleDateFormat(timeFormat, Locale.CHINA).format(calendarTo.getTimeInMillis())));
            calendarFrom.setTimeInMillis(calendarTo.getTimeInMillis());
            calendarTo.add(Calendar.MINUTE, time);
        }

        String[] result = new String[resultList.size()];
        resultList.toArray(result);
        return result;
    }

    public static ScheduleEvent generateScheduleEvent(Activity activity, RentalSiteRulesDTO rentalSiteRulesDTO, boolean showPrice, Byte autoAssign, String currentDate, Byte renAuthFlag) {
        long id = rentalSiteRulesDTO.getId();
        ScheduleEvent.Status status = ScheduleEvent.Status.DISABLE;

        Byte ruleStatus = rentalSiteRulesDTO.getStatus();
        Byte exclusiveFlag = rentalSiteRulesDTO.getExclusiveFlag();
        if (ruleStatus != null && exclusiveFlag != null) {
            if (ruleStatus == SiteRuleStatus.OPEN.getCode()) {
                status = ScheduleEvent.Status.IDLE;
            } else if (ruleStatus == SiteRuleStatus.CLOSE.getCode() && exclusiveFlag == 1) {
                status = ScheduleEvent.Status.CONFLICT;
            } else {
                status = ScheduleEvent.Status.DISABLE;
            }
        }

        // CONFLICT = CLOSE + exclusiveFlag

        String description = "";
        ruleStatus = rentalSiteRulesDTO.getStatus();
        exclusiveFlag = rentalSiteRulesDTO.getExclusiveFlag();
        if (ruleStatus != null) {
            if (renAuthFlag == null) {
                renAuthFlag = TrueOrFalseFlag.FALSE.getCode();
            }
            SiteRuleStatus siteRuleStatus = SiteRuleStatus.fromCode(ruleStatus);
            switch (siteRuleStatus) {
                case OPEN:
                    //没有权限，不显示描述
                    if (!(TrueOrFalseFlag.FALSE.getCode().equals(renAuthFlag) && !isAuth(activity))) {
                        description = autoAssign == 1 ? ModuleApplication.getContext().getString(R.string.resource_reservation_status_available) : (showPrice ? ((rentalSiteRulesDTO.getPrice() == null || rentalSiteRulesDTO.getPrice().doubleValue() == 0 ? ModuleApplication.getContext().getString(R.string.resource_reservation_status_free) : (StringFog.decrypt("") + priceFormat.format(rentalSiteRulesDTO.getPrice())))) : ModuleApplication.getContext().getString(R.string.resource_reservation_status_available));
                    }
                    break;
                case CLOSE:
                    if (exclusiveFlag == null || exclusiveFlag == 0) {
                        description = ModuleApplication.getContext().getString(R.string.resource_reservation_status_all_reserved);
                    } else if (exclusiveFlag == 1) {
                        description = ModuleApplication.getContext().getString(R.string.resource_reservation_status_reserved);
                    }
                    break;
                case MANUAL_CLOSE:
                case EARLY:
                case LATE:
                    description = ModuleApplication.getContext().getString(R.string.resource_reservation_status_unavailable);
                    break;
            }
        }
        String data = GsonHelper.toJson(rentalSiteRulesDTO);
        return new ScheduleEvent(id, status, description, data, currentDate);
    }

    public static String[] generateSeparateDayPath(byte type) {
        String[] dayPaths;

        RentalType rentalType = RentalType.fromCode(type);
        switch (rentalType) {
            case HALFDAY: {
                dayPaths = ModuleApplication.getContext().getResources().getStringArray(R.array.day_without_night);
                break;
            }
            default: {
                return ModuleApplication.getContext().getResources().getStringArray(R.array.day_with_night);
            }
        }

        return dayPaths;
    }

    public static String[] generateWeekArray(Calendar rentalsEndCalendar) {
        List<String> dateList = new ArrayList<>();

        Calendar calendar = rentalsEndCalendar;
        List<String> weekList = new ArrayList<>();

        // 周一
        calendar.set(Calendar.DATE, 1);
        int date = 1;
        while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            calendar.set(Calendar.DATE, ++date);
        }
        dateList.add(new SimpleDateFormat(reservationDateFormat, Locale.CHINA).format(calendar.getTime()));
        calendar.add(Calendar.DATE, getDaysLeftInWeek(calendar));
        dateList.add(new SimpleDateFormat(reservationDateFormat, Locale.CHINA).format(calendar.getTime()));

        Calendar calendarSuccessor = (Calendar) calendar.clone();
        calendarSuccessor.add(Calendar.DATE, 1);
        while (calendar.get(Calendar.DATE) != calendar.getActualMaximum(Calendar.DATE) && (calendar.get(Calendar.MONTH) == calendarSuccessor.get(Calendar.MONTH))) {
            dateList.add(new SimpleDateFormat(reservationDateFormat, Locale.CHINA).format(calendarSuccessor.getTime()));
            calendarSuccessor.add(Calendar.DATE, getDaysLeftInWeek(calendarSuccessor));
            dateList.add(new SimpleDateFormat(reservationDateFormat, Locale.CHINA).format(calendarSuccessor.getTime()));
            calendarSuccessor.add(Calendar.DATE, 1);
        }

        for (int i = 0, size = dateList.size() - 1; i < size; i += 2) {
            weekList.add(dateList.get(i) + StringFog.decrypt("") + dateList.get(i+1));
        }

        return weekList.toArray(new String[weekList.size() / 2]);
    }

    public static String generateWeekDuration(Long dateTimestamp) {
        StringBuilder timeSeparate = new StringBuilder(13);
        Calendar temCalendar = Calendar.getInstance();
        temCalendar.setTimeInMillis(dateTimestamp);

        timeSeparate.append(new SimpleDateFormat(reservationDateFormat, Locale.CHINA).format(temCalendar.getTime()))
                .append(StringFog.decrypt(""));
        temCalendar.add(Calendar.DATE, getDaysLeftInWeek(temCalendar));
        timeSeparate.append(new SimpleDateFormat(reservationDateFormat, Locale.CHINA).format(temCalendar.getTime()));

        String weekTime = timeSeparate.toString();

        return weekTime;
    }

    public static GroupMembersAndFamilyInfoDTO getFamilyInfoDTOById(long id, List<GroupMembersAndFamilyInfoDTO> allUserResources) {
        GroupMembersAndFamilyInfoDTO target = null;

        for (GroupMembersAndFamilyInfoDTO iterator : allUserResources) {
            if (id != 0 && iterator.getFamilyId() != null && iterator.getFamilyId() == id) {
                target = iterator;
                break;
            }
        }

        return target;
    }

    public static String getOpenTimeShowString(String originalPublishTime) {
        String daTime = originalPublishTime;
        if (!Utils.isNullString(daTime)) {
            String[] timesOYD;
            timesOYD = daTime.trim().split(StringFog.decrypt(""));
            if (timesOYD.length == 1) {
                daTime = ModuleApplication.getContext().getString(R.string.reserve_open_date_format, timesOYD[0]);
            } else if (timesOYD.length == 2) {
                daTime = timesOYD[0] + " " + timesOYD[1];
            } else if (timesOYD.length == 3) {
                daTime = timesOYD[0] + " " + timesOYD[2] + "\n" + timesOYD[1];
            }
        }

        return daTime;
    }

    public static OrganizationDTO getOrganizationById(long id, List<OrganizationDTO> allUserResources) {
        OrganizationDTO target = null;

        for (OrganizationDTO iterator : allUserResources) {
            if (id != 0 && iterator.getId() != null && iterator.getId() == id) {
                target = iterator;
                break;
            }
        }

        return target;
    }

    public static List<AttachmentDTO> getRentalAttachments(RentalBillDTO rentalBillDTO) {
        List<AttachmentDTO> result = null;

        if (rentalBillDTO == null || CollectionUtils.isEmpty(rentalBillDTO.getBillAttachments())) {
            return null;
        }
        List<BillAttachmentDTO> billAttachmentDTOS = rentalBillDTO.getBillAttachments();
        result = new ArrayList<>(billAttachmentDTOS.size());
        AttachmentDTO attachmentDTO;
        for (BillAttachmentDTO billAttachmentDTO : billAttachmentDTOS) {
            attachmentDTO = new AttachmentDTO();
            attachmentDTO.setAttachmentType(billAttachmentDTO.getAttachmentType());
            attachmentDTO.setContent(billAttachmentDTO.getContent());
            result.add(attachmentDTO);
        }

        return result;
    }

    public static long getSelectedId() {
        long organizationId = 0;
        if (ContextHelper.getCurrentLaunchpadType() == 2) {
            AddressModel addressModel = AddressHelper.getCurrent();
            if (addressModel != null) {
                organizationId = addressModel.getId();
            }
        }
        return organizationId;
    }

    public static SpannableStringBuilder getSpannableRentalSitePrice(String originalPrice) {
        SpannableStringBuilder result = new SpannableStringBuilder();

        if (Utils.isNullString(originalPrice)) {
            return result;
        }

        String[] prices;
        if (originalPrice.contains(StringFog.decrypt(""))) {
            prices = originalPrice.split(StringFog.decrypt(""));
        } else {
            prices = new String[] {originalPrice};
        }
        for (int i = 0, flag = prices.length; i < flag; i++) {
            result.append(prices[i]);
            int rmbIndex = result.toString().lastIndexOf(StringFog.decrypt(""));
            if (rmbIndex != -1) {
                result.setSpan(new AbsoluteSizeSpan(13, true), rmbIndex, rmbIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            int annual = result.toString().lastIndexOf(StringFog.decrypt(""));
            if (annual != -1) {
                result.setSpan(new AbsoluteSizeSpan(13, true), annual, result.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            int reservationGetUp = result.toString().lastIndexOf(ModuleApplication.getContext().getString(R.string.reservation_get_up));
            if (reservationGetUp != -1) {
                result.setSpan(new AbsoluteSizeSpan(13, true), reservationGetUp, result.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            if (originalPrice.contains(StringFog.decrypt("")) && i == 0) {
                result.append(StringFog.decrypt(""));
            }
        }

        return result;
    }

    public static boolean isAuth(Activity activity) {
        Byte status = OrganizationHelper.getMemberStatus();
        if (status == null) {
            ELog.d(logTag, StringFog.decrypt(""));
            return false;
        }

        boolean isAuth = false;

        if (AccessController.verify(activity, Access.AUTH) && status == OrganizationMemberStatus.ACTIVE.getCode()) {
            isAuth = true;
        }

        return isAuth;
    }

    public static boolean isDayBigger(RentalSiteRulesDTO next, RentalSiteRulesDTO pre) {
        //超过一天的限制
        if (next == null || pre == null) {
            return false;
        }
        Long nextRuleDate = next.getRuleDate();
        Long preRuleDate = pre.getRuleDate();
        if (nextRuleDate == null || preRuleDate == null) {
            return false;
        }
        return nextRuleDate > preRuleDate;
    }

    public static boolean isHalfDayTimeBigger(RentalSiteRulesDTO next, RentalSiteRulesDTO pre) {
        if (next == null || pre == null) {
            return false;
        }

        if (next.getRuleDate() == null || pre.getRuleDate() == null) {
            return false;
        }

        if (next.getRuleDate() > pre.getRuleDate() || (next.getRuleDate().longValue() == pre.getRuleDate().longValue() && next.getAmorpm() != null && pre.getAmorpm() != null && next.getAmorpm() > pre.getAmorpm())) {
            return true;
        }
        return false;
    }

    public static boolean isHourTimeBigger(RentalSiteRulesDTO next, RentalSiteRulesDTO pre) {
        if (next == null || pre == null) {
            return false;
        }
        Long nextRuleDate = next.getBeginTime();
        Long preRuleDate = pre.getEndTime();
        if (nextRuleDate == null || preRuleDate == null) {
            return false;
        }
        return nextRuleDate >= preRuleDate;
    }

    public static Boolean isRentFlag(Activity activity, Byte byteStatus, DialogInterface.OnClickListener listener) {
        if (byteStatus == null) {
            return true;
        }

        int messageRes = 0;
        int titleRes = R.string.booking_failure;
        int positiveButtonRes = R.string.dialog_confirm;

        SiteRuleStatus siteRuleStatus = SiteRuleStatus.fromCode(byteStatus);
        if (siteRuleStatus != null) {
            switch (siteRuleStatus) {
                case CLOSE:
                    messageRes = R.string.resource_reservation_hint_rent_flag;
                    break;
                case LATE:
                    messageRes = R.string.resource_reservation_hint_choose_flag;
                    break;
                default:
                    return true;
            }

            new AlertDialog.Builder(activity)
                    .setTitle(titleRes)
                    .setMessage(messageRes)
                    .setPositiveButton(positiveButtonRes, listener)
                    .create()
                    .show();
            return false;
        }
        return true;
    }

    //触发刷新我的预订
    public static void notifyToRefreshOrderList() {
        EventBus.getDefault().post(new RecordUpdateEvent());
    }

    public static void showDialog(Context context, final TextView textView, final String[] items) {

        final Dialog dialog = new Dialog(context, R.style.DataSheet);
        LayoutInflater inflater = LayoutInflater.from(context);
        GridView gridView = (GridView) inflater.inflate(R.layout.dialog_car_prefix, null);
        gridView.setMinimumWidth(10000);
        // Grid 组件中定义了格子的数量,对应 columnWidth 属性
        gridView.setColumnWidth((context.getResources().getDisplayMetrics().widthPixels) / 8);

        gridView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                textView.setText(items[position]);
                dialog.dismiss();
            }
        });

        gridView.setAdapter(new ArrayAdapter(context, R.layout.grid_item_car_prefix, items));

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = -1000; // 新位置Y坐标
        lp.gravity = Gravity.BOTTOM;
        dialog.onWindowAttributesChanged(lp);

        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(gridView);
        dialog.show();

    }

    public static void showTipDialog(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.reservation_reservation_failure);
        builder.setMessage(message);
        builder.setNegativeButton(R.string.reservation_ok, null);
        builder.setCancelable(true);
        builder.show();
    }

    public static void showTipDialogWithoutTitle(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setNegativeButton(R.string.reservation_ok, null);
        builder.setCancelable(true);
        builder.show();
    }

    public static void showTipDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.reservation_reservation_failure);
        builder.setMessage(message);
        builder.setNegativeButton(R.string.reservation_ok, listener);
        builder.setCancelable(true);
        builder.show();
    }

    public static String[] generateHourArray(List<Long> timeStamp) {
        if (CollectionUtils.isEmpty(timeStamp)) {
            return new String[]{};
        }
        List<String> timeList = new ArrayList<>(timeStamp.size());
        for (Long time : timeStamp) {
            timeList.add(new SimpleDateFormat(timeFormat, Locale.CHINA).format(time));
        }

        List<String> hourList = new ArrayList<>(timeList.size()-1);
        for (int i = 0, size = timeList.size()-1; i < size; i ++) {
            hourList.add(generateDuration(timeList.get(i), timeList.get(i+1)));
        }

        return hourList.toArray(new String[0]);
    }

    /** The user's comments on reservations of the resource type: the comment center, on its waiting tab. */
    public static void gotoCommentPage(Activity activity, Byte resourceType) {
        CommentCenterActivity.actionActivity(activity, resourceType.longValue(), 0);
    }

    /** The mall's page to ask for invoices of reservations of the resource type, on the app's server. */
    public static void gotoInvoicePage(Activity activity, Byte resourceType) {
        UrlHandler.redirect(activity, StaticUtils.getServerBase() + "/mall/invoice?resourceType=" + resourceType);
    }

    /** The app's route to a meeting's detail. */
    public static String getMeetingDetailUrl(Activity activity, Long meetingId) {
        return "taltevo://meeting-reservation/detail?meetingId=" + meetingId;
    }
}
