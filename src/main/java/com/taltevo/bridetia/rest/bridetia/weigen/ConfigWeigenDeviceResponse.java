package com.taltevo.bridetia.rest.bridetia.weigen;

import com.taltevo.bridetia.rest.bridetia.DoorGroupQrDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Read-only device configuration with no setters. Every field may be null, including both lists.
 * startTime and endTime are boxed Longs whose unit is not defined here; unboxing a null one throws
 * NullPointerException.
 */
public class ConfigWeigenDeviceResponse {

    private List<DoorGroupQrDTO> doorGroupQrList;
    private String doorOpenQr;
    private Long endTime;
    private String groupQr;
    private List<WeigenGroupQrDTO> groups;
    private String hardwareId;
    private String keyQr;
    private String name;
    private String ownerName;
    private String receiverIp;
    private Long startTime;

    public List<DoorGroupQrDTO> getDoorGroupQrList() {
        return doorGroupQrList;
    }

    public String getDoorOpenQr() {
        return doorOpenQr;
    }

    public Long getEndTime() {
        return endTime;
    }

    public String getGroupQr() {
        return groupQr;
    }

    public List<WeigenGroupQrDTO> getGroups() {
        return groups;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public String getKeyQr() {
        return keyQr;
    }

    public String getName() {
        return name;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getReceiverIp() {
        return receiverIp;
    }

    public Long getStartTime() {
        return startTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
