/*
 * A QR scanning screen that sends the scanned text either as an activation request or as a dynamic
 * password request. Callers start it through actionActivity. The optional "data" extra is parsed
 * in onCreate into activingCommand. The base class then calls handleDecode with each result. Text
 * containing "moredian" is sent with that command through MoredianViewModel. Any other text is
 * wrapped in a custom config command. Either call closes the screen only when it succeeds.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.moredian

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import androidx.activity.viewModels
import com.taltevo.bridetia.rest.bridetia.DoorAccessType
import com.taltevo.bridetia.rest.bridetia.ThirdPartActivingCommand
import com.taltevo.bridetia.rest.bridetia.ThirdPartCustomConfigCommand
import com.taltevo.android.support.qrcode.ZlBaseCaptureActivity
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.viewmodel.MoredianViewModel
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.google.zxing.Result
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class MoredianCaptureActivity : ZlBaseCaptureActivity() {

    companion object {
        @JvmStatic
        fun actionActivity(activity: Activity) {
            // When checkCameraPermission returns false, nothing is started and this method shows
            // nothing to the user.
            if (checkCameraPermission(activity)) {
                Intent(activity, MoredianCaptureActivity::class.java).also {
                    activity.startActivity(it)
                }
            }
        }

        /**
         * data is the activation command as a JSON string, which onCreate parses back into
         * activingCommand.
         */
        fun actionActivity(activity: Activity, data: String?) {
            if (checkCameraPermission(activity)) {
                Intent(activity, MoredianCaptureActivity::class.java).also {
                    it.putExtra("data", data)
                    activity.startActivity(it)
                }
            }
        }

    }

    /**
     * 激活命令
     */
    @JvmField
    var activingCommand: ThirdPartActivingCommand? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra("data")) {
            intent.getStringExtra("data").also {
                // A null extra is passed as an empty string. With no extra at all, activingCommand
                // stays null.
                activingCommand = GsonHelper.fromJson(it ?: "", ThirdPartActivingCommand::class.java)
            }
        }
    }

    /**
     * The viewModels delegate creates this lazily, so it is first built when handleDecode uses it.
     */
    private val viewModel: MoredianViewModel by viewModels()

    override fun handleDecode(obj: Result?, barcode: Bitmap?) {
        binding.viewfinderView.disableFlashlight()
        inactivityTimer.onActivity()
        // A null result or blank text goes to the final branch, which posts decode_failed.
        if (obj != null && !Utils.isNullString(obj.text)) {
            onDecodeSucceeded()
            Timber.d("QRCode obj.text: %s", obj.text)
            val data = obj.text
            // This is a plain substring test on the raw text, so the word anywhere in the text
            // selects this branch.
            if (!Utils.isNullString(data) && data.contains("moredian")) {
                // 扫描到的二维码，如果激活信息不为空，则提交激活
                if (!TextUtils.isEmpty(data) && activingCommand != null) {
                    // Replaces customInfo with a one-element list of the scanned text. When
                    // activingCommand is null, the scan is ignored here.
                    activingCommand!!.customInfo = listOf(data)
                    // Only success is handled, so a failed activation leaves the screen open.
                    viewModel.thirdPartActiving(this, activingCommand!!).observe(this, {
                        if (it.isSuccess) {
                            run {
                                //激活成功后
                                finish()
                                showToast(getString(R.string.bridetia_third_part_active_success))
                            }
                        }
                    })
                }
            } else {
                //非魔点二维码，直接获取密码
                //设置动态配置
                val dynamicPwdCmd = ThirdPartCustomConfigCommand()
                dynamicPwdCmd.doorType = DoorAccessType.MOREDIAN.code
                val obj = JSONObject()
                try {
                    // params becomes a JSON object string with a single qrInfo key holding the
                    // scanned text.
                    obj.put("qrInfo", data)
                    dynamicPwdCmd.params = obj.toString()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // As above, the page closes only on success.
                viewModel.getDynamicPwd(this, dynamicPwdCmd).observe(this, {
                    if (it.isSuccess) {
                        run {
                            //成功后，关闭扫码页
                            finish()
                        }
                    }
                })
            }
        } else {
            // Posts decode_failed to the base class handler, so an empty result is reported there.
            val msg = Message.obtain(handler, R.id.decode_failed)
            msg.sendToTarget()
        }
    }
}
