/*
 * Bottom sheet for requesting leave from a meeting reservation: the user picks one of the supplied
 * leave types as a chip and may type a reason. onCreate builds one chip per leave type and stores
 * the type code in the chip's tag. onShow wires the cancel and confirm buttons and limits the
 * reason input. Confirm reads the checked chip and the text, then askForLeave sends an
 * AskForLeaveCommand through RestRequestManager. The callback restores the button; on success it
 * posts a MeetingStatusEvent and dismisses, and on error it picks a blocking dialog or a top tip
 * by error code.
 */
package com.taltevo.android.vendor.module.meeting.dialog

import android.app.Activity
import android.text.InputFilter
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.taltevo.android.app.StringFog
import com.taltevo.android.sdk.widget.CleanableEditText
import com.taltevo.android.sdk.widget.SubmitMaterialButton
import com.taltevo.android.sdk.widget.TopTip
import com.taltevo.android.utils.ValidatorUtil
import com.taltevo.android.utils.manager.ToastManager
import com.taltevo.android.vendor.module.meeting.R
import com.taltevo.android.vendor.module.meeting.bean.MeetingStatusEvent
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.officeauto.rest.meeting.AskForLeaveCommand
import com.taltevo.officeauto.rest.meeting.MeetingLeaveTypeDTO
import com.taltevo.officeauto.rest.officeauto.meeting.AskForLeaveRequest
import com.taltevo.rest.RestResponseBase
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.lxj.xpopup.core.BottomPopupView
import app.common.view.ext.clickDebounce
import lib.ui.keyboard.util.KeyboardUtils
import org.greenrobot.eventbus.EventBus

/**
 * 会议请假
 *
 */
