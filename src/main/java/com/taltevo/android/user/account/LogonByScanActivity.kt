/*
 * Handles the phone side of a QR-code logon that another client started. The scanned logon id
 * arrives in the launching intent and is sent to the server as a scan request; a good reply brings
 * a confirmLogonId and shows the confirm panel. The user then accepts (flag 1) or declines (flag
 * 0) with a confirm request. Both requests share one pair of REST callbacks and are told apart by
 * their request id. A five-minute timer and server error 10006 both move the screen into an
 * expired state, and error 600013 hands off to a verification screen whose code returns through
 * EventBus.
 */
package com.taltevo.android.user.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.taltevo.android.R
import com.taltevo.android.app.mmkv.UserInfoCache
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.databinding.ActivityLogonByScanBinding
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.scan.logon.LogonSucByScanEvent
import com.taltevo.android.scan.logon.ScanLogonIdSucEvent
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar
import com.taltevo.android.support.qrcode.CaptureActivity
import com.taltevo.android.tools.StaticUtils
import com.taltevo.android.user.account.event.AdminLogonVerificationCodeEvent
import com.taltevo.android.user.account.event.AdminLogonVerifiedEvent
import com.taltevo.android.user.account.rest.SignalQrCodeLogonScanEventRequest
import com.taltevo.android.user.account.rest.SignalQrCodeScanEventRequest
import com.taltevo.android.utils.Utils
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.user.user.QrCodeLogonUserInfoCommand
import com.taltevo.rest.user.user.WaiteQRCodeScanCommand
import com.taltevo.user.rest.user.WaitQrCodeScanRestResponse
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LogonByScanActivity : BaseFragmentActivity(), UiProgress.Callback, RestCallback {
    /**
     * Read from the intent in onCreate; confirmLogonId is set only by a successful scan reply, so
     * a confirm request sent before then carries null.
     */
    private var qrCodeLogonId: String? = null
    private var confirmLogonId: String? = null
    private lateinit var binding: ActivityLogonByScanBinding
    private lateinit var uiProgress: UiProgress
    private var timer: Timer? = null
    /**
     * Set by the timer, by updateTimeOutView and by error 10006, and never cleared; once set,
     * later scan replies are ignored and the logon button rescans instead of confirming.
     */
    private var timedOut = false

    private val mildClickListener = object: MildClickListener() {
        override fun onMildClick(view: View?) {
            when(view?.id) {
                R.id.btn_cancel -> {
                    onBackPressed()
                }
                R.id.btn_logon -> {
                    // After expiry the button shows the scan-again text, so it opens the scanner
                    // and closes this screen rather than sending a confirmation.
                    if (timedOut) {
                        CaptureActivity.actionActivity(this@LogonByScanActivity)
                        finish()
                    } else {
                        confirmLogon(1, null)
                    }
                }
                R.id.btn_know -> {
                    finish()
                }
            }
        }
    }

    /**
     * Timer runs this on its own background thread, so the view update is posted to the UI thread.
     */
    private val timerTask = object : TimerTask() {
        override fun run() {
            runOnUiThread {
                updateTimeOutView()
            }
        }
    }

    /**
     * Receives the code entered on the verification screen opened for error 600013 and resends an
     * acceptance carrying that code; ignored once the screen is closing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun adminLogonVerificationCodeEvent(event: AdminLogonVerificationCodeEvent) {
        if (isFinishing) {
            return
        }
        confirmLogon(1, event.code)
    }

    /**
     * Only an acceptance moves the button to state 2; onRestError puts it back to state 1 when
     * this request fails.
     */
    private fun confirmLogon(confirmLogonFlag: Byte, verificationCode: String?) {
        if (confirmLogonFlag == 1.toByte()) {
            binding.viewLogonByScanConfirm.btnLogon.updateState(2)
        }
        val request = SignalQrCodeLogonScanEventRequest(this, QrCodeLogonUserInfoCommand().apply {
            this.confirmLogonId = this@LogonByScanActivity.confirmLogonId
            this.userId = UserInfoCache.getUid()
            this.confirmLogonFlag = confirmLogonFlag
            this.verificationCode = verificationCode
        })
        request.id = CONFIRM_LOGON_ID
        request.restCallback = this
        executeRequest(request.call())
    }

    /**
     * Called at start and again from each UiProgress retry hook, so a failed or empty load can be
     * repeated.
     */
    private fun waitForQrCodeScan() {
        uiProgress.loading()
        val request = SignalQrCodeScanEventRequest(this, WaiteQRCodeScanCommand().apply {
            this.qrCodeLogonId = this@LogonByScanActivity.qrCodeLogonId
        })
        request.id = WAIT_FOR_QR_CODE_SCAN_ID
        request.restCallback = this
        executeRequest(request.call())
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_close_enter, R.anim.dialog_bottom_out)
    }

    /**
     * First cached phone, or null when user info is absent or the list is empty; passed with
     * regionCode to the verification screen.
     */
    val phone: String?
        get() {
            val userInfo = UserInfoCache.getUserInfo()
            return if (userInfo?.phones != null && userInfo.phones.size > 0) {
                userInfo.phones[0]
            } else null
        }

    val regionCode: Int?
        get() {
            val userInfo = UserInfoCache.getUserInfo()
            return if (userInfo?.regionCodes != null && userInfo.regionCodes.size > 0) {
                userInfo.regionCodes[0]
            } else null
        }

    /**
     * Sends a refusal before closing; this does not wait for the reply.
     */
    override fun onBackPressed() {
        confirmLogon(0, null)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLogonByScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // One-shot expiry after 5 * 60 * 1000 = 300000 ms, which applies even if the server has
        // not reported expiry.
        timer = Timer().apply {
            schedule(timerTask, (5 * 60 * 1000).toLong())
        }
        qrCodeLogonId = intent?.getStringExtra("qrCodeLogonId")
        navigationBar?.apply {
            setHomeBackStyle(ZlNavigationBar.HomeBackStyle.CLOSE)
            setShowDivider(false)
            setBackgroundColor(ContextCompat.getColor(this@LogonByScanActivity, R.color.bg_white))
            setTitle("")
        }
        binding.viewLogonByScanConfirm.btnCancel.setOnClickListener(mildClickListener)
        binding.viewLogonByScanConfirm.btnLogon.setOnClickListener(mildClickListener)
        binding.viewLogonByScanInvalidation.btnKnow.setOnClickListener(mildClickListener)
        uiProgress = UiProgress(this, this)
        uiProgress.attach(binding.layoutContainer, binding.layoutContent)
        waitForQrCodeScan()
    }

    override fun onHomeBackClick(): Boolean {
        onBackPressed()
        return true
    }

    override fun onRestStateChanged(request: RestRequestBase?, requestState: RestRequestBase.RestState?) {

    }

    /**
     * Returns true on every path. A scan reply without a dto or with a blank confirmLogonId is
     * shown as an API error, and the user's retry sends the scan request again.
     */
    override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
        if (isFinishing) {
            return true
        }
        when (request?.id) {
            WAIT_FOR_QR_CODE_SCAN_ID -> {
                if (timedOut) {
                    return true
                }
                val dto = (response as WaitQrCodeScanRestResponse).response
                if (dto == null || Utils.isNullString(dto.confirmLogonId)) {
                    uiProgress.apiError()
                } else {
                    confirmLogonId = dto.confirmLogonId
                    binding.viewLogonByScanConfirm.root.visibility = View.VISIBLE
                    binding.viewLogonByScanConfirm.tvError.visibility = View.GONE
                    binding.viewLogonByScanConfirm.tvUrl.text = StaticUtils.getServerBase().replaceFirst("(http://|https://)".toRegex(), "")
                    binding.viewLogonByScanInvalidation.root.visibility = View.GONE
                    uiProgress.loadingSuccess()
                    EventBus.getDefault().post(ScanLogonIdSucEvent())
                }
            }
            CONFIRM_LOGON_ID -> {
                // A refusal just closes the screen; only an acceptance posts the success events.
                if ((request as SignalQrCodeLogonScanEventRequest).confirmLogonFlag == 1.toByte()) {
                    EventBus.getDefault().post(AdminLogonVerifiedEvent(true))
                    EventBus.getDefault().post(LogonSucByScanEvent())
                }
                finish()
            }
        }
        return true
    }

    /**
     * Returns true for cases handled here and false for the rest.
     */
    override fun onRestError(request: RestRequestBase?, errorCode: Int, message: String?): Boolean {
        if (isFinishing) {
            return true
        }
        when (request?.id) {
            WAIT_FOR_QR_CODE_SCAN_ID -> {
                if (timedOut) {
                    return true
                }
                when (errorCode) {
                    // Logon QR code has expired
                    10006 -> {
                        // On the scan request, expiry shows the invalidation panel, whose button
                        // only closes the screen. This differs from confirm-request expiry, which
                        // keeps the confirm panel and shows its error text.
                        timedOut = true
                        binding.viewLogonByScanInvalidation.root.visibility = View.VISIBLE
                        binding.viewLogonByScanConfirm.root.visibility = View.GONE
                        uiProgress.loadingSuccess()
                        return true
                    }
                    else -> {
                        uiProgress.apiError()
                        return false
                    }
                }
            }
            CONFIRM_LOGON_ID -> {
                // Restores the button from state 2 and reports the failure code to subscribers
                // before deciding what to show.
                binding.viewLogonByScanConfirm.btnLogon.updateState(1)
                hideProgress()
                EventBus.getDefault().post(AdminLogonVerifiedEvent(false, errorCode = errorCode))
                when (errorCode) {
                    // Logon QR code has expired
                    10006 -> {
                        // No return here, so this case reaches the final return false below.
                        updateTimeOutView()
                    }
                    // Additional verification required before logon
                    600013 -> {
                        // regionCode and phone may be null when the cache holds none.
                        AdminLogonVerificationActivity.actionActivity(this@LogonByScanActivity, regionCode, phone)
                        return true
                    }
                    else -> {
                        return false
                    }
                }
            }
        }
        return false
    }

    override fun onStop() {
        super.onStop()
        // The timer is cancelled only when finishing. Stopping without finishing leaves it
        // running, so expiry still happens while the screen is in the background.
        if (isFinishing) {
            timer?.let {
                it.cancel()
                it.purge()
                timer = null
            }
        }
    }

    /**
     * All three UiProgress retry hooks simply repeat the scan request.
     */
    override fun todoAfterEmpty() {
        waitForQrCodeScan()
    }

    override fun todoAfterError() {
        waitForQrCodeScan()
    }

    override fun todoAfterNetworkBlocked() {
        waitForQrCodeScan()
    }

    /**
     * Shared expired view used by the timer and by confirm-request error 10006. It keeps the
     * confirm panel visible with its error text and relabels the button, which the click listener
     * then treats as a rescan.
     */
    fun updateTimeOutView() {
        timedOut = true
        binding.viewLogonByScanConfirm.root.visibility = View.VISIBLE
        binding.viewLogonByScanConfirm.tvError.visibility = View.VISIBLE
        binding.viewLogonByScanConfirm.btnLogon.setText(R.string.scan_logon_again)
        binding.viewLogonByScanInvalidation.root.visibility = View.GONE
        uiProgress.loadingSuccess()
    }

    companion object {
        /**
         * Set on each request and matched in onRestComplete and onRestError to tell the two calls
         * apart.
         */
        private const val WAIT_FOR_QR_CODE_SCAN_ID = 0
        private const val CONFIRM_LOGON_ID = 1

        @JvmStatic
        fun actionActivity(activity: Activity, qrCodeId: String) {
            val intent = Intent(activity, LogonByScanActivity::class.java)
            intent.putExtra("qrCodeLogonId", qrCodeId)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.dialog_bottom_in, R.anim.activity_open_exit)
        }
    }
}
