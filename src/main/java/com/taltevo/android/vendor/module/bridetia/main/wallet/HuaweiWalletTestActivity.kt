/*
 * Test screen that exercises the Huawei wallet pass SDK. On creation it asks WalletPassApi, on an
 * IO coroutine, whether a pass can be added, and logs the answer on the main thread. Its three
 * buttons only log steps. The second and third stop with a toast until instanceId is non-zero, and
 * HuaweiWalletTestActivityCreateJWEClosure sets that value from a server response.
 * onActivityResult turns the outcome of a save request into a toast.
 */
package com.taltevo.android.vendor.module.bridetia.main.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityHuaweiWalletTestBinding
import com.hw.passsdk.WalletPassApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class HuaweiWalletTestActivity : BaseFragmentActivity() {

    companion object {

        /**
         * Request code checked in onActivityResult; NO_OWNER and HMS_VERSION_CODE are compared
         * against the result code instead.
         */
        const val SAVE_TO_ANDROID = 888
        const val NO_OWNER = 20
        const val HMS_VERSION_CODE = 907135001

        @JvmStatic
        fun actionActivity(context: Context) {
            context.startActivity(Intent(context, HuaweiWalletTestActivity::class.java))
        }
    }

    private lateinit var binding: BridetiaActivityHuaweiWalletTestBinding
    var instanceId: Long = 0
    /**
     * Built lazily, so the SDK object is created with this activity only when onCreate first uses
     * it.
     */
    internal val mWalletPassApi: WalletPassApi by lazy { WalletPassApi(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaActivityHuaweiWalletTestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 1.首先查询钱包是否可以添加
        Timber.i("canAddPass()")
        MainScope().launch(Dispatchers.IO) {
            val canAddPassResponse =
                mWalletPassApi.canAddPass("YOUR_APP_ID", "YOUR_PASS_TYPE_ID")
            // The SDK call runs on Dispatchers.IO and its response is inspected back on
            // Dispatchers.Main; a null response produces no log at all.
            withContext(Dispatchers.Main) {
                if (null != canAddPassResponse) {
                    // Only the string "0" counts as allowed to add; any other code, including a
                    // null one, takes the not-allowed branch.
                    if ("0" == canAddPassResponse.returnCode) {
                        Timber.i("可以添加, returnCode = ${canAddPassResponse.returnCode}, returnRes = ${canAddPassResponse.returnRes}")
                    } else {
                        Timber.i("不可以添加, returnCode = ${canAddPassResponse.returnCode}, returnRes = ${canAddPassResponse.returnRes}")
                    }
                }
            }
        }
        Timber.i(Unit.toString())
        binding.btn1.setOnClickListener {
            Timber.i("get the jwe from server")
        }
        binding.btn2.setOnClickListener {
            Timber.i("set the prams and cardJwe to JweObject")
            // instanceId stays 0 until a CreateJWE response stores one, so zero is treated as not
            // yet obtained.
            if (0L == instanceId) {
                Toast.makeText(this@HuaweiWalletTestActivity, "instanceId 为空", Toast.LENGTH_LONG)
                    .show()
                return@setOnClickListener
            }
        }
        binding.btn3.setOnClickListener {
            if (0L == instanceId) {
                Toast.makeText(this@HuaweiWalletTestActivity, "instanceId 为空", Toast.LENGTH_LONG)
                    .show()
                return@setOnClickListener
            }
            Timber.i("walletPassApi.getWalletPassApiResult")
        }
    }

    /**
     * Maps SDK error codes to English text. Any code not listed, and -100 explicitly, gives
     * "unknown Error"; for example, 101 yields "JWE verify fail".
     */
    private fun describeErrorCode(error: Int): String {
        var res = "unknown Error"
        when (error) {
            -11 -> res = "unSupport API"
            -10 -> res = "server unavailable（net error）"
            -100 -> res = "unknown Error"
            1 -> res = "invalid parameters or card is added"
            2 -> res = "hms account error（invalidity or Authentication failed）"
            3 -> res = "internal error"
            101 -> res = "JWE verify fail"
            else -> {
            }
        }
        return res
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.i("requestCode：$requestCode, resultCode: $resultCode")
        // Only results for SAVE_TO_ANDROID are handled; results for other request codes are just
        // logged above.
        if (requestCode == SAVE_TO_ANDROID) {
            // Branches are checked from the top, so a result code that matches a named case never
            // reaches the intent-extra lookup.
            when (resultCode) {
                Activity.RESULT_OK -> Toast.makeText(this, "save success", Toast.LENGTH_LONG).show()
                HMS_VERSION_CODE -> Toast.makeText(
                    this,
                    "Hms is error or updated",
                    Toast.LENGTH_LONG
                ).show()
                NO_OWNER -> Toast.makeText(
                    this,
                    "Non-owner user add card error",
                    Toast.LENGTH_LONG
                ).show()
                Activity.RESULT_CANCELED -> Toast.makeText(
                    this,
                    "(Reason, 1：cancel by user 2：HMS not install or register or updated)",
                    Toast.LENGTH_LONG
                ).show()
                else -> {
                    // For any other result code, the detailed error is read from the intent extra
                    // and defaults to -1 when the extra is absent. Because -1 is not listed in
                    // describeErrorCode, that case shows as "fail, [-1]：unknown Error".
                    if (null != data) {
                        val errorCode =
                            data.getIntExtra("com.huawei.wallet.EXTRA_ERROR_CODE", -1)
                        Toast.makeText(
                            this,
                            "fail, [" + errorCode + "]：" + describeErrorCode(errorCode),
                            Toast.LENGTH_LONG
                        ).show()
                        Timber.i("fail, [" + errorCode + "]：" + describeErrorCode(errorCode))
                    } else {
                        Toast.makeText(this, "fail ：data is null ", Toast.LENGTH_LONG).show() }
                }
            }
        }
    }
}
