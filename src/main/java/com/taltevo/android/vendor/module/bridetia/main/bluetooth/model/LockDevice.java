/*
 * Holds the state of one Bluetooth lock device: ids, names, signal strength, key data, version
 * strings and flags. Each value sits in a public mutable field that also has a getter and setter.
 * Two instances are equal when their deviceAddress strings match. compareTo sorts keyed devices
 * first, then by device type and signal. Devices with different addresses can still compare as 0,
 * so a sort treats them as ties while equals keeps them apart.
 */
package com.taltevo.android.vendor.module.bridetia.main.bluetooth.model;

import ble.BleDevice;

public class LockDevice implements Comparable<LockDevice> {

    public static final byte TYPE_HAVE_PERMISSIONS_NO_ACTIVED = 1;
    public static final byte TYPE_KEY_FOREVER = 2;
    public static final byte TYPE_KEY_TEMPORARY = 3;
    public static final byte TYPE_HAVE_PERMISSIONS_NO_KEY = 4;
    public static final byte TYPE_UNKNOWN_PERMISSIONS_ACTIVE = 5;
    public static final byte TYPE_UNKNOWN_PERMISSIONS_NO_ACTIVE = 6;
    public static final byte TYPE_NO_PERMISSIONS_NO_KEY = 7;
    public static final byte TYPE_NO_PERMISSIONS_NO_ACTIVE = 8;

    /**
     * Numeric ids default to 0 until set; none of them take part in equals or compareTo.
     */
    public long keyId;
    public long doorId;
    public long authId;
    public String displayName;
    public String ownerName;
    /**
     * Signal strength as used by compareTo, where the larger value sorts first; for example -50
     * sorts ahead of -70.
     */
    public int deviceRssi;
    public String btName;
    public String deviceAddress;
    /**
     * Compared as a signed byte in compareTo, lower first, so a value of (byte) 0x80 reads as -128
     * and sorts before 1.
     */
    public byte deviceType;
    public long startTimeMills;
    public long endTimeMills;
    public byte keyType;
    public String lockVersion;
    public String newVersion;
    public byte role;//门禁角色
    public BleDevice bleDevice;
    public boolean connectNet;
    public boolean opening;

    public byte upgradePermissions;

    /**
     * compareTo only checks whether this is null; any non-null value, even an empty string, puts
     * the device in the keyed group.
     */
    public String deviceKey;

    public String driverType;

    public String getDriverType() {
        return driverType;
    }

    public void setDriverType(String driverType) {
        this.driverType = driverType;
    }


    public String getLockVersion() {
        return lockVersion;
    }

    public void setLockVersion(String lockVersion) {
        this.lockVersion = lockVersion;
    }


    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }


    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public boolean isOpening() {
        return opening;
    }

    public void setOpening(boolean opening) {
        this.opening = opening;
    }


    public byte getUpgradePermissions() {
        return upgradePermissions;
    }

    public void setUpgradePermissions(byte upgradePermissions) {
        this.upgradePermissions = upgradePermissions;
    }

    public int getDeviceRssi() {
        return deviceRssi;
    }

    public void setDeviceRssi(int deviceRssi) {
        this.deviceRssi = deviceRssi;
    }

    public String getBtName() {
        return btName;
    }

    public void setBtName(String btName) {
        this.btName = btName;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public byte getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(byte deviceType) {
        this.deviceType = deviceType;
    }

    public long getKeyId() {
        return keyId;
    }

    public void setKeyId(long keyId) {
        this.keyId = keyId;
    }

    public long getStartTimeMills() {
        return startTimeMills;
    }

    public void setStartTimeMills(long startTimeMills) {
        this.startTimeMills = startTimeMills;
    }

    public long getEndTimeMills() {
        return endTimeMills;
    }

    public void setEndTimeMills(long endTimeMills) {
        this.endTimeMills = endTimeMills;
    }

    public byte getKeyType() {
        return keyType;
    }

    public void setKeyType(byte keyType) {
        this.keyType = keyType;
    }


    public byte getRole() {
        return role;
    }

    public void setRole(byte role) {
        this.role = role;
    }


    public long getDoorId() {
        return doorId;
    }

    public void setDoorId(long doorId) {
        this.doorId = doorId;
    }


    public BleDevice getBleDevice() {
        return bleDevice;
    }

    public boolean isConnectNet() {
        return connectNet;
    }

    public void setConnectNet(boolean connectNet) {
        this.connectNet = connectNet;
    }

    public void setBleDevice(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
    }


    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public long getAuthId() {
        return authId;
    }

    public void setAuthId(long authId) {
        this.authId = authId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LockDevice) {
            LockDevice device = (LockDevice) obj;
            // Equality rests solely on deviceAddress; every other field, including the ids and key
            // data, is ignored.
            return deviceAddress.equals(device.getDeviceAddress());
        }
        // For anything that is not a LockDevice, including null, Object.equals compares identity
        // and so returns false.
        return super.equals(obj);
    }

    // Devices with a key come first, then lower device type, then stronger signal
    @Override
    public int compareTo(LockDevice o) {
        if (o != null) {
            // For example, a keyed device of type 8 with RSSI -90 still sorts before a keyless
            // device of type 1 with RSSI -40.
            if (deviceKey != null && o.getDeviceKey() == null) {
                return -1;
            } else if (deviceKey == null && o.getDeviceKey() != null) {
                return 1;
            }
            if ((deviceKey != null && o.getDeviceKey() != null) || (deviceKey == null && o.getDeviceKey() == null)) {
                // Two devices in the same key group with types 2 and 3 give -1 here whatever their
                // signal; only equal types reach the RSSI comparison.
                if (deviceType == o.getDeviceType()) {
                    if (deviceRssi == o.getDeviceRssi()) {
                        return 0;
                    } else if (deviceRssi < o.getDeviceRssi()) {
                        // This device's weaker signal returns 1, placing it after the other.
                        return 1;
                    } else if (deviceRssi > o.getDeviceRssi()) {
                        return -1;
                    }
                } else {
                    if (deviceType < o.getDeviceType()) {
                        return -1;
                    } else if (deviceType > o.getDeviceType()) {
                        return 1;
                    }
                }
            }
        }
        // Reached only when o is null, which then compares as equal instead of throwing.
        return 0;
    }
}
