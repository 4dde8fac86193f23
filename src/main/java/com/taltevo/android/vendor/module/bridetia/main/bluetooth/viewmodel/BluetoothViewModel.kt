/*
 * Builds the list of nearby locks the user can open. A refresh fetches the user's AES keys, then a
 * Bluetooth scan collects nearby devices that BridetiaUtil accepts, and when the scan stops each
 * scanned device is paired with a key whose hardwareId equals its address. The steps are chained
 * with switchMap from refreshTrigger, so nothing runs until refresh is called, and each call
 * reruns the whole chain. The scan callbacks share scannedDevices and matchedDevices, which
 * scanStart empties first. result carries either the matched list or an ErrorInfo with code -10
 * (no usable key) or -11 (nothing nearby), and lockDevice exposes only the successful list.
 */
package com.taltevo.android.vendor.module.bridetia.main.bluetooth.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import ble.BleDevice
import com.taltevo.bridetia.rest.bridetia.AesUserKeyDTO
import com.taltevo.bridetia.rest.bridetia.DoorAccessDriverType
import com.taltevo.bridetia.rest.bridetia.DoorAuthType
import com.taltevo.bridetia.rest.bridetia.ListAesUserKeyRestResponse
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.BluetoothDataRepository
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.model.LockDevice
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaUtil
import errors.ErrorInfo
import timber.log.Timber

class BluetoothViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Its Boolean value is not read downstream; each assignment only restarts the chain.
     */
    private val refreshTrigger = MutableLiveData<Boolean>()

    /**
     * 附近蓝牙设备集合
     */
    private val scannedDevices = ArrayList<LockDevice>()

    /**
     * Scanned devices that got a key during scanStop; this same list object is what result emits
     * on success.
     */
    private val matchedDevices = ArrayList<LockDevice>()

    /**
     * Each refresh starts a new key request, and switchMap drops the previous request's LiveData,
     * so only the latest one feeds the steps below.
     */
    val result = refreshTrigger.switchMap {
        BluetoothDataRepository.listAesUserKeyByUser(application)
    }.switchMap {
        // Starts as an empty list, so a failed call, a null response or an empty key list all
        // reach the next step as empty and end as the -10 error.
        MutableLiveData<List<AesUserKeyDTO>?>(listOf()).apply {
            if (it.isSuccess) {
                val response = it.getOrNull() as ListAesUserKeyRestResponse?
                if (response != null && response.response != null) {
                    val keys = response.response.aesUserKeys
                    Timber.i(keys.toString())
                    if (keys != null && keys.isNotEmpty()) {
                        // Only forever keys with a hardwareId and a secret get macCopy set to the
                        // response driver, or the ZUOLIN code when that is null; the emitted list
                        // still holds every key, and the others keep whatever macCopy they had.
                        keys.asSequence().filter(ForeverKeyFilter).forEach { aesUserKeyDTO ->
                            aesUserKeyDTO.macCopy = response.response.driver ?: DoorAccessDriverType.ZUOLIN.code
                        }
                        value = keys
                    }
                }
            }
        }
    }.switchMap { keys ->
        MutableLiveData<Result<ArrayList<LockDevice>>>().apply {
            /* 不存在可用key */
            if (keys == null || keys.isEmpty()) {
                val message = application.getString(R.string.bridetia_bluetooth_empty_hint)
                // No scan is started in this case; the -10 code lets observers tell it apart from
                // the -11 empty-scan case.
                val errorCode = -10
                value = Result.failure(ErrorInfo(message, errorCode, null))
                return@apply
            }

            BridetiaController.instance().scan(object : BridetiaController.ScanCallback {
                override fun scanStart() {
                    Timber.i("scan start")
                    // Both shared lists are emptied here, so devices from an earlier scan never
                    // mix with this one.
                    scannedDevices.clear()
                    matchedDevices.clear()
                }

                override fun scanResult(bleDevice: BleDevice?) {
                    Timber.i("scan result")
                    // Devices with no address, or that BridetiaUtil rejects, are dropped.
                    if (bleDevice != null && !Utils.isNullString(bleDevice.address) && BridetiaUtil.isBridetia(bleDevice)) {
                        // The door name comes from the first key whose hardwareId matches the
                        // address ignoring case, else it is empty. Signal strength is shifted by
                        // 100, so -30 dBm becomes 70 and -100 dBm becomes 0.
                        val lockDevice = LockDevice().apply {
                            displayName = keys.find { !Utils.isNullString(it.hardwareId) && it.hardwareId.equals(bleDevice.address, true) }?.doorName ?: ""
                            btName = bleDevice.name ?: ""
                            deviceAddress = bleDevice.address ?: ""
                            lockVersion = bleDevice.version ?: ""
                            // A name containing "bridetia" (any case) marks type 6; everything else
                            // starts as 5. Only type 5 can be matched to a key below.
                            deviceType = (if (!Utils.isNullString(bleDevice.name) && bleDevice.name.contains("bridetia", true)) 6 else 5).toByte()
                            /*
                             * 信号强度转换：
                             * -100dBm 信号强度最弱
                             * -30dBm 信号强度最强
                             * */
                            deviceRssi = bleDevice.rssi + 100
                            this.bleDevice = bleDevice
                        }
                        // Repeated reports are skipped by LockDevice equality, so the first report
                        // of a device is the one kept.
                        if (!scannedDevices.contains(lockDevice)) {
                            scannedDevices.add(lockDevice)
                        }
                    }
                }

                override fun scanStop() {
                    Timber.i("scan stop")
                    // An empty scan fails with -11, and no matching runs.
                    if (scannedDevices.isEmpty()) {
                        val message = application.getString(R.string.bridetia_bluetooth_nearby_empty_tips)
                        val errorCode = -11
                        value = Result.failure(ErrorInfo(message, errorCode, null))
                        return
                    }

                    // A device is matched only when a key has the same address (case ignored) and
                    // a non-empty secret, and the device is still type 5, so type 6 devices are
                    // never listed. return@forEach only skips to the next key, but a match changes
                    // deviceType to 2 or 3, so later keys fail the type check and each device is
                    // added at most once.
                    for (scannedDevice in scannedDevices) {
                        keys.forEach {
                            if (!Utils.isNullString(it.hardwareId) && !Utils.isNullString(scannedDevice.deviceAddress) && it.hardwareId.equals(scannedDevice.deviceAddress, true)) {
                                if (!Utils.isNullString(it.secret) && scannedDevice.deviceType == 5.toByte()) {
                                    scannedDevice.apply {
                                        doorId = it.doorId ?: 0
                                        displayName = it.doorName ?: ""
                                        keyType = it.keyType ?: 0
                                        // Missing create or expire times fall back to the current
                                        // time.
                                        startTimeMills = it.createTimeMs ?: System.currentTimeMillis()
                                        endTimeMills = it.expireTimeMs ?: System.currentTimeMillis()
                                        // Visitor keys mark the device as 3, and all other key
                                        // types as 2.
                                        deviceType = (it.keyType == DoorAuthType.LINGLING_VISITOR.code).let { isVisitor ->
                                            if (isVisitor) 3 else 2
                                        }
                                        deviceKey = it.secret ?: ""
                                        driverType = it.macCopy ?: DoorAccessDriverType.ZUOLIN.code
                                        ownerName = it.ownerName ?: ""
                                        authId = it.authId ?: 0
                                        keyId = it.id ?: 0
                                    }
                                    matchedDevices.add(scannedDevice)
                                    return@forEach
                                }
                            }
                        }
                    }
                    // Success is sent even when no device matched, as an empty list.
                    value = Result.success(matchedDevices)
                }
            })
        }
    }

    /**
     * Emits null whenever result is a failure, so observers see failures here as null.
     */
    val lockDevice = result.switchMap {
        MutableLiveData<ArrayList<LockDevice>?>(null).apply {
            if (it.isSuccess) {
                value = it.getOrNull()
            }
        }
    }

    /**
     * Releases the shared controller when this view model is cleared.
     */
    public override fun onCleared() {
        super.onCleared()
        BridetiaController.instance().destroy()
    }

    /**
     * Every call emits, even with the same value, so it always reruns the chain; clean itself is
     * not read.
     */
    fun refresh(clean: Boolean = false) {
        refreshTrigger.value = clean
    }
}
