package com.taltevo.android.vendor.module.bridetia.main.common.model;

/** A Wanglong elevator/door device found nearby. */
public class WanglongDevice {

    private String devUnique;
    private String devType;
    private String deviceName;
    private String keyU;

    public String getDevUnique() {
        return devUnique;
    }

    public void setDevUnique(String devUnique) {
        this.devUnique = devUnique;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getKeyU() {
        return keyU;
    }

    public void setKeyU(String keyU) {
        this.keyU = keyU;
    }

    /**
     * Identity is devUnique alone. A device whose devUnique is null is never equal to anything,
     * not even to itself.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof WanglongDevice && devUnique != null && devUnique.equals(((WanglongDevice) o).devUnique);
    }

    @Override
    public int hashCode() {
        // A null devUnique hashes to 0. This agrees with equals, since such devices never match.
        return devUnique == null ? 0 : devUnique.hashCode();
    }
}
