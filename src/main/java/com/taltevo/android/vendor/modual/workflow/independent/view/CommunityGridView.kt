/*
 * Shows a workflow case as a card with its title, sponsor, creation time and a band coloured by
 * status. Below the card it shows either one item view per case entity or a read-only custom form
 * built by FormLayoutController. getView inflates the binding once and registers the view with
 * EventBus. bindData calls getView itself when no container exists yet, so binding is ready before
 * it is used. A FlowCaseStatusUpdatedEvent for the bound case id recolours the band on the main
 * thread, and onDestroy unregisters the view and releases the form controller.
 */
package com.taltevo.android.vendor.modual.workflow.independent.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.taltevo.android.R
import com.taltevo.android.app.StringFog
import com.taltevo.android.databinding.ViewCommunityGridLayoutBinding
import com.taltevo.android.modual.form.FormLayoutController
import com.taltevo.android.utils.DateUtils
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.modual.workflow.MyTaskUtil
import com.taltevo.android.vendor.modual.workflow.event.FlowCaseStatusUpdatedEvent
import com.taltevo.android.vendor.modual.workflow.view.BaseItemView
import com.taltevo.android.vendor.modual.workflow.view.FeedbackView
import com.taltevo.android.vendor.modual.workflow.view.UnsupportItemView
import com.taltevo.rest.flow.FlowCaseBriefDTO
import com.taltevo.rest.flow.FlowCaseDetailDTOV2
import com.taltevo.rest.flow.FlowCaseEntity
import com.taltevo.rest.flow.FlowCaseEntityType
import com.taltevo.rest.generalformv2.GeneralFormValueDTO

import java.sql.Timestamp
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 用来显示工作流基本信息和自定义表单的view
 */
class CommunityGridView(context : Context, bundle : Bundle?) : BaseCaseInfoView(context, bundle) {

    /**
     * Assigned only in getView; reading it before getView has run throws because it is lateinit.
     */
    private lateinit var binding: ViewCommunityGridLayoutBinding
    /**
     * Id of the case last passed to bindData, used to filter status events; it stays null until a
     * case is bound.
     */
    private var caseId : Long? = null
    /**
     * Holds the controller for the custom-form case; each bind with a form value replaces it.
     */
    private var formController: FormLayoutController? = null

