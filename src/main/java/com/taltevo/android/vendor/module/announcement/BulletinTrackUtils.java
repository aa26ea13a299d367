/*
 * Sends user-behaviour events for bulletin pages. Both public methods start from the shared
 * event() builder, add the fields for a view or a click, and hand the event to the ZlTrackSdk
 * singleton.
 */
package com.taltevo.android.vendor.module.announcement;

import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.sdk.track.ZlTrackSdk;
import com.taltevo.android.sdk.track.event.ZlTrackEvent;
import com.taltevo.android.tools.ZlTrackUtils;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventBigType;
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventType;
import com.taltevo.rest.userBehavior.UserBehaviorDetailPageAccessType;

/**
 * Tracks the bulletin pages: their views and the clicks on them.
 */
public final class BulletinTrackUtils {

    /**
     * Private, so the class serves only as a holder of static methods.
     */
    private BulletinTrackUtils() {
    }

    public static void trackPageViewEvent(String title, String eventName, String eventEnName, String eventNo, String pageId) {
        ZlTrackEvent event = event(title, eventName, eventEnName, eventNo, pageId);
        // Page views are tagged VIEW, marked as not being a source page, and given NORMAL access.
        event.setEventBigType(UserBehaviorDetailEventBigType.VIEW.getCode());
        event.setSourcePageFlag(TrueOrFalseFlag.FALSE.getCode());
        event.setPageAccessType(UserBehaviorDetailPageAccessType.NORMAL.getCode());
        ZlTrackSdk.get().track(event);
    }

    public static void trackClickEvent(String title, String eventName, String eventEnName, String eventNo, String pageId,
                                       String pageObjId) {
        ZlTrackEvent event = event(title, eventName, eventEnName, eventNo, pageId);
        // Clicks carry CLICK and the clicked object's id, and set no source-page flag or access
        // type.
        event.setEventBigType(UserBehaviorDetailEventBigType.CLICK.getCode());
        event.setPageObjId(pageObjId);
        ZlTrackSdk.get().track(event);
    }

    /**
     * Fills the fields both kinds of event share: the texts, the page id, the APP event type and
     * the product form.
     */
    private static ZlTrackEvent event(String title, String eventName, String eventEnName, String eventNo, String pageId) {
        ZlTrackEvent event = new ZlTrackEvent();
        event.setTitle(title);
        event.setEventName(eventName);
        event.setEventEnName(eventEnName);
        event.setEventNo(eventNo);
        event.setPageId(pageId);
        event.setEventType(UserBehaviorDetailEventType.APP.getCode());
        // The product form is worked out from the launchpad type that is current at the moment of
        // tracking.
        event.setProductFormType(ZlTrackUtils.getProductFormType(ContextHelper.getCurrentLaunchpadType()));
        return event;
    }
}
