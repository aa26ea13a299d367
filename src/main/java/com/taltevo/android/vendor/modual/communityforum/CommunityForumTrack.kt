package com.taltevo.android.vendor.modual.communityforum

import com.taltevo.android.app.StringFog
import com.taltevo.android.sdk.track.ZlTrackSdk
import com.taltevo.android.sdk.track.event.ZlTrackEvent
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventBigType
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventType
import com.taltevo.rest.userBehavior.UserBehaviorDetailProductFormType
import shared.base.app.util.TextUtil

class CommunityForumTrack {
    companion object {
        @JvmStatic
        fun trackForumHomePageView(title: String) {
            val trackEvent = ZlTrackEvent()
            trackEvent.let {
                it.title = title
                it.namespaceId = TextUtil.getNamespaceId()
                it.moduleId = 288600L
                it.pageCustomType = StringFog.decrypt("")
                it.eventName = StringFog.decrypt("")
                it.eventEnName = StringFog.decrypt("")
                it.eventNo = StringFog.decrypt("")
                it.eventType = UserBehaviorDetailEventType.APP.code
                it.eventBigType = UserBehaviorDetailEventBigType.VIEW.code
                it.productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                it.pageId = StringFog.decrypt("")
            }
            ZlTrackSdk.get().track(trackEvent)
        }

        //帖子详情页
        @JvmStatic
        fun trackForumArticleDetailsView(title: String) {
            val trackEvent = ZlTrackEvent()
            trackEvent.let {
                it.title = title
                it.namespaceId = TextUtil.getNamespaceId()
                it.moduleId = 288600L
                it.pageCustomType = StringFog.decrypt("")
                it.eventName = StringFog.decrypt("")
                it.eventEnName = StringFog.decrypt("")
                it.eventNo = StringFog.decrypt("")
                it.eventType = UserBehaviorDetailEventType.APP.code
                it.eventBigType = UserBehaviorDetailEventBigType.VIEW.code
                it.productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                it.pageId = StringFog.decrypt("")
            }
            ZlTrackSdk.get().track(trackEvent)
        }

        //帖子标题点击
        @JvmStatic
        fun trackForumArticleTitleClick(title: String) {
            val trackEvent = ZlTrackEvent()
            trackEvent.let {
                it.title = title
                it.namespaceId = TextUtil.getNamespaceId()
                it.moduleId = 288600L
                it.pageCustomType = StringFog.decrypt("")
                it.eventName = StringFog.decrypt("")
                it.eventEnName = StringFog.decrypt("")
                it.eventNo = StringFog.decrypt("")
                it.eventType = UserBehaviorDetailEventType.APP.code
                it.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                it.productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                it.pageId = StringFog.decrypt("")
                it.pageObjId = StringFog.decrypt("")
            }
            ZlTrackSdk.get().track(trackEvent)
        }

        //动态详情页
        @JvmStatic
        fun trackForumDynamicDetailView(title: String) {
            val trackEvent = ZlTrackEvent()
            trackEvent.let {
                it.title = title
                it.namespaceId = TextUtil.getNamespaceId()
                it.moduleId = 288600L
                it.pageCustomType = StringFog.decrypt("")
                it.eventName = StringFog.decrypt("")
                it.eventEnName = StringFog.decrypt("")
                it.eventNo = StringFog.decrypt("")
                it.eventType = UserBehaviorDetailEventType.APP.code
                it.eventBigType = UserBehaviorDetailEventBigType.VIEW.code
                it.productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                it.pageId = StringFog.decrypt("")
            }
            ZlTrackSdk.get().track(trackEvent)
        }

        //动态标题点击
        @JvmStatic
        fun trackForumDynamicTitleClick(title: String) {
            val trackEvent = ZlTrackEvent()
            trackEvent.let {
                it.title = title
                it.namespaceId = TextUtil.getNamespaceId()
                it.moduleId = 288600L
                it.pageCustomType = StringFog.decrypt("")
                it.eventName = StringFog.decrypt("")
                it.eventEnName = StringFog.decrypt("")
                it.eventNo = StringFog.decrypt("")
                it.eventType = UserBehaviorDetailEventType.APP.code
                it.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                it.productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                it.pageId = StringFog.decrypt("")
                it.pageObjId = StringFog.decrypt("")
            }
            ZlTrackSdk.get().track(trackEvent)
        }

        //动态标签点击
        @JvmStatic
        fun trackForumForumDynamicTagsClick(title: String) {
            val trackEvent = ZlTrackEvent()
            trackEvent.let {
                it.title = title
                it.namespaceId = TextUtil.getNamespaceId()
                it.moduleId = 288600L
                it.pageCustomType = StringFog.decrypt("")
                it.eventName = StringFog.decrypt("")
                it.eventEnName = StringFog.decrypt("")
                it.eventNo = StringFog.decrypt("")
                it.eventType = UserBehaviorDetailEventType.APP.code
                it.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                it.productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                it.pageId = StringFog.decrypt("")
                it.pageObjId = StringFog.decrypt("")
            }
            ZlTrackSdk.get().track(trackEvent)
        }

        //主题页
        @JvmStatic
        fun trackForumTopicsPageView(title: String) {
            val trackEvent = ZlTrackEvent()
            trackEvent.let {
                it.title = title
                it.namespaceId = TextUtil.getNamespaceId()
                it.moduleId = 288600L
                it.pageCustomType = StringFog.decrypt("")
                it.eventName = StringFog.decrypt("")
                it.eventEnName = StringFog.decrypt("")
                it.eventNo = StringFog.decrypt("")
                it.eventType = UserBehaviorDetailEventType.APP.code
                it.eventBigType = UserBehaviorDetailEventBigType.VIEW.code
                it.productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                it.pageId = StringFog.decrypt("")
            }
            ZlTrackSdk.get().track(trackEvent)
        }

        //全部
        @JvmStatic
        fun trackForumFilterButtonAllClick() {
            val trackEvent = ZlTrackEvent()
            trackEvent.let {
                it.title = StringFog.decrypt("")
                it.namespaceId = TextUtil.getNamespaceId()
                it.moduleId = 288600L
                it.pageCustomType = StringFog.decrypt("")
                it.eventName =
                    StringFog.decrypt("")
                it.eventEnName =
                    StringFog.decrypt("")
                it.eventNo = StringFog.decrypt("")
                it.eventType = UserBehaviorDetailEventType.APP.code
                it.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                it.productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                it.pageId = StringFog.decrypt("")
                it.pageObjId = StringFog.decrypt("")
            }
            ZlTrackSdk.get().track(trackEvent)
        }

        //热度排序
        @JvmStatic
        fun trackForumFilterButtonHeatSortClick() {
            val trackEvent = ZlTrackEvent()
            trackEvent.let {
                it.title = StringFog.decrypt("")
                it.namespaceId = TextUtil.getNamespaceId()
                it.moduleId = 288600L
                it.pageCustomType = StringFog.decrypt("")
                it.eventName =
                    StringFog.decrypt("")
                it.eventEnName =
                    StringFog.decrypt("")
                it.eventNo = StringFog.decrypt("")
                it.eventType = UserBehaviorDetailEventType.APP.code
                it.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                it.productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                it.pageId = StringFog.decrypt("")
                it.pageObjId =
                    StringFog.decrypt("")
            }
            ZlTrackSdk.get().track(trackEvent)
        }

        //最新排序
        @JvmStatic
        fun trackForumFilterButtonLatestSortClick() {
            val trackEvent = ZlTrackEvent()
            trackEvent.let {
                it.title = StringFog.decrypt("")
                it.namespaceId = TextUtil.getNamespaceId()
                it.moduleId = 288600L
                it.pageCustomType = StringFog.decrypt("")
                it.eventName =
                    StringFog.decrypt("")
                it.eventEnName =
                    StringFog.decrypt("")
                it.eventNo = StringFog.decrypt("")
                it.eventType = UserBehaviorDetailEventType.APP.code
                it.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                it.productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                it.pageId = StringFog.decrypt("")
                it.pageObjId =
                    StringFog.decrypt("")
            }
            ZlTrackSdk.get().track(trackEvent)
        }

        //推荐
        @JvmStatic
        fun trackForumFilterButtonRecommendedClick() {
            val trackEvent = ZlTrackEvent()
            trackEvent.let {
                it.title = StringFog.decrypt("")
                it.namespaceId = TextUtil.getNamespaceId()
                it.moduleId = 288600L
                it.pageCustomType = StringFog.decrypt("")
                it.eventName =
                    StringFog.decrypt("")
                it.eventEnName =
                    StringFog.decrypt("")
                it.eventNo = StringFog.decrypt("")
                it.eventType = UserBehaviorDetailEventType.APP.code
                it.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                it.productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                it.pageId = StringFog.decrypt("")
                it.pageObjId =
                    StringFog.decrypt("")
            }
            ZlTrackSdk.get().track(trackEvent)
        }

        //文章
        @JvmStatic
        fun trackForumFilterButtonArticleClick() {
            val trackEvent = ZlTrackEvent()
            trackEvent.let {
                it.title = StringFog.decrypt("")
                it.namespaceId = TextUtil.getNamespaceId()
                it.moduleId = 288600L
                it.pageCustomType = StringFog.decrypt("")
                it.eventName =
                    StringFog.decrypt("")
                it.eventEnName =
                    StringFog.decrypt("")
                it.eventNo = StringFog.decrypt("")
                it.eventType = UserBehaviorDetailEventType.APP.code
                it.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                it.productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                it.pageId = StringFog.decrypt("")
                it.pageObjId =
                    StringFog.decrypt("")
            }
            ZlTrackSdk.get().track(trackEvent)
        }

        //关注
        @JvmStatic
        fun trackForumFilterButtonFollowClick() {
            val trackEvent = ZlTrackEvent()
            trackEvent.let {
                it.title = StringFog.decrypt("")
                it.namespaceId = TextUtil.getNamespaceId()
                it.moduleId = 288600L
                it.pageCustomType = StringFog.decrypt("")
                it.eventName =
                    StringFog.decrypt("")
                it.eventEnName =
                    StringFog.decrypt("")
                it.eventNo = StringFog.decrypt("")
                it.eventType = UserBehaviorDetailEventType.APP.code
                it.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                it.productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                it.pageId = StringFog.decrypt("")
                it.pageObjId =
                    StringFog.decrypt("")
            }
            ZlTrackSdk.get().track(trackEvent)
        }

        //动态
        @JvmStatic
        fun trackForumFilterButtonDynamicClick() {
            val trackEvent = ZlTrackEvent()
            trackEvent.let {
                it.title = StringFog.decrypt("")
                it.namespaceId = TextUtil.getNamespaceId()
                it.moduleId = 288600L
                it.pageCustomType = StringFog.decrypt("")
                it.eventName =
                    StringFog.decrypt("")
                it.eventEnName =
                    StringFog.decrypt("")
                it.eventNo = StringFog.decrypt("")
                it.eventType = UserBehaviorDetailEventType.APP.code
                it.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                it.productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                it.pageId = StringFog.decrypt("")
                it.pageObjId =
                    StringFog.decrypt("")
            }
            ZlTrackSdk.get().track(trackEvent)
        }

        //默认排序
        @JvmStatic
        fun trackForumFilterButtonDefaultSortClick() {
            val trackEvent = ZlTrackEvent()
            trackEvent.let {
                it.title =
                    StringFog.decrypt("")
                it.namespaceId = TextUtil.getNamespaceId()
                it.moduleId = 288600L
                it.pageCustomType = StringFog.decrypt("")
                it.eventName =
                    StringFog.decrypt("")
                it.eventEnName =
                    StringFog.decrypt("")
                it.eventNo = StringFog.decrypt("")
                it.eventType = UserBehaviorDetailEventType.APP.code
                it.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                it.productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                it.pageId = StringFog.decrypt("")
                it.pageObjId =
                    StringFog.decrypt("")
            }
            ZlTrackSdk.get().track(trackEvent)
        }

        //投票
        @JvmStatic
        fun trackForumFilterButtonVoteClick() {
            val trackEvent = ZlTrackEvent()
            trackEvent.let {
                it.title = StringFog.decrypt("")
                it.namespaceId = TextUtil.getNamespaceId()
                it.moduleId = 288600L
                it.pageCustomType = StringFog.decrypt("")
                it.eventName =
                    StringFog.decrypt("")
                it.eventEnName =
                    StringFog.decrypt("")
                it.eventNo = StringFog.decrypt("")
                it.eventType = UserBehaviorDetailEventType.APP.code
                it.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                it.productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                it.pageId = StringFog.decrypt("")
                it.pageObjId =
                    StringFog.decrypt("")
            }
            ZlTrackSdk.get().track(trackEvent)
        }

        //投票页
        @JvmStatic
        fun trackForumVotesPageView(title: String) {
            val trackEvent = ZlTrackEvent()
            trackEvent.let {
                it.title = title
                it.namespaceId = TextUtil.getNamespaceId()
                it.moduleId = 288600L
                it.pageCustomType = StringFog.decrypt("")
                it.eventName = StringFog.decrypt("")
                it.eventEnName = StringFog.decrypt("")
                it.eventNo = StringFog.decrypt("")
                it.eventType = UserBehaviorDetailEventType.APP.code
                it.eventBigType = UserBehaviorDetailEventBigType.VIEW.code
                it.productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                it.pageId = StringFog.decrypt("")
            }
            ZlTrackSdk.get().track(trackEvent)
        }

        //投票标题点击
        @JvmStatic
        fun trackForumVoteTitleClick(title: String) {
            val trackEvent = ZlTrackEvent()
            trackEvent.let {
                it.title = title
                it.namespaceId = TextUtil.getNamespaceId()
                it.moduleId = 288600L
                it.pageCustomType = StringFog.decrypt("")
                it.eventName = StringFog.decrypt("")
                it.eventEnName = StringFog.decrypt("")
                it.eventNo = StringFog.decrypt("")
                it.eventType = UserBehaviorDetailEventType.APP.code
                it.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                it.productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                it.pageId = StringFog.decrypt("")
                it.pageObjId = StringFog.decrypt("")
            }
            ZlTrackSdk.get().track(trackEvent)
        }

        //新建动态按钮点击
        @JvmStatic
        fun trackForumTheNewDynamicButtonClick() {
            val trackEvent = ZlTrackEvent()
            trackEvent.let {
                it.title = StringFog.decrypt("")
                it.namespaceId = TextUtil.getNamespaceId()
                it.moduleId = 288600L
                it.pageCustomType = StringFog.decrypt("")
                it.eventName =
                    StringFog.decrypt("")
                it.eventEnName =
                    StringFog.decrypt("")
                it.eventNo = StringFog.decrypt("")
                it.eventType = UserBehaviorDetailEventType.APP.code
                it.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                it.productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                it.pageId = StringFog.decrypt("")
                it.pageObjId =
                    StringFog.decrypt("")
            }
            ZlTrackSdk.get().track(trackEvent)
        }

        //新建投票按钮点击
        @JvmStatic
        fun trackForumTheNewVotingButtonClick() {
            val trackEvent = ZlTrackEvent()
            trackEvent.let {
                it.title = StringFog.decrypt("")
                it.namespaceId = TextUtil.getNamespaceId()
                it.moduleId = 288600L
                it.pageCustomType = StringFog.decrypt("")
                it.eventName =
                    StringFog.decrypt("")
                it.eventEnName =
                    StringFog.decrypt("")
                it.eventNo = StringFog.decrypt("")
                it.eventType = UserBehaviorDetailEventType.APP.code
                it.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                it.productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                it.pageId = StringFog.decrypt("")
                it.pageObjId =
                    StringFog.decrypt("")
            }
            ZlTrackSdk.get().track(trackEvent)
        }

        //主题点击
        @JvmStatic
        fun trackForumTopicsClick(title: String) {
            val trackEvent = ZlTrackEvent()
            trackEvent.let {
                it.title = title
                it.namespaceId = TextUtil.getNamespaceId()
                it.moduleId = 288600L
                it.pageCustomType = StringFog.decrypt("")
                it.eventName =
                    StringFog.decrypt("")
                it.eventEnName = StringFog.decrypt("")
                it.eventNo = StringFog.decrypt("")
                it.eventType = UserBehaviorDetailEventType.APP.code
                it.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
                it.productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.code
                it.pageId = StringFog.decrypt("")

            }
            ZlTrackSdk.get().track(trackEvent)
        }
    }

}
