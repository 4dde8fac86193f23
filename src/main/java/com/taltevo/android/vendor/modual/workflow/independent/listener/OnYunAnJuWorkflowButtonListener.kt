/*
 * Handles a workflow button tap for case data that is a FlowCaseBriefDTO or a FlowCaseDetailDTOV2.
 * When the button is a no-step button whose param names the blacklist or whitelist node type, it
 * opens AddBlacklistActivity or AddWhitelistActivity and passes the whole case serialized to JSON.
 * It returns 3 after launching an activity and 0 on every other path, including any null or empty
 * input.
 */
package com.taltevo.android.vendor.modual.workflow.independent.listener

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

    override fun onWorkflowButtonClick(activity: BaseFragmentActivity?, flowButton: FlowButtonDTO?, data: Any?): Int {
        if (activity == null) return 0
        if (flowButton == null || data == null) return 0
        var moduleId: Long? = null
        var buttons: Collection<FlowButtonDTO>? = null
        var entities: List<FlowCaseEntity> = emptyList()
        // Data of any other type leaves moduleId null, so the check below rejects it with 0.
        if (data is FlowCaseBriefDTO) {
            moduleId = data.moduleId
            buttons = data.buttons
            entities = data.entities
            data.toString()
        } else if (data is FlowCaseDetailDTOV2) {
            moduleId = data.moduleId
            buttons = data.buttons
            entities = data.entities
            data.toString()
        }

        if (moduleId == null) return 0
        if (buttons.isNullOrEmpty()) return 0
        if (entities.isEmpty()) return 0
        val flowStepType = flowButton.flowStepType
        if (flowStepType == null || flowStepType.isBlank()) return 0

        val entity = entities.firstOrNull { (it.key ?: "") == "data" }
        GsonHelper.fromJson(entity?.value, YunAnJu::class.java)
        // The step type is matched against the NO_STEP code ignoring case; any other step type
        // falls through to return 0.
        if (flowButton.flowStepType.equals(FlowStepType.NO_STEP.code, true)) {
            val nodeParam = GsonHelper.fromJson(flowButton.param, NodeParam::class.java)
            // Node types are compared ignoring case, and blacklist is checked first. A node type
            // matching neither falls through to return 0.
            if ("ANJUBLACKLIST".equals(nodeParam.nodeType, true)) {
                AddBlacklistActivity.actionActivityForResult(activity, GsonHelper.toJson(data))
                return 3
            }
            if ("ANJUWHITELIST".equals(nodeParam.nodeType, true)) {
                AddWhitelistActivity.actionActivityForResult(activity, GsonHelper.toJson(data))
                return 3
            }
        }
        return 0
    }

    companion object
}
