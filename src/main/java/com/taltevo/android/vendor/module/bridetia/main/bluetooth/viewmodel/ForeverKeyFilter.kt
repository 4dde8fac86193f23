/*
 * Accepts only FOREVER-type keys with a non-empty hardwareId and secret; BluetoothViewModel uses
 * it to pick which keys get a driver.
 */
package com.taltevo.android.vendor.module.bridetia.main.bluetooth.viewmodel

import com.taltevo.bridetia.rest.bridetia.AesUserKeyDTO
import com.taltevo.bridetia.rest.bridetia.DoorAuthType
import com.taltevo.android.utils.Utils

internal val ForeverKeyFilter = { it: AesUserKeyDTO ->
    (it.keyType != null && (it.keyType == DoorAuthType.FOREVER.code) && !Utils.isNullString(it.hardwareId) && !Utils.isNullString(it.secret))
}
