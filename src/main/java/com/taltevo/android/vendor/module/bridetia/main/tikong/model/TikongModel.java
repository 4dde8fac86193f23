package com.taltevo.android.vendor.module.bridetia.main.tikong.model;

import com.taltevo.android.vendor.module.bridetia.main.common.model.WanglongDevice;
import com.taltevo.bridetia.rest.bridetia.DoorAccessGroupDTO;
import com.taltevo.bridetia.rest.bridetia.FloorDTO;

/** An elevator group the user may call, with the device found nearby and the default floor. */
public class TikongModel {

    private DoorAccessGroupDTO dto;
    /**
     * Null unless a scanned device matched one of the group's devices; set together with near.
     */
    private WanglongDevice nearDevice;
    /**
     * Null when no default floor is saved for this group.
     */
    private FloorDTO defaultFloor;
    /**
     * False until a scan match is found.
     */
    private boolean near;

    public DoorAccessGroupDTO getDto() {
        return dto;
    }

    public void setDto(DoorAccessGroupDTO dto) {
        this.dto = dto;
    }

    public WanglongDevice getNearDevice() {
        return nearDevice;
    }

    public void setNearDevice(WanglongDevice nearDevice) {
        this.nearDevice = nearDevice;
    }

    public FloorDTO getDefaultFloor() {
        return defaultFloor;
    }

    public void setDefaultFloor(FloorDTO defaultFloor) {
        this.defaultFloor = defaultFloor;
    }

    public boolean isNear() {
        return near;
    }

    public void setNear(boolean near) {
        this.near = near;
    }
}
