/*
 * Waits on the server for a QR-code logon to be scanned, then lets the signed-in user confirm or
 * cancel that logon. onCreate starts a five-minute Timer and the wait request (id 0). A successful
 * wait stores confirmLogonId and shows the confirm view, and requestLogon (id 1) then sends that
 * id with a flag and any verification code. Both requests report to onRestComplete and
 * onRestError, which branch on the request id and ignore results once the activity is finishing.
 * The timedOut flag is set by the timer, by error 10006 or by updateTimeOutView; it drops late
 * wait results and turns the logon button into a rescan action.
 */
package com.taltevo.android.user.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.taltevo.android.R
import com.taltevo.android.app.StringFog
import com.taltevo.android.app.mmkv.UserInfoCache
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.databinding.ActivityLogonByScanBinding
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar
import com.taltevo.android.support.qrcode.CaptureActivity
import com.taltevo.android.tools.StaticUtils
import com.taltevo.android.user.account.event.AdminLogonVerificationCodeEvent
import com.taltevo.android.user.account.event.AdminLogonVerifiedEvent
import com.taltevo.android.user.account.rest.SignalQrCodeLogonScanEventRequest
import com.taltevo.android.user.account.rest.SignalQrCodeScanEventRequest
import com.taltevo.android.utils.Utils
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.user.user.QrCodeLogonUserInfoCommand
import com.taltevo.rest.user.user.WaiteQRCodeScanCommand
import com.taltevo.user.rest.user.WaitQrCodeScanRestResponse

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.Timer
import java.util.TimerTask

class LogonByScanActivity : BaseFragmentActivity(), UiProgress.Callback, RestCallback {

