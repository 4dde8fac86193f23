/*
 * Looks in the device list for the lock whose authId equals the current user key's id and asks the
 * view model to open it. If nothing matches, including when the list is empty, a warning tip is
 * shown.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard

import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.model.LockDevice

internal class MyKeyDetailActivitySetupBtOpenViewModelClosure2(
    val activity: MyKeyDetailActivity
) : (List<LockDevice>) -> Unit {
    override fun invoke(devices: List<LockDevice>) {
        var lockDevice: LockDevice? = null
        for (device: LockDevice in devices) {
            if (device.authId == activity.userKeyDTO.getId()) {
                lockDevice = device
                // The break keeps the first match when several devices share the id.
                break
            }
        }
        if (lockDevice == null) {
            activity.showWarningTopTip(R.string.bridetia_bluetooth_nearby_empty_tips)
        } else {
            activity.bluetoothOpenViewModel().openDoor(lockDevice)
        }
    }
}
