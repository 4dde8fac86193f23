/*
 * Shows a form for adding a person to a whitelist and sends the entry to the server. onCreate
 * parses the "data" extra into a FlowCaseDetailDTOV2 and pulls a YunAnJu record from its entities.
 * It uses that record to fill in the name and phone, then loads the door list into doors and
 * doorNames. The confirm menu checks the fields and starts the image picker's upload, and submit
 * runs either directly or from the picker's upload-completed callback. endTime, doorId and
 * selectedOption are shared with the picker and door-panel callback objects, which write the
 * user's choices into them.
 */
package com.taltevo.android.vendor.modual.workflow.yunanju

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.annotation.RequiresApi

import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessGroupCommand
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessGroupRestResponse
import com.taltevo.bridetia.rest.bridetia.anjufang.AddPersonToWhiteListCommand
import com.taltevo.bridetia.rest.bridetia.anjufang.AnjufangPersonAddWhiteListRestResponse
import com.taltevo.android.R
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.databinding.ActivityAddWhitelistBinding
import com.taltevo.android.developer.ELog
import com.taltevo.android.modual.form.component.editor.switcher.SingleSwitchStringPanelFragment
import com.taltevo.android.sdk.widget.ImageViewPicker
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialog
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog
import com.taltevo.android.utils.PermissionUtils
import com.taltevo.android.utils.manager.ToastManager
import com.taltevo.android.vendor.modual.communityforum.fragment.CallbackForwarder
import com.taltevo.android.vendor.modual.workflow.yunanju.rest.AddWhiteListRequest
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessGroupRequest
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.RestRequestBase.RestState
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.customsp.rest.forum.AttachmentDTO
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.common.TrueOrFalseFlag
import com.taltevo.rest.flow.FlowCaseDetailDTOV2
import com.gyf.immersionbar.ImmersionBar

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 新增白名单
 */
class AddWhitelistActivity : BaseFragmentActivity() {

    /**
     * Inflated in onCreate before anything else touches it; the door-selection callback class also
     * writes tvAccessControl through it.
     */
    lateinit var binding: ActivityAddWhitelistBinding

    /**
     * Parsed from the launching intent's JSON; submit takes namespaceId and ownerId from it.
     */
    lateinit var dto: FlowCaseDetailDTOV2
    /**
     * Assigned only when the DTO has an entity keyed "data"; submit reads ownerType and id from
     * it.
     */
    lateinit var yunAnJu: YunAnJu
    /**
     * Zero means no end time has been chosen; both onMenuClick and submit refuse to continue while
     * it is 0.
     */
    var endTime: Long = 0
    /**
     * Zero means no door is selected; the selection callback sets it from the first door whose
     * name matches the tapped option, falls back to 0 if none matches, and resets it to 0 on
     * clear.
     */
    var doorId: Long = 0
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
    /**
     * Passed to the door panel so it can mark the current choice; kept in step with doorId by the
     * selection callback.
     */
    var selectedOption: String = ""
    /**
     * Filled together with doorNames in the same order from the door-list response; because lookup
     * is by name, two doors with the same name both resolve to the first one.
     */
    val doors = arrayListOf<DoorAccessDTO>()
    val doorNames = arrayListOf<String>()

    /**
     * Replaced by a new dialog every time the end-time row is tapped.
     */
    private lateinit var endTimePickerDialog: TimePickerDialog

    internal fun showEndTimePicker() {
        endTimePickerDialog = TimePickerDialog(
            this@AddWhitelistActivity,
            TimePickerDialog.PickerType.YYYY_MM_DD_HH_MM
        )
        endTimePickerDialog.setTimePickerDialogCallback(AddWhitelistActivityShowEndTimePickerClosure(this))
        val calendar = Calendar.getInstance()
        // Presets the picker to this moment plus one day, e.g. opening at 10:00 on the 5th starts
        // it at 10:00 on the 6th.
        calendar.add(Calendar.DATE, 1) // 默认为一天后日期
        endTimePickerDialog.setInitialPickerTime(calendar.timeInMillis)
        endTimePickerDialog.show(this@AddWhitelistActivity)
    }

