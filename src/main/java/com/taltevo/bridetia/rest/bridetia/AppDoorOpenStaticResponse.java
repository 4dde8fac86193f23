package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Statistics payload of appDoorOpenStatic. Every count is a Long wrapper and may be null, and both
 * lists may be null too, so check before iterating or summing.
 */
public class AppDoorOpenStaticResponse {

    private Long total;
    private Long commonNum;
    private Long tempNum;
    private List<DoorStatisticByTimeDTO> commonDtos;
    private List<DoorStatisticByTimeDTO> tempDtos;
    private Long bluetoothNum;
    private Long remoteNum;
    private Long qrNum;
    private Long faceNum;
    private Long passwordNum;

    public Long getTotal() {
        return total;
    }

    public Long getCommonNum() {
        return commonNum;
    }

    public Long getTempNum() {
        return tempNum;
    }

    public List<DoorStatisticByTimeDTO> getCommonDtos() {
        return commonDtos;
    }

    public List<DoorStatisticByTimeDTO> getTempDtos() {
        return tempDtos;
    }

    public Long getBluetoothNum() {
        return bluetoothNum;
    }

    public Long getRemoteNum() {
        return remoteNum;
    }

    public Long getQrNum() {
        return qrNum;
    }

    public Long getFaceNum() {
        return faceNum;
    }

    public Long getPasswordNum() {
        return passwordNum;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
