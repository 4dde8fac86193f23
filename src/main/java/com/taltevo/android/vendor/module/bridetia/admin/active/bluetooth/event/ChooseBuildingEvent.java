package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.event;

/**
 * The building picked in a chooser, by name and id, together with the floorNum that came with it.
 */
public class ChooseBuildingEvent {
    private String buildingName;
    private long buildingId;
    private long floorNum;

    public ChooseBuildingEvent(String buildingName, long buildingId, long floorNum) {
        this.buildingName = buildingName;
        this.buildingId = buildingId;
        this.floorNum = floorNum;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public long getBuildingId() {
        return buildingId;
    }

    public long getFloorNum() {
        return floorNum;
    }
}
