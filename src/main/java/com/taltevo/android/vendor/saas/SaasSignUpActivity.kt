/*
 * Supplies the SaaS request implementations for the base sign-up screen: registering a phone
 * number, resending the verification code, and verifying the code to log on. signUp submits the
 * phone number, while resendVerificationCode and verifyAndLogon take their signup token from
 * UserInfoCache. Requests are tagged with id 1 for sign-up, 3 for resend and 2 for
 * verify-and-logon, with this activity as the callback for all of them.
 */
package com.taltevo.android.vendor.saas

import android.content.Context
import android.content.Intent

import com.taltevo.aggregation.rest.ResendVerificationCodeCommand
import com.taltevo.aggregation.rest.SignupCommand
import com.taltevo.aggregation.rest.VerifyAndLogonCommand
import com.taltevo.android.app.mmkv.UserInfoCache
import com.taltevo.android.push.PushPreferences
import com.taltevo.android.tools.StaticUtils
import com.taltevo.android.utils.LoginUtils
import com.taltevo.android.user.account.SignUpActivity
import com.taltevo.android.utils.EncryptUtils
import com.taltevo.android.vendor.saas.rest.SaasResendVerificationCodeRequest
import com.taltevo.android.vendor.saas.rest.SaasSignUpRequest
import com.taltevo.android.vendor.saas.rest.SaasVerifyAndLogonRequest
import com.taltevo.rest.user.DeviceIdentifierType

class SaasSignUpActivity : SignUpActivity() {

    override fun resendVerificationCode() {
        val command = ResendVerificationCodeCommand()
        command.signupToken = UserInfoCache.getToken()
        command.regionCode = LoginUtils.getRegionCode(regionCodeDto?.code)
        val request = SaasResendVerificationCodeRequest(this, command)
        request.id = 3
        request.restCallback = this
        executeRequest(request.call())
    }

    override fun signUp() {
        val phone = phoneText.text.toString()
        // The region code and signup token are also stored in the activity's fields, not only in
        // the command; the phone number itself is the token.
        regionCode = LoginUtils.getRegionCode(regionCodeDto?.code)
        signupToken = phone

        val command = SignupCommand()
        command.token = phone
        command.regionCode = regionCode
        // The tracking pid is converted with toLong() to fill channel_id.
        command.channel_id = StaticUtils.getTrackPid().toLong()
        command.ifExistsThenOverride = 0

        val request = SaasSignUpRequest(this, command)
        request.id = 1
        request.restCallback = this
        executeRequest(request.call())
    }

    override fun verifyAndLogon() {
        var command = VerifyAndLogonCommand()
        // The token comes from UserInfoCache rather than from the signupToken field set in signUp.
        command.signupToken = UserInfoCache.getToken()
        command.verificationCode = verificationCodeText.text.toString()
        // Like logon, the initial password is sent only as its SHA-256 digest.
        command.initialPassword = EncryptUtils.digestSHA256(passwordText.text.toString())
        command.deviceIdentifier = StaticUtils.getDeviceId()
        // The push identifier from PushPreferences is sent along with the device identifier.
        command.pusherIdentify = PushPreferences.getPushIdentify()
        command.regionCode = LoginUtils.getRegionCode(regionCodeDto?.code)
        command.deviceIdentifierType = DeviceIdentifierType.DEVICE_LOGIN.name

        // The plain phone text is passed to the request separately from the command.
        val request = SaasVerifyAndLogonRequest(this, command, phoneText.text.toString())
        request.id = 2
        request.restCallback = this
        executeRequest(request.call())
    }
    companion object {

        @JvmStatic
        fun startActivity(context: Context, passwordRegex: String?, passwordNoticeMsg: String?,logonRouter: String?) {
            var intent = Intent(context, SaasSignUpActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("passwordRegex", passwordRegex)
            intent.putExtra("passwordNoticeMsg", passwordNoticeMsg)
            intent.putExtra("key_logon_router", logonRouter)
            context.startActivity(intent)
        }
    }
}
