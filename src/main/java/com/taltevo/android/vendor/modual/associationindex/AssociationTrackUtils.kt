package com.taltevo.android.vendor.modual.associationindex

import com.taltevo.android.app.StringFog
import com.taltevo.android.sdk.track.ZlTrackSdk
import com.taltevo.android.sdk.track.event.ZlTrackEvent
import com.taltevo.rest.common.TrueOrFalseFlag
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventBigType
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventType
import com.taltevo.rest.userBehavior.UserBehaviorDetailPageAccessType
import com.taltevo.rest.userBehavior.UserBehaviorDetailProductFormType

class AssociationTrackUtils {

    companion object {

        /**
         * 跟踪协会标签点击事件
         */
        @JvmStatic
        fun trackAssociationTabClickEvent(title: String?) {
            val event = ZlTrackEvent()
            event.namespaceId = NamespaceHelper.getCurrentNamespaceId()
            event.title = title
            event.eventNo = StringFog.decrypt("")
            event.eventName = StringFog.decrypt("")
            event.eventEnName = StringFog.decrypt("")
            event.eventType = UserBehaviorDetailEventType.COMMON_EVENT.code
            event.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
            event.productFormType = UserBehaviorDetailProductFormType.OTHER.code
            event.pageObjId = StringFog.decrypt("")

            ZlTrackSdk.get().track(event)
        }

        /**
         * 跟踪页面访问
         */
        @JvmStatic
        fun trackPageViewEvent(title: String?) {
            val event = ZlTrackEvent()
            event.namespaceId = NamespaceHelper.getCurrentNamespaceId()
            event.title = title
            event.eventNo = StringFog.decrypt("")
            event.eventName = StringFog.decrypt("")
            event.eventEnName = StringFog.decrypt("")
            event.eventType = UserBehaviorDetailEventType.COMMON_EVENT.code
            event.eventBigType = UserBehaviorDetailEventBigType.VIEW.code
            event.productFormType = UserBehaviorDetailProductFormType.OTHER.code
            event.pageId = StringFog.decrypt("")
            event.pageAccessType = UserBehaviorDetailPageAccessType.NORMAL.code
            event.sourcePageFlag = TrueOrFalseFlag.TRUE.code

            ZlTrackSdk.get().track(event)
        }
    }

}
