/*
 * Screen that adds the person from a workflow alarm record to a blacklist. onCreate parses the
 * "data" extra into a flow-case DTO, reads the YunAnJu record stored as JSON under the entity key
 * "data", and prefills name and phone. Confirm checks the reason and asks the image picker to
 * upload. The request is sent either right away or from the picker's upload-complete callback. On
 * success the caller, started with request code 100, gets RESULT_OK.
 */
package com.taltevo.android.vendor.modual.workflow.yunanju

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.RequiresApi
import com.taltevo.bridetia.rest.bridetia.anjufang.AddPersonToBlackListCommand
import com.taltevo.bridetia.rest.bridetia.anjufang.AnjufangPersonAddBlackListRestResponse
import com.taltevo.android.R
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.databinding.ActivityAddBlacklistBinding
import com.taltevo.android.sdk.widget.ImageViewPicker
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar
import com.taltevo.android.utils.PermissionUtils
import com.taltevo.android.utils.manager.ToastManager
import com.taltevo.android.vendor.modual.workflow.yunanju.rest.AddBlackListRequest
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.customsp.rest.forum.AttachmentDTO
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.flow.FlowCaseDetailDTOV2
import com.gyf.immersionbar.ImmersionBar
import java.util.ArrayList

class AddBlacklistActivity : BaseFragmentActivity() {
    private lateinit var dto: FlowCaseDetailDTOV2
    private lateinit var yunAnJu: YunAnJu

    private lateinit var binding: ActivityAddBlacklistBinding

    override fun onNavigationBarAttached(navigationBar: ZlNavigationBar) {
        // Menu id 0 is the confirm action that onMenuClick handles.
        navigationBar.addTextMenuView(0, R.string.button_confirm)
    }

    override fun onMenuClick(id: Int): Boolean {
        return if (id == 0) {
            val trim = binding.editRemark.text.toString().trim()
            if (trim.isEmpty()) {
                showTopTip("请输入原因")
                // With an empty reason nothing is uploaded or sent.
                return false
            }
            // When uploadImage returns false, the request goes out now; otherwise it is sent from
            // onUploadCompleted.
            val hasImage = binding.imageViewPicker.uploadImage()
            if (!hasImage) {
                submitBlacklist()
            }
            true
        } else {
            super.onMenuClick(id)
        }
    }

    fun submitBlacklist() {
        val attachments = binding.imageViewPicker.attachments
        val first = attachments.firstOrNull()
        // The request needs the first attachment's contentUri. Without one the method returns with
        // no request and no message.
        val uri = first?.contentUri ?: return
        val remark = binding.editRemark.text.toString().trim()
        if (remark.isEmpty()) {
            showTopTip("请输入原因")
            return
        }
        val name = binding.editName.text.toString().trim()
        val phone = binding.editPhone.text.toString().trim()

        val req = AddPersonToBlackListCommand()
        // Namespace and owner id come from the flow-case DTO; owner type and alarm id come from
        // the parsed YunAnJu record.
        req.namespaceId = dto.namespaceId
        req.ownerType = yunAnJu.ownerType
        req.ownerId = dto.ownerId

        // Blank name or phone fields are left unset on the command rather than sent as empty
        // strings.
        if (name.isNotEmpty()) {
            req.name = name
        }
        if (phone.isNotEmpty()) {
            req.phone = phone
        }
        req.remark = remark
        req.uri = uri

        req.alarmId = yunAnJu.id

        req.confirmFlag = 1.toByte()
        // 标识该接口是从工作流调用
        req.handleFlowFlag = 1.toByte()

        val r = AddBlackListRequest(this, req)
        r.setRestCallback(object : RestCallback {
            override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
                hideProgress()
                if (response is AnjufangPersonAddBlackListRestResponse) {
                    val res = response
                    // Success means the code parses to 0: the server message is toasted, RESULT_OK
                    // is set and the screen closes. Any other code shows the message as a warning
                    // and keeps the screen open.
                    val code = res.response.code?.toInt()
                    if (null != code && code == 0) {
                        ToastManager.show(this@AddBlacklistActivity, res.response.msg)
                        setResult(RESULT_OK)
                        finish()
                    } else showWarningTopTip(res.response.msg)
                    return true
                }
                // Returning false leaves other response types unhandled here.
                return false
            }

            override fun onRestError(request: RestRequestBase, error: Int, errDesc: String): Boolean {
                hideProgress()
                showWarningTopTip(errDesc)
                return true
            }

            override fun onRestStateChanged(request: RestRequestBase, state: RestRequestBase.RestState) {
                when (state) {
                    // On QUIT, the warning distinguishes no connection from a timeout by checking
                    // the app's network helper.
                    RestRequestBase.RestState.QUIT -> {
                        hideProgress()
                        if (!TaltevoApp.getNetHelper().isConnected) showWarningTopTip(com.taltevo.android.R.string.load_no_network)
                        else showWarningTopTip(com.taltevo.android.R.string.load_overtime_network)
                    }
                    else -> {}
                }
            }
        })
        RestRequestManager.addRequest(r.call(), this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picked-image results must reach the picker, or it never receives the chosen images.
        binding.imageViewPicker.onActivityResult_2(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        binding.imageViewPicker.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddBlacklistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).supportActionBar(true).statusBarColor(R.color.sdk_color_status_bar).autoStatusBarDarkModeEnable(true).init()

        val data = intent.getStringExtra("data")
        // A missing extra is parsed as an empty string.
        dto = GsonHelper.fromJson(data ?: "", FlowCaseDetailDTOV2::class.java)
        // yunAnJu is assigned only when an entity keyed "data" exists. Otherwise the lateinit read
        // below throws UninitializedPropertyAccessException.
        dto.entities.find { it?.key.orEmpty() == "data" }?.value?.let {
            yunAnJu = GsonHelper.fromJson(it, YunAnJu::class.java)
        }

        binding.editName.setText(yunAnJu.name)
        binding.editPhone.setText(yunAnJu.phone)

        // Bridges the picker to this activity for uploads, progress, activity results and
        // permission requests.
        binding.imageViewPicker.callback = object : ImageViewPicker.Callback {

            override fun onUploadCompleted(attachmentDTOList: ArrayList<AttachmentDTO>?) {
                hideProgress()
                // The passed list is not used; submitBlacklist reads the attachments from the
                // picker itself.
                submitBlacklist()
            }

            override fun onUploadFailed() {
                hideProgress()
                showWarningTopTip(R.string.upload_failed)
            }

            override fun startActivityForResult(intent: Intent?, requestCode: Int) {
                this@AddBlacklistActivity.startActivityForResult(intent!!, requestCode)
            }

            @RequiresApi(23)
            override fun requestPermissions(
                requestCode: Int,
                permissions: Array<out String>) {
                PermissionUtils.requestPermissions(this@AddBlacklistActivity, permissions, requestCode)
            }

            override fun showProgress(message: String?) {
                showProgress()
            }

            override fun hideProgress() {
                this@AddBlacklistActivity.hideProgress()
            }

            override fun onUploading() {
                showProgress(getString(R.string.uploading))
            }
        }
    }

    companion object {
        @JvmStatic
        fun actionActivityForResult(context: Activity, data: String) {
            Intent(context, AddBlacklistActivity::class.java).run {
                putExtra("data", data)
                // Request code 100 is what the caller's onActivityResult will see, together with
                // RESULT_OK on success.
                context.startActivityForResult(this, 100)
            }
        }
    }
}
