/*
 * Shows the detail card of a forum vote: the title line, the participant count, one row per option
 * and a submit button. bindData sets the state flags from a VoteVO and then rebuilds the option
 * rows through refreshOptions. While voting is open, taps on the rows change selectedIds and
 * redraw the checkboxes. Submitting sends a poll request whose callbacks come back to this view;
 * on success the view rebinds from the returned vote. When voting is not open, each row shows its
 * vote count, percentage and progress bar instead. getView must run first, because it assigns
 * every lateinit view field.
 */
package com.taltevo.android.vendor.modual.communityforum.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.taltevo.android.R
import com.taltevo.android.access.Access
import com.taltevo.android.access.AccessController
import com.taltevo.android.app.StringFog
import com.taltevo.android.forum.PollSucEvent
import com.taltevo.android.forum.widget.PollProgressView
import com.taltevo.android.gallery.AlbumPreviewActivity
import com.taltevo.android.imageloader.RequestManager
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.SubmitMaterialButton
import com.taltevo.android.utils.DateUtils
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.modual.communityforum.handler.ForumHandler
import com.taltevo.android.volley.framwork.toolbox.AutoFitNetworkImageView
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.customsp.forum.ForumVoteGetRestResponse
import com.taltevo.customsp.rest.forum.enums.VoteStatusEnum
import com.taltevo.customsp.rest.forum.vo.PostsVO
import com.taltevo.customsp.rest.forum.vo.VoteItemVO
import com.taltevo.customsp.rest.forum.vo.VoteVO
import com.taltevo.rest.RestResponseBase

import kotlin.math.roundToLong

import org.greenrobot.eventbus.EventBus

import org.apache.commons.collections4.CollectionUtils

class VoteDetailView(activity: Activity, var handler: ForumHandler) : PostBaseView(activity), RestCallback {

    private lateinit var optionContainer: ViewGroup
    private lateinit var titleView: TextView
    private lateinit var countView: TextView
    private lateinit var submitButton: SubmitMaterialButton
    private lateinit var finishView: TextView
    private lateinit var dividerView: View

    /**
     * Last vote bound, replaced by the server's copy after a successful poll; it supplies the id
     * for the poll request.
     */
    private var vote: VoteVO? = null
    /**
     * True only when the vote is open and the user may still vote (repeat voting allowed or not
     * yet polled); it picks the row layout and whether rows react to taps.
     */
    private var isSupportPoll: Boolean = false
    private var isSuspended = false
    private var isNormal = false
    private var isSingleChoice = false
    /**
     * Copy of the bound vote's itemList, kept empty when that list is null or empty; row i shows
     * voteItems[i].
     */
    private val voteItems = ArrayList<VoteItemVO>()
    /**
     * Option ids the user has ticked. Only onRestComplete clears it, so a rebind without a
     * completed poll keeps the current picks.
     */
    private val selectedIds = ArrayList<Long>()


    /**
     * One listener is shared by the option rows, their checkboxes, their images and the submit
     * button, and it branches on the view id.
     */
    private val itemClickListener: MildClickListener = object : MildClickListener() {
        override fun onMildClick(view: View) {
            if (view.id == R.id.topic_editer_vote_item_check
                    || view.id == R.id.poll_item_root) {
                // Both the row and its checkbox carry the VoteItemVO as their tag, set in
                // refreshOptions.
                val vo = view.tag as VoteItemVO
                val id = vo.id.toLong()
                // In single choice, tapping the ticked option clears it and tapping another
                // replaces the selection, so at most one id stays. In multiple choice each tap
                // toggles just that id.
                if (isSingleChoice) {
                    if (selectedIds.contains(id)) {
                        selectedIds.remove(id)
                    } else {
                        selectedIds.clear()
                        selectedIds.add(id)
                    }
                } else {
                    if (selectedIds.contains(id)) {
                        selectedIds.remove(id)
                    } else {
                        selectedIds.add(id)
                    }
                }
                // Passing false reuses the rows already in the container and only redraws their
                // icons; submit is enabled exactly when something is ticked.
                refreshOptions(false)
                updateSubmitState(selectedIds.size > 0)
            } else if (view.id == R.id.topic_editer_vote_item_image) {
                // The image tag holds the option's url, set in refreshOptions.
                val imagePath = view.tag as String
                AlbumPreviewActivity.activeActivity(activity, imagePath)
            } else if (view.id == R.id.stub_object_data_vote_details_submit) {
                if (AccessController.verify(activity, Access.AUTH)) {
                    // The button goes to state 2 while the request runs; onRestStateChanged puts
                    // it back to state 1 when the request ends.
                    submitButton.updateState(2)
                    val request = handler.getVotePollRequest(vote?.id, selectedIds)
                    request.setRestCallback(this@VoteDetailView)
                    handler.call(request.call())
                }
            }
        }
    }

