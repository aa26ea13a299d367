package com.taltevo.android.user.account

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.taltevo.android.R
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.app.LogonHelper
import com.taltevo.android.app.StringFog
import com.taltevo.android.app.actions.EHAction
import com.taltevo.android.app.mmkv.AppMMKV
import com.taltevo.android.app.mmkv.UserInfoCache
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.browser.oauth.UrlHandler
import com.taltevo.android.databinding.ActivityAccountSignInBinding
import com.taltevo.android.events.user.LogonEvent
import com.taltevo.android.push.PushPreferences
import com.taltevo.android.rest.user.GetAgreementProtocolRequest
import com.taltevo.android.rest.user.LogonRequest
import com.taltevo.android.sdk.share.tencent.wxapi.WXApi
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.explosionfield.ExplosionField
import com.taltevo.android.sdk.widget.expression.SmileyUtils
import com.taltevo.android.support.common.Vendor
import com.taltevo.android.tools.StaticUtils
import com.taltevo.android.user.account.event.AdminLogonVerificationCodeEvent
import com.taltevo.android.user.account.event.AdminLogonVerifiedEvent
import com.taltevo.android.user.account.rest.GetDoubleCheckSettingRequest
import com.taltevo.android.user.account.rest.GetUserRegisterSettingRequest
import com.taltevo.android.user.account.rest.LogonByCodeAndPassWordRequest
import com.taltevo.android.user.account.rest.SendCodeForLogonAppRequest
import com.taltevo.android.user.account.rest.SendCodeForLogonNewRequest
import com.taltevo.android.user.account.rest.VerificationCodeForAppLogonRequest
import com.taltevo.android.user.account.rest.WxAuthCallbackByAppRequest
import com.taltevo.android.user.account.widget.LinkCheckBox
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.utils.EncryptUtils
import com.taltevo.android.utils.TintUtils
import com.taltevo.android.utils.Utils
import com.taltevo.android.utils.manager.ToastManager
import com.taltevo.android.vendor.main.MainActivity
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.common.TrueOrFalseFlag
import com.taltevo.rest.region.RegionCodeDTO
import com.taltevo.rest.service_agreement.GetProtocolUrlResponse
import com.taltevo.rest.service_agreement.ServiceAgreementCommand
import com.taltevo.rest.user.GetUserRegisterSettingCommand
import com.taltevo.rest.user.user.CheckWxAuthIsBindPhoneRestResponse
import com.taltevo.rest.user.user.GetUserLogonSettingsCommand
import com.taltevo.rest.user.user.GetUserRegisterSettingResponse
import com.taltevo.rest.user.user.LogonCommand
import com.taltevo.rest.user.user.SendCodeForLogonCommand
import com.taltevo.rest.user.user.VerificationCodeForAppLogonCommand
import com.taltevo.rest.user.user.WxAuthBindPhoneType
import com.taltevo.rest.user.user.WxAuthCallBackCommand
import com.taltevo.user.rest.user.GetUserLogonSettingsRequest
import com.taltevo.user.rest.user.GetUserLogonSettingsRestResponse
import com.taltevo.user.rest.user.GetUserRegisterSettingRestResponse
import com.taltevo.user.rest.user.SafetyGetDoubleCheckSettingRestResponse
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 登录
 */
open class LogonFragment: BaseFragment(), RestCallback {

    open lateinit var mViewBinding: ActivityAccountSignInBinding

    /** 登录方式配置 */
    private var ldapLogonFlag: Byte? = TrueOrFalseFlag.FALSE.code
    private var passwordLogonFlag: Byte? = TrueOrFalseFlag.TRUE.code
    private var verifyCodeLogonFlag: Byte? = TrueOrFalseFlag.TRUE.code

    private var fromTourist = false
    open var mCurrentRegion: RegionCodeDTO? = null
    private var logonRouter: String? = null

    // 登录方式：0 - 验证码登录，1 - 密码登录，2 - LDAP登录，3 - 暗码登录
    private var logonMode = 0
    private var clickCount = 0
    private var explosionField: ExplosionField? = null
    private var pictureCodeVerifyHelper: PictureCodeVerifyHelper? = null

    private var phoneAccount: String? = null
    private var passwordAccount: String? = null
    private var usernameAccount: String? = null
    private var usernamePassword: String? = null
    private var vcodeSendTime: Long = 0
    private var vcodeSent = false

    //是否开启暗码登录
    private var doubleCheckStatus: Byte? = TrueOrFalseFlag.FALSE.code

