/*
 * Shows a task's reminders as rows that say when, relative to the deadline, by which channels and
 * to whom each reminder goes, plus an add button capped at ten. The reminders list is the source:
 * setList and setIssueRemindDTO rebuild every row from it, while a delete removes its row and list
 * entry in place. Edits go through callback: a row or the add button sets editIndex and calls
 * launchSetActivity, and the result comes back through setIssueRemindDTO. createView must run
 * before setList or setIssueRemindDTO, because rebuilding reads the lateinit binding.
 */
package com.taltevo.android.vendor.modual.task.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.taltevo.android.R
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.databinding.ListItemTaskCreateReminderBinding
import com.taltevo.android.databinding.TaskCreateComponentReminderBinding
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.vendor.modual.task.TaskRemindUtils
import com.taltevo.rest.flow.FlowActionStatus
import com.taltevo.rest.issues.IssueRemindDTO
import kotlin.math.abs

class CreateTaskSetReminderView(fragment: Fragment, parent: ViewGroup) : BaseCreateTaskView(fragment, parent) {

    private lateinit var binding: TaskCreateComponentReminderBinding
    /**
     * This is the caller's own list, returned by getList and getInput. It stays null until setList
     * runs or the first result arrives.
     */
    private var reminders: MutableList<IssueRemindDTO>? = null

    var callback: Callback? = null

    private val showAnimation = AnimationUtils.loadAnimation(ModuleApplication.getContext(), R.anim.fade_in)
    private val hideAnimation = AnimationUtils.loadAnimation(ModuleApplication.getContext(), R.anim.fade_out)

    private val maxReminders = 10
    /**
     * This is the position that the next setIssueRemindDTO result replaces; -1 means the result is
     * inserted as a new reminder at the top.
     */
    private var editIndex = -1

    private fun updateViews() {
        // This reads the layout's row count, not the list size, so during a delete's fade-out the
        // list stays visible until the row is actually removed.
        binding.layoutReminderList.visibility = if (binding.layoutReminderList.childCount == 0) View.GONE else View.VISIBLE

        binding.btnAddReminder.apply {
            // The button is disabled at ten reminders, and its label shows the current and maximum
            // counts, e.g. 3 and 10.
            isEnabled = (reminders?.size ?: 0) < maxReminders
            text = this@CreateTaskSetReminderView.context.getString(R.string.task_reminder_add_count, reminders?.size ?: 0, maxReminders)
        }

        val count = binding.layoutReminderList.childCount
        for (i in 0 until count) {
            val view = binding.layoutReminderList.getChildAt(i)
            val lp = view.layoutParams as LinearLayout.LayoutParams

            // Every row except the last gets a 5dp gap below it, so there is no gap under the
            // list.
            lp.bottomMargin = if (i == count - 1) 0 else DensityUtils.dp2px(context, 5F)
            view.layoutParams = lp
        }
    }

