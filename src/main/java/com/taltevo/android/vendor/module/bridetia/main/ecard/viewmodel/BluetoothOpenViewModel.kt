/*
 * Drives a Bluetooth door-open flow: a Bluetooth status check, a lookup of lock devices for a user
 * key, and opening a chosen lock. Each request is wrapped in an Event and fed through switchMap,
 * so each request runs once and its result reaches observers as LiveData. openDoor stores the
 * target in device and passes this view model to the controller as its callback. bridetiaControl
 * and the connection callbacks then turn controller events and status codes into OpenDoorResult
 * codes on btOpenResult. A successful open also syncs logs for the stored device, and onCleared
 * destroys the shared controller instance.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap

import com.taltevo.bridetia.rest.bridetia.DoorAccessDriverType
import com.taltevo.bridetia.rest.bridetia.key.UserKeyDTO
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.cache.SyncLogHelper
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.model.LockDevice
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.model.OpenDoorResult
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController
import com.taltevo.android.vendor.module.bridetia.main.ecard.repository.DataRepository
import com.taltevo.android.vendor.module.bridetia.util.event.Event

import ble.BleDevice

import timber.log.Timber

class BluetoothOpenViewModel(application: Application) : AndroidViewModel(application), BridetiaController.BridetiaControlCallback {

    private lateinit var device: LockDevice
    private val checkBluetoothStatusTrigger = MutableLiveData<Event<Boolean>>()

    val checkBluetoothStatus: LiveData<Event<Int>> = checkBluetoothStatusTrigger.switchMap {
        val liveData = MutableLiveData<Event<Int>>()
        // consume() is non-null only on first delivery, so each call runs the check once, whatever
        // Boolean it carries.
        if (it.consume() != null) {
            BridetiaController.instance().checkBluetoothStatus(application, object : BridetiaController.BluetoothStatusCallback {
                // The checks run in order Bluetooth, GPS, permission, and the first one that fails
                // sets the code: for example, Bluetooth on and GPS off gives -2, and 1 means every
                // check passed.
                override fun isBleDone(bBle: Boolean, bGps: Boolean, bPermission: Boolean) {
                    if (!bBle) {
                        liveData.value = Event(-1)
                    } else if (!bGps) {
                        liveData.value = Event(-2)
                    } else if (!bPermission) {
                        liveData.value = Event(-3)
                    } else {
                        liveData.value = Event(1)
                    }
                }
            })
        }
        // An already handled trigger gets an empty LiveData, so observers get no status twice.
        liveData
    }

    /**
     * Each call posts a new Event, so the check runs again even when the argument is the same as
     * before.
     */
    fun checkBluetoothStatus (bLocation: Boolean = false) {
        checkBluetoothStatusTrigger.value = Event(bLocation)
    }

    private val userKeyTrigger = MutableLiveData<Event<UserKeyDTO>>()

    /**
     * switchMap drops the previous key's repository stream, so only devices for the most recent
     * key are emitted.
     */
    val lockDevice: LiveData<List<LockDevice>> = userKeyTrigger.switchMap {
        val value = it.consume()!!
        DataRepository.getLockDevices(value).asLiveData()
    }

    /**
     * Wraps each device list in a new Event so a consumer can handle it once, while lockDevice
     * keeps the plain list.
     */
    val devices: LiveData<Event<List<LockDevice>>> = lockDevice.switchMap {
        MutableLiveData<Event<List<LockDevice>>>(Event(it))
    }

    /**
     * Receives codes from openDoor's early return and from every controller callback except
     * onConnectSuccess.
     */
    private val _btOpenResult = MutableLiveData<Event<Byte>>()
    val btOpenResult: LiveData<Event<Byte>>
        get() = _btOpenResult

    fun openDoor(lockDevice: LockDevice) {
        // device types 6 and 8 are reported as not activated
        if (lockDevice.deviceType == 6.toByte() || lockDevice.deviceType == 8.toByte()) {
            _btOpenResult.value = Event(OpenDoorResult.INACTIVATED.code)
            return
        }
        Timber.i(lockDevice.deviceAddress + "....")

        // no driver type falls back to the first-generation protocol
        if (lockDevice.driverType == null || lockDevice.driverType.equals(DoorAccessDriverType.ZUOLIN.code, true)) {
            // device must be set before the controller call, since bridetiaControl reads it for log
            // sync; a lockDevice with an unrecognized driver type starts no open and emits no
            // result.
            device = lockDevice
            // This result is not immediate; it arrives later through bridetiaControl or the
            // connection callbacks.
            BridetiaController.instance().openDoor(lockDevice.bleDevice, lockDevice.deviceKey, this)
        } else if (lockDevice.driverType.equals(DoorAccessDriverType.ZUOLIN_V2.code, true)) {
            device = lockDevice
            BridetiaController.instance().openDoorV2(lockDevice.bleDevice, lockDevice.deviceKey, this)
        }
    }

    fun setUserKeyDTO(userKeyDTO: UserKeyDTO) {
        userKeyTrigger.value = Event(userKeyDTO)
    }

    override fun bridetiaControl(
        bleDevice: BleDevice?,
        event: Byte,
        status: Int,
        lockType: String?
    ) {
        // Events 2 and 3 count status 1 as success, events 8 and 9 count status 0 as success, and
        // any other event reports NOT_SUPPORT.
        if (event == 2.toByte() || event == 3.toByte()) {
            if (status == 1) {
                // Logs are synced for the device stored by openDoor before the success code is
                // posted.
                SyncLogHelper(getApplication()).syncLog(device)
                _btOpenResult.value = Event(OpenDoorResult.SUCCESS.code)
            } else {
                _btOpenResult.value = Event(OpenDoorResult.NOT_SUPPORT.code)
            }
        } else if (event == 8.toByte() || event == 9.toByte()) {
            if (status == 0) {
                SyncLogHelper(getApplication()).syncLog(device)
                _btOpenResult.value = Event(OpenDoorResult.SUCCESS2.code)
            } else {
                // Known error statuses map to specific codes: for example, event 8 with status
                // 1024 posts ERROR_USER_KEY_INVALID, and an unlisted status such as 1 posts
                // NOT_SUPPORT.
                when (status) {
                    261 ->
                        _btOpenResult.value = Event(OpenDoorResult.ERROR_CMD_INVALID_EXPIRED_TIME.code)
                    1024 ->
                        _btOpenResult.value = Event(OpenDoorResult.ERROR_USER_KEY_INVALID.code)
                    1027 ->
                        _btOpenResult.value = Event(OpenDoorResult.ERROR_USER_KEY_INVALID_CHECKSUM.code)
                    1026 ->
                        _btOpenResult.value = Event(OpenDoorResult.ERROR_USER_KEY_INVALID_KID.code)
                    1025 ->
                        _btOpenResult.value = Event(OpenDoorResult.ERROR_USER_KEY_INVALID_TYPE.code)
                    else -> _btOpenResult.value = Event(OpenDoorResult.NOT_SUPPORT.code)
                }
            }
        } else {
            _btOpenResult.value = Event(OpenDoorResult.NOT_SUPPORT.code)
        }
    }

    override fun onCleared() {
        // Releases the controller singleton when this view model is cleared.
        BridetiaController.instance().destroy()
    }

    override fun onConnectFail() {
        _btOpenResult.value = Event(OpenDoorResult.BLUETOOTH_CONNECT_FAIL.code)
    }

    /**
     * A connection alone posts no result; the outcome comes from bridetiaControl.
     */
    override fun onConnectSuccess(bleDevice: BleDevice?, status: Int) {
    }

    override fun onDisConnected(isActiveDisConnected: Boolean, device: BleDevice?, status: Int) {
        // Posts BLUETOOTH_DISCONNECTED for both active and passive disconnects.
        _btOpenResult.value = Event(OpenDoorResult.BLUETOOTH_DISCONNECTED.code)
    }
}
