package com.taltevo.android.vendor.custom.innoplus

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.build.generated.outline.OutlineSupport
import app.ui.view.click.setOnThrottleClickListener
import com.taltevo.android.R
import com.taltevo.android.access.Access
import com.taltevo.android.access.AccessController
import com.taltevo.android.app.ContextHelper
import com.taltevo.android.app.LogonHelper
import com.taltevo.android.app.StringFog
import com.taltevo.android.app.mmkv.UserInfoCache
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.browser.oauth.UrlHandler
import com.taltevo.android.cache.observer.ChangeNotifier
import com.taltevo.android.cache.provider.CacheProvider
import com.taltevo.android.databinding.FragmentAccountForInnoplusBinding
import com.taltevo.android.developer.ELog
import com.taltevo.android.events.app.UserSystemInfoChangedEvent
import com.taltevo.android.modual.address.AddressOpenHelper
import com.taltevo.android.modual.address.standard.AddressHelper
import com.taltevo.android.modual.address.standard.CommunityHelper
import com.taltevo.android.router.Route
import com.taltevo.android.router.Router
import com.taltevo.android.sdk.glide.GlideApp
import com.taltevo.android.sdk.track.ZlTrackSdk
import com.taltevo.android.sdk.track.event.ZlTrackEvent
import com.taltevo.android.services.DataSync
import com.taltevo.android.support.wechat.WeChatHelper
import com.taltevo.android.user.UpdateUserCacheEvent
import com.taltevo.android.user.profile.MyProfileEditorActivity
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.utils.UrlUtils
import com.taltevo.android.vendor.custom.innoplus.rest.GetUserTreasureForRuiAnRequest
import com.taltevo.android.vendor.main.MainActivity
import com.taltevo.android.vendor.main.fragment.SettingsFragment
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.flow.FlowCaseLocationType
import com.taltevo.rest.group.GroupMemberStatus
import com.taltevo.rest.user.GetUserTreasureForRuiAnCommand
import com.taltevo.rest.user.GetUserTreasureForRuiAnResponse
import com.taltevo.rest.user.GetUserTreasureForRuiAnRestResponse
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventBigType
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventType
import com.taltevo.rest.userBehavior.UserBehaviorDetailProductFormType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 账号 Fragment
 */
