package com.taltevo.android.vendor.module.meeting.dialog

import android.content.Context
import android.text.InputFilter
import android.widget.TextView
import com.taltevo.android.sdk.widget.CleanableEditText
import com.taltevo.android.sdk.widget.SubmitMaterialButton
import com.taltevo.android.utils.manager.ToastManager
import com.taltevo.android.vendor.module.meeting.R
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.officeauto.rest.meeting.ApproveAskForLeaveRecordsCommand
import com.taltevo.officeauto.rest.officeauto.meeting.ApproveAskForLeaveRequest
import com.taltevo.rest.RestResponseBase
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView
import com.taltevo.android.vendor.modual.communityforum.utils.click as onClick

/**
 * Passes or rejects one leave request with an optional comment; the apply list reloads on
 * "refresh_ask_for_level".
 */
class AskForLeaveApprovalPopup(
    context: Context,
    private val askForLeaveRecordId: Long,
    private val approvalType: Byte
) : BottomPopupView(context) {

    private lateinit var btnConfirm: SubmitMaterialButton

    override fun getImplLayoutId(): Int {
        return R.layout.meeting_panel_fragment_ask_for_leave_approval
    }

    override fun onCreate() {
        super.onCreate()
        val editText = findViewById<CleanableEditText>(R.id.edit_text)
        // Assigning the array replaces any filters set in the layout. The LengthFilter refuses
        // characters past 200 as they are typed or pasted.
        editText.filters = arrayOf(InputFilter.LengthFilter(200))
        btnConfirm = findViewById(R.id.btn_confirm)
        // Cancel only closes the popup. No request is sent.
        findViewById<TextView>(R.id.tv_cancel).onClick {
            dismiss()
        }
        btnConfirm.onClick {
            // The button goes to state 2 while the request runs. Every ending below (success,
            // error, QUIT) sets state 1 again, so it cannot stay stuck.
            btnConfirm.updateState(2)
            // A null text is sent as an empty comment.
            approve(editText.text?.toString() ?: "")
        }
    }

    private fun approve(comment: String) {
        val command = ApproveAskForLeaveRecordsCommand()
        command.setAskForLeaveRecordId(askForLeaveRecordId)
        command.setApprovalType(approvalType)
        command.setComment(comment)
        val request = ApproveAskForLeaveRequest(context, command)
        request.restCallback = object : RestCallback {
            override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
                btnConfirm.updateState(1)
                // The key must match the one the apply list listens on. The record id is posted so
                // the receiver knows which record changed.
                LiveEventBus.get<Any>("refresh_ask_for_level").post(askForLeaveRecordId)
                dismiss()
                return true
            }

            // On error the popup stays open with the button restored, so the user can try again.
            override fun onRestError(request: RestRequestBase?, errCode: Int, errDesc: String?): Boolean {
                btnConfirm.updateState(1)
                ToastManager.showToastShort(context, errDesc ?: "")
                return true
            }

            override fun onRestStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {
                if (state == RestRequestBase.RestState.QUIT) {
                    btnConfirm.updateState(1)
                    ToastManager.showToastShort(context, R.string.net_error_wait_retry)
                }
            }
        }
        RestRequestManager.addRequest(request.call(), this@AskForLeaveApprovalPopup)
    }
}
