/*
 * Drives the admin logon verification screen. It first passes a picture-code check through
 * PictureCodeVerifyHelper, then requests an SMS code for the phone given in the intent and counts
 * down a 60-second retry window. The code typed on the custom keyboard is posted as an EventBus
 * event. The result returns as an AdminLogonVerifiedEvent, which either closes the screen or
 * clears the input and shows the error. The countdown state lives in lastSendTime, which the REST
 * callbacks set and updateRetryButton reads.
 */
package com.taltevo.android.user.account

import com.taltevo.android.utils.LoginUtils
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.taltevo.android.R
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.databinding.ActivityAdminLogonVerificationBinding
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.keyboard.CodeInputEditText
import com.taltevo.android.sdk.widget.keyboard.CodeInputKeyboardUtil
import com.taltevo.android.user.account.event.AdminLogonVerificationCodeEvent
import com.taltevo.android.user.account.event.AdminLogonVerifiedEvent
import com.taltevo.android.user.account.rest.SendVerificationCodeRequest
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.utils.Utils
import com.taltevo.android.utils.manager.ToastManager
import com.taltevo.android.volley.framwork.Request
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.user.user.SendVerificationCodeCommand
import com.taltevo.rest.user.user.VerificationCodeOperationType

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implementing RestCallback lets this activity receive the send-code request's completion and
 * errors directly.
 */
class AdminLogonVerificationActivity : BaseFragmentActivity(), RestCallback {

    /**
     * Read from the intent in onCreate and reused for every picture check and send-code command;
     * regionCode falls back to 86 when the extra is absent.
     */
    private var regionCode: Int? = null
    private var phone: String? = null

    private lateinit var binding: ActivityAdminLogonVerificationBinding
    private lateinit var keyboardUtil: CodeInputKeyboardUtil
    private lateinit var pictureCodeVerifyHelper: PictureCodeVerifyHelper

