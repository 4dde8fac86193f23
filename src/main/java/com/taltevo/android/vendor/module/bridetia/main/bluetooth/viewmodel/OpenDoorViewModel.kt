/*
 * Opens a door on a chosen LockDevice over Bluetooth and reports the outcome as an OpenDoorResult
 * code in openDoorStatus. refresh(true) runs a readiness check through BridetiaController and
 * posts a status number to checkBluetoothStatus. openDoor picks the controller call by the
 * device's driverType and passes this view model as the callback. The controller's command,
 * connect and disconnect events then come back through the overrides below and are turned into
 * status codes.
 */
package com.taltevo.android.vendor.module.bridetia.main.bluetooth.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import ble.BleDevice
import com.taltevo.bridetia.rest.bridetia.DoorAccessDriverType
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.model.LockDevice
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.model.OpenDoorResult
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController
import timber.log.Timber

internal class OpenDoorViewModel(application: Application) : AndroidViewModel(application), BridetiaController.BridetiaControlCallback {

    private val refreshTrigger= MutableLiveData<Boolean>()

    /**
     * 检查蓝牙状态
     */
    val checkBluetoothStatus = refreshTrigger.switchMap {
        // Starts at 0 and stays 0 when refresh is called with false. The checks run in order, so
        // the first failing one wins: -1 when Bluetooth is not connected, -2 without location
        // permission, -3 with the location service off, and 1 when all pass.
        MutableLiveData(0).apply {
            if (it) BridetiaController.instance().checkBluetoothStatus(application, object : BridetiaController.BluetoothStatusCallback {
                override fun isBleDone(bleConnected: Boolean, locationPermissionGranted: Boolean, locationServiceOpened: Boolean) {
                    if (!bleConnected) {
                        value = -1
                        return
                    }

                    if (!locationPermissionGranted) {
                        value = -2
                        return
                    }

                    if (!locationServiceOpened) {
                        value = -3
                        return
                    }

                    value = 1
                }
            })
        }
    }

    /**
     * 开门结果
     */
    val openDoorStatus = MutableLiveData<Byte>()

    /**
     * Only a true value triggers the status check.
     */
    fun refresh(clean: Boolean = false) {
        refreshTrigger.value = clean
    }

    fun openDoor(lockDevice: LockDevice) {
        // Types 6 and 8 are reported as INACTIVATED at once, with no Bluetooth call.
        when(lockDevice.deviceType) {
            (6.toByte()), (8.toByte()) -> {
                openDoorStatus.value = OpenDoorResult.INACTIVATED.code
                return
            }
        }

        Timber.i(lockDevice.deviceAddress)

        /* 蓝牙门禁支持多厂家 */
        when {
            // A missing driver is handled as ZUOLIN. Driver matching ignores case, and any other
            // driver value sends no command and posts no status.
            lockDevice.driverType == null -> {
                BridetiaController.instance().openDoor(lockDevice.bleDevice, lockDevice.deviceKey, this)
            }
            lockDevice.driverType.equals(DoorAccessDriverType.ZUOLIN.code, true) -> {
                BridetiaController.instance().openDoor(lockDevice.bleDevice, lockDevice.deviceKey, this)
            }
            lockDevice.driverType.equals(DoorAccessDriverType.ZUOLIN_V2.code, true) -> {
                BridetiaController.instance().openDoorV2(lockDevice.bleDevice, lockDevice.deviceKey, this)
            }
        }
    }

    override fun bridetiaControl(device: BleDevice?, commandType: Byte, info: Int, data: String?) {
        // Commands 2 and 3 succeed only on info 1. Commands 8 and 9 map info 0 to SUCCESS2, and
        // 261 and 1024 to 1027 to specific time or key errors. Everything else becomes
        // NOT_SUPPORT.
        when(commandType) {
            2.toByte(), 3.toByte() -> {
                if (info == 1) {
                    openDoorStatus.value = OpenDoorResult.SUCCESS.code
                } else {
                    openDoorStatus.value = OpenDoorResult.NOT_SUPPORT.code
                }
            }
            8.toByte(), 9.toByte() -> {
                when(info) {
                    0 -> {
                        openDoorStatus.value = OpenDoorResult.SUCCESS2.code
                    }
                    261 -> {
                        openDoorStatus.value = OpenDoorResult.ERROR_CMD_INVALID_EXPIRED_TIME.code
                    }
                    1024 -> {
                        openDoorStatus.value = OpenDoorResult.ERROR_USER_KEY_INVALID.code
                    }
                    1025 -> {
                        openDoorStatus.value = OpenDoorResult.ERROR_USER_KEY_INVALID_TYPE.code
                    }
                    1026 -> {
                        openDoorStatus.value = OpenDoorResult.ERROR_USER_KEY_INVALID_KID.code
                    }
                    1027 -> {
                        openDoorStatus.value = OpenDoorResult.ERROR_USER_KEY_INVALID_CHECKSUM.code
                    }
                    else -> {
                        openDoorStatus.value = OpenDoorResult.NOT_SUPPORT.code
                    }
                }
            }
            else -> {
                openDoorStatus.value = OpenDoorResult.NOT_SUPPORT.code
            }
        }
    }

    /**
     * No status is posted here; the open result arrives through bridetiaControl.
     */
    override fun onConnectSuccess(device: BleDevice?, connectStatus: Int) {
    }

    override fun onConnectFail() {
        openDoorStatus.value = OpenDoorResult.BLUETOOTH_CONNECT_FAIL.code
    }

    /**
     * Posted on every disconnect, whatever isActive is.
     */
    override fun onDisConnected(isActive: Boolean, device: BleDevice?, connectStatus: Int) {
        openDoorStatus.value = OpenDoorResult.BLUETOOTH_DISCONNECTED.code
    }

    /**
     * Releases the shared controller when this view model is cleared.
     */
    public override fun onCleared() {
        BridetiaController.instance().destroy()
    }
}