    override fun onNavigationBarAttached(navigationBar: ZlNavigationBar) {
        // Id 0 is the id onMenuClick treats as confirm.
        navigationBar.addTextMenuView(0, R.string.button_confirm)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddWhitelistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .supportActionBar(true).statusBarColor(R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true)
            .init()
        // A missing extra becomes an empty string, which is still handed to the JSON parser.
        val data = intent.getStringExtra("data") ?: ""
        dto = GsonHelper.fromJson(data, FlowCaseDetailDTOV2::class.java)
        // Null entries and null keys compare as "" so they never match; the first entity keyed
        // "data" wins.
        val payload = dto.entities.firstOrNull { it?.key ?: "" == "data" }?.value
        // Without this payload the fields stay blank, no door list is requested and yunAnJu is
        // never assigned.
        payload?.let {
            yunAnJu = GsonHelper.fromJson(payload, YunAnJu::class.java)
            binding.editName.setText(yunAnJu.name ?: "")
            binding.editPhone.setText(yunAnJu.phone ?: "")
            val ownerId = yunAnJu.ownerId
            val ownerType = yunAnJu.ownerType
            val listDoorAccessGroupCommand = ListDoorAccessGroupCommand()
            listDoorAccessGroupCommand.ownerId = ownerId
            listDoorAccessGroupCommand.ownerType = ownerType
            // Only this single request is sent, with a page size of 100; no further pages are
            // requested.
            listDoorAccessGroupCommand.pageSize = 100
            listDoorAccessGroupCommand.passManageFlag = TrueOrFalseFlag.TRUE.code
            val listDoorAccessGroupRequest =
                ListDoorAccessGroupRequest(this@AddWhitelistActivity, listDoorAccessGroupCommand)
            listDoorAccessGroupRequest.restCallback = object : RestCallback {
                override fun onRestComplete(
                    request: RestRequestBase,
                    response: RestResponseBase,
                ): Boolean {
                    // Every branch returns false, both for an unexpected response type and after
                    // the doors are stored.
                    if (response !is ListDoorAccessGroupRestResponse) return false
                    response.response?.doors?.let { doorAccesss ->
                        if (!doorAccesss.isNullOrEmpty()) {
                            doors.addAll(doorAccesss)
                            // Null door names become "" so doorNames stays the same length as
                            // doors.
                            doorAccesss.map { it.name ?: "" }.forEach {
                                doorNames.add(it)
                            }
                        }
                    }
                    return false
                }

                override fun onRestStateChanged(
                    request: RestRequestBase,
                    state: RestState,
                ) {
                }

                override fun onRestError(
                    request: RestRequestBase,
                    errorCode: Int,
                    errDesc: String,
                ): Boolean {
                    val response = RestResponseBase()
                    response.errorCode = errorCode
                    response.errorDescription = errDesc
                    return false
                }
            }
            // Queues the request with the activity passed as the owner argument.
            RestRequestManager.addRequest(listDoorAccessGroupRequest.call(), this)
        }

        binding.endTimeContainer.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                showEndTimePicker()
            }

        })

        // Connects the picker to this activity: it launches intents and permission requests
        // through the activity and shows or hides its progress.
        val callback = object : ImageViewPicker.Callback {
            override fun startActivityForResult(intent: Intent, requestCode: Int) {
                this@AddWhitelistActivity.startActivityForResult(intent, requestCode)
            }

            // The attachments argument is ignored; submit reads the picker's attachments itself
            // and re-runs all checks.
            override fun onUploadCompleted(attachments: ArrayList<AttachmentDTO>?) {
                hideProgress()
                submit()
            }

            override fun onUploadFailed() {
                hideProgress()
                showWarningTopTip(R.string.upload_failed)
            }

            override fun onUploading() {
                showProgress(getString(R.string.uploading))
            }

            // The message is dropped; the activity's default progress display is used.
            override fun showProgress(message: String?) {
                this@AddWhitelistActivity.showProgress()
            }

            override fun hideProgress() {
                this@AddWhitelistActivity.hideProgress()
            }

            @RequiresApi(Build.VERSION_CODES.M)
            override fun requestPermissions(requestCode: Int, array: Array<String>) {
                PermissionUtils.requestPermissions(this@AddWhitelistActivity, array, requestCode)
            }

        }
        // Must be set before any upload starts, because the completion callback is what calls
        // submit after an upload.
        binding.imageViewPicker.setCallback(callback)
        binding.bridetiaContainer.setOnClickListener(object : MildClickListener(){
            override fun onMildClick(v: View?) {
                // The panel cannot open until the door list has arrived with at least one entry.
                if(doors.isNullOrEmpty()) return
                val bundle = Bundle()
                bundle.putString("displayName", "授权门禁")
                // Options are sent as a JSON array of the door names, in the same order as doors.
                bundle.putString("options", GsonHelper.toJson(doorNames))
                bundle.putString("selectedOption", selectedOption)
                PanelHalfDialog.Builder(this@AddWhitelistActivity)
                    .setDraggable(false)
                    .setOutsideTouchable(true)
                    .setPanelFragmentBuilder(SingleSwitchStringPanelFragment.newBuilder(bundle))
                    .setOnShowPanelFragmentListener(CallbackForwarder(this@AddWhitelistActivity))
                    .show()
            }
        })
    }

    fun getDisplayData(): String {
        if(binding.tvAccessControl != null && binding.tvAccessControl.text != null) {
            return binding.tvAccessControl.text.toString()
        }
        return ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker's intents were started through this activity, so their results have to be
        // passed back to it here.
        binding.imageViewPicker.onActivityResult_2(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are forwarded for the same reason, since the picker asked through
        // PermissionUtils on this activity.
        binding.imageViewPicker.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Repeats the confirm checks because it is also reached from the upload callback, and adds the
     * face-photo check that confirm leaves to the picker.
     */
    private fun submit() {
        val name = binding.editName.text.toString().trim()
        if (name.isEmpty()) {
            showTopTip("请输入姓名")
            return
        }
        val phone = binding.editPhone.text.toString().trim()
        if (phone.isEmpty()) {
            showTopTip("请输入手机号码")
            return
        }
        if (endTime == 0L) {
            showTopTip("请选择有效期结束时间")
            return
        }
        val reason = binding.editRemark.text.toString().trim()
        if (reason.isEmpty()) {
            showTopTip("请输入原因")
            return
        }
        if (doorId == 0L) {
            showTopTip("请选择授权门禁")
            return
        }
        val attachments = binding.imageViewPicker.attachments
        // Only the first attachment's contentUri is sent; an empty picker or a blank URI stops the
        // submission.
        val url = attachments.firstOrNull()?.contentUri
        if (url.isNullOrEmpty()) {
            showTopTip("请上传人脸")
            return
        }
        val command = AddPersonToWhiteListCommand()
        // namespaceId and ownerId come from the flow DTO, while ownerType comes from the parsed
        // record.
        command.namespaceId = dto.namespaceId
        command.ownerType = yunAnJu.ownerType
        command.ownerId = dto.ownerId
        command.name = name
        command.phone = phone
        command.remark = reason
        command.uri = url
        command.endTime = endTime
        // Links the whitelist entry to the parsed record through its id.
        command.alarmId = yunAnJu.id
        // Both flags are always sent as 1.
        command.confirmFlag = 1
        command.handleFlowFlag = 1
        command.doorId = doorId
        val addWhiteListRequest = AddWhiteListRequest(this, command)
        addWhiteListRequest.restCallback = object : RestCallback {
            override fun onRestComplete(
                request: RestRequestBase?,
                response: RestResponseBase?,
            ): Boolean {
                hideProgress()
                if(response !is AnjufangPersonAddWhiteListRestResponse) return false
                response.response.code
                // A response code of 0 counts as success: the server message is shown, RESULT_OK
                // is set for the caller and the screen closes. Any other code shows the message as
                // a warning and keeps the form open.
                if (response.response.code == 0.toByte()) {
                    ToastManager.show(
                        this@AddWhitelistActivity,
                        response.response.msg
                    )
                    setResult(RESULT_OK)
                    finish()
                } else showWarningTopTip(response.response.msg)
                // Returns true both on success and on a server-reported failure.
                return true
            }

            override fun onRestStateChanged(request: RestRequestBase, state: RestState) {
                when (state) {
                    // On QUIT the spinner is cleared and the warning text depends on whether the
                    // device reports a network connection.
                    RestState.QUIT -> {
                        hideProgress()
                        if (!TaltevoApp.getNetHelper().isConnected) {
                            showWarningTopTip(R.string.load_no_network)
                        } else {
                            showWarningTopTip(R.string.load_overtime_network)
                        }
                    }

                    else -> {}
                }
            }

            override fun onRestError(
                request: RestRequestBase,
                errorCode: Int,
                errDesc: String,
            ): Boolean {
                // Clears the progress shown during upload or submit before showing the server's
                // error text.
                hideProgress()
                showWarningTopTip(errDesc)
                return true
            }
        }
        RestRequestManager.addRequest(addWhiteListRequest.call(), this@AddWhitelistActivity)
    }

    /**
     * Checks run in the same order as in submit; the first failure shows its tip and returns
     * false.
     */
    override fun onMenuClick(menuId: Int): Boolean {
        if (menuId == 0) {
            if (binding.editName.text.toString().trim().isEmpty()) {
                showTopTip("请输入姓名")
                return false
            }
            if (binding.editPhone.text.toString().trim().isEmpty()) {
                showTopTip("请输入手机号码")
                return false
            }
            if (endTime == 0L) {
                showTopTip("请选择有效期结束时间")
                return false
            }
            if (binding.editRemark.text.toString().trim().isEmpty()) {
                showTopTip("请输入原因")
                return false
            }
            if(doorId == 0L){
                showTopTip("请选择授权门禁")
                return false
            }
            // The picker's upload entry point runs once per confirm tap; its result is logged
            // and checked below.
            val uploading = binding.imageViewPicker.uploadImage()
            ELog.i("uploadImage", "$uploading")
            // When uploadImage returns false, submit runs immediately; otherwise submit runs from
            // the picker's upload-completed callback.
            if (!uploading) {
                submit()
            }
            // Once all checks pass, the tap counts as handled even while the upload is still
            // running.
            return true
        }
        // Other menu ids fall through to the base activity.
        return super.onMenuClick(menuId)
    }

    companion object {
        @JvmStatic
        fun actionActivityForResult(context: Activity, data: String) {
            val intent = Intent(context, AddWhitelistActivity::class.java)
            intent.putExtra("data", data)
            context.startActivityForResult(intent, 101)
        }
    }
}
