// Stand-in for the Baidu location SDK (com.baidu.location): no location service runs here, so no fix is ever delivered.
package com.baidu.location;

public class LocationClientOption {
    public LocationMode locationMode = LocationMode.Hight_Accuracy;
    public String coorType;
    public int scanSpan;

    public enum LocationMode {
        Hight_Accuracy
    }

    public void setLocationMode(LocationMode mode) {
        this.locationMode = mode;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    /**
     * These setters ignore their argument, while the SDK keeps it in the option.
     */
    public void setIsNeedAddress(boolean need) {
    }

    public void setIsNeedAltitude(boolean need) {
    }

    public void setIsNeedLocationDescribe(boolean need) {
    }

    public void setIsNeedLocationPoiList(boolean need) {
    }

    public void setNeedDeviceDirect(boolean need) {
    }

    public void setOpenGps(boolean open) {
    }

    public void setLocationNotify(boolean notify) {
    }

    public void setIgnoreKillProcess(boolean ignore) {
    }

    public void SetIgnoreCacheException(boolean ignore) {
    }

    public void setEnableSimulateGps(boolean enable) {
    }

    public void setProdName(String prodName) {
    }
}