    /**
     * Redraws the option rows. With refreshAll every row is discarded and re-inflated, so a change
     * of mode also changes the row layout. Without it the existing rows are reused and rows are
     * only added when there are more items than rows. For example, 3 items with 0 rows inflate 3
     * rows, and 3 items with 3 rows inflate none.
     */
    fun refreshOptions(refreshAll: Boolean) {
        if (refreshAll) {
            optionContainer.removeAllViewsInLayout()
        }
        val size = voteItems.size
        val childCount = optionContainer.childCount

        if (size >= childCount) {
            for (i in 0 until size - childCount) {
                val child: View
                // The layout is chosen when a row is inflated, so reused rows keep the layout from
                // the last full refresh; bindData always passes true for that reason.
                if (isSupportPoll) {
                    child = LayoutInflater.from(context).inflate(R.layout.embed_poll_result_support_item, optionContainer, false)
                } else {
                    child = LayoutInflater.from(context).inflate(R.layout.embed_poll_result_finish_item, optionContainer, false)
                }
                optionContainer.addView(child)
            }
        }

        if (isSupportPoll) { // 支持投票或者未参与投票都显示多选框
            for ((i, item) in voteItems.withIndex()) {
                val v = optionContainer.getChildAt(i)
                v.tag = item
                // A new holder is built on every redraw and sets the click listeners again
                // according to the current isSupportPoll.
                val vh = SupportPollViewHolder(v)
                vh.text.text = item.content
                val layoutParams = vh.text.layoutParams as LinearLayout.LayoutParams
                // Text without an image is centered vertically next to the checkbox; with an image
                // it is aligned to the left and the image is loaded from the url.
                if (Utils.isNullString(item.url)) {
                    layoutParams.gravity = Gravity.CENTER_VERTICAL
                    vh.image.visibility = View.GONE
                } else {
                    layoutParams.gravity = Gravity.LEFT
                    vh.image.tag = item.url
                    RequestManager.applyPortrait(vh.image, item.url)
                    vh.image.visibility = View.VISIBLE
                }
                vh.text.layoutParams = layoutParams

                // checked box
                vh.check.tag = item
                val itemSelectedRes: Int
                val itemUnselectedRes: Int
                val pausedRes: Int
                if (isSingleChoice) {
                    itemSelectedRes = R.drawable.forum_vote_opiton_single_selected_icon
                    itemUnselectedRes = R.drawable.forum_vote_opiton_single_icon
                    pausedRes = R.drawable.forum_vote_opiton_single_pause_icon
                } else {
                    itemSelectedRes = R.drawable.forum_vote_option_multiple_selected_ico
                    itemUnselectedRes = R.drawable.forum_vote_option_multiple_icon
                    pausedRes = R.drawable.forum_vote_option_multiple_pause_icon
                }

                if (selectedIds.contains(item.id.toLong())) {
                    vh.check.setImageResource(itemSelectedRes)
                } else {
                    if (isSupportPoll)
                        vh.check.setImageResource(itemUnselectedRes)
                    else
                        vh.check.setImageResource(pausedRes)
                }
                // Every row except the last shows a separator.
                vh.divider.visibility = if (i != voteItems.size - 1) View.VISIBLE else View.GONE
            }
        } else { // 结束的时候只显示某条目被选中的背景以及对应数
            // 计算出总得票数
            var allCount = 0
            for (item in voteItems) {
                // A missing voteCount counts as zero here, as in the per-item count below.
                allCount += if (item.voteCount != null) item.voteCount.toInt() else 0
            }

            // Flips each time a share lands exactly on .5, so ties are rounded up and down in turn
            // and do not all round up.
            var reverse = false
            // 显示颜色进度条
            for ((i, item) in voteItems.withIndex()) {
                val v = optionContainer.getChildAt(i)
                val vh = FinishPollViewHolder(v)
                vh.text.text = item.content
                if (Utils.isNullString(item.url)) {
                    vh.image.visibility = View.GONE
                } else {
                    vh.image.tag = item.url
                    RequestManager.applyPortrait(vh.image, item.url)
                    vh.image.visibility = View.VISIBLE
                }
                var color: Int
                // Options with pollStatus 1 get the tick icon and the highlight color; all others
                // get the plain color.
                if (item.pollStatus != null && item.pollStatus == 1) {
                    vh.icSelected.visibility = View.VISIBLE
                    color = ContextCompat.getColor(context, R.color.sdk_color_153)
                    vh.progressView.setBgColor(color)
                } else {
                    vh.icSelected.visibility = View.GONE
                    color = ContextCompat.getColor(context, R.color.sdk_color_099)
                }

                var percent: Long = 0
                val voteCount = if (item.voteCount != null) item.voteCount.toInt() else 0
                if (voteCount > 0 && allCount > 0) {
                    // The share is computed in tenths of a percent and then scaled back, which
                    // gives a percentage as a Double. Example: 1 vote of 8 gives 1000*1*0.1/8 =
                    // 12.5. The first such tie becomes 12.6 and rounds to 13, and the next tie is
                    // lowered by 0.1 and rounds down. Zero votes or a zero total leave percent at
                    // 0.
                    var value = 1000 * voteCount * 0.1 / allCount
                    if (value > 0 && value % 1 == 0.5) {
                        if (reverse) {
                            value -= 0.1
                        } else {
                            value += 0.1
                        }
                        reverse = !reverse
                    }
                    percent = value.roundToLong()
                }
                vh.number.text = context.getString(R.string.forum_poll_vote_count, voteCount, percent)
                vh.progressView.setBgColor(color)
                // The progress bar takes a fraction, so 13 percent becomes 0.13f.
                vh.progressView.setProgress(percent * 0.01f)
            }
        }
    }

