/*
 * Acts as the scan callback for getBleDevices, collecting nearby devices that BridetiaUtil accepts
 * while the scan runs. When the scan stops, each model whose dto.hardwareId equals a device MAC is
 * linked to that device, its item type shifting from 1 to 4 or from anything else to 2. The models
 * are then re-sorted and the same BridetiaKey is posted to the LiveData.
 */
package com.taltevo.android.vendor.module.bridetia.main.common.repository

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.utils.manager.ToastManager
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaUtil
import com.taltevo.android.vendor.module.bridetia.main.key.model.BridetiaKey

import org.apache.commons.collections4.CollectionUtils

import ble.BleDevice

class DataRepositoryGetBleDevicesClosure1x1(
    private val bridetiaKey: BridetiaKey,
    private val bleDevices: ArrayList<BleDevice>,
    private val context: Context,
    private val liveData: MutableLiveData<BridetiaKey>
) : BridetiaController.ScanCallback {
    override fun scanResult(bleDevice: BleDevice) {
        if (BridetiaUtil.isBridetia(bleDevice)) {
            //剔除非关注的蓝牙设备
            bleDevices.add(bleDevice)
        }
    }

    override fun scanStop() {
        // With no models nothing is matched or sorted, but the key is still posted below.
        if (CollectionUtils.isNotEmpty(bridetiaKey.bridetiaModels)) {
            if (CollectionUtils.isNotEmpty(bleDevices)) {
                // Becomes true once any model matches any device.
                var result = false
                bridetiaKey.bridetiaModels.forEach {
                    bleDevices.forEach { bleDevice ->
                        //设备从服务器硬件id匹配
                        if(bleDevice.getMac() == it.dto.hardwareId){
                            // Example: a top auth (type 1) becomes 4 and a regular auth (type 3)
                            // becomes 2; a model matching two devices keeps the last one, and the
                            // second match turns its 4 into 2.
                            if (it.itemType == 1){
                              it.setItemType(4)
                            }else{
                                it.setItemType(2)
                            }
                            it.setBleDevice(bleDevice)
                            result = true
                        }
                    }
                }
                // The toast appears only when devices were found but none matched; with no devices
                // at all, no toast is shown.
                if(!result){
                    ToastManager.show(context, ModuleApplication.getApplication().getString(R.string.bridetia_search_nearby_empty_hint))
                }
            }
            // 排序
            bridetiaKey.bridetiaModels.sort()
        }
        // Posted with setValue on every scan stop, matched or not, so scanStop must be called on
        // the main thread.
        liveData.value = bridetiaKey
    }

    override fun scanStart() {
    }
}
