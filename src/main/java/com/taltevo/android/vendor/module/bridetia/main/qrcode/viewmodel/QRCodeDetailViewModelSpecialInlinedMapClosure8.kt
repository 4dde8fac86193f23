/*
 * Turns a door-access QR key record into a pair of a Boolean flag and the string to show as QR
 * content. The encoding is chosen by the record's driver code and door type. It first settles an
 * image timeout, then dispatches on the driver: some driver and door combinations go through
 * QrCodeUtil builders, and others pass the raw key through. The flag is true only for the GUOKE
 * and LINGLING_TONGXIN drivers.
 */
package com.taltevo.android.vendor.module.bridetia.main.qrcode.viewmodel

import androidx.arch.core.util.Function
import com.taltevo.bridetia.rest.bridetia.DoorAccessDriverType
import com.taltevo.bridetia.rest.bridetia.DoorAccessQRKeyDTO
import com.taltevo.bridetia.rest.bridetia.DoorAccessType
import com.taltevo.android.vendor.module.bridetia.main.common.util.QrCodeUtil

class QRCodeDetailViewModelSpecialInlinedMapClosure8 : Function<DoorAccessQRKeyDTO?, Pair<Boolean, String?>> {

    override fun apply(input: DoorAccessQRKeyDTO?): Pair<Boolean, String?> {

        // A null record still yields a pair, false with an empty string, rather than null.
        val dto = input ?: return Pair(false, "")

        // Defaults to ten minutes from now when no timeout is given
        var qrImageTimeout = dto.qrImageTimeout ?: (System.currentTimeMillis() + 10 * 60 * 1000)

        // For a WEIGEN driver, the record's expiry replaces the timeout when present; for example,
        // expireTimeMs 5000 gives 5000, and null keeps the ten-minute default.
        if (null != dto.qrDriver && dto.qrDriver == DoorAccessDriverType.WEIGEN.code) {
            qrImageTimeout = dto.expireTimeMs ?: qrImageTimeout
        }

        // This check is independent of the driver, so a WEIGEN or WEIGEN_UNION door type also
        // takes the expiry even under another driver.
        if (dto.doorType != null) {
            if (dto.doorType == DoorAccessType.WEIGEN.code || dto.doorType == DoorAccessType.WEIGEN_UNION.code) {
                qrImageTimeout = dto.expireTimeMs ?: qrImageTimeout
            }
        }

        // An unknown or null driver code skips all encoding and returns the raw key with false.
        val driverType = DoorAccessDriverType.fromCode(dto.qrDriver) ?: return Pair(false, dto.qrCodeKey)

        return when (driverType) {
            DoorAccessDriverType.WEIYAN -> {
                // Under WEIYAN, only these three door types are re-encoded, and no timeout is
                // passed to the builder.
                if (dto.doorType == DoorAccessType.ZLACLINK_WIFI.code || dto.doorType == DoorAccessType.ZLACLINK_NOWIFI.code || dto.doorType == DoorAccessType.BRIDETIA_ZL_GROUP.code) {
                    val token = QrCodeUtil.createZlQrCode(dto.qrCodeKey)
                    Pair(false, token)
                } else if (dto.doorType == DoorAccessType.ZUOLIN_V3.code || dto.doorType == DoorAccessType.ZLACLINK_UNION.code || dto.doorType == DoorAccessType.WEIGEN.code) {
                    Pair(false, dto.qrCodeKey)
                } else {
                    Pair(false, "")
                }
            }
            DoorAccessDriverType.GUOKE -> Pair(true, dto.qrCodeKey)
            // This uses the timeout settled above, so the expiry override matters here; a null key
            // becomes an empty string.
            DoorAccessDriverType.WEIGEN -> Pair(false, QrCodeUtil.createWeiGenV2QrCode(dto.qrCodeKey ?: "", dto.currentTime, qrImageTimeout))
            DoorAccessDriverType.ZUOLIN -> {
                val type = dto.doorType
                when (type) {
                    DoorAccessType.ZLACLINK_WIFI.code, DoorAccessType.ZLACLINK_NOWIFI.code, DoorAccessType.BRIDETIA_ZL_GROUP.code -> {
                        val zlQrCodeForFlapDoor = QrCodeUtil.createZlQrCodeForFlapDoor(dto.qrCodeKey, qrImageTimeout)
                        Pair(false, zlQrCodeForFlapDoor)
                    }
                    // ZUOLIN_V3 has its own builder, which takes the record's current time as well
                    // as the timeout.
                    DoorAccessType.ZUOLIN_V3.code -> Pair(false, QrCodeUtil.createZlQrCodeForFlapDoorNew(dto.qrCodeKey, dto.currentTime, qrImageTimeout))
                    DoorAccessType.ZLACLINK_UNION.code, DoorAccessType.WEIGEN.code, DoorAccessType.WEIGEN_UNION.code -> {

                        val weiGenV2QrCode = QrCodeUtil.createWeiGenV2QrCode(dto.qrCodeKey ?: "", dto.currentTime, qrImageTimeout)
                        Pair(false, weiGenV2QrCode)
                    }
                    else -> Pair(false, "")
                }
            }
            // Appends the clock's milliseconds modulo 10000 to the key; for example, 123456789 ms
            // gives 6789, so key K becomes K6789, and a remainder of 42 adds just 42.
            DoorAccessDriverType.HONGYI -> Pair(false, "${dto.qrCodeKey}${(System.currentTimeMillis() % 10000).toInt()}")
            DoorAccessDriverType.LINGLING_TONGXIN -> Pair(true, dto.qrCodeKey)
            else -> Pair(false, dto.qrCodeKey)
        }
    }
}
