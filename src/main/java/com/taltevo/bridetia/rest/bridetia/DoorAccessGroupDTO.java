package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.util.List;

public class DoorAccessGroupDTO {

    /**
     * Both getters return the stored lists without copying, so a caller that changes them changes
     * this object. Either list may also be null.
     */
    private List<DoorAccessDeviceDTO> devices;
    private List<FloorDTO> floors;
    private String groupName;
    private Long id;
    private String keyU;

    public List<DoorAccessDeviceDTO> getDevices() {
        return devices;
    }

    public List<FloorDTO> getFloors() {
        return floors;
    }

    public String getGroupName() {
        return groupName;
    }

    public Long getId() {
        return id;
    }

    public String getKeyU() {
        return keyU;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
