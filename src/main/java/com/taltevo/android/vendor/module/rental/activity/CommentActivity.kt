/*
 * Lets the user rate and review a rental order, then sends that review to the server.
 * actionActivity puts the order id and the order, as JSON, into the launch intent. onCreate reads
 * the order back to fill the header views. It also wires the rating bar and text box so the
 * confirm button's state follows both inputs. A confirm tap passes the rating and text to comment,
 * which builds the request from the same intent extras. Its callbacks restore the button state,
 * and on a 200 result they open CommentSuccessActivity and close this screen.
 */
package com.taltevo.android.vendor.module.rental.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.app.StringFog
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.developer.ELog
import com.taltevo.android.sdk.glide.GlideApp
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.utils.SoftInputUtils
import com.taltevo.android.vendor.module.rental.RentalUtils
import com.taltevo.android.vendor.module.rental.databinding.RentalActivityCommentBinding
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.customsp.rest.customsp.rentalv2.SubmitEvaluationRequest
import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO
import com.taltevo.customsp.rest.rentalv2.SubmitEvaluationCommand
import com.taltevo.rest.RestResponseBase
import com.gyf.immersionbar.ImmersionBar

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

import reactivecircus.flowbinding.android.widget.ratingChanges
import reactivecircus.flowbinding.android.widget.textChanges

class CommentActivity : BaseFragmentActivity() {

    companion object {
        @JvmStatic
        fun actionActivity(context: Context, orderId: Long, dto: RentalOrderDTO) {
            val intent = Intent(context, CommentActivity::class.java)
            intent.putExtra(StringFog.decrypt("NQcLKRsnPg=="), orderId)
            // The order travels as a JSON string under this key, and onCreate parses it back with
            // GsonHelper under the same key, so both ends must keep the keys matching.
            intent.putExtra(StringFog.decrypt("NQcLKRs="), GsonHelper.toJson(dto))
            context.startActivity(intent)
        }
    }

