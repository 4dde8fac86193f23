package com.taltevo.bridetia.rest.bridetia.weigen;

import com.taltevo.util.StringHelper;

import java.util.Collection;

public class ConfigWeigenDeviceResponse {

    private mgmark.M_ConfigWeigenDeviceResponse__doorGroupQrList doorGroupQrList;
    private mgmark.M_ConfigWeigenDeviceResponse__doorOpenQr doorOpenQr;
    private mgmark.M_ConfigWeigenDeviceResponse__endTime endTime;
    private mgmark.M_ConfigWeigenDeviceResponse__groupQr groupQr;
    private Collection groups;
    private mgmark.M_ConfigWeigenDeviceResponse__hardwareId hardwareId;
    private mgmark.M_ConfigWeigenDeviceResponse__keyQr keyQr;
    private mgmark.M_ConfigWeigenDeviceResponse__name name;
    private mgmark.M_ConfigWeigenDeviceResponse__ownerName ownerName;
    private mgmark.M_ConfigWeigenDeviceResponse__receiverIp receiverIp;
    private mgmark.M_ConfigWeigenDeviceResponse__startTime startTime;

    public mgmark.M_ConfigWeigenDeviceResponse__doorGroupQrList getDoorGroupQrList() {
        return doorGroupQrList;
    }

    public mgmark.M_ConfigWeigenDeviceResponse__doorOpenQr getDoorOpenQr() {
        return doorOpenQr;
    }

    public mgmark.M_ConfigWeigenDeviceResponse__endTime getEndTime() {
        return endTime;
    }

    public mgmark.M_ConfigWeigenDeviceResponse__groupQr getGroupQr() {
        return groupQr;
    }

    public Collection getGroups() {
        return groups;
    }

    public mgmark.M_ConfigWeigenDeviceResponse__hardwareId getHardwareId() {
        return hardwareId;
    }

    public mgmark.M_ConfigWeigenDeviceResponse__keyQr getKeyQr() {
        return keyQr;
    }

    public mgmark.M_ConfigWeigenDeviceResponse__name getName() {
        return name;
    }

    public mgmark.M_ConfigWeigenDeviceResponse__ownerName getOwnerName() {
        return ownerName;
    }

    public mgmark.M_ConfigWeigenDeviceResponse__receiverIp getReceiverIp() {
        return receiverIp;
    }

    public mgmark.M_ConfigWeigenDeviceResponse__startTime getStartTime() {
        return startTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