class AccountForInnoPlusFragment : BaseFragment(), ChangeNotifier.ContentListener,
    AddressHelper.OnAddressChangedListener, CommunityHelper.OnCommunityChangedListener,
    RestCallback {
    companion object {
        val PAGE_ID = StringFog.decrypt("")
    }

    private var binding: FragmentAccountForInnoplusBinding? = null

    private var treasureResponse: GetUserTreasureForRuiAnResponse? = null

    override fun onAddressChanged() {
        if (activity == null || activity!!.isFinishing) {
            return
        }
        binding ?: return
        updateCompanyInfo()
    }

    override fun onCommunityChanged() {
        if (activity == null || activity!!.isFinishing) {
            return
        }
        binding ?: return
        treasureResponse = null // 重置数据
        updateCompanyInfo()
    }

    override fun onContentDirty(uri: Uri?) {
        if (activity == null || activity!!.isFinishing) {
            return
        }
        binding ?: return
        updateCompanyInfo()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAccountForInnoplusBinding.inflate(inflater, container, false) // 视图绑定
        return  binding!!.root
    }

    override fun onDestroyView() {
        CommunityHelper.removeOnCommunityChangedListener(this)
        AddressHelper.removeAddressListener(this)

        contentNotifier?.let {
            it.unregister()
            contentNotifier = null
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        binding = null
        super.onDestroyView()
    }

    override fun onRestComplete(base: RestRequestBase?, restResponse: RestResponseBase?): Boolean {
        hideProgress()
        when (base?.id) {
            1 -> {
                if (restResponse is GetUserTreasureForRuiAnRestResponse) {
                    if (restResponse.response != null && binding != null) {
                        treasureResponse = restResponse.response
                        binding!!.tvIntegral.text = treasureResponse?.point?.toString() ?: StringFog.decrypt("") // 积分
                        binding!!.tvCoupon.text = treasureResponse?.coupon?.toString() ?: StringFog.decrypt("") // 优惠券
                        val accountLevel = AccountLevel.fromLevel(treasureResponse?.vipLevelText) // 账户等级
                        // 处理账户等级
                        if (LogonHelper.isLoggedIn() && accountLevel != null) {
                            ELog.e(StringFog.decrypt(""), StringFog.decrypt("") + accountLevel)
                            binding!!.layoutAccountLevel.background.level = accountLevel.code
                            binding!!.tvMemberLevel.text = accountLevel.description
                            binding!!.tvMemberLevel.background.level = accountLevel.code
                            binding!!.layoutMemberLevelUpgrade.background.level = accountLevel.code
                            // 非银卡等级使用白色文字
                            if (accountLevel.code != AccountLevel.SILVER.code) {
                                binding!!.tvAccount.setTextColor(Color.WHITE)
                                binding!!.tvMemberLevel.setTextColor(Color.WHITE) // 修改“会员等级”字体颜色
                                binding!!.tvMemberLevelUpgrade.setTextColor(Color.WHITE) // 修改升级提示字体颜色
                                binding!!.tvMemberLevelUpgrade.setCompoundDrawablesWithIntrinsicBounds(R.drawable.innoplus_ic_account_level_upgrade_light, 0, 0, 0)
                            }
                            binding!!.tvMemberLevel.visibility = View.VISIBLE
                            if (accountLevel.code != AccountLevel.PLATINUM.code) {
                                binding!!.layoutMemberLevelUpgrade.visibility = View.VISIBLE
                            } else {
                                // 铂金会员无需提升
                                binding!!.layoutMemberLevelUpgrade.visibility = View.GONE
                            }
                            // 显示会员区域
                        } else {
                            binding!!.tvMemberLevel.visibility = View.GONE
                            binding!!.layoutMemberLevelUpgrade.visibility = View.GONE
                            // 隐藏会员区域
                        }
                    }
                }
            }
        }
        return true
    }

    override fun onRestError(base: RestRequestBase?, errorCode: Int, errorMsg: String?): Boolean {
        hideProgress()
        return false
    }

    override fun onRestStateChanged(base: RestRequestBase?, state: RestRequestBase.RestState?) {
        when (state) {
            RestRequestBase.RestState.RUNNING -> {
                if (base?.id == 1 && treasureResponse == null) {
                    // 仅数据为空时显示
                    showProgress(7)
                }
            }
            RestRequestBase.RestState.QUIT, RestRequestBase.RestState.DONE -> {
                hideProgress()
            }
            else -> {

            }
        }
    }

    override fun onResume() {
        super.onResume()
        DataSync.startService(context, 2)
        // 获取用户权益
        val getUserTreasureForRuiAnCommand = GetUserTreasureForRuiAnCommand()
        getUserTreasureForRuiAnCommand.communityId = CommunityHelper.getCommunityId()
        val getUserTreasureForRuiAnRequest = GetUserTreasureForRuiAnRequest(context, getUserTreasureForRuiAnCommand)
        getUserTreasureForRuiAnRequest.id = 1
        getUserTreasureForRuiAnRequest.restCallback = this
        executeRequest(getUserTreasureForRuiAnRequest.call())

        // 访问记录
        val zlTrackEvent = ZlTrackEvent()
        zlTrackEvent.namespaceId = OutlineSupport.getNamespaceId()
        zlTrackEvent.title = StringFog.decrypt("")
        zlTrackEvent.eventName = StringFog.decrypt("")
        zlTrackEvent.eventEnName = StringFog.decrypt("")
        zlTrackEvent.eventNo = StringFog.decrypt("")
        zlTrackEvent.eventType = UserBehaviorDetailEventType.COMMON_EVENT.code
        zlTrackEvent.eventBigType = UserBehaviorDetailEventBigType.VIEW.code
        zlTrackEvent.pageId = PAGE_ID
        zlTrackEvent.sourcePageFlag = 1.toByte()
        zlTrackEvent.pageAccessType = 1.toByte()
        ZlTrackSdk.get().track(zlTrackEvent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateUserCacheEvent(event: UpdateUserCacheEvent?) {
        event ?: return
        if (activity == null || activity!!.isFinishing) {
            return
        }
        binding ?: return
        updateCompanyInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserSystemInfoChanged(event: UserSystemInfoChangedEvent?) {
        event ?: return
        if (activity == null || activity!!.isFinishing) {
            return
        }
        binding ?: return
        updateCompanyInfo()
    }

    private var contentNotifier: ChangeNotifier? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding!!

        // 处理状态栏填充区域
        view.setPadding(
            0,
            if (activity is MainActivity) {
                DensityUtils.getStatusBarHeight(
                    activity
                )
            } else {
                0
            },
            0,
            0
        )
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        CommunityHelper.addOnCommunityChangedListener(this)
        AddressHelper.addAddressListener(this)
        contentNotifier = ChangeNotifier(activity, CacheProvider.CacheUri.ADDRESS, this).register()

        setTitle(R.string.personal_center)
        view.setPadding(0, DensityUtils.getStatusBarHeight(activity), 0, 0)

        // 填充用户数据
        val userInfo = UserInfoCache.getUserInfo()
        if (LogonHelper.isLoggedIn() && userInfo != null) {
            GlideApp.with(this)
                .load(userInfo.avatarUrl)
                .override(resources.getDimensionPixelSize(R.dimen.avatar_dash_board))
                .circleCrop()
                .placeholder(R.drawable.innoplus_ic_default_avatar)
                .into(binding.ivAvatar)
            binding.tvNickName.text = userInfo.nickName ?: ""
        } else {
            binding.ivAvatar.setImageResource(R.drawable.innoplus_ic_default_avatar)
            binding.tvNickName.text = getString(R.string.account_login)
        }

        updateCompanyInfo()

        // 点击事件
        binding.layoutUserInfo.setOnThrottleClickListener {
            if (AccessController.verify(activity, Access.AUTH)) {
                MyProfileEditorActivity.actionActivity(activity)
            }
            val zlTrackEvent = ZlTrackEvent()
            zlTrackEvent.namespaceId = OutlineSupport.getNamespaceId()
            zlTrackEvent.title = StringFog.decrypt("")
            zlTrackEvent.eventName = StringFog.decrypt("")
            zlTrackEvent.eventEnName = StringFog.decrypt("")
            zlTrackEvent.eventNo = StringFog.decrypt("")
            zlTrackEvent.eventType = UserBehaviorDetailEventType.COMMON_EVENT.code
            zlTrackEvent.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
            zlTrackEvent.pageId = StringFog.decrypt("")
            zlTrackEvent.productFormType = UserBehaviorDetailProductFormType.OTHER.code
            ZlTrackSdk.get().track(zlTrackEvent)
        }
        binding.tvCompanyInfo.setOnThrottleClickListener {
            AddressOpenHelper.actionActivity(
                activity,
                ""
            )
        }
        binding.layoutMember.setOnThrottleClickListener {
            // 跳转小程序
            treasureResponse?.let {
                if (!it.vipWxPath.isNullOrEmpty()) {
                    launchMiniProgram(it.vipWxPath ?: "")
                }
            }
            val zlTrackEvent = ZlTrackEvent()
            zlTrackEvent.namespaceId = OutlineSupport.getNamespaceId()
            zlTrackEvent.title = StringFog.decrypt("")
            zlTrackEvent.eventName = StringFog.decrypt("")
            zlTrackEvent.eventEnName = StringFog.decrypt("")
            zlTrackEvent.eventNo = StringFog.decrypt("")
            zlTrackEvent.eventType = UserBehaviorDetailEventType.COMMON_EVENT.code
            zlTrackEvent.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
            zlTrackEvent.pageId = StringFog.decrypt("")
            zlTrackEvent.productFormType = UserBehaviorDetailProductFormType.OTHER.code
            ZlTrackSdk.get().track(zlTrackEvent)
        }
        binding.layoutIntegral.setOnThrottleClickListener {
            // 跳转小程序
            treasureResponse?.let {
                if (!it.pointWxPath.isNullOrEmpty()) {
                    launchMiniProgram(it.pointWxPath ?: "")
                }
            }
            val zlTrackEvent = ZlTrackEvent()
            zlTrackEvent.namespaceId = OutlineSupport.getNamespaceId()
            zlTrackEvent.title = StringFog.decrypt("")
            zlTrackEvent.eventName = StringFog.decrypt("")
            zlTrackEvent.eventEnName = StringFog.decrypt("")
            zlTrackEvent.eventNo = StringFog.decrypt("")
            zlTrackEvent.eventType = UserBehaviorDetailEventType.COMMON_EVENT.code
            zlTrackEvent.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
            zlTrackEvent.pageId = StringFog.decrypt("")
            zlTrackEvent.productFormType = UserBehaviorDetailProductFormType.OTHER.code
            ZlTrackSdk.get().track(zlTrackEvent)
        }
        binding.layoutCoupon.setOnThrottleClickListener {
            // 跳转封装的 webView
            treasureResponse?.let {
                if (!it.couponUrl.isNullOrEmpty()) {
                    val url = it.couponUrl ?: ""
                    redirectUrl(url, getString(R.string.account_coupons))
                }
            }
            val zlTrackEvent = ZlTrackEvent()
            zlTrackEvent.namespaceId = OutlineSupport.getNamespaceId()
            zlTrackEvent.title = StringFog.decrypt("")
            zlTrackEvent.eventName = StringFog.decrypt("")
            zlTrackEvent.eventEnName = StringFog.decrypt("")
            zlTrackEvent.eventNo = StringFog.decrypt("")
            zlTrackEvent.eventType = UserBehaviorDetailEventType.COMMON_EVENT.code
            zlTrackEvent.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
            zlTrackEvent.pageId = StringFog.decrypt("")
            ZlTrackSdk.get().track(zlTrackEvent)
        }
        binding.layoutRedeemPoints.setOnThrottleClickListener {
            // 跳转小程序
            treasureResponse?.let {
                if (!it.pointExchangeWxPath.isNullOrEmpty()) {
                    launchMiniProgram(it.pointExchangeWxPath ?: "")
                }
            }
            trackItemClick(StringFog.decrypt(""), 1)
        }
        binding.layoutMyApply.setOnThrottleClickListener {
            if (AccessController.verify(
                    activity,
                    arrayOf(Access.AUTH)
                )
            ) {
                Router.open(
                    Route.Builder(activity)
                        .path(StringFog.decrypt(""))
                        .withParam(StringFog.decrypt(""), 0L)
                        .withParam(StringFog.decrypt(""), FlowCaseLocationType.PERSONAL_CENTER.code)
                        .withParam(StringFog.decrypt(""), getString(R.string.account_my_applications))
                        .build()
                )
            }
            trackItemClick(getString(R.string.account_my_applications), 2) // 我的申请
        }
        binding.layoutMyPost.setOnThrottleClickListener {
            if (AccessController.verify(activity, Access.AUTH)) {
                Router.open(Route.Builder(activity)
                    .path(StringFog.decrypt(""))
                    .withParam(StringFog.decrypt(""), getString(R.string.account_my_posts))
                    .build())
            }
            trackItemClick(getString(R.string.account_my_posts), 3) // 我的帖子
        }
        binding.layoutMyFavourites.setOnThrottleClickListener {
            if (AccessController.verify(activity, Access.AUTH)) {
                Router.open(Route.Builder(activity)
                    .path(StringFog.decrypt(""))
                    .withParam(StringFog.decrypt(""), getString(R.string.account_my_favourites))
                    .build())
            }
            trackItemClick(getString(R.string.account_my_favourites), 4) // 我的收藏
        }
        binding.layoutFeedback.setOnThrottleClickListener {
            // 跳转封装的 webView
            treasureResponse?.let {
                if (!it.suggestionFeedbackUrl.isNullOrEmpty()) {
                    val url = it.suggestionFeedbackUrl ?: ""
                    redirectUrl(url, getString(R.string.account_feedback))
                }
            }
            trackItemClick(getString(R.string.account_feedback), 5) // 意见反馈
        }
        binding.layoutSettings.setOnThrottleClickListener {
            // 跳转到设置页
            SettingsFragment.actionActivity(activity, getString(R.string.account_settings))
            trackItemClick(getString(R.string.account_settings), 6) // 系统设置
        }
    }

    // 解析链接中的参数并打开小程序
    private fun launchMiniProgram(url: String) {
        val uri = Uri.parse(url)
        val miniProgramId = uri.getQueryParameter(StringFog.decrypt(""))
        val miniProgramPath = uri.getQueryParameter(StringFog.decrypt(""))
        if (!miniProgramId.isNullOrEmpty() && !miniProgramPath.isNullOrEmpty()) {
            WeChatHelper.launchMiniProgram(miniProgramId, miniProgramPath, 0)
        }
    }

    // 带上应用上下文参数打开网页
    private fun redirectUrl(url: String, title: String) {
        val appContextUrlParams = ContextHelper.getAppContextUrlParams()
        UrlHandler.redirect(
            context,
            bundleOf(
                StringFog.decrypt("") to UrlUtils.appendParameters(url, appContextUrlParams),
                StringFog.decrypt("") to title,
            )
        )
    }

    // 更新公司信息
    fun updateCompanyInfo() {
        val userInfo = UserInfoCache.getUserInfo()
        if (LogonHelper.isLoggedIn() && userInfo != null) {
            // 有地址的用户，需要添加地址信息
            var address: String = ""
            val communityDTO = AddressHelper.getCurrent()
            if (communityDTO != null && communityDTO.status == GroupMemberStatus.ACTIVE.code) {
                if (!communityDTO.displayName.isNullOrEmpty()) {
                    address = communityDTO.displayName
                }
            }
            // 用户信息
            val occupation = userInfo.occupation
            if (!occupation.isNullOrEmpty()) {
                // 只有在有地址时需要加上“/”做拼接区分
                address = if (address.isEmpty()) {
                    occupation
                } else {
                    "$address/$occupation"
                }
            }
            binding!!.tvCompanyInfo.post {
                // 修改公司信息
                binding?.tvCompanyInfo?.text = address
            }
        } else {
            // 无用户信息时，清空公司信息
            binding!!.tvCompanyInfo.post {
                binding?.tvCompanyInfo?.text = ""
            }
        }
    }

    fun trackItemClick(title: String, index: Int) {
        // 点击访问记录
        val zlTrackEvent = ZlTrackEvent()
        zlTrackEvent.title = title
        zlTrackEvent.namespaceId = OutlineSupport.getNamespaceId()
        zlTrackEvent.eventName = StringFog.decrypt("")
        zlTrackEvent.eventEnName = StringFog.decrypt("")
        zlTrackEvent.eventNo = StringFog.decrypt("")
        zlTrackEvent.eventType = UserBehaviorDetailEventType.COMMON_EVENT.code
        zlTrackEvent.eventBigType = UserBehaviorDetailEventBigType.CLICK.code
        zlTrackEvent.pageId = PAGE_ID
        zlTrackEvent.productFormType = UserBehaviorDetailProductFormType.OTHER.code
        zlTrackEvent.additionalIdentifier = StringFog.decrypt("") + index
        ZlTrackSdk.get().track(zlTrackEvent)
    }
}
