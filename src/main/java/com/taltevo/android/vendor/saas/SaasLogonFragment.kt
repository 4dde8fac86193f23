/*
 * Supplies the SaaS versions of the base logon screen's network steps: password logon, sending an
 * SMS code, logging on with that code, and fetching the user-register settings. Each step builds a
 * command from the entered phone, password or code, tags the request with a numeric id, attaches a
 * callback and hands the call to executeRequest. Logon and code requests report to the fragment
 * itself. The register-settings request (id 3) reports to the private restCallback, which shows or
 * hides progress, hides the sign-up link when registration is not allowed, and then opens the
 * reset-password or sign-up screen.
 */
package com.taltevo.android.vendor.saas

import android.os.Bundle
import android.view.View

import com.taltevo.aggregation.rest.LogonCommand
import com.taltevo.aggregation.rest.SendVerificationCodeCommand
import com.taltevo.aggregation.rest.VerifyCodeCommand
import com.taltevo.aggregation.rest.aggregation.PersonGetUserRegisterSettingRestResponse
import com.taltevo.android.tools.StaticUtils
import com.taltevo.android.utils.LoginUtils
import com.taltevo.android.user.account.LogonFragment
import com.taltevo.android.utils.EncryptUtils
import com.taltevo.android.vendor.saas.rest.SaasGetUserRegisterSettingRequest
import com.taltevo.android.vendor.saas.rest.SaasLogonRequest
import com.taltevo.android.vendor.saas.rest.SaasSendCodeForLogonRequest
import com.taltevo.android.vendor.saas.rest.SaasVerifyCodeLogonRequest
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.RestRequestBase.RestState
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.common.TrueOrFalseFlag
import com.taltevo.rest.user.DeviceIdentifierType
import com.taltevo.rest.user.user.GetUserRegisterSettingResponse

class SaasLogonFragment : LogonFragment() {

    /**
     * The `from` value travels inside the request and is read back in onRestComplete: 2 opens
     * password reset, 1 opens sign-up, and any other value only updates the sign-up link.
     */
    override fun getUserRegisterSettingReq(from: Int) {
        var request: RestRequestBase = SaasGetUserRegisterSettingRequest(context,from)
        // Id 3 is the only id the private restCallback reacts to, so with any other id no progress
        // is shown and the response would not open a screen.
        request.id = 3
        request.restCallback = restCallback
        executeRequest(request.call())
    }

    override fun logon(token: String?) {
        val command = LogonCommand()
        command.userIdentifier = mViewBinding.etPhone.text.toString()
        // Only the SHA-256 digest from EncryptUtils goes into the command; the plain password text
        // is passed separately to the request constructor below.
        command.password = EncryptUtils.digestSHA256(mViewBinding.etPassword.text.toString())
        command.deviceIdentifier = StaticUtils.getDeviceId()
        command.regionCode = LoginUtils.getRegionCode(mCurrentRegion?.code)
        command.deviceIdentifierType = DeviceIdentifierType.DEVICE_LOGIN.name
        val request = SaasLogonRequest(context, command, mViewBinding.etPassword.text.toString())
        request.restCallback = this
        request.id = 1
        // call() is used with a safe call here, and setIgnoreHistory(true) is applied only to this
        // logon request.
        executeRequest(request.call()?.setIgnoreHistory(true))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first so the binding's views already exist before the third-party logon entry
        // and its divider are hidden.
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.tvWxLogon.visibility = View.GONE
        mViewBinding.dividerThirdMethod.visibility = View.GONE
    }


    override fun redirectToResetPassword(response: GetUserRegisterSettingResponse) {
        // The null check is what makes context!! below safe to use; when the fragment has no
        // context, nothing is opened.
        if (context != null) {
            SaasPasswordForgottenActivity.actionActivity(
                context!!,
                response.passwordRegex,
                response.passwordNoticeMsg
            )
        }
    }

