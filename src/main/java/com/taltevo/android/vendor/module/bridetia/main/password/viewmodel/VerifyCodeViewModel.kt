/*
 * Handles the verification-code step: asking the server to send a code and checking the code that
 * is entered. refresh starts a send and checkVerifyCode starts a check. Both feed private
 * MutableLiveData through switchMap into repository calls, and each Result becomes the response,
 * or null on failure or an empty body.
 */
package com.taltevo.android.vendor.module.bridetia.main.password.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.taltevo.bridetia.rest.bridetia.yunding.CheckVerifyCodeCommand
import com.taltevo.bridetia.rest.bridetia.yunding.CheckVerifyCodeResponse
import com.taltevo.bridetia.rest.bridetia.yunding.CheckVerifyCodeRestResponse
import com.taltevo.bridetia.rest.bridetia.yunding.SendVerifyCodeResponse
import com.taltevo.bridetia.rest.bridetia.yunding.SendVerifyCodeRestResponse
import com.taltevo.android.vendor.module.bridetia.main.password.repository.PasswordDataRepository

class VerifyCodeViewModel(application: Application) : AndroidViewModel(application) {
    // 当前页面刷新通知
    private val refreshTrigger = MutableLiveData<Boolean>()

    //发送验证码
    val result = refreshTrigger.switchMap {
        // The trigger's Boolean is never read; any assignment, true or false, starts a new send
        // request.
        PasswordDataRepository.sendVerifyCode(application).asLiveData()
    }.switchMap {
        MutableLiveData<SendVerifyCodeResponse?>(null).apply {
            // 失败时不更新；响应为空对象 "{}" 时视为无结果
            if (it.isSuccess) {
                value = (it.getOrNull() as SendVerifyCodeRestResponse?)
                    ?.takeIf { restResponse -> restResponse.response.toString() != "{}" }?.response
            }
        }
    }

    private val checkCommand = MutableLiveData<CheckVerifyCodeCommand>()

    //校验验证码
    val checkResult = checkCommand.switchMap {
        PasswordDataRepository.checkVerifyCode(application, it).asLiveData()
    }.switchMap {
        // Same reduction as result: failed calls and empty responses reach observers as null.
        MutableLiveData<CheckVerifyCodeResponse?>(null).apply {
            if (it.isSuccess) {
                value = (it.getOrNull() as CheckVerifyCodeRestResponse?)
                    ?.takeIf { restResponse -> restResponse.response.toString() != "{}" }?.response
            }
        }
    }

    fun checkVerifyCode(verifyCode: String) {
        checkCommand.value = CheckVerifyCodeCommand().apply {
            this.code = verifyCode
        }
    }

    /**
     * Defaults to false; since the value is ignored, refresh() and refresh(true) both send again.
     */
    fun refresh(isRefresh: Boolean = false) {
        refreshTrigger.value = isRefresh
    }
}
