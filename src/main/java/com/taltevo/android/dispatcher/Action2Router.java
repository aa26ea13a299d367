package com.taltevo.android.dispatcher;

import android.net.Uri;

import com.taltevo.android.app.StringFog;
import com.taltevo.customsp.rest.rentalv2.admin.PayMode;
import com.taltevo.rest.common.AccessControlActionData;
import com.taltevo.rest.common.ActivityActionData;
import com.taltevo.rest.common.ActivityDetailActionData;
import com.taltevo.rest.common.ApplaunchAppActionData;
import com.taltevo.rest.common.BizDetailActionData;
import com.taltevo.rest.common.CheckInActivityActionData;
import com.taltevo.rest.common.DownAppActionData;
import com.taltevo.rest.common.ExchangeHallActionData;
import com.taltevo.rest.common.FamilyDetailActionData;
import com.taltevo.rest.common.GroupDetailActionData;
import com.taltevo.rest.common.HackerStudioActionData;
import com.taltevo.rest.common.MoreActionData;
import com.taltevo.rest.common.NavigationActionData;
import com.taltevo.rest.common.NewsActionData;
import com.taltevo.rest.common.OfficialActionData;
import com.taltevo.rest.common.OfficialActivityActionData;
import com.taltevo.rest.common.OfflineWebAppActionData;
import com.taltevo.rest.common.OpenMsgSessionActionData;
import com.taltevo.rest.common.PhoneCallActionData;
import com.taltevo.rest.common.PostByCategoryActionData;
import com.taltevo.rest.common.PostDetailActionData;
import com.taltevo.rest.common.PostNewActionData;
import com.taltevo.rest.common.SendMsgActionData;
import com.taltevo.rest.common.ThirdPartActionData;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.common.UserGroupActionData;
import com.taltevo.rest.launchpad.ActionType;
import com.taltevo.rest.portal.RentalInstanceConfig;
import com.taltevo.util.GsonJacksonDateAdapter;
import com.taltevo.util.GsonJacksonTimestampAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.sql.Timestamp;
import java.util.Date;

public class Action2Router {

