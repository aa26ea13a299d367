/*
 * Lets the user enter a list of outside meeting attendees, one name and phone row each, and sends
 * the list back through the event bus. A caller starts it through actionActivity, which puts the
 * current attendees as JSON and a request code into the intent extras. onCreate decodes them and
 * builds one row per attendee, or one blank row if there are none. Each row is a
 * ParticipantViewHolder stored as its view's tag, and every pass over the list container finds
 * rows by that tag. Done runs check, which validates all rows and scrolls to the first error; only
 * then does submitAddParticipant rebuild the list from the rows and post it with the request code.
 */
package com.taltevo.android.vendor.module.meeting.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import com.taltevo.android.app.StringFog
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.TopTip
import com.taltevo.android.utils.Utils
import com.taltevo.android.utils.ValidatorUtil
import com.taltevo.android.vendor.module.meeting.R
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingAddOuterParticipantConfirmEvent
import com.taltevo.android.vendor.module.meeting.databinding.ActivityOaMeetingAddOuterParticipantBinding
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar

import org.apache.commons.collections4.CollectionUtils
import org.greenrobot.eventbus.EventBus

class OAMeetingAddOuterParticipantActivity : BaseFragmentActivity() {

    private lateinit var binding: ActivityOaMeetingAddOuterParticipantBinding

    /**
     * Read from the intent and sent back unchanged in the confirm event, so the receiver can tell
     * which request the result answers; it is 0 when the extra is missing.
     */
    private var requestCode = 0

    /**
     * Reset at the start of every check call, so the error tip is shown at most once each time
     * Done is pressed.
     */
    private var topTipShown = false
    private var participantItemHeight = 0
    /**
     * Set by the first row whose check fails during one check pass, then read to scroll there;
     * rows only set it while it is still null.
     */
    private var firstErrorView: View? = null
    /**
     * Window Y of the scroll view, read on the first error scroll and then cached; 0 means it has
     * not been read yet.
     */
    private var scrollViewTop = 0

    /**
     * One instance is passed to addView for every row; its top margin is set in onCreate before
     * any row is created.
     */
    private val itemLayoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    /**
     * 参会人列表
     */
    private var participants: List<MeetingInvitationDTO> = arrayListOf()

    /**
     * The order matters: bind the views, read the extras, then set the margin and listeners, and
     * only then add rows, because addParticipantView needs both the margin and the container.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOaMeetingAddOuterParticipantBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .statusBarColor(R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true)
            .init()

        requestCode = intent.extras?.getInt(KEY_REQUEST_CODE) ?: 0
        val participants = intent.extras?.getString(KEY_INVITATIONS) ?: ""
        // A malformed JSON string is swallowed and leaves the list empty, which falls through to a
        // single blank row below.
        if (!Utils.isNullString(participants)) {
            try {
                (this.participants as ArrayList<MeetingInvitationDTO>).addAll(GsonHelper.fromJson(
                    participants,
                    object : TypeToken<List<MeetingInvitationDTO>>() {}.type
                ) ?: emptyList())
            } catch (e: Exception) {
                // ignored
            }
        }

        binding.layoutTitleBar.tvTitle.setText(R.string.outer_attendee)
        // This must be set before the first addParticipantView call, which hands these params to
        // addView.
        itemLayoutParams.topMargin =
            resources.getDimensionPixelOffset(R.dimen.sdk_spacing_small)

        binding.layoutTitleBar.tvNavigator.setOnClickListener(mildClickListener)
        binding.layoutTitleBar.btnDone.setOnClickListener(mildClickListener)
        binding.tvAddParticipant.setOnClickListener(mildClickListener)
        if (CollectionUtils.isNotEmpty(this.participants)) {
            this.participants.forEach { addParticipantView(it) }
        } else {
            addParticipantView(null)
        }
    }

    /**
     * Property initializers run at construction, before onCreate, so this is ready when onCreate
     * assigns it. One listener serves three views and dispatches on the view id; a null view is
     * ignored.
     */
    private val mildClickListener = object : MildClickListener() {
        override fun onMildClick(v: View?) {
            when ((v ?: return).id) {
                R.id.tv_navigator -> {
                    finish()
                }
                R.id.btn_done -> {
                    if (check()) {
                        submitAddParticipant()
                    }
                }
                R.id.tv_add_participant -> {
                    addParticipantView(null)
                    // The scroll is delayed so it runs after the new row has been laid out;
                    // scrolling at once would stop short of the new row.
                    binding.scrollview.postDelayed({
                        binding.scrollview.fullScroll(ScrollView.FOCUS_DOWN)
                    }, 10)
                }
            }
        }
    }