    private fun rebuildReminderViews() {
        // The list is rebuilt from reminders each time; a delete changes it without a rebuild, so
        // a row click looks up its reminder's current position.
        binding.layoutReminderList.removeAllViews()
        reminders?.forEachIndexed { index, dto ->
            val binding = ListItemTaskCreateReminderBinding.inflate(LayoutInflater.from(context), binding.layoutReminderList, false).apply {
                ivDelete.setOnClickListener(object : MildClickListener() {
                    override fun onMildClick(v: View?) {
                        // The list is changed here without a rebuild, so a pending editIndex is
                        // reset.
                        editIndex = -1
                        removeItemFromLayout(root)
                        // The list entry is removed at once, while the row fades out and leaves
                        // the layout only when the animation ends.
                        getList()?.remove(dto)
                    }
                })
                root.setOnClickListener(object : MildClickListener() {
                    override fun onMildClick(v: View?) {
                        // The position is looked up by identity on each click, because earlier
                        // deletes may have shifted it; it is -1 if the reminder is gone.
                        editIndex = reminders?.indexOfFirst { it === dto } ?: -1
                        callback?.launchSetActivity(dto)
                    }
                })
            }

            val isSendMessage = FlowActionStatus.ENABLED == FlowActionStatus.fromCode(dto.msgRemind?.status)
            val isSendSms = FlowActionStatus.ENABLED == FlowActionStatus.fromCode(dto.smsRemind?.status)

            // The offset is shown without its sign, converted to showUnit. For example, -120
            // minutes with a divisor of 60 gives 2 followed by the unit; the sign picks the
            // wording below.
            val timeText = "${abs(dto.offsetMinutes) / TaskRemindUtils.getUnitDivisor(dto.showUnit)}${dto.showUnit}"

            // Joins the selectionName of each non-null target with 、, with no separator after the
            // last index.
            val targetsText = StringBuilder().also { targetsText ->
                dto.remindTargets?.forEachIndexed { index, target ->
                    if (target != null) {
                        targetsText.append(target.selectionName)
                        if (index != dto.remindTargets.lastIndex) {
                            targetsText.append("、")
                        }
                    }
                }
            }

            // The template is chosen first by channel (both, message only, otherwise SMS) and then
            // by offset sign. Negative means before the deadline and positive means after; zero
            // means at the deadline and takes no time text.
            binding.tvReminder.text = when {
                isSendMessage && isSendSms -> when {
                    dto.offsetMinutes < 0 -> context.getString(R.string.task_reminder_before_deadline_send_msg_and_sms, timeText, targetsText)
                    dto.offsetMinutes > 0 -> context.getString(R.string.task_reminder_after_deadline_send_msg_and_sms, timeText, targetsText)
                    else -> context.getString(R.string.task_reminder_reached_deadline_immediately_send_msg_and_sms, targetsText)
                }
                isSendMessage -> when {
                    dto.offsetMinutes < 0 -> context.getString(R.string.task_reminder_before_deadline_send_msg, timeText, targetsText)
                    dto.offsetMinutes > 0 -> context.getString(R.string.task_reminder_after_deadline_send_msg, timeText, targetsText)
                    else -> context.getString(R.string.task_reminder_reached_deadline_immediately_send_msg, targetsText)
                }
                else -> when {
                    dto.offsetMinutes < 0 -> context.getString(R.string.task_reminder_before_deadline_send_sms, timeText, targetsText)
                    dto.offsetMinutes > 0 -> context.getString(R.string.task_reminder_after_deadline_send_sms, timeText, targetsText)
                    else -> context.getString(R.string.task_reminder_reached_deadline_immediately_send_sms, targetsText)
                }
            }

            this.binding.layoutReminderList.addView(binding.root)
            binding.root.startAnimation(showAnimation)

            updateViews()
        }

        // This runs again after the loop, so an empty or null list still hides the layout and
        // updates the button.
        updateViews()

    }

    private fun removeItemFromLayout(removedView: View?) {
        if (removedView == null) {
            return
        }

        hideAnimation.setAnimationListener(object: Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationRepeat(animation: Animation) {

            }

            // Only after removal does updateViews see the smaller child count and fix visibility,
            // margins and the button.
            override fun onAnimationEnd(animation: Animation) {
                binding.layoutReminderList.removeView(removedView)
                updateViews()
            }
        })

        removedView.startAnimation(hideAnimation)
    }

    override fun createView(): View {
        binding = TaskCreateComponentReminderBinding.inflate(LayoutInflater.from(context), container, false).apply {
            btnAddReminder.setOnClickListener(object : MildClickListener() {
                override fun onMildClick(v: View?) {
                    // Passing a null dto asks for a new reminder, and editIndex -1 makes its
                    // result an insertion.
                    editIndex = -1
                    callback?.launchSetActivity(null)
                }
            })
        }

        // Rows are built only once binding is assigned, since rebuildReminderViews reads it.
        rebuildReminderViews()

        return binding.root
    }

    fun getInput(): MutableList<IssueRemindDTO>? {
        return reminders
    }

    /**
     * The list is kept by reference, so later deletes and edits change the caller's list too.
     */
    fun setList(list: MutableList<IssueRemindDTO>?) {
        reminders = list
        rebuildReminderViews()
    }

    fun getList(): MutableList<IssueRemindDTO>? {
        return reminders
    }

    fun setIssueRemindDTO(dto: IssueRemindDTO?) {
        // A null result only clears the pending edit.
        if (dto == null) {
            editIndex = -1
            return
        }

        if (reminders == null) {
            setList(ArrayList())
        }

        // Replaces the edited reminder; with no valid edit index the new one goes to the top
        try {
            // With an editIndex of -1 or past the end, set throws and the reminder is inserted at
            // 0. Editing index 2 of three reminders replaces the third.
            reminders?.set(editIndex, dto)
        } catch (e: Exception){
            reminders?.add(0, dto)
        }

        editIndex = -1

        rebuildReminderViews()
    }

    interface Callback {
        fun launchSetActivity(dto: IssueRemindDTO?)
    }
}