    public static <T> T parseJson(String json, Class<T> classOfT) {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Date.class, new GsonJacksonDateAdapter());
        builder.registerTypeAdapter(Timestamp.class, new GsonJacksonTimestampAdapter());
        Gson gson = builder.create();
        return gson.fromJson(json, classOfT);
    }

    public static String action(byte code, String actionData) {
        return action(code, actionData, "");
    }

    public static String action(byte code, String actionData, String title) {
        String defaultUrl = StringFog.decrypt("");

        String url = null;

        switch (ActionType.fromCode(code)) {

            case NONE:
                url = StringFog.decrypt("");
                break;

            case NEWS: {
                url = StringFog.decrypt("");
                NewsActionData actionData_ = parseJson(actionData, NewsActionData.class);
                if (null == actionData_)
                    break;

                Route route = new Route(url)
                        .withParam(StringFog.decrypt(""), actionData_.getCategoryId())
                        .withParam(StringFog.decrypt(""), actionData_.getTimeWidgetStyle())
                        .withParam(StringFog.decrypt(""), title);
                url = route.build();
            }
                break;

            //更多按钮
            case MORE_BUTTON:
                url = StringFog.decrypt("");
                MoreActionData actionData_ = parseJson(actionData, MoreActionData.class);
                if (null == actionData_)
                    break;

                Route route = new Route(url);
                route.withParam(StringFog.decrypt(""), actionData_.getItemLocation());
                route.withParam(StringFog.decrypt(""), actionData_.getItemGroup());
                route.withParam(StringFog.decrypt(""), title);

                url = route.build();
                break;

            case ALL_BUTTON:
                url = StringFog.decrypt("");
                MoreActionData actionData31 = parseJson(actionData, MoreActionData.class);
                if (null == actionData31)
                    break;

                Route route31 = new Route(url);
                route31.withParam(StringFog.decrypt(""), actionData31.getItemLocation());
                route31.withParam(StringFog.decrypt(""), actionData31.getItemGroup());
                route31.withParam(StringFog.decrypt(""), title);

                url = route31.build();
                break;

            //通知
            case NOTICE:
                url = StringFog.decrypt("");
                url = new Route(url).withParam(StringFog.decrypt(""), title).build();
                break;

            //通讯录
            case CONTACTS:
                url = StringFog.decrypt("");
                break;


            case FILE_MANAGEMENT:
                url = StringFog.decrypt("");
                url = new Route(url).withParam(StringFog.decrypt(""), title).build();
                break;

            case NAVIGATION:
                url = StringFog.decrypt("");
                NavigationActionData actionData2 = parseJson(actionData, NavigationActionData.class);
                if (null == actionData2)
                    break;

                Route route2 = new Route(url)
                        .withParam(StringFog.decrypt(""), title)
                        .withParam(StringFog.decrypt(""), actionData2.getLayoutName())
                        .withParam(StringFog.decrypt(""), actionData2.getItemLocation())
                        .withParam(StringFog.decrypt(""), actionData2.getEntityTag());

                url = route2.build();
                break;

            //访问控制
            case ACLINK:
                url = StringFog.decrypt("");
                AccessControlActionData actionData3 = parseJson(actionData, AccessControlActionData.class);
                if (null == actionData3)
                    break;

                Route route3 = new Route(url)
                        .withParam(StringFog.decrypt(""), actionData3.getIsSupportSmart())
                        .withParam(StringFog.decrypt(""), actionData3.getIsSupportQR())
                        .withParam(StringFog.decrypt(""), actionData3.getIsSupportKeyShowing())
                        .withParam(StringFog.decrypt(""), actionData3.getIsHighlight())
                        .withParam(StringFog.decrypt(""), actionData3.getIsSupportFace())
                        .withParam(StringFog.decrypt(""), actionData3.getIsSupportLongRange())
                        .withParam(StringFog.decrypt(""), actionData3.getDoorId())
                        .withParam(StringFog.decrypt(""), actionData3.getHardwareId())
                        .withParam(StringFog.decrypt(""), title);

                url = route3.build();
                break;

            //远程开门
            case ACLINK_REMOTE_OPEN:
                url = StringFog.decrypt("");
                AccessControlActionData actionData4 = parseJson(actionData, AccessControlActionData.class);
                if (null == actionData4)
                    break;

                Route route4 = new Route(url)
                        .withParam(StringFog.decrypt(""), actionData4.getHardwareId())
                        .withParam(StringFog.decrypt(""), title);

                url = route4.build();
                break;

            case WORK_REPORT:
                url = StringFog.decrypt("");
                url = new Route(url).build();
                break;

            case ACTIVITY:
                url = StringFog.decrypt("");
                ActivityActionData actionData5 = parseJson(actionData, ActivityActionData.class);
                if (null == actionData5)
                    break;

                Route route5 = new Route(url);

                route5.withParam(StringFog.decrypt(""), actionData5.getScope());
                route5.withParam(StringFog.decrypt(""), actionData5.getPublishPrivilege());
                route5.withParam(StringFog.decrypt(""), actionData5.getLivePrivilege());
                route5.withParam(StringFog.decrypt(""), actionData5.getListStyle());
                route5.withParam(StringFog.decrypt(""), actionData5.getStyle());
                route5.withParam(StringFog.decrypt(""), actionData5.getCategoryId());
                route5.withParam(StringFog.decrypt(""), title);

                url = route5.build();
                break;

            case NEARBY_ACTIVITIES:
                url = StringFog.decrypt("");
                ActivityActionData actionData6 = parseJson(actionData, ActivityActionData.class);
                if (null == actionData6)
                    break;

                Route route6 = new Route(url);

                route6.withParam(StringFog.decrypt(""), actionData6.getScope());
                route6.withParam(StringFog.decrypt(""), actionData6.getCategoryId());
                route6.withParam(StringFog.decrypt(""), title);

                url = route6.build();
                break;

            //官方活动
            case OFFICIAL_ACTIVITY:
                url = StringFog.decrypt("");
                OfficialActivityActionData actionData7 = parseJson(actionData, OfficialActivityActionData.class);
                if (null == actionData7)
                    break;

                Route route7 = new Route(url).withParam(StringFog.decrypt(""), actionData7.getCategoryId());

                url = route7.build();
                break;

            case RENTAL:
                url = StringFog.decrypt("");
                RentalInstanceConfig config = parseJson(actionData, RentalInstanceConfig.class);
                if (null == config)
                    break;

                Route route13 = new Route(url)
                        .withParam(StringFog.decrypt(""), config.getResourceTypeId())
                        .withParam(StringFog.decrypt(""), config.getPageType())
                        .withParam(StringFog.decrypt(""), (byte) 0)
                        .withParam(StringFog.decrypt(""), config.getPayMode() == null ? PayMode.ONLINE_PAY.getCode() : config.getPayMode().byteValue())
                        .withParam(StringFog.decrypt(""), config.getLimitCommunityFlag() == null ? (byte) 0 : config.getLimitCommunityFlag().byteValue())
                        .withParam(StringFog.decrypt(""), title)
                        .withParam(StringFog.decrypt(""), config.getIdentify());

                url = route13.build();
                break;

            case NEWS_FLASH:
                url = StringFog.decrypt("");
                NewsActionData actionData11 = parseJson(actionData, NewsActionData.class);
                if (null == actionData11)
                    break;

                Route route11 = new Route(url).withParam(StringFog.decrypt(""), actionData11.getCategoryId())
                        .withParam(StringFog.decrypt(""), title);

                url = route11.build();
                break;

            case WIFI:
                url = StringFog.decrypt("");
                url = new Route(url).withParam(StringFog.decrypt(""), title).build();
                break;

            case MAKERZONE:
                url = StringFog.decrypt("");
                HackerStudioActionData actionData8 = parseJson(actionData, HackerStudioActionData.class);
                if (null == actionData8)
                    break;

                Route route8 = new Route(url);

                route8.withParam(StringFog.decrypt(""), actionData8.getType());
                route8.withParam(StringFog.decrypt(""), actionData8.getForumId());
                route8.withParam(StringFog.decrypt(""), actionData8.getCategoryId());
                route8.withParam(StringFog.decrypt(""), actionData8.getTag());
                route8.withParam(StringFog.decrypt(""), actionData8.getParentId());
                route8.withParam(StringFog.decrypt(""), title);

                url = route8.build();
                break;

            //车辆放行
            case PARKING_CLEARANCE:
                url = StringFog.decrypt("");
                url = new Route(url).withParam(StringFog.decrypt(""), title).build();
                break;

            case MY_APPROVAL:
                url = StringFog.decrypt("");
                break;

            case FLOW_TASKS:
                url = StringFog.decrypt("");
                break;

            case POST_DETAILS:
                url = StringFog.decrypt("");
                PostDetailActionData actionData9 = parseJson(actionData, PostDetailActionData.class);
                if (null == actionData9)
                    break;

                Route route9 = new Route(url)
                        .withParam(StringFog.decrypt(""), actionData9.getForumId())
                        .withParam(StringFog.decrypt(""), actionData9.getTopicId());

                url = route9.build();
                break;

            case POST_BY_CATEGORY:
                url = StringFog.decrypt("");
                PostByCategoryActionData actionData10 = parseJson(actionData, PostByCategoryActionData.class);
                if (null == actionData10)
                    break;

                Route route10 = new Route(url);

                route10.withParam(StringFog.decrypt(""), actionData10.getForumId());
                route10.withParam(StringFog.decrypt(""), actionData10.getEntityTag());
                route10.withParam(StringFog.decrypt(""), actionData10.getDisplayName());
                route10.withParam(StringFog.decrypt(""), actionData10.getContentCategory());
                route10.withParam(StringFog.decrypt(""), actionData10.getActionCategory());
                route10.withParam(StringFog.decrypt(""), actionData10.getOrganizationId());
                route10.withParam(StringFog.decrypt(""), actionData10.getCommunityId());
                route10.withParam(StringFog.decrypt(""), actionData10.getEmbeddedAppId());
                route10.withParam(StringFog.decrypt(""), actionData10.getExcludeCategories());

                url = route10.build();
                break;

            case POST_NEW:
                url = StringFog.decrypt("");
                PostNewActionData actionData12 = parseJson(actionData, PostNewActionData.class);
                if (null == actionData12)
                    break;

                Route route12 = new Route(url);

                route12.withParam(StringFog.decrypt(""), actionData12.getForumId());
                route12.withParam(StringFog.decrypt(""), actionData12.getActionCategory());
                route12.withParam(StringFog.decrypt(""), actionData12.getContentCategory());
                route12.withParam(StringFog.decrypt(""), actionData12.getEntityTag());
                route12.withParam(StringFog.decrypt(""), actionData12.getDisplayName());
                route12.withParam(StringFog.decrypt(""), actionData12.getCreatorEntityTag());
                route12.withParam(StringFog.decrypt(""), actionData12.getTargetEntityTag());
                route12.withParam(StringFog.decrypt(""), actionData12.getVisibleRegionType());
                route12.withParam(StringFog.decrypt(""), actionData12.getVisibleRegionId());
                route12.withParam(StringFog.decrypt(""), actionData12.getEmbedAppId());

                url = route12.build();
                break;

            case ACTIVITY_DETAIL:
                url = StringFog.decrypt("");
                ActivityDetailActionData actionData14 = parseJson(actionData, ActivityDetailActionData.class);
                if (null == actionData14)
                    break;

                Route route14 = new Route(url)
                        .withParam(StringFog.decrypt(""), actionData14.getForumId())
                        .withParam(StringFog.decrypt(""), actionData14.getTopicId());

                url = route14.build();
                break;

            case PARKENTERPRISE:
                url = StringFog.decrypt("");
                url = new Route(url).withParam(StringFog.decrypt(""), title).build();
                break;

            //服务联盟
            case SERVICEALLIANCE:
                url = StringFog.decrypt("");
                url = new Route(url).withParam(StringFog.decrypt(""), actionData).withParam(StringFog.decrypt(""), title).build();
                break;

            case EXCHANGE_HALL:
                url = StringFog.decrypt("");
                ExchangeHallActionData actionData15 = parseJson(actionData, ExchangeHallActionData.class);
                if (null == actionData15)
                    break;

                Route route15 = new Route(url)
                        .withParam(StringFog.decrypt(""), actionData15.getTag())
                        .withParam(StringFog.decrypt(""), actionData15.getCategoryId())
                        .withParam(StringFog.decrypt(""), title);

                url = route15.build();
                break;


            case LAUNCH_APP:
                url = StringFog.decrypt("");
                ApplaunchAppActionData actionData16 = parseJson(actionData, ApplaunchAppActionData.class);
                if (null == actionData16)
                    break;

                Route route16 = new Route(url)
                        .withParam(StringFog.decrypt(""), actionData16.getPkg())
                        .withParam(StringFog.decrypt(""), actionData16.getDownload());

                url = route16.build();
                break;

            case AUTH:
                url = StringFog.decrypt("");
                break;

            case PHONE_CALL:
                url = StringFog.decrypt("");
                PhoneCallActionData actionData17 = parseJson(actionData, PhoneCallActionData.class);

                if (actionData17 == null || actionData17.getCallPhones() == null || actionData17.getCallPhones().size() == 0)
                    break;

                Route route17 = new Route(url)
                        .withParam(StringFog.decrypt(""), actionData17.getCallPhones().get(0));

                url = route17.build();
                break;

            case PUNCH:
                url = StringFog.decrypt("");
                url = new Route(url).withParam(StringFog.decrypt(""), title).build();
                break;

            case ROUTER:
                RouterActionData actionData18 = parseJson(actionData, RouterActionData.class);
                if (null == actionData18)
                    break;
                url = actionData18.getUrl();
                break;

            case VIDEO_MEETING:
                url = StringFog.decrypt("");
                url = new Route(url).withParam(StringFog.decrypt(""), StringFog.decrypt(""))
                        .withParam(StringFog.decrypt(""), title)
                        .build();
                break;

            case CHECKIN_ACTIVITY:
                url = StringFog.decrypt("");
                CheckInActivityActionData actionData19 = parseJson(actionData, CheckInActivityActionData.class);
                if (null == actionData19)
                    break;

                Route route19 = new Route(url)
                        .withParam(StringFog.decrypt(""), actionData19.getForumId())
                        .withParam(StringFog.decrypt(""), actionData19.getTopicId())
                        .withParam(StringFog.decrypt(""), actionData19.getActivityId());

                url = route19.build();
                break;

            case OPEN_MSG_SESSION:
                url = StringFog.decrypt("");
                OpenMsgSessionActionData actionData20 = parseJson(actionData, OpenMsgSessionActionData.class);
                if (null == actionData20)
                    break;

                Route route20 = new Route(url);

                route20.withParam(StringFog.decrypt(""), actionData20.getDstChannel());
                route20.withParam(StringFog.decrypt(""), actionData20.getDstChannelId());
                route20.withParam(StringFog.decrypt(""), actionData20.getSrcChannel());
                route20.withParam(StringFog.decrypt(""), actionData20.getSrcChannelId());
                route20.withParam(StringFog.decrypt(""), actionData20.getSenderUid());

                url = route20.build();
                break;

            //发送消息
            case SEND_MSG:
                url = StringFog.decrypt("");
                SendMsgActionData actionData21 = parseJson(actionData, SendMsgActionData.class);
                if (null == actionData21)
                    break;

                Route route21 = new Route(url);

                route21.withParam(StringFog.decrypt(""), actionData21.getDstChannel());
                route21.withParam(StringFog.decrypt(""), actionData21.getDstChannelId());

                url = route21.build();
                break;

            //圈子
            case GROUP_DETAILS:
                url = StringFog.decrypt("");
                GroupDetailActionData actionData22 = parseJson(actionData, GroupDetailActionData.class);
                if (null == actionData22)
                    break;

                Route route22 = new Route(url);

                route22.withParam(StringFog.decrypt(""), actionData22.getGroupId());
                route22.withParam(StringFog.decrypt(""), actionData22.getInviterId());
                route22.withParam(StringFog.decrypt(""), actionData22.getPrivateFlag());
                route22.withParam(StringFog.decrypt(""), actionData22.getScanJoinUrl());

                url = route22.build();
                break;

            //用户圈子列表
            case USER_GROUPS:
                url = StringFog.decrypt("");
                UserGroupActionData actionData23 = parseJson(actionData, UserGroupActionData.class);
                if (null == actionData23)
                    break;

                Route route23 = new Route(url)
                        .withParam(StringFog.decrypt(""), actionData23.getPrivateFlag());

                url = route23.build();
                break;

            //圈子列表
            case LIST_GROUPS:
                url = StringFog.decrypt("");
                url = new Route(url).withParam(StringFog.decrypt(""), title).build();
                break;


            case FAMILY_DETAILS:
                url = StringFog.decrypt("");
                FamilyDetailActionData actionData24 = parseJson(actionData, FamilyDetailActionData.class);
                if (null == actionData24)
                    break;

                Route route24 = new Route(url)
                        .withParam(StringFog.decrypt(""), actionData24.getFamilyId())
                        .withParam(StringFog.decrypt(""), actionData24.getInviterId());

                url = route24.build();
                break;

            case BIZ_DETAILS:
                url = StringFog.decrypt("");
                BizDetailActionData actionData25 = parseJson(actionData, BizDetailActionData.class);
                if (null == actionData25)
                    break;

                Route route25 = new Route(url)
                        .withParam(StringFog.decrypt(""), actionData25.getUrl())
                        .withParam(StringFog.decrypt(""), title);

                url = route25.build();
                break;

            case OFFICIAL_URL:
                url = StringFog.decrypt("");
                OfficialActionData actionData28 = parseJson(actionData, OfficialActionData.class);
                if (null == actionData28)
                    break;

                Route route28 = new Route(url)
                        .withParam(StringFog.decrypt(""), actionData28.getUrl())
                        .withParam(StringFog.decrypt(""), title);

                url = route28.build();
                break;

            case NOTICE_MANAGERMENT:
                url = StringFog.decrypt("");
                url = new Route(url).withParam(StringFog.decrypt(""), title).build();
                break;

            case PAYSLIP:
                url = StringFog.decrypt("");
                url = new Route(url).withParam(StringFog.decrypt(""), title).build();
                break;

            case MEETING_OA:
                url = StringFog.decrypt("");
                url = new Route(url).withParam(StringFog.decrypt(""), title).build();
                break;

            case GENERAL_APPROVAL:
                url = StringFog.decrypt("");
                url = new Route(url).withParam(StringFog.decrypt(""), title).build();
                break;

            case COMMUNITY_MAP:
                url = StringFog.decrypt("");
                url = new Route(url).withParam(StringFog.decrypt(""), title).build();
                break;

            case SERVICE_HOT_LINE:
                url = StringFog.decrypt("");
                url = new Route(url).withParam(StringFog.decrypt(""), title).build();
                break;

            case CALENDAR_REMIND:
                url = StringFog.decrypt("");
                url = new Route(url).withParam(StringFog.decrypt(""), title).build();
                break;

            case PARK_BUS:
                url = StringFog.decrypt("");
                url = new Route(url).withParam(StringFog.decrypt(""), title).build();
                break;

            case QRCODE_SCAN:
                url = StringFog.decrypt("");
                break;

            case THIRDPART_URL:
                url = StringFog.decrypt("");
                ThirdPartActionData actionData26 = parseJson(actionData, ThirdPartActionData.class);
                if (null == actionData26)
                    break;

                Route route26 = new Route(url)
                        .withParam(StringFog.decrypt(""), actionData26.getUrl())
                        .withParam(StringFog.decrypt(""), actionData26.getDeclareFlag() == null ? TrueOrFalseFlag.FALSE.getCode() : actionData26.getDeclareFlag())
                        .withParam(StringFog.decrypt(""), title);

                url = route26.build();
                break;

            case DOWNLOAD_APP:
                url = StringFog.decrypt("");
                DownAppActionData actionData27 = parseJson(actionData, DownAppActionData.class);
                if (null == actionData27)
                    break;

                Route route27 = new Route(url)
                        .withParam(StringFog.decrypt(""), actionData27.getAndroidUrl())
                        .withParam(StringFog.decrypt(""), actionData27.getIosUrl());

                url = route27.build();
                break;


            case OFFLINE_WEBAPP:
                url = StringFog.decrypt("");
                OfflineWebAppActionData actionData30 = parseJson(actionData, OfflineWebAppActionData.class);
                if (null == actionData30)
                    break;

                Route route30 = new Route(url)
                        .withParam(StringFog.decrypt(""), actionData30.getRealm())
                        .withParam(StringFog.decrypt(""), actionData30.getEntryUrl());

                url = route30.build();
                break;

            default:
                break;
        }

        if (null == url)
            url = defaultUrl;

        return url;
    }

    public static class Route {

        public StringBuilder params;
        public String basePath;

        public Route(String basePath) {
            this.basePath = basePath;
            params = new StringBuilder();
        }

        public String build() {
            if (null == params || params.length() == 0) {
                return basePath;
            } else {
                return basePath + this.params.toString().replaceFirst(StringFog.decrypt(""), StringFog.decrypt(""));
            }
        }

        public Route withParam(String key, Object param) {
            params.append(StringFog.decrypt("")).append(key).append(StringFog.decrypt("")).append(Uri.encode(String.valueOf(param)));

            return this;
        }

        public Route withParam(String key, Object param, Object defaultParam) {
            if (null == param && null == defaultParam)
                return this;

            params.append(StringFog.decrypt("")).append(key).append(StringFog.decrypt(""));
            params.append(null == param ? Uri.encode(String.valueOf(defaultParam)) : Uri.encode(String.valueOf(param)));

            return this;
        }

    }

}