    /**
     * Set in onCreate before any listener is attached; the listeners and comment all reach views
     * through it, so none of them may run before inflation.
     */
    private lateinit var binding: RentalActivityCommentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RentalActivityCommentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this).supportActionBar(true)
            .statusBarColor(com.taltevo.android.vendor.module.rental.R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true).init()

        binding.etContent.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    SoftInputUtils.showSoftKeyboard(binding.etContent)
                }
            }
        // Caps typed and pasted text at 140 characters, so the counter below never reports more
        // than 140.
        binding.etContent.filters = Array(1) {
            InputFilter.LengthFilter(140)
        }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs after every edit, including ones cut short by the length filter; ten typed
            // characters format the counter with "10" and the fixed second argument.
            override fun afterTextChanged(s: Editable?) {
                val count = s.toString().length
                binding.tvCommentLimit.text = getString(
                    com.taltevo.android.vendor.module.rental.R.string.formater_text_limit,
                    count.toString(), StringFog.decrypt("a0Ff")
                )
            }
        })

        val flow: Flow<Float> = binding.evaluateStar.ratingChanges()
        val flow2 = binding.etContent.textChanges()
        // combine waits for one value from each flow, then re-runs on every change of either with
        // the latest pair: rating 3.0 with text "ok" gives state 1, while rating 0 or text of only
        // spaces gives state 0. The collection lives in lifecycleScope, so it stops when the
        // activity is destroyed.
        flow.combine(flow2, transform = { float, text ->
            ELog.d(
                StringFog.decrypt(
                    "GRoCIQwALjQMOAAYMwEW"
                ), float.toString() + StringFog.decrypt("dlU=") + text
            )
            if (float > 0 && text.isNotBlank()) {
                binding.btnConfirm.updateState(1)
            } else {
                binding.btnConfirm.updateState(0)
            }
        }).launchIn(lifecycleScope)

        // The parsed order drives the header views here and the resource id and success navigation
        // in comment.
        val dto = GsonHelper.fromJson(intent.getStringExtra(StringFog.decrypt("NQcLKRs=")), RentalOrderDTO::class.java)
        // A positive peopleSpec picks the people icon and a head-count label; null or zero picks
        // the area icon and the plain spec text, e.g. peopleSpec 4.0 shows the count 4, while 0
        // falls back to spec.
        val resId = if (dto.peopleSpec != null && dto.peopleSpec!! > 0) {
            com.taltevo.android.vendor.module.rental.R.drawable.reservation_standard_people
        } else {
            com.taltevo.android.vendor.module.rental.R.drawable.reservation_standard_area
        }
        val proper = ContextCompat.getDrawable(this, resId)
        // setCompoundDrawables draws the icon within its current bounds, so they are set to the
        // drawable's minimum size here; without them the icon would not appear.
        proper!!.setBounds(0, 0, proper.minimumWidth, proper.minimumHeight)

        binding.tvSiteName.text = dto.siteName ?: ""
        binding.tvSpec.text = if (dto.peopleSpec != null && dto.peopleSpec!! > 0) {
            getString(
                com.taltevo.android.vendor.module.rental.R.string.num_people_format,
                dto.peopleSpec!!.toInt()
            )
        } else {
            dto.spec ?: ""
        }
        binding.tvSpec.setCompoundDrawables(proper, null, null, null)
        // Hides the row, icon included, when neither branch produced any text.
        binding.tvSpec.visibility =
            if (TextUtils.isEmpty(binding.tvSpec.text)) View.GONE else View.VISIBLE
        // Crops the cover to fill the view, then rounds its corners by 4dp converted to pixels for
        // this screen's density.
        GlideApp.with(this)
            .load(dto.resourceCoverUrl)
            .transform(CenterCrop(), RoundedCorners(DensityUtils.dp2px(this, 4f)))
            .into(binding.resourceCover)

        binding.btnConfirm.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                // toInt truncates the rating, so 4.5 stars is submitted as score 4.
                val score = binding.evaluateStar.rating.toInt()
                val content = binding.etContent.text.toString()
                // State 2 is set before the request starts; the callbacks in comment set it back
                // to 1 on QUIT, on completion and on error.
                binding.btnConfirm.updateState(2)
                comment(dto, score, content)
            }
        })
    }

    /**
     * Builds and runs the submit request. The order id comes from the intent extra, not from dto,
     * and is 0 if the extra is missing; the resource id is the order's rentalSiteId.
     */
    fun comment(dto: RentalOrderDTO, score: Int, content: String) {
        val command = SubmitEvaluationCommand()
        command.resourceId = dto.rentalSiteId
        command.orderId =
            intent.getLongExtra(StringFog.decrypt("NQcLKRsnPg=="), 0)
        command.score = score
        command.content = content

        val request = SubmitEvaluationRequest(this, command)
        request.restCallback = object : RestCallback {
            override fun onRestStateChanged(request: RestRequestBase, state: RestRequestBase.RestState) {
                // Only the QUIT state is handled: the button is restored and the tip depends on
                // connectivity at that moment, the no-network text when disconnected, otherwise
                // the timeout text.
                if (state == RestRequestBase.RestState.QUIT) {
                    binding.btnConfirm.updateState(1)
                    if (!TaltevoApp.getNetHelper().isConnected) {
                        showWarningTopTip(com.taltevo.android.vendor.module.rental.R.string.load_no_network)
                    } else {
                        showWarningTopTip(com.taltevo.android.vendor.module.rental.R.string.load_overtime_network)
                    }
                }
            }

            override fun onRestComplete(request: RestRequestBase, response: RestResponseBase?): Boolean {
                binding.btnConfirm.updateState(1)
                // Only a non-null response with errorCode 200 counts as success; every other
                // response returns false without showing anything here.
                if (response != null && response.errorCode != null) {
                    if (response.errorCode!! == 200) {
                        //订单评论成功跳转成功界面
                        CommentSuccessActivity.actionActivity(this@CommentActivity, dto.resourceTypeId)
                        // Finishing removes the filled form from the back stack, so leaving the
                        // success screen does not return to it.
                        finish()
                        return true
                    }
                }
                return false
            }

            override fun onRestError(request: RestRequestBase, errorCode: Int, message: String?): Boolean {
                binding.btnConfirm.updateState(1)
                // The dialog appears only for a non-blank message, yet true is returned in every
                // case.
                if (message != null) {
                    if (!message.isBlank()) {
                        RentalUtils.showTipDialogWithoutTitle(this@CommentActivity, message)
                    }
                }
                return true
            }

        }
        executeRequest(request.call())
    }


    /**
     * 点击空白区域 自动隐藏软键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked, so one tap hides the keyboard once; the event is always
        // passed on to super, so the touched view still receives it.
        if (ev != null) {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                if (SoftInputUtils.isShouldHideInput(currentFocus, ev)) {
                    SoftInputUtils.hideSoftInputFromWindow(currentFocus)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