    /**
     * 检查参会人信息录入是否符合要求
     */
    private fun check(): Boolean {
        var isReady = true
        topTipShown = false
        firstErrorView = null

        for (i in 0 until binding.layoutParticipantList.childCount) {
            val view = binding.layoutParticipantList.getChildAt(i)
            if (view.tag == null || view.tag !is ParticipantViewHolder) continue
            // The non-short-circuit and makes every row run its check and show its own hints, even
            // after an earlier row has failed.
            isReady = isReady and (view.tag as ParticipantViewHolder).check()
        }

        // 滚动到第一个错误的地方
        firstErrorView?.let {
            val location = intArrayOf(0, 0)
            it.getLocationInWindow(location)
            if (scrollViewTop == 0) {
                val scrollViewLocation = intArrayOf(0, 0)
                binding.scrollview.getLocationInWindow(scrollViewLocation)
                scrollViewTop = scrollViewLocation[1]
            }
            // Scrolls by the gap between the error view and the top of the scroll view, bringing
            // the error to the top edge. For example, an error at window Y 900 with the scroll
            // view top at 200 scrolls down 700 pixels.
            binding.scrollview.smoothScrollBy(0, location[1] - scrollViewTop)
        }

        if (!isReady) {
            val errorMessage = getString(R.string.oa_meeting_outer_participant_info_require)
            if (!topTipShown) {
                TopTip.Param().run {
                    message = errorMessage
                    style = 1
                    TopTip.show(this@OAMeetingAddOuterParticipantActivity, this)
                }
                topTipShown = true
            }
        }
        return isReady
    }

    /**
     * 提交新增参会人
     */
    private fun submitAddParticipant() {
        (participants as ArrayList<MeetingInvitationDTO>).clear()
        // Rows are read in container order, so the posted list keeps the on-screen order. This
        // only runs after check has passed.
        for (i in 0 until binding.layoutParticipantList.childCount) {
            val view = binding.layoutParticipantList.getChildAt(i)
            if (view.tag == null || view.tag !is ParticipantViewHolder) continue
            (participants as ArrayList<MeetingInvitationDTO>).add((view.tag as ParticipantViewHolder).getInput())
        }

        // The list posted here is this activity's own participants field.
        EventBus.getDefault().post(
            OAMeetingAddOuterParticipantConfirmEvent(
                requestCode,
                participants
            )
        )
        hideSoftInputFromWindow()
        finish()
    }

    /**
     * 添加一组参会人输入视图
     * 更新列表里面其他编辑框的输入提示序号
     */
    private fun addParticipantView(dto: MeetingInvitationDTO?) {
        // The new row goes before the container's last child; with childCount 3 it lands at index
        // 2. When the container is empty the index is -1, which addView treats as append.
        val index = binding.layoutParticipantList.childCount - 1
        val viewHolder =
            ParticipantViewHolder(index)
        binding.layoutParticipantList.addView(
            viewHolder.mView, index, itemLayoutParams
        )
        // Renumbers the titles and resets the dividers now that the row count has changed.
        refreshParticipantViews()

        // Measured once, with unspecified specs, on the first row created; the height is then kept
        // for the life of the activity.
        if (participantItemHeight <= 0) {
            viewHolder.mView.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            participantItemHeight = viewHolder.mView.measuredHeight
        }

        // The fields are filled after the row is attached; a null dto leaves the row blank.
        if (dto != null) {
            viewHolder.etName.setText(dto.sourceName)
            viewHolder.etPhone.setText(dto.phoneNum)
        }
    }

    /**
     * Every exit, including the navigator button, hides the soft keyboard first.
     */
    override fun finish() {
        hideSoftInputFromWindow()
        super.finish()
    }

