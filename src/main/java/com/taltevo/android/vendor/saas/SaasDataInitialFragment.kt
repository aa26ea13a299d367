package com.taltevo.android.vendor.saas

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.taltevo.aggregation.rest.GetPersonInfoCommand
import com.taltevo.aggregation.rest.GetUserRelatedAddressesCommand
import com.taltevo.android.R
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.app.LogonHelper
import com.taltevo.android.app.StringFog
import com.taltevo.android.app.mmkv.AppMMKV
import com.taltevo.android.app.mmkv.NamespaceMMKV
import com.taltevo.android.app.mmkv.UserInfoCache
import com.taltevo.android.app.mmkv.UserSystemInfoMMKV
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.cache.AddressCache
import com.taltevo.android.cache.CommunityCache
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.databinding.LayoutLaunchpadLoadingBinding
import com.taltevo.android.developer.ELog
import com.taltevo.android.events.license.LicenseExpireEvent
import com.taltevo.android.modual.address.standard.AddressHelper
import com.taltevo.android.modual.address.standard.AddressModel
import com.taltevo.android.modual.address.standard.CommunityHelper
import com.taltevo.android.modual.address.standard.CommunityModel
import com.taltevo.android.modual.workbench.WorkbenchHelper
import com.taltevo.android.push.PushPreferences
import com.taltevo.android.rest.namespace.GetNamespaceDetailRequest
import com.taltevo.android.rest.user.GetUserSystemInfoRequest
import com.taltevo.android.tools.StaticUtils
import com.taltevo.android.user.account.AccountInfoCompleteActivity
import com.taltevo.android.utils.manager.ToastManager
import com.taltevo.android.vendor.main.MainActivity
import com.taltevo.android.vendor.main.adapter.MainFragmentPagerAdapter
import com.taltevo.android.vendor.modual.address.event.AddressEvent
import com.taltevo.android.vendor.modual.address.rest.GetUserRelatedAddressRequest
import com.taltevo.android.vendor.modual.address.rest.ListAllCommunitiesWithAggregationRequest
import com.taltevo.android.vendor.modual.address.rest.base.UserRelatedBaseRequest
import com.taltevo.android.vendor.modual.address.ui.activity.SaasInitSwitchAddressActivity
import com.taltevo.android.vendor.saas.mmkv.SaasMMKV
import com.taltevo.android.vendor.saas.rest.SaasGetDomainInfoRequest
import com.taltevo.android.vendor.saas.rest.SaasGetLogonInfoRequest
import com.taltevo.android.vendor.saas.rest.SaasGetPersonInfo
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.tools.NetworkSdkPreferences
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.common.TrueOrFalseFlag
import com.taltevo.rest.community.ListAllCommunitiesWithAggregationCommand
import com.taltevo.rest.launchpadbase.LicenseNoticeStatus
import com.taltevo.rest.namespace.GetNamespaceDetailCommand
import com.taltevo.rest.user.SystemInfoCommand
import com.taltevo.rest.user.SystemInfoResponse
import com.taltevo.rest.user.SystemInfoRestResponse
import com.taltevo.rest.user.user.GetLogonInfoCommand
import com.taltevo.rest.user.user.UserInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description 初始化数据页
 */
class SaasDataInitialFragment : BaseFragment() {
    private lateinit var binding: LayoutLaunchpadLoadingBinding
    private var communitiesReady: Boolean = false
    private var addressesReady: Boolean = false
    private var addressCount: Int = 0
    private var communityCount: Int = 0

    private val REST_GET_DOMAIN_INFO = 0
    private val personInfoRequestId = 1
    private val namespaceRequestId = 2
    private val systemInfoRequestId = 3
    private val logonRequestId = 5
    private val relatedAddressRequestId = 6
    private val communityListRequestId = 7

