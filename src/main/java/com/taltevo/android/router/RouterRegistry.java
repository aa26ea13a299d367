/*
 * Lists, in scan order, every class that Router searches for route annotations; Router never opens
 * a class that is not listed here, and when two entries share a path the earlier one wins.
 */
package com.taltevo.android.router;

import com.taltevo.android.vendor.module.meeting.activity.OAMeetingDetailActivity;
import com.taltevo.android.vendor.module.meeting.activity.OAMeetingEditActivity;

/**
 * The classes whose {@link com.taltevo.android.annotation.Router} routes the app knows.
 */
final class RouterRegistry {
    /**
     * Fully qualified names tell apart the two classes that are both named OrderDetailActivity.
     */
    static final Class<?>[] ROUTED_CLASSES = {
            com.taltevo.android.vendor.module.announcement.BulletinFragment.class,
            com.taltevo.android.vendor.module.announcement.BulletinHistoryFragment.class,
            OAMeetingEditActivity.class,
            OAMeetingDetailActivity.class,
            com.taltevo.android.vendor.module.rental.activity.OrderDetailActivity.class,
            com.taltevo.android.vendor.module.rental.vipparking.OrderDetailActivity.class,
            com.taltevo.android.vendor.modual.park.activity.CardRechargeRouterActivity.class,
    };

    private RouterRegistry() {
    }
}