    companion object {
        /**
         * The same key writes the extra in actionActivity and reads it in onCreate.
         */
        val EXTRA_LOGON_ID = StringFog.decrypt("KwcsIw0LFhoIIwcnPg==")

        @JvmStatic
        fun actionActivity(activity: Activity, qrCodeLogonId : String) {
            val intent = Intent(activity, LogonByScanActivity::class.java)
            intent.putExtra(EXTRA_LOGON_ID, qrCodeLogonId)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.dialog_bottom_in, R.anim.activity_open_exit)
        }
    }

    /**
     * Sent with the wait request. confirmLogonId stays null until a wait response supplies it, so
     * a logon request sent before then carries a null id.
     */
    private var qrCodeLogonId : String? = null
    private var confirmLogonId : String? = null

    private lateinit var binding: ActivityLogonByScanBinding
    private lateinit var progress: UiProgress

    private var timer: Timer? = null
    /**
     * Once true it stays true for the life of this activity; no code resets it.
     */
    private var timedOut = false

    /**
     * Delivered on the main thread. It resends the confirmation (flag 1) with the code carried by
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun adminLogonVerificationCodeEvent(event: AdminLogonVerificationCodeEvent) {
        if (isFinishing) return
        requestLogon(1.toByte(), event.code)
    }

    // confirmLogonFlag: 1 confirms the logon, 0 cancels it
    private fun requestLogon(confirmLogonFlag: Byte, verificationCode: String?) {
        // Only a confirm sets the button to state 2, and a cancel leaves it alone. onRestError
        // sets it back to 1 when the request fails.
        if (confirmLogonFlag == 1.toByte()) {
            binding.viewLogonByScanConfirm.btnLogon.updateState(2)
        }
        val command = QrCodeLogonUserInfoCommand()
        command.confirmLogonId = confirmLogonId
        command.userId = UserInfoCache.getUid()
        command.confirmLogonFlag = confirmLogonFlag
        command.verificationCode = verificationCode
        val request = SignalQrCodeLogonScanEventRequest(this@LogonByScanActivity, command)
        // Id 1 sends the response to the logon branch of onRestComplete and onRestError.
        request.id = 1
        request.setRestCallback(this)
        executeRequest(request.call())
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_close_enter, R.anim.dialog_bottom_out)
    }

    /**
     * Returns the first cached phone. It returns null when there is no user info, no phone list,
     * or the list is empty.
     */
    private fun getPhone(): String? {
        var phone: String? = null
        val userInfo = UserInfoCache.getUserInfo()
        if (userInfo?.phones != null) {
            val size = userInfo.phones?.size
            if (size != null && size > 0) {
                phone = userInfo.phones!![0]
            }
        }
        return phone
    }

    /**
     * Works like getPhone, but returns the first cached region code.
     */
    private fun getRegionCode(): Int? {
        var regionCode: Int? = null
        val userInfo = UserInfoCache.getUserInfo()
        if (userInfo?.regionCodes != null) {
            val size = userInfo.regionCodes?.size
            if (size != null && size > 0) {
                regionCode = userInfo.regionCodes!![0]
            }
        }
        return regionCode
    }

    private fun waitForQrCodeScan() {
        progress.loading()
        val command = WaiteQRCodeScanCommand()
        command.qrCodeLogonId = qrCodeLogonId
        val request = SignalQrCodeScanEventRequest(this@LogonByScanActivity, command)
        // Id 0 sends the results to the wait branch of the callbacks.
        request.id = 0
        request.setRestCallback(this)
        executeRequest(request.call())
    }

    /**
     * Sends a cancel (flag 0) and closes without waiting. Because the activity is then finishing,
     * its response is dropped by the isFinishing checks.
     */
    override fun onBackPressed() {
        requestLogon(0.toByte(), null)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLogonByScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 5分钟没有扫描则超时
        timer = Timer()
        // 5 * 60 * 1000 = 300000 ms. timerTask fires once at that point, whether or not a scan has
        // arrived.
        timer?.schedule(timerTask, (5 * 60 * 1000).toLong())
        qrCodeLogonId = intent?.getStringExtra(EXTRA_LOGON_ID)
        val navigationBar = navigationBar
        navigationBar?.run {
            homeBackStyle = ZlNavigationBar.HomeBackStyle.CLOSE
            setShowDivider(false)
            setBackgroundColor(ContextCompat.getColor(this@LogonByScanActivity, R.color.bg_white))
            title = ""
        }
        binding.viewLogonByScanConfirm.btnCancel.setOnClickListener(mildClickListener)
        binding.viewLogonByScanConfirm.btnLogon.setOnClickListener(mildClickListener)
        binding.viewLogonByScanInvalidation.btnKnow.setOnClickListener(mildClickListener)
        // progress must exist before waitForQrCodeScan calls progress.loading().
        progress = UiProgress(this, this)
        progress.attach(binding.layoutContainer, binding.layoutContent)
        waitForQrCodeScan()
    }

    override fun onHomeBackClick(): Boolean {
        onBackPressed()
        return true
    }

    override fun onRestStateChanged(base: RestRequestBase?, state: RestRequestBase.RestState?) {

    }

    override fun onRestComplete(base: RestRequestBase?, response: RestResponseBase?): Boolean {
        if (isFinishing) {
            return true
        }
        // Id 0 is the wait request and id 1 is the logon request.
        when (base?.id) {
            0 -> {
                if (timedOut) {
                    // 前端超时后，如果再请求成功，不处理
                    return true
                }
                // The cast assumes that id 0 only comes from SignalQrCodeScanEventRequest.
                response as WaitQrCodeScanRestResponse
                val dto = response.response
                if (dto != null && !Utils.isNullString(dto.confirmLogonId)) {
                    confirmLogonId = dto.confirmLogonId
                    binding.viewLogonByScanConfirm.root.visibility = View.VISIBLE
                    binding.viewLogonByScanConfirm.tvError.visibility = View.GONE
                    // Shows the server base with the part that matches the regex removed.
                    binding.viewLogonByScanConfirm.tvUrl.text = StaticUtils.getServerBase().replaceFirst(StringFog.decrypt("ch0bOBlUdVoTJB0aKgZVY0ZH").toRegex(), "")
                    binding.viewLogonByScanInvalidation.root.visibility = View.GONE
                    progress.loadingSuccess()
                } else {
                    progress.apiError()
                }
            }
            1 -> {
                val request = base as SignalQrCodeLogonScanEventRequest
                // Only a confirmed logon posts success; a cancel just closes the screen.
                if (request.confirmLogonFlag != null && request.confirmLogonFlag == 1.toByte()) {
                    // 扫码登录成功
                    EventBus.getDefault().post(AdminLogonVerifiedEvent(true))
                }
                finish()
            }
        }
        return true
    }

    override fun onRestError(base: RestRequestBase?, errorCode: Int, errorDescription: String?): Boolean {
        if (isFinishing) {
            return true
        }
        when (base?.id) {
            0 -> {
                if (timedOut) {
                    // 前端超时后，如果再请求失败，不处理
                    return true
                }
                // When the wait request itself reports 10006, the invalidation view is shown, and
                // its button only closes the screen.
                if (errorCode == 10006) { // 等待扫码超时
                    timedOut = true
                    binding.viewLogonByScanInvalidation.root.visibility = View.VISIBLE
                    binding.viewLogonByScanConfirm.root.visibility = View.GONE
                    progress.loadingSuccess()
                    return true
                }
                progress.apiError()
            }
            1 -> {
                // Resets the button to state 1 so the user can try again.
                binding.viewLogonByScanConfirm.btnLogon.updateState(1)
                hideProgress()
                // Every failed logon request is posted with its error code before the
                // code-specific handling runs.
                EventBus.getDefault().post(AdminLogonVerifiedEvent(false, null, errorCode))
                when (errorCode) {
                    // Shows the timeout state on the confirm view, so the logon button then
                    // reopens the scanner.
                    10006 -> { // 扫码超时，重新扫
                        updateTimeOutView()
                    }
                    600013 -> {
                        // Opens the verification screen with the first cached region code and
                        // phone, either of which may be null.
                        AdminLogonVerificationActivity.actionActivity(this@LogonByScanActivity, getRegionCode(), getPhone())
                        return true
                    }
                }
            }
        }
        // The errors handled above return true. All other paths return false, including other
        // logon codes, logon 10006 and wait errors other than 10006.
        return false
    }

    /**
     * Runs on the Timer's thread, so the view update is posted to the UI thread.
     */
    private val timerTask = object : TimerTask() {
        override fun run() {
            runOnUiThread { updateTimeOutView() }
        }
    }

    override fun onStop() {
        super.onStop()
        // The timer is released only when the activity is finishing; a plain stop leaves it
        // scheduled.
        if (isFinishing && timer != null) {
            timer!!.cancel();
            timer!!.purge();
            timer = null;
        }
    }

    /**
     * All three retry hooks of UiProgress restart the wait request.
     */
    override fun todoAfterEmpty() {
        waitForQrCodeScan()
    }

    override fun todoAfterError() {
        waitForQrCodeScan()
    }

    override fun todoAfterNetworkBlocked() {
        waitForQrCodeScan()
    }

    private val mildClickListener = object : MildClickListener() {
        override fun onMildClick(v: View?) {
            when (v?.id) {
                R.id.btn_cancel -> onBackPressed()
                // If the screen has timed out, the button opens the scanner and closes this
                // screen; otherwise it confirms the logon.
                R.id.btn_logon -> {
                    // 扫码超时，重新扫
                    if (timedOut) {
                        CaptureActivity.actionActivity(this@LogonByScanActivity)
                        finish()
                    } else {
                        requestLogon(1.toByte(), null)
                    }
                }
                // The button on the invalidation view only closes the screen.
                R.id.btn_know -> {
                    finish()
                }
            }
        }
    }

    /**
     * Called by the timer and by logon error 10006. It shows the confirm view with the error text
     * and the rescan label, and hides the invalidation view.
     */
    fun updateTimeOutView() {
        timedOut = true
        binding.viewLogonByScanConfirm.root.visibility = View.VISIBLE
        binding.viewLogonByScanConfirm.tvError.visibility = View.VISIBLE
        binding.viewLogonByScanConfirm.btnLogon.setText(R.string.scan_logon_again)
        binding.viewLogonByScanInvalidation.root.visibility = View.GONE
        progress.loadingSuccess()
    }

}