    private val handler = Handler()
    private var protocolUrlResponse: GetProtocolUrlResponse? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = ActivityAccountSignInBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogonHelper.offLine(context)
        arguments?.run {
            fromTourist = getBoolean(KEY_FROM_TOURIST)
            logonRouter = getString(KEY_LOGON_ROUTER)
        }
        mViewBinding.root.setPadding(0, DensityUtils.getStatusBarHeight(getContext()), 0, 0)
        explosionField = ExplosionField.attach2Window(activity)
        mViewBinding.ivClose.visibility = if (fromTourist) View.VISIBLE else View.GONE
        context?.run {
            var drawable: Drawable = TintUtils.tintDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.uikit_navigator_logon_back_btn_normal
                ), ContextCompat.getColor(this, R.color.logon_back_icon_color)
            )!!
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            mViewBinding.ivClose.background = drawable
            mViewBinding.layoutImageLogo.imgLogo.setImageResource(R.drawable.ic_account_launcher)
            drawable = TintUtils.tintDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.logon_visitor_next_white_botton
                ), ContextCompat.getColor(this, R.color.logon_hangout_text_color)
            )!!
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            mViewBinding.tvHangout.setCompoundDrawables(null, null, drawable, null)
            mViewBinding.tvWxLogon.visibility = if (WXApi.isShowWechatLogin(this)) View.VISIBLE else View.GONE
            // 分隔线可见性
            mViewBinding.dividerThirdMethod.visibility = mViewBinding.tvWxLogon.visibility
        }

        mViewBinding.tvHangout.visibility = if (!fromTourist) View.VISIBLE else View.GONE
        activity?.run {
            window?.run {
                setBackgroundDrawable(null)
            }
        }

        mViewBinding.tvCopyright.text = Vendor.copyright()
        mViewBinding.checkBoxRememberPassword.setCompoundDrawables(LogonColorUtils.getProtocolCheckDrawable(context), null, null, null)
        mViewBinding.checkBoxRememberPassword.isChecked = UserInfoCache.isRememberPassword()

        val phoneRegion = UserInfoCache.getPhoneRegion()
        mCurrentRegion = RegionCodeDTO() .apply {
            code = phoneRegion
        }
        mCurrentRegion?.run {
            mViewBinding.tvRegionCode.text = LoginUtils.getRegionCodeDisplay(regionCode, code)
        }
        //国际区号配置
        LoginUtils.configRegionPickerVisible(mViewBinding.layoutRegionCode, mViewBinding.ivPhone, TaltevoApp.getBaseConfig().isSupportForeignPhone())

        mViewBinding.checkBoxProtocol.setCompoundDrawables(LogonColorUtils.getProtocolCheckDrawable(context), null, null, null)
        mViewBinding.tvProtocol.text = Html.fromHtml(getString(R.string.sign_up_checkbox_contract))
        mViewBinding.tvProtocol.movementMethod = LinkCheckBox.CustomLinkMovementMethod.getInstance()
        mViewBinding.tvProtocol.highlightColor = resources.getColor(android.R.color.transparent)
        val text = mViewBinding.tvProtocol.text
        if (text is Spannable) {
            val end = text.length
            val style = text.getSpans(
                0, end,
                URLSpan::class.java
            )
            val builder = SpannableStringBuilder(text)
            style.forEach {
                builder.setSpan(
                    ProtocolUrlSpan(it.url),
                    text.getSpanStart(it),
                    text.getSpanEnd(it),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            mViewBinding.tvProtocol.text = builder
        }
        // 验证码处理
        this.refreshVcodeCountdown()
        mViewBinding.checkBoxProtocol.setOnCheckedChangeListener { _, _ ->
            updateSignInButtonState()
        }
        mViewBinding.tvProtocol.setOnCheckedChangeListener {
            updateSignInButtonState()
        }
        mViewBinding.ivClose.setOnClickListener(mildClickListener)
        mViewBinding.layoutRegionCode.setOnClickListener(mildClickListener)
        mViewBinding.btnSignIn.setOnClickListener(mildClickListener)
        mViewBinding.tvPasswordForgetten.setOnClickListener(mildClickListener)
        mViewBinding.tvRegist.setOnClickListener(mildClickListener)
        mViewBinding.tvHangout.setOnClickListener(mildClickListener)
        mViewBinding.tvWxLogon.setOnClickListener(mildClickListener)
        mViewBinding.btnVcodeTriggle.setOnClickListener(mildClickListener)
        mViewBinding.ivEditPhone.setOnClickListener(mildClickListener)
        mViewBinding.btnAccountLogon.setOnClickListener(mildClickListener)
        mViewBinding.btnVerificationLogon.setOnClickListener(mildClickListener)
        mViewBinding.tvLdap.setOnClickListener(mildClickListener)
        mViewBinding.checkBoxRememberPassword.setOnCheckedChangeListener { _, checked ->
            UserInfoCache.setRememberPassword(checked)
        }
        mViewBinding.etPhone.addTextChangedListener(textWatcher)
        mViewBinding.etPassword.doAfterTextChanged {
            if (logonMode == 2) {
                usernamePassword = it?.toString()
            } else {
                passwordAccount = it?.toString()
            }
        }
        mViewBinding.etPassword.addTextChangedListener(textWatcher)
        mViewBinding.etVcode.addTextChangedListener(textWatcher)

        mViewBinding.layoutImageLogo.imgLogo.setOnClickListener { onLogoClick(it) }

        mViewBinding.tvCopyright.setOnClickListener { VendorHandler.gotoCopyright(activity) }
        context?.run {
            LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, IntentFilter(EHAction.EH_LOCAL_ACTION_WX_CALLBACK))
        }

        val request = GetDoubleCheckSettingRequest(requireContext())
        showProgressDialog(7)
        request.setRestCallback(object : RestCallback {
            override fun onRestComplete(base: RestRequestBase?, restResponse: RestResponseBase?): Boolean {
                val response = (restResponse as SafetyGetDoubleCheckSettingRestResponse).response
                doubleCheckStatus = response?.status

                if (TrueOrFalseFlag.TRUE.code == doubleCheckStatus) {
                    verifyCodeLogonFlag = TrueOrFalseFlag.FALSE.code
                    passwordLogonFlag = TrueOrFalseFlag.FALSE.code
                    ldapLogonFlag = TrueOrFalseFlag.FALSE.code
                    hideProgress()
                    initLogonMethod()
                } else {
                    getUserLogonSettings()
                }
                return true
            }

            override fun onRestError(base: RestRequestBase?, errorCode: Int, message: String?): Boolean {
                getUserLogonSettings()
                return false
            }

            override fun onRestStateChanged(base: RestRequestBase?, state: RestRequestBase.RestState?) {
                if (state == RestRequestBase.RestState.QUIT) {
                    getUserLogonSettings()
                }
            }
        })
        executeRequest(request.call())
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_SELECT_REGION -> {
                if (null == data || Activity.RESULT_OK != resultCode) {
                    return
                }
                mCurrentRegion = Gson().fromJson(data.getStringExtra(StringFog.decrypt("")), RegionCodeDTO::class.java)
                mViewBinding.tvRegionCode.text = mCurrentRegion?.regionCode

            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        context?.run {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver)
        }
    }

    override fun onRestError(base: RestRequestBase?, errorCode: Int, restErrorMessage: String?): Boolean {
        val msg = restErrorMessage
        when (base?.id) {
            REST_LOGON -> {
                if (errorCode == 500010) {
                    // 密码过期
                    showPasswordExpiredDialog()
                    LogonHelper.offLine(context)
                    mViewBinding.btnSignIn.updateState(1)
                } else if (errorCode == 600013) {
                    // 需要管理员登录校验
                    context?.let {
                        AdminLogonVerificationActivity.actionActivity(
                            it,
                            LoginUtils.getRegionCode(mCurrentRegion?.code),
                            mViewBinding.etPhone.text.toString()
                        )
                    }
                } else {
                    LogonHelper.offLine(context)
                    mViewBinding.btnSignIn.updateState(1)
                    showWarningTopTip(msg)
                }
                EventBus.getDefault().post(AdminLogonVerifiedEvent(false, msg))
                return true
            }

            REST_VERIFICATION_CODE_FOR_APP_LOGON, REST_LOGON_BY_CODE_AND_PASSWORD -> {
                if (errorCode == 500010) {
                    showPasswordExpiredDialog()
                } else {
                    showWarningTopTip(msg)
                }
                LogonHelper.offLine(context)
                mViewBinding.btnSignIn.updateState(1)
                return true
            }

            REST_WX_AUTH -> {
                if (errorCode == 500010) {
                    showPasswordExpiredDialog()
                } else {
                    showWarningTopTip(msg)
                }
                LogonHelper.offLine(context)
                return true
            }
        }
        return false
    }

    override fun onRestStateChanged(base: RestRequestBase?, state: RestRequestBase.RestState?) {
        when (base?.id) {
            REST_WX_AUTH -> {
                when (state) {
                    RestRequestBase.RestState.RUNNING -> {
                        showProgress(getString(R.string.get_wx_auth))
                    }
                    RestRequestBase.RestState.IDEL, RestRequestBase.RestState.DONE, RestRequestBase.RestState.QUIT -> {
                        hideProgress()
                    }
                    else -> {
                    }
                }
            }
            REST_SEND_CODE_FOR_LOGON, REST_SEND_CODE_FOR_LOGON_APP -> {
                when (state) {
                    RestRequestBase.RestState.RUNNING -> {
                        showProgressDialog(7)
                    }
                    RestRequestBase.RestState.IDEL, RestRequestBase.RestState.DONE, RestRequestBase.RestState.QUIT -> {
                        hideProgress()
                    }
                    else -> {
                    }
                }
            }
            REST_APP_AGREEMENT ,REST_GET_USER_REGISTER_SETTING->{
                when (state) {
                    RestRequestBase.RestState.RUNNING -> {
                        showProgressDialog(7)
                    }
                    RestRequestBase.RestState.IDEL, RestRequestBase.RestState.DONE, RestRequestBase.RestState.QUIT -> {
                        hideProgress()
                    }
                    else -> {
                    }
                }
            }
            REST_LOGON, REST_VERIFICATION_CODE_FOR_APP_LOGON, REST_LOGON_BY_CODE_AND_PASSWORD -> {
                when (state) {
                    RestRequestBase.RestState.RUNNING -> {
                        mViewBinding.btnSignIn.updateState(2)
                    }
                    RestRequestBase.RestState.IDEL, RestRequestBase.RestState.DONE, RestRequestBase.RestState.QUIT -> {
                        mViewBinding.btnSignIn.updateState(1)
                    }
                    else -> {
                    }
                }
            }

        }
    }

    override fun onRestComplete(base: RestRequestBase?, response: RestResponseBase?): Boolean {
        when (base?.id) {
            REST_LOGON, REST_VERIFICATION_CODE_FOR_APP_LOGON, REST_LOGON_BY_CODE_AND_PASSWORD -> {
                if (LogonHelper.isLoggedIn()) {
                    EventBus.getDefault().post(AdminLogonVerifiedEvent(true))
                    mViewBinding.btnSignIn.updateState(1)
                    EventBus.getDefault().post(LogonEvent(3))
                    activity?.run {
                        if (fromTourist) {
                            val intent = packageManager.getLaunchIntentForPackage(activity!!.packageName)
                            intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent?.putExtra(KEY_LOGON_ROUTER, logonRouter)
                            this@LogonFragment.startActivity(intent)
                        } else {
                            MainActivity.actionByLogon(context, logonRouter)
                            finish()
                        }
                    }
                } else {
                    showWarningTopTip(getStaticString(R.string.sign_in_failed))
                    EventBus.getDefault().post(AdminLogonVerifiedEvent(false, getStaticString(R.string.sign_in_failed)))
                }
                return true
            }

            REST_SEND_CODE_FOR_LOGON, REST_SEND_CODE_FOR_LOGON_APP -> {
                vcodeSent = true
                mViewBinding.etVcode.setText("")
                vcodeSendTime = System.currentTimeMillis()
                refreshVcodeCountdown()
                ToastManager.showToastLong(
                    context,
                    getString(R.string.vcode_has_send_to,
                        LoginUtils.getPhoneWithRegionCode(this.mCurrentRegion?.regionCode,
                            this.mCurrentRegion?.code, mViewBinding.etPhone.text.toString(), TaltevoApp.getBaseConfig().isSupportForeignPhone()))
                )
            }

            REST_APP_AGREEMENT->{
                protocolUrlResponse = (base as GetAgreementProtocolRequest).protocolUrlResponse
                UrlHandler.redirect(context, base.url)
            }

            REST_WX_AUTH -> {
                ToastManager.show(context, R.string.wx_auth_suc)
                AppMMKV.mMMKV.encode(StringFog.decrypt(""), true)
                val result = (response as CheckWxAuthIsBindPhoneRestResponse).response
                val wxType: WxAuthBindPhoneType? = WxAuthBindPhoneType.fromCode(result.bindType)
                if (wxType == WxAuthBindPhoneType.BIND) {
                    if (LogonHelper.isLoggedIn()) {
                        EventBus.getDefault().post(LogonEvent(3))
                        activity?.run {
                            if (fromTourist) {
                                val intent = packageManager.getLaunchIntentForPackage(activity!!.packageName)
                                intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                intent?.putExtra(KEY_LOGON_ROUTER, logonRouter)
                                this@LogonFragment.startActivity(intent)
                            } else {
                                MainActivity.actionByLogon(context, logonRouter)
                                finish()
                            }
                        }
                    } else {
                        showWarningTopTip(getStaticString(R.string.sign_in_failed))
                    }
                } else {
                    BindPhoneActivity.actionActivity(context, result.uid, fromTourist)
                }
            }

            REST_GET_USER_REGISTER_SETTING -> {
                val setting = (response as GetUserRegisterSettingRestResponse).response
                mViewBinding.tvRegist.visibility = if (TrueOrFalseFlag.fromCode(setting?.registNotAllowedFlag) == TrueOrFalseFlag.TRUE) View.GONE else View.VISIBLE
                setting?.run {
                    when ((base as GetUserRegisterSettingRequest).from) {
                        1 -> {
                            redirectToSignUp(this)
                        }
                        2 -> {
                            redirectToResetPassword(this)
                        }
                    }
                }
            }

        }
        return true;
    }

    private fun onLogoClick(view: View) {
        ++clickCount
        if (clickCount > 5) {
            clickCount = 0
            explosionField!!.explode(view, Runnable {
            })
        }
    }

    private val mildClickListener: MildClickListener = object : MildClickListener() {
        override fun onMildClick(v: View?) {
            when (v?.id) {
                R.id.iv_close -> {
                    activity?.finish()
                }

                R.id.layout_region_code -> {
                    ChoiceCountryAndRegionActivity.actionActivityForResult(this@LogonFragment, REQUEST_CODE_SELECT_REGION)
                }

                R.id.btn_sign_in -> {
                    hideSoftInputFromWindow()
                    if (check()) {
                        if (logonMode == 0) {
                            verificationCodeForAppLogonRequest()
                        }
                        if (logonMode == 1 || logonMode == 2) {
                            logon()
                        }
                        if (logonMode == 3) {
                            logonByCodeAndPassWord()
                        }
                    }
                }

                R.id.tv_password_forgetten -> {
                    getUserRegisterSettingReq(2)
                }

                R.id.tv_regist -> {
                    getUserRegisterSettingReq(1)
                }

                R.id.tv_hangout -> {
                    MainActivity.actionActivity(context)
                }

                R.id.tv_wx_logon -> {
                    logonByWX()
                }

                R.id.btn_vcode_triggle -> {
                    hideSoftInputFromWindow()
                    if (TextUtils.isEmpty(mViewBinding.etPhone.text)) {
                        showWarningTopTip(getStaticString(R.string.sign_up_no_phone))
                        return
                    }

                    if (LoginUtils.isChinaRegion(mViewBinding.tvRegionCode.text.toString())) {
                        if (!LoginUtils.checkPhone(mViewBinding.etPhone, activity)) {
                            return
                        }
                    }

                    if (null == pictureCodeVerifyHelper) {
                        pictureCodeVerifyHelper = PictureCodeVerifyHelper(context) {
                            sendCodeForLogonAppRequest()
                        }
                    }
                    pictureCodeVerifyHelper?.verify(
                        LoginUtils.getRegionCode(mCurrentRegion?.code),
                        mViewBinding.etPhone.text.toString()
                    )
                }

                R.id.iv_edit_phone -> {
                    vcodeSent = false
                    vcodeSendTime = 0
                    refreshVcodeCountdown()
                    SmileyUtils.showKeyBoard(context, mViewBinding.etPhone)
                    mViewBinding.etPhone.setSelection(mViewBinding.etPhone.text?.length ?: 0)
                }

                R.id.btn_account_logon -> {
                    if (logonMode != 1) {
                        showPasswordLogon()
                    }
                }

                R.id.btn_verification_logon -> {
                    if (logonMode != 0) {
                        showVerificationCodeLogon()
                    }
                }

                R.id.tv_ldap -> {
                    if (logonMode != 2) {
                        showLdapLogon()
                    }
                }
            }
        }
    }

    private fun showLdapLogon() {
        logonMode = 2
        mViewBinding.etPhone.removeTextChangedListener(phoneTextWatcher)
        run {
            mViewBinding.btnVerificationLogon.visibility =
                if (verifyCodeLogonFlag == TrueOrFalseFlag.TRUE.code) View.VISIBLE else View.GONE
            mViewBinding.btnAccountLogon.visibility =
                if (passwordLogonFlag == TrueOrFalseFlag.TRUE.code) View.VISIBLE else View.GONE
            //隐藏
            mViewBinding.tvLdap.visibility = View.GONE
            //更新用户名密码登录时的UI
            mViewBinding.tvVerificationLogonTip.visibility = View.GONE
            //params组件
            mViewBinding.layoutPasswordLogonInput.visibility = View.VISIBLE
            mViewBinding.layoutPasswordLogonButton.visibility = View.VISIBLE
            mViewBinding.layoutVerificationLogonInput.visibility = View.GONE
            //设置新的UI
            mViewBinding.ivPhone.setImageResource(R.drawable.logon_ad_icon)
            mViewBinding.etPhone.setText(usernameAccount)
            mViewBinding.etPhone.hint = getString(R.string.sign_in_username_hint)
            mViewBinding.etPhone.inputType = InputType.TYPE_CLASS_TEXT
            mViewBinding.etPassword.setText(usernamePassword)
        }
        updateSignInButtonState()
        animateFunctionsContainer()
        mViewBinding.etPhone.addTextChangedListener(phoneTextWatcher)
    }

    private fun showVerificationCodeLogon() {
        logonMode = 0
        mViewBinding.etPhone.removeTextChangedListener(phoneTextWatcher)
        run {
            mViewBinding.btnVerificationLogon.visibility = View.GONE
            mViewBinding.btnAccountLogon.visibility =
                if (passwordLogonFlag == TrueOrFalseFlag.TRUE.code) View.VISIBLE else View.GONE
            mViewBinding.tvLdap.visibility =
                if (ldapLogonFlag == TrueOrFalseFlag.TRUE.code) View.VISIBLE else View.GONE
            //更新验证码时的UI
            mViewBinding.tvVerificationLogonTip.visibility = View.VISIBLE
            //params组件
            mViewBinding.layoutPasswordLogonInput.visibility = View.GONE
            mViewBinding.layoutPasswordLogonButton.visibility = View.GONE
            mViewBinding.layoutVerificationLogonInput.visibility = View.VISIBLE
            //设置新的UI
            vcodeSent = false
            vcodeSendTime = 0
            mViewBinding.etVcode.setText("")
            mViewBinding.btnVcodeTriggle.setText(R.string.vcode_get)

            //以下设置UI
            mViewBinding.ivPhone.setImageResource(R.drawable.logon_cellphone_number_icon)
            mViewBinding.etPhone.setText(phoneAccount)
            mViewBinding.etPhone.hint = getString(R.string.sign_in_phone_hint)
            mViewBinding.etPhone.inputType = InputType.TYPE_CLASS_PHONE
            mViewBinding.etPassword.setText(passwordAccount)
        }
        updateSignInButtonState()
        animateFunctionsContainer()
        mViewBinding.etPhone.addTextChangedListener(phoneTextWatcher)
    }

    private fun showPasswordLogon() {
        logonMode = 1
        mViewBinding.etPhone.removeTextChangedListener(phoneTextWatcher)
        run {
            mViewBinding.btnVerificationLogon.visibility =
                if (verifyCodeLogonFlag == TrueOrFalseFlag.TRUE.code) View.VISIBLE else View.GONE
            mViewBinding.btnAccountLogon.visibility = View.GONE
            mViewBinding.tvLdap.visibility =
                if (ldapLogonFlag == TrueOrFalseFlag.TRUE.code) View.VISIBLE else View.GONE
            //更新密码登录时的UI
            mViewBinding.tvVerificationLogonTip.visibility = View.GONE
            //params组件
            mViewBinding.layoutPasswordLogonInput.visibility = View.VISIBLE
            mViewBinding.layoutPasswordLogonButton.visibility = View.VISIBLE
            mViewBinding.layoutVerificationLogonInput.visibility = View.GONE
            //以下设置UI
            mViewBinding.ivPhone.setImageResource(R.drawable.logon_cellphone_number_icon)
            mViewBinding.etPhone.setText(phoneAccount)
            mViewBinding.etPhone.hint = getString(R.string.sign_in_phone_hint)
            mViewBinding.etPhone.inputType = InputType.TYPE_CLASS_PHONE
            mViewBinding.etPassword.setText(passwordAccount)
        }
        updateSignInButtonState()
        animateFunctionsContainer()
        mViewBinding.etPhone.addTextChangedListener(phoneTextWatcher)
    }

    open fun verificationCodeForAppLogonRequest() {
        run {
            val command = VerificationCodeForAppLogonCommand()
            command.deviceIdentifier = StaticUtils.getDeviceId()
            command.logonSceneType = StringFog.decrypt("")
            command.namespaceId = TaltevoApp.getBaseConfig().getNamespace()
            command.phone = mViewBinding.etPhone.text.toString()
            command.regionCode = LoginUtils.getRegionCode(mCurrentRegion?.code)
            command.verificationCode = mViewBinding.etVcode.text.toString()
            command.pusherIdentify = PushPreferences.getPushIdentify()

            val request = VerificationCodeForAppLogonRequest(context, command)
            request.id = REST_VERIFICATION_CODE_FOR_APP_LOGON
            request.setRestCallback(this)
            executeRequest(request.call())
        }
    }

    open fun logon(code: String? = null) {
        val command = LogonCommand()
        command.userIdentifier = mViewBinding.etPhone.text.toString()
        if (logonMode != 2) {
            command.password = EncryptUtils.digestSHA256(mViewBinding.etPassword.text.toString())
        } else {
            command.password = mViewBinding.etPassword.text.toString()// LDAP登录时密码不加密
            command.ldapLogonFlag = TrueOrFalseFlag.TRUE.code
        }
        command.deviceIdentifier = StaticUtils.getDeviceId()
        command.namespaceId = TaltevoApp.getBaseConfig().getNamespace()
        command.regionCode = LoginUtils.getRegionCode(mCurrentRegion?.code)
        command.verificationCode = code

        val request = LogonRequest(context, command, mViewBinding.etPassword.text.toString())
        request.id = REST_LOGON
        request.setRestCallback(this)
        executeRequest(request.call()?.setIgnoreHistory(true))
    }

    private fun logonByCodeAndPassWord() {
        val command = VerificationCodeForAppLogonCommand()
        command.phone = mViewBinding.etPhone.text.toString()
        command.regionCode = LoginUtils.getRegionCode(mCurrentRegion?.code)
        command.verificationCode = mViewBinding.etVcode.text.toString()
        command.passWord = EncryptUtils.digestSHA256(mViewBinding.etPassword.text.toString())
        command.namespaceId = TaltevoApp.getBaseConfig().getNamespace()
        command.logonSceneType = StringFog.decrypt("")
        command.deviceIdentifier = StaticUtils.getDeviceId()
        command.pusherIdentify = PushPreferences.getPushIdentify()

        val request = LogonByCodeAndPassWordRequest(context, command, mViewBinding.etPassword.text.toString())
        request.id = REST_LOGON_BY_CODE_AND_PASSWORD
        request.setRestCallback(this)
        executeRequest(request.call()?.setIgnoreHistory(true))
    }

    //微信登录
    private fun logonByWX() {
        val api: IWXAPI? = WXApi.getInstance(context)
        val req = SendAuth.Req()
        req.scope = StringFog.decrypt("")
        req.state = StringFog.decrypt("")
        api?.sendReq(req)
    }

    open fun sendCodeForLogonRequest() {
        run {
            val command = SendCodeForLogonCommand()
            command.namespaceId = TaltevoApp.getBaseConfig().getNamespace()
            command.phone = mViewBinding.etPhone.text.toString()
            command.regionCode = LoginUtils.getRegionCode(mCurrentRegion?.code)

            val request: RestRequestBase = SendCodeForLogonNewRequest(context, command)
            request.id = REST_SEND_CODE_FOR_LOGON
            request.setRestCallback(this)
            executeRequest(request.call())
        }
    }

    private fun sendCodeForLogonAppRequest() {
        val command = SendCodeForLogonCommand()
        command.namespaceId = TaltevoApp.getBaseConfig().getNamespace()
        command.phone = mViewBinding.etPhone.text.toString()
        command.regionCode = LoginUtils.getRegionCode(mCurrentRegion?.code)

        val request: RestRequestBase = SendCodeForLogonAppRequest(context, command)
        request.id = REST_SEND_CODE_FOR_LOGON_APP
        request.setRestCallback(this)
        executeRequest(request.call())
    }

    private fun showPasswordExpiredDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.password_safety_dialog_title))
            .setMessage(getString(R.string.password_expired_dialog_message))
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.password_reset_now) { _, _ ->
                getUserRegisterSettingReq(2) }
            .setCancelable(false)
            .show()
    }

    private fun animateFunctionsContainer() {
        val transition = TransitionSet()
        transition.addTransition(ChangeBounds()).duration = 150
        TransitionManager.beginDelayedTransition(mViewBinding.functionsContainer, transition)
    }

    private val textWatcher: TextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            updateSignInButtonState()
        }
    }

    private val phoneTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            mViewBinding.btnVcodeTriggle.isEnabled = !Utils.isNullString(s)
            if (logonMode == 2) {
                usernameAccount = s?.toString()
            } else {
                phoneAccount = s?.toString()
            }
            mViewBinding.etPassword.setText("")
            mViewBinding.etVcode.setText("")
        }
    }

    private val wxShareReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            mViewBinding.tvWxLogon.postDelayed(Runnable {
                intent?.run {
                    getStringExtra(Constats.KEY_ACTION_RESULT).takeIf {
                        it == Constats.ACTION_RESULT_SUCCESS
                    }?.apply {
                        getStringExtra(Constats.KEY_ACTION_CODE)?.let {
                            wxAuth(it)
                        }
                    }
                }
            }, 100)
        }
    }

    private fun wxAuth(code: String) {
        val command = WxAuthCallBackCommand()
            .apply {
                this.code = code
                this.namespaceId = TaltevoApp.getBaseConfig().getNamespace()
                this.appId = StaticUtils.getAppIdWechat()
                this.deviceIdentifier = StaticUtils.getDeviceId()
                this.pusherIdentify = PushPreferences.getPushIdentify()
            }

        WxAuthCallbackByAppRequest(context, command).apply {
            setRestCallback(this@LogonFragment)
            setId(REST_WX_AUTH)
            executeRequest(call())
        }
    }


    /**
     * 根据缓存的登录方式和服务端配置选择登录方式
     */
    private fun initLogonMethod() {
        getUserRegisterSettingReq()

        val logonMethod = UserInfoCache.getLogonMethod()
        val account = UserInfoCache.getAccount()
        val passwrod = if (!TextUtils.isEmpty(account) && UserInfoCache.isRememberPassword()) UserInfoCache.getPassword() else null
        run setup@{
            //如果开启暗码登录，直接进入暗码登录状态
            if (TrueOrFalseFlag.TRUE == TrueOrFalseFlag.fromCode(doubleCheckStatus)) {
                if (logonMethod != 2) {
                    phoneAccount = account
                    passwordAccount = passwrod
                }
                logonMode = 3
                mViewBinding.etPhone.removeTextChangedListener(phoneTextWatcher)

                mViewBinding.btnVerificationLogon.visibility = View.GONE
                mViewBinding.btnAccountLogon.visibility = View.GONE
                mViewBinding.tvLdap.visibility = View.GONE

                //更新验证码时的UI
                mViewBinding.tvVerificationLogonTip.visibility = View.GONE

                //params组件
                mViewBinding.layoutPasswordLogonInput.visibility = View.VISIBLE
                mViewBinding.layoutPasswordLogonButton.visibility = View.VISIBLE
                mViewBinding.layoutVerificationLogonInput.visibility = View.VISIBLE

                //设置新的UI
                vcodeSent = false
                vcodeSendTime = 0
                mViewBinding.etVcode.setText("")
                mViewBinding.btnVcodeTriggle.setText(R.string.vcode_get)

                //以下设置UI
                mViewBinding.ivPhone.setImageResource(R.drawable.logon_cellphone_number_icon)
                mViewBinding.etPhone.setText(phoneAccount)
                mViewBinding.etPhone.hint = getString(R.string.sign_in_phone_hint)
                mViewBinding.etPhone.inputType = InputType.TYPE_CLASS_PHONE
                mViewBinding.etPassword.setText(passwordAccount)
                updateSignInButtonState()
                animateFunctionsContainer()
                mViewBinding.etPhone.addTextChangedListener(phoneTextWatcher)
                return@setup
            }
            if (0 == logonMethod) {
                if (TrueOrFalseFlag.TRUE.code == verifyCodeLogonFlag) {
                    phoneAccount = account
                    passwordAccount = passwrod
                    showVerificationCodeLogon()
                    return@setup
                }
            } else if (1 == logonMethod) {
                if (TrueOrFalseFlag.TRUE.code == passwordLogonFlag) {
                    phoneAccount = account
                    passwordAccount = passwrod
                    showPasswordLogon()
                    return@setup
                }
            } else if (2 == logonMethod) {
                if (TrueOrFalseFlag.TRUE.code == ldapLogonFlag) {
                    usernameAccount = account
                    usernamePassword = passwrod
                    showLdapLogon()
                    return@setup
                }
            }
            if (TrueOrFalseFlag.TRUE.code == verifyCodeLogonFlag) {
                if (logonMethod != 2) {
                    phoneAccount = account
                    passwordAccount = passwrod
                }
                showVerificationCodeLogon()
            } else if (TrueOrFalseFlag.TRUE.code == passwordLogonFlag) {
                if (logonMethod != 2) {
                    phoneAccount = account
                    passwordAccount = passwrod
                }
                showPasswordLogon()
            } else if (TrueOrFalseFlag.TRUE.code == ldapLogonFlag) {
                if (logonMethod == 2) {
                    usernameAccount = account
                    usernamePassword = passwrod
                }
                showLdapLogon()
            } else {
                if (logonMethod != 2) {
                    phoneAccount = account
                    passwordAccount = passwrod
                }
                showVerificationCodeLogon()
            }
        }
        // 有缓存账号时清除输入框焦点
        if (!TextUtils.isEmpty(account)) {
            mViewBinding.etPhone.clearFocus()
        }
    }

    private fun getUserLogonSettings() {

        val command = GetUserLogonSettingsCommand()
        command.namespaceId = TaltevoApp.getBaseConfig().getNamespace()
        val request = GetUserLogonSettingsRequest(requireContext(), command)
        request.setRestCallback(object : RestCallback {
            override fun onRestComplete(
                base: RestRequestBase?,
                restResponse: RestResponseBase?
            ): Boolean {
                if (restResponse is GetUserLogonSettingsRestResponse) {

                    val response = restResponse.response
                    ldapLogonFlag = response?.showLdapLogonFlag ?: ldapLogonFlag
                    passwordLogonFlag =
                        response?.passwordLogonFlag ?: TrueOrFalseFlag.FALSE.code
                    verifyCodeLogonFlag =
                        response?.verifycodeLogonFlag ?: TrueOrFalseFlag.FALSE.code

                    val ldapVisible = ldapLogonFlag == TrueOrFalseFlag.TRUE.code
                    if (ldapVisible) {
                        mViewBinding.tvLdap.visibility = View.VISIBLE
                        val notice = response?.ldapLogonNotice
                        if (!notice.isNullOrEmpty()) {
                            mViewBinding.tvLdap.text = notice
                        }
                    } else {
                        mViewBinding.tvLdap.visibility = View.GONE
                    }

                    mViewBinding.btnVerificationLogon.visibility =
                        if (verifyCodeLogonFlag == TrueOrFalseFlag.TRUE.code) View.VISIBLE else View.GONE
                    mViewBinding.btnAccountLogon.visibility =
                        if (passwordLogonFlag == TrueOrFalseFlag.TRUE.code) View.VISIBLE else View.GONE

                    initLogonMethod()
                }
                return true
            }

            override fun onRestError(
                base: RestRequestBase?,
                errorCode: Int,
                message: String?
            ): Boolean {
                initLogonMethod()
                return false
            }

            override fun onRestStateChanged(
                base: RestRequestBase?,
                state: RestRequestBase.RestState?
            ) {
                when (state) {
                    RestRequestBase.RestState.QUIT -> {
                        hideProgress()
                        initLogonMethod()
                    }
                    RestRequestBase.RestState.DONE -> hideProgress()
                    RestRequestBase.RestState.RUNNING -> showProgressDialog(7)
                    else -> {
                    }
                }
            }
        })
        executeRequest(request.call())
    }



    private fun updateSignInButtonState() {
        when (logonMode) {
            1, 2 -> {
                if (StaticUtils.isDebuggable()) {
                    mViewBinding.btnSignIn.updateState(1)
                } else if (!Utils.isNullString(mViewBinding.etPhone.text.toString()) &&
                    !Utils.isNullString(mViewBinding.etPassword.text.toString())
                ) {
                    mViewBinding.btnSignIn.updateState(1)
                } else {
                    mViewBinding.btnSignIn.updateState(0)
                }
            }

            0 -> {
                when {
                    !Utils.isNullString(mViewBinding.etPhone.text.toString()) &&
                        !Utils.isNullString(mViewBinding.etVcode.text.toString())
                    -> {
                        mViewBinding.btnSignIn.updateState(1)
                    }
                    else -> {
                        mViewBinding.btnSignIn.updateState(0)
                    }
                }
            }

            3 -> {
                if (!Utils.isNullString(mViewBinding.etPhone.text.toString()) &&
                    !Utils.isNullString(mViewBinding.etVcode.text.toString()) &&
                    !Utils.isNullString(mViewBinding.etPassword.text.toString())
                ) {
                    mViewBinding.btnSignIn.updateState(1)
                } else {
                    mViewBinding.btnSignIn.updateState(0)
                }
            }
        }
    }

    open fun getUserRegisterSettingReq(from: Int = 0) {
        val command = GetUserRegisterSettingCommand()
        command.namespaceId = TaltevoApp.getBaseConfig().getNamespace()
        val request = GetUserRegisterSettingRequest(context, command, from);
        request.id = REST_GET_USER_REGISTER_SETTING
        request.setRestCallback(this)
        executeRequest(request.call())
    }

    open fun redirectToResetPassword(restSettings: GetUserRegisterSettingResponse) {
        PasswordForgottenActivity.actionActivity(
            context,
            restSettings.passwordRegex,
            restSettings.passwordNoticeMsg
        );
    }

    open fun redirectToSignUp(restSettings: GetUserRegisterSettingResponse) {
        SignUpActivity.actionActivity(context, restSettings.passwordRegex, restSettings.passwordNoticeMsg, logonRouter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun adminLogonVerificationCodeEvent(event: AdminLogonVerificationCodeEvent) {
        if (isFinishing()) {
            return
        }
        logon(event.code)
    }

    private val countdownRunnable = Runnable {
        refreshVcodeCountdown()
    }

    private fun refreshVcodeCountdown() {
        if (isFinishing()) {
            return
        }
        val countdown = vcodeSendTime + 60 * 1000 - System.currentTimeMillis()
        if (countdown > 0) {
            mViewBinding.layoutRegionCode.isEnabled = false
            mViewBinding.etPhone.isEnabled = false
            mViewBinding.ivEditPhone.visibility = View.VISIBLE
            mViewBinding.btnVcodeTriggle.text = "${countdown / 1000}s"
            mViewBinding.btnVcodeTriggle.isEnabled = false
            handler.postDelayed(countdownRunnable, 500)
        } else {
            mViewBinding.layoutRegionCode.isEnabled = true
            mViewBinding.etPhone.isEnabled = true
            mViewBinding.ivEditPhone.visibility = View.GONE
            mViewBinding.btnVcodeTriggle.isEnabled = true
            if (vcodeSent) {
                mViewBinding.btnVcodeTriggle.setText(R.string.vcode_retry)
            } else {
                mViewBinding.btnVcodeTriggle.text = getString(R.string.vcode_get)
            }
        }
    }

    inner class ProtocolUrlSpan(private val url: String) : ClickableSpan() {

        override fun onClick(view: View) {
            if (protocolUrlResponse != null) {
                    UrlHandler.redirect(context, GetAgreementProtocolRequest.getProtocolUrl(protocolUrlResponse, url))
            } else {
                    getAgreements(url)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)

            context?.run {
                ds.color = ContextCompat.getColor(this, R.color.logon_protocol_link_text_color)
            }

            ds.isUnderlineText = true
        }
    }

    private fun getAgreements(url: String) {
            var command = ServiceAgreementCommand().apply {
                this.namespaceId = TaltevoApp.getBaseConfig().getLocalNamespace()
            }

            val request = GetAgreementProtocolRequest(context, command, url)
            request.id = REST_APP_AGREEMENT
            request.setRestCallback(this@LogonFragment)
            executeRequest(request.call())
    }

    private fun check(): Boolean {

        if (StaticUtils.isDebuggable() &&
            !Utils.isNullString(mViewBinding.etPhone.text.toString()) &&
            Utils.isNullString(mViewBinding.etPassword.text.toString())
        ) {
            mViewBinding.etPassword.setText(StringFog.decrypt(""))
        }

        if (TextUtils.isEmpty(mViewBinding.etPhone.getText())) {
            if (logonMode != 2) {
                showWarningTopTip(getStaticString(R.string.sign_up_no_phone))
            } else {
                showWarningTopTip(getStaticString(R.string.sign_up_no_username))
            }
            return false
        } else {
            if (logonMode != 2) {
                if (LoginUtils.isChinaRegion(mViewBinding.tvRegionCode.text.toString())) {
                    if (!LoginUtils.checkPhone(mViewBinding.etPhone, activity)) {
                        return false
                    }
                }
            }
        }

        when (logonMode) {
            0 -> {
                if (TextUtils.isEmpty(mViewBinding.etVcode.text)) {
                    showWarningTopTip(getStaticString(R.string.sign_up_no_vcode))
                    return false
                }
            }
            1, 2 -> {
                if (TextUtils.isEmpty(mViewBinding.etPassword.text)) {
                    showWarningTopTip(getStaticString(R.string.sign_in_no_password))
                    return false
                }
            }
            3 -> {
                if (TextUtils.isEmpty(mViewBinding.etPassword.text)) {
                    showWarningTopTip(getStaticString(R.string.sign_in_no_password))
                    return false
                }
                if (TextUtils.isEmpty(mViewBinding.etVcode.text)) {
                    showWarningTopTip(getStaticString(R.string.sign_up_no_vcode))
                    return false
                }
            }
        }

        if (!mViewBinding.tvProtocol.isChecked) {
            showWarningTopTip(getStaticString(R.string.sign_up_read_service_agreement_and_privacy_statement))
            return false
        }

        return true
    }

    companion object {
        const val REST_LOGON = 1
        const val REST_WX_AUTH = 2
        const val REST_GET_USER_REGISTER_SETTING = 3
        const val REST_SEND_CODE_FOR_LOGON = 5
        const val REST_VERIFICATION_CODE_FOR_APP_LOGON = 6
        const val REST_SEND_CODE_FOR_LOGON_APP = 7
        const val REST_LOGON_BY_CODE_AND_PASSWORD = 8
        @JvmField
        val KEY_FROM_TOURIST = StringFog.decrypt("")
        @JvmField
        val KEY_LOGON_ROUTER = StringFog.decrypt("")
        const val REST_APP_AGREEMENT =4;
        private const val REQUEST_CODE_SELECT_REGION = 101


        @JvmStatic
        fun newInstance(fromTourist: Boolean, logonRouter: String?): LogonFragment {
            val fragment = LogonFragment()

            val bundle = Bundle()
            bundle.putBoolean(KEY_FROM_TOURIST,fromTourist)
            bundle.putString(KEY_LOGON_ROUTER,logonRouter)
            fragment.arguments = bundle

            return  fragment
        }
    }
}
