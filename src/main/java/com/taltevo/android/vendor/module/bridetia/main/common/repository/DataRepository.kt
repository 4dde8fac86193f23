/*
 * Loads the user's door keys from the server page by page, then matches them against nearby
 * Bluetooth devices, handing each result back through a new MutableLiveData. getBridetiaModels
 * turns the response into a BridetiaKey of sorted BridetiaModel items, or a key holding only
 * errCode on failure. getBleDevices takes such a key, passes failures straight through, and
 * otherwise checks Bluetooth and starts a scan whose callback fills the LiveData when the scan
 * stops. The second call expects a key produced by the first.
 */
package com.taltevo.android.vendor.module.bridetia.main.common.repository

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.taltevo.bridetia.rest.bridetia.ListAesUserKeyByUserCommand
import com.taltevo.bridetia.rest.bridetia.ListAesUserKeyByUserRequest
import com.taltevo.bridetia.rest.bridetia.ListUserAuthRestResponse
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController
import com.taltevo.android.vendor.module.bridetia.main.key.model.BridetiaKey
import com.taltevo.android.vendor.module.bridetia.main.key.model.BridetiaModel
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.rest.RestResponseBase

import org.apache.commons.collections4.CollectionUtils

import ble.BleDevice

object DataRepository{
    /**
     * A null pageAnchor means the first page; the returned LiveData gets its value only once the
     * request completes or fails, so callers must observe it rather than read it at once.
     */
    fun getBridetiaModels(context: Context, pageAnchor: Long?): MutableLiveData<BridetiaKey> {
        val data = MutableLiveData<BridetiaKey>()
        val command = ListAesUserKeyByUserCommand()
        // Ten keys per page; the response's nextPageAnchor is what a caller passes back as
        // pageAnchor for the next page.
        command.setPageSize(10)
        if(pageAnchor != null){
            command.pageAnchor = pageAnchor
        }
        val request = ListAesUserKeyByUserRequest(context, command)
        request.setId(1)
        request.setRestCallback(object : RestCallback {
            override fun onRestComplete(restRequestBase: RestRequestBase?, response: RestResponseBase): Boolean {
                // Unchecked cast, so this callback assumes the request only ever yields a
                // ListUserAuthRestResponse.
                val restResponse = response as ListUserAuthRestResponse
                val authResponse = restResponse.response
                val model = BridetiaKey()
                // getBleDevices treats any value other than 200 here as a failed load.
                model.errCode = restResponse.errorCode.toInt()
                model.nextPageAnchor = authResponse.nextPageAnchor
                // Null lists become empty lists, so the isNotEmpty checks below simply skip them.
                val tops = if(authResponse.topAuths != null) authResponse.topAuths else mutableListOf()
                val allAuthes = if(authResponse.auths != null)authResponse.auths else mutableListOf()
                // Top auths are added only on the first page (no anchor), so later pages do not
                // repeat them; each becomes item type 1, which the scan callback turns into 4 when
                // its device is found nearby.
                if (pageAnchor == null && CollectionUtils.isNotEmpty(tops)) {
                    for (top in tops) {
                        val item = BridetiaModel()
                        item.dto = top
                        item.setItemType(1)
                        model.bridetiaModels.add(item)
                    }
                    // 排序
                    model.bridetiaModels.sort()
                    // 保存 doorLite
                    model.doorAuthLiteDTOs.addAll(tops)
                }
                // Regular auths become item type 3 (2 once matched nearby); sorting again after
                // adding them orders the whole list, top auths included, by BridetiaModel's own
                // comparison.
                if (CollectionUtils.isNotEmpty(allAuthes)){
                    for (auth in allAuthes) {
                        val item = BridetiaModel()
                        item.dto = auth
                        item.setItemType(3)
                        model.bridetiaModels.add(item)
                    }
                    // 排序
                    model.bridetiaModels.sort()
                    // 保存 doorLite
                    model.doorAuthLiteDTOs.addAll(allAuthes)
                }
                // setValue must run on the main thread, so this relies on the REST callback being
                // delivered there.
                data.value = model
                return false
            }

            override fun onRestError(restRequestBase: RestRequestBase?, errCode: Int, errMsg: String?): Boolean {
                // On error no models are added, only the error code.
                val model = BridetiaKey()
                model.errCode = errCode
                data.value = model
                return false
            }

            override fun onRestStateChanged(base: RestRequestBase?, state: RestRequestBase.RestState?) {
            }

        })
        // Enqueues the call; the method returns the still-empty LiveData before any response
        // arrives.
        RestRequestManager.addRequest(request.call(), this);
        return data
    }

    /**
     * 获取蓝牙门禁设备
     */
    fun getBleDevices(context: Context, bridetiaKey: BridetiaKey): MutableLiveData<BridetiaKey> {
        val liveData = MutableLiveData<BridetiaKey>();
        // A failed load is passed through without scanning, so observers still receive exactly one
        // value.
        if(bridetiaKey.errCode != 200){
            liveData.value = bridetiaKey
        }else {
            // Filled by the scan callback during the scan and read by it when the scan stops.
            val bleDevices = arrayListOf<BleDevice>()
            // The scan starts only from inside the Bluetooth check callback, and its three
            // arguments are ignored; if that callback never runs, liveData never gets a value.
            BridetiaController.instance().checkBluetoothStatus(context) { _, _, _ ->
                BridetiaController.instance().startScan(
                    DataRepositoryGetBleDevicesClosure1x1(
                        bridetiaKey,
                        bleDevices,
                        context,
                        liveData
                    )
                )
            }
        }
        return liveData;
    }
}
