/*
 * Drives a view's wallet access-card flow through LiveData chains, each started by setting a
 * trigger value. `refresh` loads the instance status and derives two things from it: the last four
 * card digits, and whether a pass can be added. `addPass` fetches an encrypted payload and stores
 * `instanceId` as a side effect. `confirmInstanceAddSuccess` sends that stored id, so it should
 * only be called after `jwe` has emitted. `addPass(fragment, jwe)` hands the payload to the wallet
 * app through an intent.
 */
package com.taltevo.android.vendor.module.bridetia.main.wallet

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.taltevo.bridetia.rest.bridetia.wallet.WalletHuaweiConfirmInstanceAddSuccessRestResponse
import com.taltevo.bridetia.rest.bridetia.wallet.WalletHuaweiGetInstanceStatusRestResponse
import com.taltevo.bridetia.rest.bridetia.wallet.huawei.InstanceResponse
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.app.mmkv.UserInfoCache
import com.taltevo.android.vendor.module.bridetia.main.wallet.repository.WalletDataRepository
import com.huawei.wallet.hmspass.service.WalletPassApiResponse
import com.hw.passsdk.WalletPassApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class WalletViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * `toInt` throws NumberFormatException if the configured namespace is not numeric, so the
     * ViewModel cannot be created in that case.
     */
    private val namespace = TaltevoApp.getBaseConfig().namespace.toInt()
    private val uid = UserInfoCache.getUid()

    /**
     * Built lazily, so the wallet API object is only created when `canAddPass` first needs it.
     */
    private val walletPassApi by lazy {
        WalletPassApi(application)
    }

    private val refreshTrigger = MutableLiveData<Boolean>()
    /**
     * `switchMap` starts a new repository request each time the trigger is set; the Boolean itself
     * is ignored.
     */
    val data: LiveData<Result<WalletHuaweiGetInstanceStatusRestResponse>> = refreshTrigger.switchMap {
        //获取门禁实体卡状态
        WalletDataRepository.getInstanceStatus(application, namespace, uid).asLiveData()
    }

    val cardNo: LiveData<String>
    val canAddPass: LiveData<Boolean>

    init {
        val instanceResponse = data.switchMap {
            MutableLiveData<InstanceResponse>().apply {
                if (it.isSuccess) {
                    // A success with a null response posts nothing, and neither does a failed
                    // Result.
                    it.getOrNull()?.response?.let {
                        value = it
                    }
                }
            }
        }

        // For example, cardNo "6222001234" gives "1234", null gives "", and a shorter value such
        // as "12" is returned whole.
        cardNo = instanceResponse.map {
            //卡号后4
            (it.cardNo ?: "").takeLast(4)
        }

        // Each new instance response replaces the previous source, and the UI sees false until the
        // wallet API answers.
        canAddPass = instanceResponse.switchMap {
            MutableLiveData(false).apply {
                // Status 1 skips the wallet call entirely and keeps the value false.
                if (it.status?.toInt() == 1) {
                    value = false
                } else {
                    viewModelScope.launch(Dispatchers.IO) {
                        //判断是否可以添加门卡到钱包
                        val response: WalletPassApiResponse? = walletPassApi.canAddPass(it.appId, it.passType)
                        // LiveData's `value` setter must run on the main thread, hence the switch
                        // back from IO.
                        withContext(Dispatchers.Main) {
                            // A null API response leaves the value at its initial false.
                            response?.let {
                                value = if ("0" == response.returnCode) {
                                    Timber.i("可以添加, returnCode = ${response.returnCode}, returnRes = ${response.returnRes}")
                                    true
                                } else {
                                    Timber.i("不可以添加, returnCode = ${response.returnCode}, returnRes = ${response.returnRes}")
                                    false
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun refresh(value: Boolean = false) {
        refreshTrigger.value = value
    }

    private val addPassTrigger = MutableLiveData<Boolean>()
    val jwe: LiveData<String> = addPassTrigger.switchMap {
        //获取加密的data
        WalletDataRepository.createJWE(application, namespace, uid).asLiveData()
    }.switchMap {
        MutableLiveData<String>().apply {
            if (it.isSuccess) {
                // Plain `let` rather than `?.let`, so a successful Result with a null body still
                // sets `jwe` to null and resets `instanceId` to 0.
                it.getOrNull().let {
                    value = it?.response?.jwe
                    instanceId = it?.response?.instanceId ?: 0
                }
            }
        }
    }

    /**
     * Written only when `jwe` emits, so the ViewModel holds it only while something observes
     * `jwe`.
     */
    var instanceId: Long = 0
        private set
    private val confirmTrigger = MutableLiveData<Boolean>()
    val instanceAddSuccess: LiveData<Result<WalletHuaweiConfirmInstanceAddSuccessRestResponse>> =
        confirmTrigger.switchMap {
            //确认是否成功添加门禁卡到钱包
            WalletDataRepository.confirmInstanceAddSuccess(application, instanceId).asLiveData()
        }

    /**
     * Reduces a successful confirmation to the same four-digit suffix as `cardNo`; failures or
     * null bodies emit nothing.
     */
    val addCardSuccessNo: LiveData<String> = instanceAddSuccess.switchMap {
        MutableLiveData<InstanceResponse>().apply {
            if (it.isSuccess) {
                it.getOrNull()?.response?.let {
                    value = it
                }
            }
        }
    }.switchMap {
        //卡号后4
        MutableLiveData((it.cardNo ?: "").takeLast(4))
    }

    fun addPass(value: Boolean = false) {
        addPassTrigger.value = value
    }

    fun confirmInstanceAddSuccess(value: Boolean = false) {
        confirmTrigger.value = value
    }

    fun addPass(fragment: Fragment, jwe: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("hms://www.huawei.com/payapp/{$jwe}")
        try {
            // Request code 888 is what the fragment's result handler must match.
            fragment.startActivityForResult(intent, 888)
        } catch (e: ActivityNotFoundException) {
            // Without an app to handle the URI, the failure is only logged and no result ever
            // arrives.
            Timber.i("HMS error:ActivityNotFoundException")
        }
    }

}