    override fun redirectToSignUp(response: GetUserRegisterSettingResponse) {
        if (context != null) {
            SaasSignUpActivity.startActivity(
                context!!,
                response.passwordRegex,
                response.passwordNoticeMsg,
                logonRouter
            )
        }
    }
    /**
     * Id 5 and `this` as the callback send the result to the fragment's own handling rather than
     * to restCallback.
     */
    override fun sendCodeForLogonRequest() {
        val command = SendVerificationCodeCommand()
        command.phone = mViewBinding.etPhone.text.toString()
        command.regionCode = LoginUtils.getRegionCode(mCurrentRegion?.code)
        val request = SaasSendCodeForLogonRequest(getContext(), command)
        request.id= 5
        request.restCallback =this
        executeRequest(request.call())
    }

    /**
     * Logs on with the phone, region and typed code, under the same device identifier type as
     * password logon; id 6 goes to the fragment's own callback.
     */
    override fun verificationCodeForAppLogonRequest() {
        val command = VerifyCodeCommand()
        command.phone = mViewBinding.etPhone.text.toString()
        command.regionCode = LoginUtils.getRegionCode(mCurrentRegion?.code)
        command.verificationCode = mViewBinding.etVcode.text.toString()
        command.deviceIdentifier = StaticUtils.getDeviceId()
        command.deviceIdentifierType = DeviceIdentifierType.DEVICE_LOGIN.name
        val request = SaasVerifyCodeLogonRequest(getContext(), command)
        request.id = 6
        request.restCallback = this
        executeRequest(request.call())
    }

    /**
     * Serves only the register-settings request; state changes and completions with any other id
     * are ignored here.
     */
    private val restCallback = object : RestCallback {
        override fun onRestStateChanged(restRequest: RestRequestBase?, restState: RestState?) {
            if (restRequest?.id != 3) {
                return
            }
            when (restState) {
                RestState.RUNNING -> {
                    showProgress()
                }
                // These three end states hide the progress that RUNNING showed.
                RestState.DONE, RestState.QUIT, RestState.IDEL -> {
                    hideProgress()
                }
                else -> {
                }
            }
        }

        // Errors are not handled here; false is returned for every request.
        override fun onRestError(restRequest: RestRequestBase?, i: Int, s: String?): Boolean {
            return false
        }

        override fun onRestComplete(
            restRequest: RestRequestBase?,
            restResponseBase: RestResponseBase?
        ): Boolean {
            if (restRequest?.id == 3) {
                // This cast is unchecked, so it relies on every id-3 request producing this
                // response type.
                val response = restResponseBase as PersonGetUserRegisterSettingRestResponse
                // The link is hidden only when the flag maps to TRUE; a null inner response or any
                // other flag value leaves it visible.
                mViewBinding.tvRegist.visibility = if (TrueOrFalseFlag.fromCode(response.response?.registNotAllowedFlag)== TrueOrFalseFlag.TRUE) View.GONE else View.VISIBLE
                val grsResponse = response.response
                if (grsResponse != null) {
                    // Reads back the `from` value that getUserRegisterSettingReq stored in the
                    // request.
                    when ((restRequest as SaasGetUserRegisterSettingRequest).from) {
                        2 -> redirectToResetPassword(grsResponse)
                        1 -> redirectToSignUp(grsResponse)
                        else -> {

                        }
                    }
                }
            }
            // true is returned for every completion, including ids this callback ignores.
            return true
        }

    }
    companion object {

        /**
         * The route name is stored under key_logon_router, the same extra key
         * SaasSignUpActivity.startActivity uses.
         */
        @JvmStatic
        fun newInstance(fromTourist : Boolean, currentRouteName : String?): SaasLogonFragment {
            val fragment = SaasLogonFragment()
            val bundle = Bundle()
            bundle.putBoolean("key_from_tourist", fromTourist)
            bundle.putString("key_logon_router", currentRouteName)
            fragment.arguments = bundle
            return fragment
        }
    }
}