    /**
     * Schedules countdown ticks; pending ones must be removed in onDestroy.
     */
    private val handler = Handler()
    /**
     * One shared Runnable instance, so removeCallbacks can cancel whichever tick is pending.
     */
    private val countdownRunnable : Runnable = Runnable { updateRetryButton() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = ""
        binding = ActivityAdminLogonVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navigationBar?.setShowDivider(false)

        keyboardUtil = CodeInputKeyboardUtil(this, binding.layoutKeyboard)
        regionCode = intent?.getIntExtra("regionCode", 86)
        phone = intent?.getStringExtra("phoneNumber")

        // Tapping the code field attaches the custom keyboard only when it is hidden, avoiding a
        // second attach.
        binding.editCode.callback = object : CodeInputEditText.Callback {
            override fun showKeyboard() {
                if (!keyboardUtil.isShowKeyboard) {
                    keyboardUtil.attachTo(binding.editCode)
                }
            }
        }
        // Once every digit is entered, progress is shown and the code is posted on EventBus;
        // progress stays until an AdminLogonVerifiedEvent arrives.
        binding.editCode.inputCodeCompleteListener = object : CodeInputEditText.InputCodeCompleteListener {
            override fun onInputCodeComplete(code: String) {
                showProgress(R.string.logging_in)

                EventBus.getDefault().post(AdminLogonVerificationCodeEvent(code))
            }
        }

        // Retry restarts the flow at the picture check instead of sending the code request
        // directly.
        binding.btnRetry.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                pictureCodeVerifyHelper.verify(regionCode, phone)
            }
        })

        if (Utils.isNullString(phone)) {
            binding.tvAdminPhone.visibility = View.GONE
        } else {
            binding.tvAdminPhone.visibility = View.VISIBLE

            // Masked phone inserted into the prompt; it stays empty for numbers shorter than 11
            // characters.
            var fourPhone = ""
            phone?.let {
                if (it.length >= 11) {
                    // Keeps the first three characters and everything from index 7, so 12345678901
                    // becomes 123****8901.
                    fourPhone = java.lang.String.format("%1\$s****%2\$s", it.substring(0, 3), it.substring(7))
                }

                val textAdminSmsInput = getString(R.string.please_enter_admin_sms_verification_code, fourPhone!!)
                val content = SpannableString(textAdminSmsInput)
                // The spans cover only the masked number; with an empty fourPhone, indexOf returns
                // 0 and the spans have zero length.
                val startIndex = textAdminSmsInput.indexOf(fourPhone)
                val endIndex = startIndex + fourPhone.length
                val color = ContextCompat.getColor(this, R.color.sdk_color_104)
                content?.setSpan(ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val textSize = DensityUtils.sp2px(this, 14F)
                content?.setSpan(AbsoluteSizeSpan(textSize), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                content?.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvAdminPhone.text = content
            }
        }

        // Bridges PictureCodeVerifyHelper to this activity's request and progress methods;
        // verifiedSuccess runs once the picture code passes.
        val callback = object : PictureCodeVerifyHelper.Callback {
            override fun executeRequest(request: Request<*>?) {
                this@AdminLogonVerificationActivity.executeRequest(request)
            }

            override fun showProgress() {
                this@AdminLogonVerificationActivity.showProgress()
            }

            override fun hideProgress() {
                this@AdminLogonVerificationActivity.hideProgress()
            }

            override fun verifiedSuccess() {
                val cmd = SendVerificationCodeCommand()
                cmd.namespaceId = TaltevoApp.getBaseConfig().namespace
                cmd.phone = phone
                cmd.regionCode = LoginUtils.getRegionCode(regionCode)
                cmd.operationType = VerificationCodeOperationType.ADMIN_LOGON.text
                val request = SendVerificationCodeRequest(this@AdminLogonVerificationActivity, cmd)
                // Id 1 is what onRestComplete and onRestError match to recognise the send-code
                // request.
                request.id = 1
                request.setRestCallback(this@AdminLogonVerificationActivity)
                executeRequest(request.call())
            }
        }
        pictureCodeVerifyHelper = PictureCodeVerifyHelper(this, callback)
        // Starts the picture check at once, so a code is requested as soon as the screen opens.
        pictureCodeVerifyHelper.verify(regionCode, phone)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels any pending countdown tick so it cannot fire after the activity is gone.
        handler.removeCallbacks(countdownRunnable)
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden while paused and attached again in onResume if it is not showing.
        if (keyboardUtil.isShowKeyboard) {
            keyboardUtil.hideKeyboard()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!keyboardUtil.isShowKeyboard) {
            keyboardUtil.attachTo(binding.editCode)
        }
    }

    override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
        when (request?.id) {
            1 -> {
                // Records the send time that opens the 60-second window, then draws the first
                // countdown frame.
                lastSendTime = System.currentTimeMillis()
                updateRetryButton()

                ToastManager.showToastLong(this, getString(R.string.vcode_has_send_to, LoginUtils.getPhoneWithRegionCode(
                        null, regionCode, phone, TaltevoApp.getBaseConfig().isSupportForeignPhone)))
            }
        }
        return true
    }

    override fun onRestError(request: RestRequestBase?, errorCode: Int, errorDescription: String?): Boolean {
        when (request?.id) {
            1 -> {
                // Zero puts the window in the past, so updateRetryButton re-enables the retry
                // button at once.
                lastSendTime = 0L
                updateRetryButton()
            }
        }
        return false
    }

    override fun onRestStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {
        when (state) {
            RestRequestBase.RestState.RUNNING -> {}
            RestRequestBase.RestState.DONE -> {}
            RestRequestBase.RestState.QUIT -> {}
            else -> {}
        }
    }

    /**
     * Millisecond timestamp of the last successful send; 0 means no window is active.
     */
    private var lastSendTime = 0L
    private fun updateRetryButton() {

        // Ends the self-rescheduling countdown loop once the activity is finishing.
        if (isFinishing) {
            return
        }

        // Time left in the 60-second window. For example, a send 15.2 s ago leaves 44800 ms, shown
        // as 44s after integer division. The tick repeats every 500 ms until the value drops to
        // zero or below.
        val duration = (lastSendTime + (60 * 1000) - System.currentTimeMillis())
        if (duration > 0) {
            val content = ModuleApplication.getContext()
                    .getString(R.string.retrieve_verification_code_after, ((duration / 1000).toString() + "s"))
            binding.btnRetry.setEnabled(false)
            binding.btnRetry.text = content
            handler.postDelayed(countdownRunnable, 500L)
        } else {
            binding.btnRetry.setEnabled(true)
            binding.btnRetry.setText(R.string.vcode_retry)
        }
    }

    /**
     * Receives the verification result on the main thread; ignored once the activity is finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun adminLogonVerifiedEvent(event: AdminLogonVerifiedEvent) {
        if (isFinishing) {
            return
        }

        if (event.isSuccess) {
            ToastManager.show(this, R.string.login_successful)
            finish()
        } else {
            // On failure the entered code is cleared so a new one can be typed.
            binding.editCode.setText("")
            hideProgress()
            if (!Utils.isNullString(event.errorDesc)) {
                ToastManager.show(this, event.errorDesc)
            }
            // Error code 10006 also closes the screen after the error is shown.
            if (event.errorCode == 10006) {
                finish()
            }
        }
    }

    companion object {
        @JvmStatic
        fun actionActivity(context: Context, regionCode: Int?, phone: String?) {
            val intent = Intent(context, AdminLogonVerificationActivity::class.java)
            intent.putExtra("regionCode", regionCode)
            intent.putExtra("phoneNumber", phone)
            context.startActivity(intent)
        }
    }
}
