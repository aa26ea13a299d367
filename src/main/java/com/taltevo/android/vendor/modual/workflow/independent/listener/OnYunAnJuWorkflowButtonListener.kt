/*
 * Handles a click on a workflow button by opening a screen that adds a blacklist or whitelist
 * entry. It first checks that the activity, button and case object are present. The case must be a
 * FlowCaseBriefDTO or FlowCaseDetailDTOV2 with a module id, buttons and entities. For a button
 * whose step type matches NO_STEP, the node type parsed from the button's param JSON picks the
 * screen, which receives the whole case serialized as JSON. The method returns 3 when a screen was
 * started and 0 in every other case.
 */
package com.taltevo.android.vendor.modual.workflow.independent.listener

import com.taltevo.android.app.StringFog
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.vendor.modual.park.model.NodeParam
import com.taltevo.android.vendor.modual.workflow.yunanju.AddBlacklistActivity
import com.taltevo.android.vendor.modual.workflow.yunanju.AddWhitelistActivity
import com.taltevo.android.vendor.modual.workflow.yunanju.YunAnJu
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.flow.FlowButtonDTO
import com.taltevo.rest.flow.FlowCaseBriefDTO
import com.taltevo.rest.flow.FlowCaseDetailDTOV2
import com.taltevo.rest.flow.FlowCaseEntity
import com.taltevo.rest.flow.FlowStepType

class OnYunAnJuWorkflowButtonListener : BaseOnWorkflowButtonListener {

    companion object {
        val whitelistNodeType = StringFog.decrypt("")     // 手动添加白名单节点类型变量
        val blacklistNodeType = StringFog.decrypt("")     // 手动添加黑名单节点类型变量
    }

    /**
     * Each missing or unusable input ends the method early with 0, before any JSON is parsed.
     */
    override fun onWorkflowButtonClick(activity: BaseFragmentActivity?, dto: FlowButtonDTO?, obj: Any?): Int {
        if (activity == null) {
            return 0
        }

        if (dto == null || obj == null) {
            return 0
        }

        var moduleId: Long? = null
        var flowButtons: Collection<FlowButtonDTO>? = null
        var entities = emptyList<FlowCaseEntity>()
        // Only these two case types are read; any other object leaves moduleId null and returns 0
        // at the next check.
        if (obj is FlowCaseBriefDTO) {
            moduleId = obj.moduleId
            flowButtons = obj.buttons
            entities = obj.entities
        } else if (obj is FlowCaseDetailDTOV2) {
            moduleId = obj.moduleId
            flowButtons = obj.buttons
            entities = obj.entities
        }
        if (moduleId == null) {
            return 0
        }

        if (flowButtons == null || flowButtons.isEmpty()) {
            return 0
        }

        if (entities.isNullOrEmpty()) {
            return 0
        }

        // 流程节点类型
        val flowStepType = dto.flowStepType
        if (flowStepType.isNullOrBlank()) {
            return 0
        }

        var yunAnJu: YunAnJu?
        var entity: FlowCaseEntity? = null
        // 从entities获取特殊处理
        for (tmp in entities) {
            // The first entity whose key matches is taken; a null key is compared as an empty
            // string.
            if (StringFog.decrypt("").equals(tmp.key ?: "")) {
                entity = tmp
                break
            }
        }
        yunAnJu = GsonHelper.fromJson(entity?.value, YunAnJu::class.java)

        // The comparison ignores case; any other step type falls through to return 0.
        if (dto.flowStepType.equals(FlowStepType.NO_STEP.code, ignoreCase = true)) {
            val nodeParam = GsonHelper.fromJson(dto.param, NodeParam::class.java)
            // The blacklist type is checked before the whitelist type, and a node type matching
            // neither returns 0.
            if (blacklistNodeType.equals(nodeParam.nodeType, ignoreCase = true)) {
                // 手动添加黑名单节点，点击按钮时，会执行这个方法，手动进行黑名单的添加
                AddBlacklistActivity.actionActivityForResult(activity, GsonHelper.toJson(obj))
                return 3
            } else if (whitelistNodeType.equals(nodeParam.nodeType, ignoreCase = true)) {
                // 手动添加白名单节点，点击按钮时，会执行这个方法，手动进行白名单的添加
                AddWhitelistActivity.actionActivityForResult(activity, GsonHelper.toJson(obj))
                return 3
            }
        }
        return 0
    }

}