    /**
     * Inflates one attendee row and ties its inputs, validation and delete button to that view.
     */
    inner class ParticipantViewHolder(var index: Int = 0) {

        /**
         * Inflated with no parent, so its layout params come from the addView call in
         * addParticipantView.
         */
        var mView: View = layoutInflater.inflate(R.layout.layout_oa_meeting_outer_participant, null)

        var tvTitle: TextView = mView.findViewById(R.id.tv_title)
        private val tvDelete: TextView = mView.findViewById(R.id.tv_delete)

        var etName: EditText = mView.findViewById(R.id.et_name)
        private val tvNameErrorHint: TextView = mView.findViewById(R.id.tv_name_error_hint)
        var etPhone: EditText = mView.findViewById(R.id.et_phone)
        private val tvPhoneErrorHint: TextView = mView.findViewById(R.id.tv_phone_error_hint)

        private val divider: View = mView.findViewById(R.id.divider2)

        private val placeholderName: View = mView.findViewById(R.id.placeholder_name)
        private val placeholderPhone: View = mView.findViewById(R.id.placeholder_phone)

        init {
            // check, submitAddParticipant and refreshParticipantViews find the holder through this
            // tag; they skip views without it.
            mView.tag = this
            tvDelete.setOnClickListener(object : MildClickListener() {
                override fun onMildClick(v: View?) {
                    // Removing a row renumbers the rows that remain.
                    binding.layoutParticipantList.removeView(mView)
                    refreshParticipantViews()
                }
            })
        }

        fun check(): Boolean {
            var isReady = true

            // The name is checked before the phone, so within one row the name placeholder wins as
            // the scroll target.
            if (etName.text.isNullOrEmpty()) {
                tvNameErrorHint.visibility = View.VISIBLE
                if (firstErrorView == null) firstErrorView = placeholderName
                isReady = false
            } else {
                tvNameErrorHint.visibility = View.GONE
            }

            // An empty phone number and a badly formatted one get different messages in the same
            // hint view.
            if (etPhone.text.isNullOrEmpty()) {
                tvPhoneErrorHint.text = getString(R.string.oa_meeting_outer_participant_phone_input_hint)
                tvPhoneErrorHint.visibility = View.VISIBLE
                if (firstErrorView == null) firstErrorView = placeholderPhone
                isReady = false
            } else if (!ValidatorUtil.isPhoneNumber(etPhone.text.toString())) {
                tvPhoneErrorHint.text = getString(R.string.oa_meeting_outer_participant_phone_format_error)
                tvPhoneErrorHint.visibility = View.VISIBLE
                if (firstErrorView == null) firstErrorView = placeholderPhone
                isReady = false
            } else {
                tvPhoneErrorHint.visibility = View.GONE
            }

            return isReady
        }

        /**
         * The text is taken exactly as typed, with no trimming.
         */
        fun getInput(): MeetingInvitationDTO {
            return MeetingInvitationDTO().also {
                it.sourceName = etName.text.toString()
                it.phoneNum = etPhone.text.toString()
            }
        }

        fun setDividerVisible(show: Boolean) {
            // INVISIBLE rather than GONE keeps the row the same height whether or not the divider
            // shows.
            divider.visibility = if (show) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun refreshParticipantViews() {
        val childCount = binding.layoutParticipantList.childCount
        // With at most one child the add button gets the small top margin and the titles are left
        // as they are; otherwise the margin is 0.
        if (childCount <= 1) {
            (binding.tvAddParticipant.layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = resources.getDimensionPixelOffset(R.dimen.sdk_spacing_small)
            }
        } else {
            (binding.tvAddParticipant.layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = 0
            }

            for (i in 0 until binding.layoutParticipantList.childCount) {
                val view = binding.layoutParticipantList.getChildAt(i)
                if (view.tag == null || view.tag !is ParticipantViewHolder) continue
                // Titles are 1-based by container position, so position 0 shows 1. The divider
                // shows only at position childCount-2 or later; with 4 children, at positions 2
                // and 3.
                val index = i
                (view.tag as ParticipantViewHolder).tvTitle.text =
                    getString(R.string.oa_meeting_outer_participant_title_with_index, index + 1)
                (view.tag as ParticipantViewHolder).setDividerVisible(index >= childCount - 2)
            }
        }
    }

    companion object {

        /**
         * Extra keys shared by actionActivity, which writes them, and onCreate, which reads them.
         */
        @JvmField
        val KEY_INVITATIONS = StringFog.decrypt("MxsZJR0PLhwAIho=")
        @JvmField
        val KEY_REQUEST_CODE = StringFog.decrypt("KBAeOQwdLjYAKAw=")

        /**
         * Puts the attendees as a JSON string under KEY_INVITATIONS and the code under
         * KEY_REQUEST_CODE; a null context does nothing. It uses startActivity, so the result
         * comes back only through the confirm event posted on Done.
         */
        @JvmStatic
        fun actionActivity(
            context: Context?,
            participants: List<MeetingInvitationDTO>,
            requestCode: Int
        ) {
            if (context == null) return
            val intent = Intent().apply {
                setClass(context, OAMeetingAddOuterParticipantActivity::class.java)
            }
            context.startActivity(intent.apply {
                putExtras(Bundle().apply {
                    putString(
                        KEY_INVITATIONS,
                        GsonHelper.toJson(participants)
                    )
                    putInt(KEY_REQUEST_CODE, requestCode)
                })
            })
        }

    }

}
