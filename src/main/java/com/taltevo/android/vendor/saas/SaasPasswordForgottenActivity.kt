/*
 * Supplies the SaaS request implementations for the base password-recovery screen's three steps:
 * sending an SMS code, checking it, and setting a new password. Each step builds a command from
 * the screen's fields, tags its request with an id (1 send, 3 check, 2 reset) and sends results
 * back to this activity as the callback. actionActivity starts the screen with the password rule
 * and notice text as extras.
 */
package com.taltevo.android.vendor.saas

import android.content.Context
import android.content.Intent

import com.taltevo.aggregation.rest.ResetPasswordCommand
import com.taltevo.aggregation.rest.SendVerificationCodeCommand
import com.taltevo.aggregation.rest.VerifyCodeCommand
import com.taltevo.android.tools.StaticUtils
import com.taltevo.android.utils.LoginUtils
import com.taltevo.android.user.account.PasswordForgottenActivity
import com.taltevo.android.utils.EncryptUtils
import com.taltevo.android.vendor.saas.rest.SaasCheckVerifyCodeRequest
import com.taltevo.android.vendor.saas.rest.SaasResetPasswordRequest
import com.taltevo.android.vendor.saas.rest.SaasSendVerificationCodeRequest
import com.taltevo.rest.user.DeviceIdentifierType

class SaasPasswordForgottenActivity : PasswordForgottenActivity() {
    override fun checkVerifyCode() {
        val command = VerifyCodeCommand()
        command.phone = phoneText.text.toString()
        command.regionCode = LoginUtils.getRegionCode(regionCode?.code)
        command.verificationCode = verificationCodeText.text.toString()
        command.deviceIdentifier = StaticUtils.getDeviceId()
        // Uses the same device identifier type as the logon requests.
        command.deviceIdentifierType = DeviceIdentifierType.DEVICE_LOGIN.name
        val request = SaasCheckVerifyCodeRequest(this, command)
        request.id = 3
        request.restCallback = this
        executeRequest(request.call())
    }

    override fun sendVerificationCode() {
        val command = SendVerificationCodeCommand()
        command.phone = phoneText.text.toString()
        command.regionCode = LoginUtils.getRegionCode(regionCode?.code)
        val request = SaasSendVerificationCodeRequest(this, command)
        request.id = 1
        request.restCallback = this
        executeRequest(request.call())
    }

    override fun resetPassword() {
        val command = ResetPasswordCommand()
        // The phone number entered on the screen serves as the identifier token, and the new
        // password is sent only as its SHA-256 digest.
        command.identifierToken = phoneText.text.toString()
        command.newPassword = EncryptUtils.digestSHA256(passwordText.text.toString())
        val request = SaasResetPasswordRequest(this, command)
        request.id = 2
        request.restCallback = this
        executeRequest(request.call())
    }
    companion object {

        fun actionActivity(context: Context, passwordRegex: String?, passwordNoticeMsg: String?) {
            val intent = Intent(context, SaasPasswordForgottenActivity::class.java)
            // With FLAG_ACTIVITY_SINGLE_TOP, an instance already at the top of the task is reused
            // instead of a second copy being stacked.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            // These extra keys carry the password regex and notice text into the screen.
            intent.putExtra("passwordRegex", passwordRegex)
            intent.putExtra("passwordNoticeMsg", passwordNoticeMsg)
            context.startActivity(intent)
        }
    }
}