    private val addressSwitchLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            requestRelatedAddressesAndCommunities()
        } else {
            showInitFailedDialog()
        }
    }
    private val initAddressSwitchLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            requestNamespaceDetail()
        } else {
            showInitFailedDialog()
        }
    }
    private var restCallback: RestCallback = object : RestCallback {
        override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
            when (request?.id) {
                REST_GET_DOMAIN_INFO -> init()
                personInfoRequestId -> {
                    val userInfo: UserInfo? = UserInfoCache.getUserInfo()
                    if (userInfo != null && !TextUtils.isEmpty(userInfo.getNickName())) {
                        onAccountInfoComplete()
                    } else {
                        AccountInfoCompleteActivity.request(activity, 2000)
                    }
                }
                logonRequestId -> requestNamespaceDetail()
                relatedAddressRequestId -> addressesReady = true
                communityListRequestId -> communitiesReady = true
                namespaceRequestId -> getUserSystemInfo()
                systemInfoRequestId -> {
                    val systemInfoRestResponse = response as SystemInfoRestResponse
                    UserSystemInfoMMKV.saveUserSystemInfo(
                        ModuleApplication.getContext(),
                        systemInfoRestResponse.response
                    )
                    AppMMKV.mMMKV.encode(
                        StringFog.decrypt(""),
                        systemInfoRestResponse.response.contentServer
                    )
                    NetworkSdkPreferences.saveString(
                        ModuleApplication.getContext(),
                        StringFog.decrypt(""),
                        systemInfoRestResponse.response.contentServer
                    )
                    val systemInfo: SystemInfoResponse? = systemInfoRestResponse.response
                    if (systemInfo != null && systemInfo.licenseNoticeStatus != null) {
                        val licenseNoticeStatus: Byte? = systemInfo.licenseNoticeStatus
                        if (licenseNoticeStatus != null && licenseNoticeStatus == LicenseNoticeStatus.EXPIRED.code) {
                            EventBus.getDefault().post(LicenseExpireEvent(systemInfo.expireDate))
                        }
                    }
                    if (UserSystemInfoMMKV.getConfigIndexCount(systemInfoRestResponse.response) <= 0
                        && MainFragmentPagerAdapter.getComboTypes().size <= 0
                    ) {
                        ToastManager.show(context, R.string.toast_empty_index)
                        showInitFailedDialog()
                    } else {
                        initializeDone()
                    }
                }
            }
            return true
        }

        override fun onRestError(request: RestRequestBase?, errorCode: Int, errorMessage: String?): Boolean {
            showInitFailedDialog()
            return true
        }

        override fun onRestStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {
            if (state == RestRequestBase.RestState.QUIT) {
                showInitFailedDialog()
            }
        }
    }

    /**
     * 初始化页面
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutLaunchpadLoadingBinding.inflate(inflater)
        return binding.root
    }

    /**
     * 销毁时注销监听
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * view创建后注册消息并请求域空间信息
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        requestDomainInfo()
    }

    /**
     * 如果已登录，请求个人信息
     */
    private fun init() {
        if (LogonHelper.isLoggedIn()) {
            val cmd = GetPersonInfoCommand()
            cmd.setPersonId(SaasMMKV.getUid())
            val request: RestRequestBase = SaasGetPersonInfo(context, cmd)
            request.setId(personInfoRequestId)
            request.restCallback = restCallback
            executeRequest(request.call())
        }else if(context==null){
            ELog.d(SaasDataInitialFragment::class.simpleName, StringFog.decrypt(""));
            showInitFailedDialog()
        }else {
            if(NamespaceMMKV.isAddressNamespaceIdValid()){
                requestNamespaceDetail()
            }else{
                initAddressSwitchLauncher.launch(Intent(context,SaasInitSwitchAddressActivity::class.java))
            }

        }
    }

    /**
     * 采集用户信息
     */
    private fun getUserSystemInfo() {
        val cmd = SystemInfoCommand()
        cmd.setDeviceIdentifier(StaticUtils.getDeviceId())
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace())
        cmd.setPusherIdentify(PushPreferences.getPushIdentify())
        val request: RestRequestBase = GetUserSystemInfoRequest(context, cmd)
        request.setId(systemInfoRequestId)
        request.restCallback = restCallback
        executeRequest(request.call())
    }

    /**
     * 初始化完成
     */
    private fun initializeDone() {
        binding.progressbar.visibility = View.GONE
        //通知MainActivity数据初始化完成
        if (activity != null) {
            (activity as MainActivity).onDataInitialDone()
        }
    }

    /**
     * 退出登录
     */
    fun logOffAndFinish() {
        LogonHelper.offLine(context)
        val activity = activity
        if (activity != null && !activity.isFinishing) {
            activity.finish()
        }
    }

    /**
     * 请求域空间信息
     */
    fun requestDomainInfo() {
        val request: RestRequestBase = SaasGetDomainInfoRequest(context)
        request.setId(REST_GET_DOMAIN_INFO)
        request.restCallback = restCallback
        executeRequest(request.call())
    }

    /**
     * 请求域空间详情
     */
    fun requestNamespaceDetail() {
        val cmd = GetNamespaceDetailCommand()
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace())
        val request: RestRequestBase = GetNamespaceDetailRequest(context, cmd)
        request.setId(namespaceRequestId)
        request.restCallback = restCallback
        executeRequest(request.call())
    }

    /**
     * 先选中园区和地址，然后请求登录
     */
    fun selectDefaultAddressAndRequestLogon() {
        if (addressesReady && communitiesReady) {
            //设置默认园区
            var community: CommunityModel? = CommunityHelper.getCurrent()
            if (community == null) { //工作台与地址缓存
                var address = WorkbenchHelper.getCurrent()
                if (address == null) {
                    address = AddressHelper.getCurrent()
                }
                if (address != null
                    && address.communityId != null
                    && (address.communityId == null || address.communityId != 0L)
                ) {
                    CommunityHelper.setCurrent(address.communityId)
                } else {
                    //地址列表中第一个有效园区的地址
                    val sortedAddress: AddressModel? = AddressCache.getActiveByNamespaceId(
                        context,
                        TaltevoApp.getBaseConfig().getNamespace()
                    )?.firstOrNull { addressModel ->
                        addressModel != null && addressModel.communityId != null && addressModel.communityId != 0L
                    }
                    var communityId: Long? = sortedAddress?.communityId
                    if (communityId == null) {
                        community = CommunityCache.getCommunitiesFromNamespaceIdOrderByCapitalPinyin(
                            context,
                            TaltevoApp.getBaseConfig().getNamespace()
                        )?.firstOrNull { communityModel ->
                            communityModel != null && communityModel.id != null && communityModel.id != 0L
                        }
                        if (community != null) {
                            communityId = community.id
                        }
                    }
                    CommunityHelper.setCurrent(communityId)
                }
            } else {
                //根据当前园区查询-支持工作台的地址，然后查询当前地址
                if (WorkbenchHelper.getCurrent() == null) {
                    val sortedAddress: AddressModel? =
                        AddressCache.getSupportWorkBenchValidAddressesByCommunityId(
                            context,
                            community.id
                        )?.firstOrNull { addressModel ->
                            addressModel != null && addressModel.id != 0L
                        }
                    WorkbenchHelper.setCurrent(sortedAddress)
                }
                //设置默认地址 优先选中工作台中的地址，再默认选中园区下地址的第一项
                if (AddressHelper.getCurrent() == null) {
                    var address = WorkbenchHelper.getCurrent()
                    if (address == null) {
                        val addresses: List<AddressModel> =
                            AddressCache.getOrganizationByCommunity(community.id)
                        address = addresses.firstOrNull()
                    }
                    AddressHelper.setCurrent(address)
                }
            }
            //请求登录信息
            val cmd = GetLogonInfoCommand()
            cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace())
            val request: RestRequestBase = SaasGetLogonInfoRequest(context, cmd)
            request.setId(logonRequestId)
            request.restCallback = restCallback
            executeRequest(request.call())
        }
    }

    /**
     * 请求用户相关的所有地址与园区列表
     */
    fun requestRelatedAddressesAndCommunities() {
        if (addressCount > 0) {
            addressesReady = true
        } else {
            val cmd = GetUserRelatedAddressesCommand()
            if (TaltevoApp.getBaseConfig().isSaas()) {
                cmd.setAggregationFlag(TrueOrFalseFlag.TRUE.getCode())
            } else {
                cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace())
                cmd.setAggregationFlag(TrueOrFalseFlag.FALSE.getCode())
            }
            cmd.setUserId(UserRelatedBaseRequest.getUserId());
            val request: RestRequestBase = GetUserRelatedAddressRequest(context, cmd)
            request.setId(relatedAddressRequestId)
            request.restCallback = restCallback
            executeRequest(request.call())
        }
        if (communityCount > 0) {
            communitiesReady = true
        } else {
            val cmd = ListAllCommunitiesWithAggregationCommand()
            if (TaltevoApp.getBaseConfig().isSaas()) {
                cmd.setAggregationFlag(TrueOrFalseFlag.TRUE.getCode())
            } else {
                cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace())
                cmd.setAggregationFlag(TrueOrFalseFlag.FALSE.getCode())
            }
            cmd.setPageSize(Int.MAX_VALUE - 1)
            val request: RestRequestBase = ListAllCommunitiesWithAggregationRequest(context, cmd)
            request.setId(communityListRequestId)
            request.restCallback = restCallback
            executeRequest(request.call())
        }
        selectDefaultAddressAndRequestLogon()
    }

    /**
     * 展示初始化数据失败提示对话框
     */
    fun showInitFailedDialog() {
        //设置标识
        AppMMKV.mMMKV.encode(StringFog.decrypt(""), true);
        val context = context
        if (context != null) {
            AlertDialog.Builder(context)
                .setTitle(R.string.prompt_dialog_title)
                .setMessage(R.string.account_initial_failed)
                .setNegativeButton(
                    R.string.button_exit_to_logon
                ) { _, _ -> logOffAndFinish() }
                .setPositiveButton(R.string.button_retry) { _, _ -> requestDomainInfo() }
                .setOnCancelListener { logOffAndFinish() }
                .create().show()
        }
    }

    /**
     * 本地已经存在用户昵称时触发，请求园区地址信息，然后请求登录信息
     */
    fun onAccountInfoComplete() {
        if(NamespaceMMKV.isAddressNamespaceIdValid()){
            requestRelatedAddressesAndCommunities()
        }else{
            val context = context
            if (context != null){
                addressSwitchLauncher.launch(Intent(context,SaasInitSwitchAddressActivity::class.java))
            }

        }

    }

    /**
     * 接收地址事件通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressEvent(event: AddressEvent) {
        if (!isAdded || isDetached) {
            return
        }
        if (event == AddressEvent.EVENT_UPDATE_ALL_COMMUNITY_LIST
            || event == AddressEvent.EVENT_UPDATE_RELATED_ADDRESS_LIST
        ) {
            addressCount = AddressCache.getAddressCount(context)
            communityCount = CommunityCache.getCommunityCount(context)
            selectDefaultAddressAndRequestLogon()
        }
    }

    companion object {
        const val REQUEST_GET_DOMAIN_INFO = 0
    }
}
