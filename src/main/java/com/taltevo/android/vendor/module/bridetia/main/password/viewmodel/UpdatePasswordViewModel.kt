/*
 * Runs two separate server calls for a screen: checking an authorization code and updating a
 * password. Each public method writes a command into a private MutableLiveData. switchMap turns
 * each new command into a repository call, collected as LiveData. A second switchMap then reduces
 * each Result to the response, or to null.
 */
package com.taltevo.android.vendor.module.bridetia.main.password.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.taltevo.bridetia.rest.bridetia.yunding.CheckCodeCommand
import com.taltevo.bridetia.rest.bridetia.yunding.CheckCodeResponse
import com.taltevo.bridetia.rest.bridetia.yunding.CheckCodeRestResponse
import com.taltevo.bridetia.rest.bridetia.yunding.YunDingUpdateCodeCommand
import com.taltevo.bridetia.rest.bridetia.yunding.YunDingUpdateCodeResponse
import com.taltevo.bridetia.rest.bridetia.yunding.YundingUpdateCodeRestResponse
import com.taltevo.android.vendor.module.bridetia.main.password.repository.PasswordDataRepository

class UpdatePasswordViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Holds the latest check request; switchMap does not skip repeated values, so every assignment
     * starts a new repository call through result.
     */
    private val checkCodeCommand = MutableLiveData<CheckCodeCommand>()

    //校验授权码
    val result = checkCodeCommand.switchMap {
        PasswordDataRepository.checkCode(application, it).asLiveData()
    }.switchMap {
        // Failure and an empty body both give null, so observers get null instead of an error; the
        // value is set inside apply before return, so observers only see the final value.
        MutableLiveData<CheckCodeResponse?>(null).apply {
            // 失败时不更新；响应为空对象 "{}" 时视为无结果
            if (it.isSuccess) {
                value = (it.getOrNull() as CheckCodeRestResponse?)
                    ?.takeIf { restResponse -> restResponse.response.toString() != "{}" }?.response
            }
        }
    }

    private val updateCodeCommand = MutableLiveData<YunDingUpdateCodeCommand>()

    /**
     * Works the same way as result for password updates; each updatePassword call replaces the
     * previous source, so only the newest request's outcome is delivered.
     */
    val resp = updateCodeCommand.switchMap {
        PasswordDataRepository.yunDingUpdateCode(application, it).asLiveData()
    }.switchMap {
        MutableLiveData<YunDingUpdateCodeResponse?>(null).apply {
            if (it.isSuccess) {
                value = (it.getOrNull() as YundingUpdateCodeRestResponse?)
                    ?.takeIf { restResponse -> restResponse.response.toString() != "{}" }?.response
            }
        }
    }

    fun checkCode(checkCode: String, authId: Long) {
        checkCodeCommand.value = CheckCodeCommand().apply {
            this.checkCode = checkCode
            this.authId = authId
        }
    }

    fun getPassword(): String {
        // Reads back the password from the most recent updatePassword call, or an empty string if
        // none has been sent yet.
        return updateCodeCommand.value?.password?: ""
    }

    fun updatePassword(authId: Long, password: String) {
        updateCodeCommand.value = YunDingUpdateCodeCommand().apply {
            this.authId = authId
            this.password = password
        }
    }

}