    /**
     * Plain message dialog whose only button just dismisses it; a touch outside also closes it.
     */
    fun showDialog(context: Context, message: String?) {
        val builder = AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.known, null)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /**
     * Ignores any PostsVO that is not a VoteVO. Later calls to updateSubmitState override earlier
     * ones, so the final button state comes from the isNormal and isSupportPoll branches below.
     */
    override fun bindData(dto: PostsVO) {
        if (dto !is VoteVO)
            return

        vote = dto

        voteItems.clear()
        if (CollectionUtils.isNotEmpty(dto.itemList)) {
            voteItems.addAll(dto.itemList)
        }

        vote?.run {
            // A missing status counts as suspended, and isNormal needs the NORMAL status, so a
            // suspended vote is also treated as not open.
            isSuspended = voteStatus == null || (voteStatus == VoteStatusEnum.SUSPEND.status)
            isNormal = voteStatus != null && voteStatus == VoteStatusEnum.NORMAL.status
            isSingleChoice = selectType == 1

            val isAnonymous = isAnonymous == 1
            val isRepeat = isRepeat == 1
            val isPolled = isPolled == 1
            // Example: an open vote without repeat voting that the user has already polled gives
            // (false || false) && true = false, so the rows are shown as results and the button
            // stays disabled.
            isSupportPoll = (isRepeat || !isPolled) && isNormal

            if (isSuspended) {
                showDialog(context, context.getString(R.string.vote_state_editer_layout_text_0))
                updateSubmitState(false)
            } else {
                updateSubmitState(true)
            }
            // A missing end time is formatted as time 0.
            val endTime = DateUtils.getTimeWithOutYearAndMillis(endTime?.time?:0L)

            val voteType = if (isSingleChoice) {
                context.getString(R.string.single_choice)
            } else {
                context.getString(R.string.multiple_choice)
            }

            titleView.text = context.getString(R.string.forum_poll_item_list_title,
                    voteType, endTime)

            val joinCount = joinCount?.toString() ?: StringFog.decrypt("ag==")
            countView.text = context.getString(R.string.num_people_vote_format, joinCount)

            // While the vote is open the finished label is hidden. The button is shown either as
            // an active submit or, once the user has voted, as a disabled notice; the anonymous
            // label is added to its text only for anonymous votes.
            if (isNormal) {
                finishView.visibility = View.GONE
                if (isSupportPoll) {
                    dividerView.visibility = View.VISIBLE
                    submitButton.visibility = View.VISIBLE
                    val waysToVote = context.getString(R.string.poll_vote_format, if (isAnonymous) context.getString(R.string.poll_anonymous) else "")
                    submitButton.setIdleText(waysToVote)
                    submitButton.setDiasbleText(waysToVote)

                    // Picks kept from before this rebind can leave the button enabled right away.
                    if (selectedIds.size > 0) {
                        updateSubmitState(true)
                    } else {
                        updateSubmitState(false)
                    }
                } else {
                    dividerView.visibility = View.VISIBLE
                    submitButton.visibility = View.VISIBLE
                    updateSubmitState(false)
                    submitButton.setDiasbleText(context.getString(R.string.you_have_to_vote_format, if (isAnonymous) context.getString(R.string.poll_anonymous) else ""))
                }
            } else {
                // When the vote is not open, the button appears only as a disabled notice for
                // users who have voted; for others both the button and the divider are hidden.
                finishView.visibility = View.VISIBLE
                submitButton.visibility = View.GONE
                if (!isPolled) {
                    dividerView.visibility = View.GONE
                } else {
                    dividerView.visibility = View.VISIBLE
                    submitButton.visibility = View.VISIBLE
                    updateSubmitState(false)
                    submitButton.setDiasbleText(context.getString(R.string.you_have_to_vote_format, if (isAnonymous) context.getString(R.string.poll_anonymous) else ""))
                }
            }

            refreshOptions(true)
        }
    }

