package com.taltevo.android.modual.standardlaunchpad

import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.app.StringFog
import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadApp
import com.taltevo.android.sdk.track.ZlTrackSdk
import com.taltevo.android.sdk.track.event.ZlTrackEvent
import com.taltevo.android.tools.ZlTrackUtils
import com.taltevo.android.utils.Utils
import com.taltevo.rest.common.TrueOrFalseFlag
import com.taltevo.rest.launchpadbase.AppDTO
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventBigType
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventType
import com.taltevo.rest.userBehavior.UserBehaviorDetailPageAccessType

class LaunchPadTrackUtils {

    companion object {

        @JvmStatic
        fun trackComponentExpose(title: String?, appId: Long?, componentType: Int, productForm: Int = 2) {
            ZlTrackSdk.get().track(ZlTrackEvent().apply {
                namespaceId = TaltevoApp.getBaseConfig().namespace
                this.title = title
                this.appId = appId

                this.eventNo = componentType.toString()
                when (componentType) {
                    3 -> {
                        this.eventName = StringFog.decrypt("")
                        this.eventEnName = StringFog.decrypt("")
                    }
                    4 -> {
                        this.eventName = StringFog.decrypt("")
                        this.eventEnName = StringFog.decrypt("")
                    }
                    5 -> {
                        this.eventName = StringFog.decrypt("")
                        this.eventEnName = StringFog.decrypt("")
                    }
                    6 -> {
                        this.eventName = StringFog.decrypt("")
                        this.eventEnName = StringFog.decrypt("")
                    }
                    7 -> {
                        this.eventName = StringFog.decrypt("")
                        this.eventEnName = StringFog.decrypt("")
                    }
                    8 -> {
                        this.eventName = StringFog.decrypt("")
                        this.eventEnName = StringFog.decrypt("")
                    }
                    9 -> {
                        this.eventName = StringFog.decrypt("")
                        this.eventEnName = StringFog.decrypt("")
                    }
                    10 -> {
                        this.eventName = StringFog.decrypt("")
                        this.eventEnName = StringFog.decrypt("")
                    }
                    else -> {}
                }

                this.eventType = UserBehaviorDetailEventType.COMMON_EVENT.code
                this.eventBigType = UserBehaviorDetailEventBigType.EXPOSURE.code
                this.productFormType = ZlTrackUtils.getProductFormType(productForm)
                ZlTrackUtils.fillContextInfo(this)
            })
        }

        @JvmStatic
        fun trackItemClick(app: LaunchPadApp?, productForm: Int = 2) {
            if (app != null) {
                try {
                    ZlTrackSdk.get().track(ZlTrackEvent().apply {
                        namespaceId = TaltevoApp.getBaseConfig().namespace
                        this.title = app.name
                        this.moduleId = app.moduleId
                        this.appId = app.appId

                        this.eventNo = StringFog.decrypt("")
                        this.eventName = StringFog.decrypt("")
                        this.eventEnName = StringFog.decrypt("")
                        this.additionalIdentifier = StringFog.decrypt("") + app.appDTO.appId
                        this.eventType = UserBehaviorDetailEventType.COMMON_EVENT.code
                        this.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                        this.productFormType = ZlTrackUtils.getProductFormType(productForm)

                        ZlTrackUtils.fillContextInfo(this)
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun trackItemClick(dto: AppDTO?, productForm: Int = 2) {
            try {
                LaunchPadApp.wrap(dto).also {
                    trackItemClick(it, productForm)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 跟踪事件页面视图
         * @param title 事件标题
         * @param pageId 页面id
         * @param productForm 产品形态
         */
        @JvmStatic
        fun trackPageViewEvent(title: String?, pageId: String?, productForm: Int = 2) {
            ZlTrackSdk.get().track(ZlTrackEvent().also {
                it.namespaceId = TaltevoApp.getBaseConfig().namespace
                it.title = title
                it.eventNo = StringFog.decrypt("")
                if (productForm == 0) {
                    it.eventName = StringFog.decrypt("")
                    it.eventEnName = StringFog.decrypt("")
                } else {
                    it.eventName = StringFog.decrypt("")
                    it.eventEnName = StringFog.decrypt("")
                }
                it.eventType = UserBehaviorDetailEventType.COMMON_EVENT.code
                it.eventBigType = UserBehaviorDetailEventBigType.VIEW.code
                it.pageId = pageId
                it.pageAccessType = UserBehaviorDetailPageAccessType.NORMAL.code
                it.productFormType = ZlTrackUtils.getProductFormType(productForm)
                it.sourcePageFlag = TrueOrFalseFlag.TRUE.code
                ZlTrackUtils.fillContextInfo(it)
            })
        }

        /**
         * 启动页  页面视图
         */
        @JvmStatic
        fun trackLaunchpadView(title: String?) {
            trackPageViewEvent(if (Utils.isNullString(title)) StringFog.decrypt("") else title,
                StringFog.decrypt(""))
        }

        /**
         * Banner
         */
        @JvmStatic
        fun trackBannerClick(title: String? = "", productForm: Int = 2) {
            ZlTrackSdk.get().track(ZlTrackEvent().apply {
                namespaceId = TaltevoApp.getBaseConfig().namespace
                this.title = title
                this.eventNo = StringFog.decrypt("")
                this.eventName = StringFog.decrypt("")
                this.eventEnName = StringFog.decrypt("")

                this.eventType = UserBehaviorDetailEventType.COMMON_EVENT.code
                this.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                this.productFormType = ZlTrackUtils.getProductFormType(productForm)

                ZlTrackUtils.fillContextInfo(this)
            })
        }

        /**
         * Banner ItemView 曝光
         */
        @JvmStatic
        fun trackBannerItemExposure(title: String? = "", productForm: Int = 2) {
            ZlTrackSdk.get().track(ZlTrackEvent().apply {
                namespaceId = TaltevoApp.getBaseConfig().namespace
                this.title = title
                this.eventNo = StringFog.decrypt("")
                this.eventName = StringFog.decrypt("")
                this.eventEnName = StringFog.decrypt("")

                this.eventType = UserBehaviorDetailEventType.COMMON_EVENT.code
                this.eventBigType = UserBehaviorDetailEventBigType.EXPOSURE.code
                this.productFormType = ZlTrackUtils.getProductFormType(productForm)

                ZlTrackUtils.fillContextInfo(this)
            })
        }

        /**
         * 公告 内容曝光
         */
        @JvmStatic
        fun trackBulletinContentExposure(title: String? = "", productForm: Int = 2) {
            ZlTrackSdk.get().track(ZlTrackEvent().apply {
                namespaceId = TaltevoApp.getBaseConfig().namespace
                this.title = title
                this.eventNo = StringFog.decrypt("")
                this.eventName = StringFog.decrypt("")
                this.eventEnName = StringFog.decrypt("")

                this.eventType = UserBehaviorDetailEventType.COMMON_EVENT.code
                this.eventBigType = UserBehaviorDetailEventBigType.EXPOSURE.code
                this.productFormType = ZlTrackUtils.getProductFormType(productForm)

                ZlTrackUtils.fillContextInfo(this)
            })
        }
    }
}
