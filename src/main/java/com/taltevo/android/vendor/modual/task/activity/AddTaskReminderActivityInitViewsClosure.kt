/*
 * Submit handler for the task reminder screen. Once checkSubmit passes, it fills the activity's
 * remindDTO from the header views, the selected recipients and the SMS templates. It then returns
 * the DTO as JSON under "keyRemind" with RESULT_OK and finishes. Each channel action is reused
 * when its switch is on and set to null when it is off.
 */
package com.taltevo.android.vendor.modual.task.activity

import android.app.Activity
import android.content.Intent
import android.view.View

import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.modual.task.TaskRemindUtils
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.flow.FlowActionDTO
import com.taltevo.rest.flow.FlowActionStatus

class AddTaskReminderActivityInitViewsClosure(private val activity: AddTaskReminderActivity) : MildClickListener() {

    override fun onMildClick(v: View) {
        // A failed check leaves the DTO unchanged and the screen open.
        if (!activity.checkSubmit())
            return

        val remindDTO = activity.remindDTO
        remindDTO.baseLine = "TASK_DEADLINE"
        remindDTO.showUnit = activity.headerBinding.layoutReminderTime.tvReminderTimeUnit.text?.toString()
        remindDTO.offsetMinutes = TaskRemindUtils.getOffsetMinutes(activity.headerBinding.layoutReminderTime.tvReminderTime.text?.toString(), activity.offsetTimeType, remindDTO.showUnit)

        var msgRemind: FlowActionDTO? =
            if (activity.headerBinding.switchCompatMessageInApp.isChecked) {
                // An existing action is reused, so only status and renderText are overwritten on
                // it.
                remindDTO.msgRemind ?: FlowActionDTO()
            } else {
                null
            }
        msgRemind?.status = FlowActionStatus.ENABLED.code
        msgRemind?.renderText = TaskRemindUtils.transformValue(activity.headerBinding.editMessageInApp.text?.toString() ?: "")
        remindDTO.msgRemind = msgRemind

        var smsRemind: FlowActionDTO? =
            if (activity.headerBinding.switchCompatMessageToMobile.isChecked) {
                remindDTO.smsRemind ?: FlowActionDTO()
            } else {
                null
            }
        smsRemind?.status = FlowActionStatus.ENABLED.code
        // A null smsTemplateId gives a null templateId.
        smsRemind?.templateId = activity.smsTemplateId?.toLong()

        // Every template whose code matches writes renderText, so the last match wins; if none
        // matches, the earlier text is kept.
        activity.smsTemplates.forEach { smsTemplateDTO ->
            if (activity.smsTemplateId?.equals(smsTemplateDTO.code) == true) {
                smsRemind?.renderText = smsTemplateDTO.text
            }
        }
        remindDTO.smsRemind = smsRemind

        // Only entries with itemType 0 that are also selected become targets.
        remindDTO.remindTargets = activity.selectedEntities.filter { it.itemType == 0 && it.isSelected }.map { it.userSelectionDTO }
        val intent = Intent()
        intent.putExtra("keyRemind", GsonHelper.toJson(activity.remindDTO))
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }



}
