package com.taltevo.android.vendor.module.bridetia.main.old;

import com.taltevo.android.vendor.module.bridetia.main.bluetooth.model.LockDevice;
import com.taltevo.android.vendor.module.bridetia.main.common.model.KeyItem;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaUtil;

import java.util.ArrayList;
import java.util.Iterator;

import ble.BleDevice;

/** One scan of the Bluetooth tab: keeps the doors found nearby that the user's keys open. */
public final class BtAccessFragment$3 implements BridetiaController.ScanCallback {

    public final BtAccessFragment fragment;

    public BtAccessFragment$3(BtAccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void scanStart() {
        // Every scan starts from an empty list, so doors now out of range drop out.
        fragment.lockDevices.clear();
    }

    @Override
    public void scanResult(BleDevice bleDevice) {
        // Ignores null results and devices that are not Bridetia doors.
        if (bleDevice == null || !BridetiaUtil.isBridetia(bleDevice)) {
            return;
        }
        LockDevice device = new LockDevice();
        device.setBtName(bleDevice.getDeviceName());
        device.setDeviceAddress(bleDevice.getAddress());
        // Shifts the signal strength by 300. For example, -60 dBm is stored as 240.
        device.setDeviceRssi(bleDevice.rssi + 100 + 200);
        device.setBleDevice(bleDevice);
        // Relies on LockDevice.equals to skip a device that the scan reports more than once.
        if (!fragment.lockDevices.contains(device)) {
            fragment.lockDevices.add(device);
        }
    }

    @Override
    public void scanStop() {
        ArrayList<KeyItem> keyItems = fragment.userKey == null ? null : fragment.userKey.getKeyItems();
        // An iterator lets the loop remove items without a ConcurrentModificationException.
        Iterator<LockDevice> it = fragment.lockDevices.iterator();
        while (it.hasNext()) {
            LockDevice lockDevice = it.next();
            if (keyItems != null) {
                for (KeyItem keyItem : keyItems) {
                    // MAC addresses are compared ignoring case. If several key items match, the
                    // last one wins.
                    if (lockDevice.getDeviceAddress().equalsIgnoreCase(keyItem.getMacAddress())) {
                        lockDevice.setDeviceKey(keyItem.getKey());
                        lockDevice.setDoorId(keyItem.getDoorId());
                        lockDevice.setAuthId(keyItem.getAuthId());
                        lockDevice.setKeyId(keyItem.getKeyId());
                        lockDevice.setKeyType(keyItem.getKeyType());
                        lockDevice.setDriverType(keyItem.getDriver());
                    }
                }
            }
            // Doors with no matching key are dropped. With no key cache at all, every door is
            // dropped.
            if (lockDevice.getDeviceKey() == null) {
                it.remove();
            }
        }
        fragment.showDevices();
    }
}
