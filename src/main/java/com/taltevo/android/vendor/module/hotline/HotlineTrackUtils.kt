package com.taltevo.android.vendor.module.hotline

import com.taltevo.android.app.ContextHelper
import com.taltevo.android.app.StringFog
import com.taltevo.android.sdk.track.ZlTrackSdk
import com.taltevo.android.sdk.track.event.ZlTrackEvent
import com.taltevo.android.tools.ZlTrackUtils
import com.taltevo.rest.common.TrueOrFalseFlag
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventBigType
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventType
import com.taltevo.rest.userBehavior.UserBehaviorDetailPageAccessType

class HotlineTrackUtils {

    companion object {
        @JvmStatic
        val page_custom_type = StringFog.decrypt("")

        // Fills the fields shared by every hotline tracking event
        fun applyCommonFields(event: ZlTrackEvent) {
            event.pageCustomType = page_custom_type
            event.eventType = UserBehaviorDetailEventType.APP.code
            event.productFormType = ZlTrackUtils.getProductFormType(ContextHelper.getCurrentLaunchpadType())
        }

        @JvmStatic
        fun trackPageViewEvent(title: String) {
            val event = ZlTrackEvent()
            event.title = title
            event.eventName = StringFog.decrypt("")
            event.eventEnName = StringFog.decrypt("")
            event.eventNo = StringFog.decrypt("")
            event.eventBigType = UserBehaviorDetailEventBigType.VIEW.code
            event.pageId = StringFog.decrypt("")
            event.sourcePageFlag = TrueOrFalseFlag.FALSE.code
            event.pageAccessType = UserBehaviorDetailPageAccessType.NORMAL.code
            applyCommonFields(event)
            ZlTrackSdk.get().track(event)
        }

        @JvmStatic
        fun trackTelephoneButtonClickEvent(title: String) {
            val event = ZlTrackEvent()
            event.title = title
            event.eventName = StringFog.decrypt("")
            event.eventEnName = StringFog.decrypt("")
            event.eventNo = StringFog.decrypt("")
            event.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
            event.pageId = StringFog.decrypt("")
            event.pageObjId = StringFog.decrypt("")
            applyCommonFields(event)
            ZlTrackSdk.get().track(event)
        }

        @JvmStatic
        fun trackHouseKeeperButtonClickEvent(title: String) {
            val event = ZlTrackEvent()
            event.title = title
            event.eventName = StringFog.decrypt("")
            event.eventEnName = StringFog.decrypt("")
            event.eventNo = StringFog.decrypt("")
            event.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
            event.pageId = StringFog.decrypt("")
            event.pageObjId = StringFog.decrypt("")
            applyCommonFields(event)
            ZlTrackSdk.get().track(event)
        }

        @JvmStatic
        fun trackSelectOfficeLocationEvent(title: String) {
            val event = ZlTrackEvent()
            event.title = title
            event.eventName = StringFog.decrypt("")
            event.eventEnName = StringFog.decrypt("")
            event.eventNo = StringFog.decrypt("")
            event.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
            event.pageId = StringFog.decrypt("")
            event.pageObjId = StringFog.decrypt("")
            applyCommonFields(event)
            ZlTrackSdk.get().track(event)
        }

        @JvmStatic
        fun trackQaAreaButtonClick(title: String) {
            val event = ZlTrackEvent()
            event.title = title
            event.eventName = StringFog.decrypt("")
            event.eventEnName = StringFog.decrypt("")
            event.eventNo = StringFog.decrypt("")
            event.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
            event.pageId = StringFog.decrypt("")
            event.pageObjId = StringFog.decrypt("")
            applyCommonFields(event)
            ZlTrackSdk.get().track(event)
        }
    }
}
