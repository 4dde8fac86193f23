/*
 * Shows a bottom sheet where the user picks a leave type from a row of chips and may type a
 * reason, then submits a leave request for one meeting reservation. onCreate builds one chip per
 * entry in reasons and tags each chip with its leave type. onShow wires the cancel and confirm
 * buttons, and confirm reads the checked chip and the typed text into askForLeave. The request
 * callback resets the confirm button on every outcome. It then either posts a MeetingStatusEvent
 * and closes, or maps the error code to a dialog or a top tip.
 */
package com.taltevo.android.vendor.module.meeting.dialog

import android.app.Activity
import android.text.InputFilter
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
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
import com.taltevo.android.vendor.modual.communityforum.utils.click as onClick
import com.taltevo.android.oa.base.utils.SoftInputUtils
import org.greenrobot.eventbus.EventBus

/**
 * The order of reasons decides the chip order and which chip starts checked; organizationId and
 * meetingReservationId are copied unchanged into every request.
 */
class AskForLeavePopup(
    private val activity: Activity,
    private val organizationId: Long,
    private val meetingReservationId: Long,
    private val reasons: List<MeetingLeaveTypeDTO>
) : BottomPopupView(activity) {

    companion object {
        /**
         * Index of the chip checked when the list is built; with an empty reasons list no chip
         * exists, so nothing starts checked.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.meeting_panel_fragment_ask_for_leave
    }

    override fun onCreate() {
        super.onCreate()
        val context = getContext()
        val chipGroup = findViewById<ChipGroup>(R.id.chip_group)
        val size = reasons.size
        for (index in 0 until size) {
            // A null name gives an empty label, and the tag carries the leave type that the
            // confirm handler later casts back to Byte.
            val chip = View.inflate(context, R.layout.chip_reason, null) as Chip
            chip.text = reasons[index].name ?: ""
            chip.isChecked = index == DEFAULT_INDEX
            chip.tag = reasons[index].leaveType
            chipGroup!!.addView(chip)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    /**
     * Assigned in onShow and read by the confirm click and the request callbacks, so those paths
     * depend on onShow having run first.
     */
    private lateinit var btnConfirm: SubmitMaterialButton
    override fun onShow() {
        super.onShow()
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        btnConfirm = findViewById(R.id.btn_confirm)
        // Cancelling only dismisses the popup; no request is built.
        tvCancel.onClick {
            this.dismiss()
        }

        val chipGroup = findViewById<ChipGroup>(R.id.chip_group)
        val editText = findViewById<CleanableEditText>(R.id.edit_text)
        // Both steps cap the reason at 200 characters; the second replaces the editor's whole
        // filters array with a plain length filter.
        ValidatorUtil.lengthFilterIgnoreChineseOrEnglish(getContext(), editText, 200, "不超过200个字")
        editText!!.filters = arrayOf(InputFilter.LengthFilter(200))
        btnConfirm.onClick {
            // Switches the button to state 2 before the lookup; the null case and every callback
            // path below set it back to 1.
            btnConfirm.updateState(2)
            // The first chip is checked at creation, but with an empty reasons list or an unchecked
            // chip this lookup yields null, and the button is reset without sending a request.
            val chip = chipGroup!!.findViewById<Chip>(chipGroup!!.checkedChipId)
            if (chip == null) {
                btnConfirm.updateState(1)
                return@onClick
            }
            // The tag was set from leaveType in onCreate, so the cast reads back that same value.
            val leaveType = chip!!.tag as Byte
            // leaveTypeName is always the chip label, whatever is typed; for whitespace-only input
            // that label is also sent as the reason.
            val leaveTypeName = chip!!.text.toString()
            // An empty reason falls back to the selected leave type's name
            val reason =
                if (editText!!.text.isNullOrBlank()) chip!!.text.toString() else editText!!.text.toString()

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
        val request = AskForLeaveRequest(getContext(), command)
        request.restCallback = object : RestCallback {
            override fun onRestComplete(
                request: RestRequestBase?,
                response: RestResponseBase?
            ): Boolean {
                // On success the button is reset, EventBus subscribers get a MeetingStatusEvent,
                // the keyboard is hidden from the text field and the popup closes.
                btnConfirm.updateState(1)
                EventBus.getDefault().post(MeetingStatusEvent())
                SoftInputUtils.hideSoftInputFromWindow(findViewById<View>(R.id.edit_text))
                dismiss()
                return true
            }

            override fun onRestError(
                request: RestRequestBase?,
                errCode: Int,
                errDesc: String?
            ): Boolean {
                // The button is reset before the code is matched, so every error branch leaves it
                // usable again.
                btnConfirm.updateState(1)
                when (errCode) {
                    // Shows a dialog titled with the failure string whose body is the fixed
                    // not-authorized message.
                    100007 -> {
                        val title = context.getString(R.string.oa_meeting_ask_for_failure)
                        showNotPermissionDialog(title)
                    }
                    // Both codes share one dialog that shows the server description, or an empty
                    // message when it is null.
                    100010, 100022 -> {
                        showAskForRefreshDialog(errDesc ?: "")
                    }
                    // true selects the has-end message; the 100015 branch passes false for the
                    // has-begun message.
                    100011 -> {
                        showAskForErrorDialog(true)
                    }
                    100015 -> {
                        showAskForErrorDialog(false)
                    }
                    100023 -> {
                        showErrorDialog(errDesc ?: "")
                    }
                    else -> {
                        // Any other code shows the server text as an unpinned style-1 top tip over
                        // the activity and leaves the popup open.
                        TopTip.Param().apply {
                            message = errDesc ?: ""
                            style = 1
                            pin = false
                        }.let { param -> TopTip.show(activity, param) }
                    }
                }
                return true
            }

            override fun onRestStateChanged(
                request: RestRequestBase?,
                state: RestRequestBase.RestState?
            ) {
                // Only QUIT is handled: the button is reset and a short network-error toast
                // appears, while other states are ignored.
                if (state == RestRequestBase.RestState.QUIT) {
                    btnConfirm.updateState(1)
                    ToastManager.showToastShort(getContext(), R.string.net_error_wait_retry)
                }
            }
        }
        // The request is sent only here, with the popup passed along with the call; the callbacks
        // above run after this returns.
        RestRequestManager.addRequest(request.call(), this@AskForLeavePopup)
    }

    /**
     * Not cancellable by back or an outside tap, so the user must press its only button, which
     * closes both the dialog and this popup, as in the three dialogs below.
     */
    private fun showAskForErrorDialog(hasEnd: Boolean) {
        AlertDialog.Builder(getContext())
            .setTitle(R.string.oa_meeting_ask_for_failure)
            .setMessage(if (hasEnd) R.string.oa_meeting_has_end else R.string.oa_meeting_has_begun)
            .setCancelable(false)
            .setNegativeButton(R.string.know_the) { _, _ ->
                dismiss()
            }
            .show()
    }

    /**
     * Same title and button as the error dialog, but the message comes from the caller.
     */
    private fun showAskForRefreshDialog(message: String) {
        AlertDialog.Builder(getContext())
            .setTitle(R.string.oa_meeting_ask_for_failure)
            .setMessage(message)
            .setCancelable(false)
            .setNegativeButton(R.string.know_the) { _, _ ->
                dismiss()
            }
            .show()
    }

    /**
     * Built the same way as the refresh dialog; only the 100023 branch uses it.
     */
    private fun showErrorDialog(message: String) {
        AlertDialog.Builder(getContext())
            .setTitle(R.string.oa_meeting_ask_for_failure)
            .setMessage(message)
            .setCancelable(false)
            .setNegativeButton(R.string.know_the) { _, _ ->
                dismiss()
            }
            .show()
    }

    /**
     * Unlike the other dialogs, the title is passed in and the body is fixed to the not-authorized
     * string.
     */
    private fun showNotPermissionDialog(title: String) {
        AlertDialog.Builder(getContext())
            .setTitle(title)
            .setMessage(R.string.oa_meeting_not_authorized_to_operation)
            .setCancelable(false)
            .setNegativeButton(R.string.know_the) { _, _ ->
                dismiss()
            }
            .show()
    }
}
