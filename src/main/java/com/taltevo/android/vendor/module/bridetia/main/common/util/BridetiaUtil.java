package com.taltevo.android.vendor.module.bridetia.main.common.util;

import com.taltevo.android.vendor.module.bridetia.main.common.AccessControlConst;

import ble.BleDevice;

public final class BridetiaUtil {

    private BridetiaUtil() {
    }

    /** A Bridetia lock: it advertises a Bridetia service, or still carries the initial device name. */
    public static boolean isBridetia(BleDevice device) {
        if (device == null) {
            return false;
        }
        String name = device.getName();
        // Only the device name is lower-cased, so DEVICE_INITIAL_NAME must be lower case to match.
        return device.bridetiaService
                || name != null && name.toLowerCase().contains(AccessControlConst.DEVICE_INITIAL_NAME);
    }
}
