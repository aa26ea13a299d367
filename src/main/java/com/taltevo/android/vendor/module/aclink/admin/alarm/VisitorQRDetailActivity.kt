package com.taltevo.android.vendor.module.aclink.admin.alarm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.taltevo.aclink.rest.aclink.anjufang.AclinkRecognitionAlarmDTO
import com.taltevo.aclink.rest.aclink.anjufang.AlarmLevel
import com.taltevo.aclink.rest.aclink.anjufang.AnjufangAlarmStatus
import com.taltevo.aclink.rest.aclink.anjufang.AnjufangRecordType
import com.taltevo.android.app.StringFog
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.router.Route
import com.taltevo.android.router.Router
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.utils.TintUtils
import com.taltevo.android.vendor.modual.workflow.independent.CaseInfoViewMapping
import com.taltevo.android.vendor.module.aclink.R
import com.taltevo.android.vendor.module.aclink.databinding.AclinkAdminWarningVisitorDetailActivityBinding
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.flow.FlowUserType
import com.gyf.immersionbar.ImmersionBar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class VisitorQRDetailActivity : BaseFragmentActivity() {

    companion object {
        val timeFormat = SimpleDateFormat(StringFog.decrypt(""), Locale.CHINA)

        @JvmStatic
        fun actionActivity(context: Context, json: String) {
            val intent = Intent(context, VisitorQRDetailActivity::class.java)
            intent.putExtra(StringFog.decrypt(""), json)
            context.startActivity(intent)
        }
    }


    lateinit var binding: AclinkAdminWarningVisitorDetailActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AclinkAdminWarningVisitorDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init()
        val json = intent.getStringExtra(StringFog.decrypt(""))
        val dto = GsonHelper.fromJson(json ?: "", AclinkRecognitionAlarmDTO::class.java)
        binding.tvName.text = dto?.person?.name ?: ""
        when (dto?.level) {
            AlarmLevel.MIDDLE.code -> {
                binding.riskStatus.text = StringFog.decrypt("")
                binding.riskStatus.setTextColor(ContextCompat.getColor(this, R.color.aclink_orange))
                binding.riskStatus.background = ContextCompat.getDrawable(this, R.drawable.aclink_admin_alarm_status_medium_bg)
            }
            AlarmLevel.HIGH.code -> {
                binding.riskStatus.text = StringFog.decrypt("")
                binding.riskStatus.setTextColor(ContextCompat.getColor(this, R.color.sdk_color_red))
                binding.riskStatus.background = ContextCompat.getDrawable(this, R.drawable.aclink_admin_alarm_status_high_bg)
            }
            else -> {
                binding.riskStatus.text = StringFog.decrypt("")
                binding.riskStatus.setTextColor(ContextCompat.getColor(this, R.color.sdk_color_106))
                binding.riskStatus.background = ContextCompat.getDrawable(this, R.drawable.aclink_admin_alarm_status_low_bg)
            }
        }
        binding.tvPhone.text = dto.person?.phone ?: ""
        when (dto.alarmRecordType) {
            AnjufangRecordType.FACE.code -> {
                binding.tvIdType.text = StringFog.decrypt("")
            }
            AnjufangRecordType.QR.code -> {
                binding.tvIdType.text = StringFog.decrypt("")
            }
            else -> {
                binding.tvIdType.text = ""
            }
        }
        val question = TintUtils.tintDrawableRes(this, R.drawable.aclink_icon_question, R.color.sdk_color_134)
        binding.tvOpenDoorRecord.setCompoundDrawablesWithIntrinsicBounds(null, null, question, null)
        binding.tvOpenDoorRecord.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                OpenDoorRecordActivity.actionActivity(this@VisitorQRDetailActivity)
            }
        })
        binding.tvRecentTravelTime.text = timeFormat.format(Date(dto.updateTime?.time ?: System.currentTimeMillis()))
        when (dto.status ?: AnjufangAlarmStatus.UNHANDLE.code) {
            AnjufangAlarmStatus.DEALING.code -> {
                binding.tvCheckStatus.text = StringFog.decrypt("")
                binding.tvCheckStatus.setTextColor(ContextCompat.getColor(this, R.color.sdk_color_134))
                binding.tvCheckStatus.setOnClickListener(object : MildClickListener() {
                    override fun onMildClick(v: View?) {
                        if (dto.flowCaseId == null) {
                            return
                        }
                        Router.open(
                                Route.Builder(this@VisitorQRDetailActivity)
                                        .path(StringFog.decrypt(""))
                                        .withParam(StringFog.decrypt(""), dto.flowCaseId)
                                        .withParam(StringFog.decrypt(""), FlowUserType.PROCESSOR.code)
                                        .withParam(StringFog.decrypt(""), CaseInfoViewMapping.YUN_AN_JU.code)
                                        .build()
                        )
                    }
                })
            }
            else -> {
                binding.tvCheckStatus.text = StringFog.decrypt("")
            }
        }
    }
}