    /**
     * Enabled uses button state 1 with one text color, and disabled uses state 0 with another;
     * this is the only place those colors are set.
     */
    fun updateSubmitState(enable: Boolean) {
        if (enable) {
            submitButton.updateState(1)
            submitButton.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_134))
        } else {
            submitButton.updateState(0)
            submitButton.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_106))
        }
    }

    /**
     * Inflates the layout and assigns all lateinit view fields. Calling bindData or refreshOptions
     * before this throws because those fields are not yet set.
     */
    override fun getView(): View {
        val view = View.inflate(context, R.layout.view_forum_vote_detail, null)
        optionContainer = view.findViewById(R.id.stub_object_data_vote_details_vote_item_layout)
        finishView = view.findViewById(R.id.tv_poll_finish)
        countView = view.findViewById(R.id.tv_poll_count)
        titleView = view.findViewById(R.id.stub_object_data_vote_details_title)
        submitButton = view.findViewById(R.id.stub_object_data_vote_details_submit)
        submitButton.setOnClickListener(itemClickListener)
        dividerView = view.findViewById<View>(R.id.divider)
        return view
    }

    /**
     * True only for a status that is present and neither suspended nor normal.
     */
    val isVoteEnd: Boolean
        get() = !isSuspended && !isNormal

    /**
     * Only request id 1013, the id these callbacks check for, is handled. The returned vote
     * replaces the local one, the selection is cleared, a PollSucEvent is posted and the view is
     * rebound from the new data.
     */
    override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
        if (request?.id == 1013) {
            vote = (response as ForumVoteGetRestResponse).response

            selectedIds.clear()
            EventBus.getDefault().post(PollSucEvent())
            bindData(vote?: throw java.lang.NullPointerException())
        }

        return false
    }

    /**
     * On a failed poll the button is enabled again so the user can retry, and the server message
     * is shown.
     */
    override fun onRestError(request: RestRequestBase?, errorCode: Int, message: String?): Boolean {
        if (request?.id == 1013) {
            updateSubmitState(true)
            showDialog(context, message)
        }

        return false
    }

    /**
     * QUIT and DONE both put the button back in state 1 after the in-progress state set on submit.
     */
    override fun onRestStateChanged(request: RestRequestBase?, restState: RestRequestBase.RestState?) {
        if (request?.id == 1013) {
            if (restState == RestRequestBase.RestState.QUIT || restState == RestRequestBase.RestState.DONE) {
                submitButton.updateState(1)
            }
        }
    }

    /**
     * Binds one row of an open vote. The row and its checkbox get the shared listener only when
     * voting is allowed; otherwise both are detached from it and disabled. The row view itself is
     * always disabled, even when it has a listener.
     */
    inner class SupportPollViewHolder(view: View) {
        lateinit var text: TextView // 标题
        lateinit var divider: View // 分割线
        lateinit var image: AutoFitNetworkImageView // 投票项图片封面
        lateinit var check: ImageButton // 选择框

        init {
            text = view.findViewById<View>(R.id.topic_editer_vote_item_text) as TextView
            divider = view.findViewById(R.id.stub_object_data_vote_details_item_divider)
            image = view.findViewById<View>(R.id.topic_editer_vote_item_image) as AutoFitNetworkImageView
            image.setOnClickListener(itemClickListener)
            check = view.findViewById<View>(R.id.topic_editer_vote_item_check) as ImageButton
            if (isSupportPoll) {
                check.isEnabled = true
                view.isEnabled = false
                check.setOnClickListener(itemClickListener)
                view.setOnClickListener(itemClickListener)
            } else {
                view.isEnabled = false
                check.isEnabled = false
                check.setOnClickListener(null)
                view.setOnClickListener(null)
            }
        }
    }

    /**
     * Binds one result row. Only the image reacts to taps, which opens the preview.
     */
    inner class FinishPollViewHolder(view: View) {
        lateinit var text: TextView
        lateinit var number: TextView
        lateinit var progressView: PollProgressView
        lateinit var icSelected: ImageView
        lateinit var image: AutoFitNetworkImageView // 投票项图片封面
        init {
            text = view.findViewById<View>(R.id.topic_editer_vote_item_text) as TextView
            number = view.findViewById(R.id.topic_editer_vote_item_number)
            progressView = view.findViewById<View>(R.id.topic_editer_vote_item_progress) as PollProgressView
            icSelected = view.findViewById<View>(R.id.topic_editer_vote_item_selected_ic) as ImageView
            image = view.findViewById<View>(R.id.topic_editer_vote_item_image) as AutoFitNetworkImageView
            image.setOnClickListener(itemClickListener)
        }
    }

}
