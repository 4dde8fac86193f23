package com.taltevo.android.vendor.module.bridetia.main.tikong.model;

import com.taltevo.bridetia.rest.bridetia.FloorDTO;

/** The default floor chosen for one elevator group. */
public class DefaultFloor {

    /**
     * Matched against DoorAccessGroupDTO.getId() in TikongActivity. Primitive, so an unset id
     * reads as 0.
     */
    private long groupId;
    private FloorDTO floorDTO;

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public FloorDTO getFloorDTO() {
        return floorDTO;
    }

    public void setFloorDTO(FloorDTO floorDTO) {
        this.floorDTO = floorDTO;
    }
}