    /**
     * A null obj only ensures the view exists. Any obj that is not a FlowCaseBriefDTO is cast to
     * FlowCaseDetailDTOV2, so other types fail the cast.
     */
    override fun bindData(obj: Any?, generalFormValueDTO: GeneralFormValueDTO?) {
        if (mContainer == null) {
            getView()
        }
        if (obj != null) {
            val title : String
            val sponsorName : String
            val createTime : Timestamp
            val entities : List<FlowCaseEntity>
            if (obj is FlowCaseBriefDTO) {
                caseId = obj.id
                // mStatus is overwritten only when the case carries a status, otherwise the
                // previous value stays.
                obj.status?.run {
                    mStatus = obj.status
                }
                title = obj.title
                sponsorName = obj.applyUserName
                createTime = obj.createTime
                entities = obj.entities

            } else {
                obj as FlowCaseDetailDTOV2
                caseId = obj.id
                obj.status?.run {
                    mStatus = obj.status
                }
                title = obj.title
                sponsorName = obj.applyUserName
                createTime = obj.createTime
                entities = obj.entities
            }

            binding.caseTitle.text = title
            mTitle = binding.caseTitle.text.toString()
            binding.caseSponsor.text = mContext.getString(R.string.workflow_sponsor, sponsorName)
            // The sponsor line is hidden when Utils.isNullString judges the name empty.
            binding.caseSponsor.visibility = if (Utils.isNullString(sponsorName)) View.GONE else View.VISIBLE
            binding.caseCreateTime.text = mContext.getString(
                R.string.workflow_create_time,
                DateUtils.changeDate2String3(
                    Date(createTime.time)
                )
            )
            binding.caseCreateTime.visibility = View.VISIBLE

            // measure(0, 0) passes unspecified specs, so the card reports its natural height
            // before layout. The band is then set to half of it: a 300px card gives a 150px band.
            binding.cardviewCaseinfo.measure(0, 0)
            val layoutParams = binding.statusBackground.layoutParams
            layoutParams.height = (binding.cardviewCaseinfo.measuredHeight / 2)
            binding.statusBackground.layoutParams = layoutParams
            binding.statusBackground.setBackgroundColor(MyTaskUtil.getFlowCaseStatusColor(mStatus))

            // Cleared first so that binding again does not stack old rows or forms under new ones.
            binding.contentContainer.removeAllViews()
            if (generalFormValueDTO == null) {
                // 老版本的工单表单
                for (i in 0..entities.size - 1) {
                    val entity = entities[i]
                    val type = FlowCaseEntityType.fromCode(entity.entityType)
                    val keyValue = BaseItemView.KeyValue()
                    keyValue.key = entity.key
                    keyValue.value = entity.value
                    var baseItemView: BaseItemView
                    if (type == null) {
                        baseItemView = UnsupportItemView(mContext)
                        keyValue.type = BaseItemView.KeyValueType.UNSUPPORT
                    } else {
                        when (type) {
                            FlowCaseEntityType.ENTITY_GROUP -> {
                                if (StringFog.decrypt("").equals(entity.key)) {
                                    baseItemView = FeedbackView(mContext)
                                    keyValue.type = BaseItemView.KeyValueType.FEEDBACK
                                } else {
                                    baseItemView = UnsupportItemView(mContext)
                                    keyValue.type = BaseItemView.KeyValueType.UNSUPPORT
                                }
                            }
                            else -> {
                                baseItemView = UnsupportItemView(mContext)
                                keyValue.type = BaseItemView.KeyValueType.UNSUPPORT
                            }
                        }
                    }
                    val itemView = baseItemView.view
                    // A view already in the container is not added twice. A 1px divider follows
                    // every row except the last, so three entities give row, line, row, line, row.
                    if (binding.contentContainer.indexOfChild(itemView) < 0) {
                        binding.contentContainer.addView(itemView)
                        if (i != entities.size - 1) {
                            val line = View(mContext)
                            line.setBackgroundColor(mContext.resources.getColor(R.color.sdk_color_107))
                            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
                            line.layoutParams = lp
                            binding.contentContainer.addView(line)
                        }
                    }
                    // Values are bound after the view is placed, and this also runs for a view
                    // that was already attached.
                    baseItemView.bindData(keyValue)
                }
            } else {
                // 新版本的自定义表单
                formController?.onDestroy()
                formController = null
                // Requires mContext to be an Activity, otherwise the cast throws.
                formController = FormLayoutController(mContext as Activity, null)
                val config = FormLayoutController.Config()
                // The form is shown read-only with the non-vertical viewer layout.
                config.isEditMode = false
                config.isVerticalViewer = false
                val formView = formController?.inflateLayout(generalFormValueDTO.formFields, config)
                binding.contentContainer.addView(formView)
            }
        }
    }

    override fun getView(): View {
        if (mContainer == null) {
            binding = ViewCommunityGridLayoutBinding.inflate(LayoutInflater.from(mContext))
            mContainer = binding.getRoot()
        }
        // Guarded because EventBus rejects registering the same subscriber twice, and getView may
        // run on every bind.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return mContainer
    }

    override fun onDestroy() {
        // Unregistered here so the bus stops delivering events to a destroyed view.
        EventBus.getDefault().unregister(this)
        formController?.onDestroy()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFlowCaseStatusUpdatedEvent(event: FlowCaseStatusUpdatedEvent) {
        // Events for other cases are ignored, and the band is recoloured only when the status
        // actually changes.
        if (caseId != null && caseId == event.flowCaseId) {
            if (mStatus != event.status) {
                // 更新状态
                mStatus = event.status
                binding.statusBackground.setBackgroundColor(MyTaskUtil.getFlowCaseStatusColor(mStatus))
            }
        }
    }

}