class AskForLeavePopup(
    private val activity: Activity,
    private val organizationId: Long,
    private val meetingReservationId: Long,
    private val leaveTypes: List<MeetingLeaveTypeDTO>
) : BottomPopupView(activity) {


    /**
     * Index of the chip checked when the list is built, so the first leave type starts selected.
     * With three types, only index 0 is checked; with an empty leaveTypes list, no chip is
     * checked.
     */
    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Assigned in onShow. askForLeave's callbacks read it, and that is safe only because
     * askForLeave is reached from the confirm click set up after the assignment.
     */
    lateinit var confirmButton: SubmitMaterialButton

    override fun getImplLayoutId(): Int {
        return R.layout.meeting_panel_fragment_ask_for_leave
    }

    override fun onCreate() {
        super.onCreate()
        // The chips are added to this group. onShow looks up the same group again to read the
        // checked chip id.
        val chipGroup = findViewById<ChipGroup>(R.id.chip_group)
        for (i in leaveTypes.indices) {
            val model = leaveTypes[i]
            val chip = View.inflate(context, R.layout.chip_reason, null) as Chip
            chip.text = model.name ?: ""
            chip.isChecked = i == DEFAULT_POSITION
            // The tag carries the leave type code, which the confirm handler later casts back to
            // Byte.
            chip.tag = model.leaveType
            chipGroup.addView(chip)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onShow() {
        super.onShow()
        val cancel = findViewById<TextView>(R.id.tv_cancel)
        clickDebounce(cancel) { dismiss() }
        confirmButton = findViewById<View>(R.id.btn_confirm) as SubmitMaterialButton

        val chipGroup = findViewById<ChipGroup>(R.id.chip_group)
        val editText = findViewById<CleanableEditText>(R.id.edit_text)
        // Applies a 200-unit limit through ValidatorUtil, which receives a decrypted message
        // string.
        ValidatorUtil.lengthFilterIgnoreChineseOrEnglish(
            context,
            editText,
            200,
            StringFog.decrypt("vs3ipN/rssrofllevs3FqcT5")
        )
        // Assigning filters replaces the EditText's whole filter array with a single 200-character
        // LengthFilter.
        editText.filters = arrayOf(InputFilter.LengthFilter(200))
        clickDebounce(confirmButton) {
            // Moves the button into state 2 before the request is built. Every callback path below
            // sets it back to state 1.
            confirmButton.updateState(2)
            val checkedItem = chipGroup.findViewById<View>(chipGroup.checkedChipId) as Chip
            val organizationId = organizationId
            val meetingReservationId = meetingReservationId
            val leaveType = checkedItem.tag as Byte
            val leaveTypeName = checkedItem.text.toString()
            // A blank reason falls back to the chip label. For example, an empty box with the
            // "Sick" chip checked sends reason "Sick" and leaveTypeName "Sick".
            val reason = if (editText.text.isNullOrBlank()) checkedItem.text.toString() else editText.text.toString()
            askForLeave(organizationId, meetingReservationId, leaveType, leaveTypeName, reason)
        }
    }

    private fun askForLeave(
        organizationId: Long,
        meetingReservationId: Long,
        leaveType: Byte,
        leaveTypeName: String,
        reason: String
    ) {
        val command = AskForLeaveCommand()
        command.organizationId = organizationId
        command.meetingReservationId = meetingReservationId
        command.leaveType = leaveType
        command.leaveTypeName = leaveTypeName
        command.reason = reason
        val request = AskForLeaveRequest(context, command)
        request.setRestCallback(object : RestCallback {
            override fun onRestStateChanged(request: RestRequestBase, state: RestRequestBase.RestState) {
                // QUIT is handled here as a network failure: the button is restored and a retry
                // toast is shown. Success and server errors arrive through the other two
                // callbacks.
                if (state == RestRequestBase.RestState.QUIT) {
                    confirmButton.updateState(1)
                    ToastManager.showToastShort(context, R.string.net_error_wait_retry)
                }
            }

            // Posts a MeetingStatusEvent to the default EventBus so subscribers can react. It
            // hides the keyboard for the reason field before dismissing the popup.
            override fun onRestComplete(request: RestRequestBase, response: RestResponseBase): Boolean {
                this@AskForLeavePopup.confirmButton.updateState(1)
                EventBus.getDefault().post(MeetingStatusEvent())
                KeyboardUtils.hideSoftInput(findViewById(R.id.edit_text))
                this@AskForLeavePopup.dismiss()
                return true
            }

            override fun onRestError(request: RestRequestBase, errorCode: Int, errorMessage: String?): Boolean {
                this@AskForLeavePopup.confirmButton.updateState(1)

                // Codes 100010 and 100022 show the server message with the refresh listener. Codes
                // 100011 and 100015 share one dialog that differs only in the ended or begun
                // message. Code 100023 shows the server message with the error listener, and
                // 100007 shows the not-authorized dialog. Any other code shows a non-pinned top
                // tip with style 1 and the server message, or an empty message if it is null.
                when (errorCode) {
                    100010, 100022 -> {
                        showAskForRefreshDialog(errorMessage ?: "")
                    }
                    100011 -> {
                        showAskForErrorDialog(true)
                    }
                    100015 -> {
                        showAskForErrorDialog(false)
                    }
                    100023 -> {
                        showErrorDialog(errorMessage ?: "")
                    }
                    100007 -> {
                        showNotPermissionDialog(context.getString(R.string.oa_meeting_ask_for_failure))
                    }
                    else -> {
                        val param = TopTip.Param()
                        param.message = errorMessage ?: ""
                        param.style = 1
                        param.pin = false
                        TopTip.show(activity, param)
                    }
                }

                return true
            }
        })
        // Queues the built call and passes this popup along with it.
        RestRequestManager.addRequest(request.call(), this)
    }

    /**
     * Each of the four dialog helpers builds a non-cancelable AlertDialog with one negative
     * button. Each passes this popup to its own listener class, which decides what follows the
     * tap.
     */
    private fun showAskForErrorDialog(isEnd: Boolean) {
        AlertDialog.Builder(context)
            .setTitle(R.string.oa_meeting_ask_for_failure)
            .setMessage(if (isEnd) R.string.oa_meeting_has_end else R.string.oa_meeting_has_begun)
            .setCancelable(false)
            .setNegativeButton(R.string.know_the, AskForErrorListener(this))
            .show()
    }

    private fun showAskForRefreshDialog(message: String) {
        AlertDialog.Builder(context)
            .setTitle(R.string.oa_meeting_ask_for_failure)
            .setMessage(message)
            .setCancelable(false)
            .setNegativeButton(R.string.know_the, AskForRefreshListener(this))
            .show()
    }

    private fun showErrorDialog(message: String) {
        AlertDialog.Builder(context)
            .setTitle(R.string.oa_meeting_ask_for_failure)
            .setMessage(message)
            .setCancelable(false)
            .setNegativeButton(R.string.know_the, ErrorDialogListener(this))
            .show()
    }

    /**
     * Unlike the other helpers, the caller's string becomes the title, and a fixed not-authorized
     * text is the body.
     */
    private fun showNotPermissionDialog(title: String) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(R.string.oa_meeting_not_authorized_to_operation)
            .setCancelable(false)
            .setNegativeButton(R.string.know_the, NotPermissionListener(this))
            .show()
    }

}
