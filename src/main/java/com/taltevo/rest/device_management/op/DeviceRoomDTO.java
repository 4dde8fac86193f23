/*
 * Response bean for a room type, with the same id, name and status fields as
 * CreateOrUpdateDeviceRoomCommand. Nothing copies between the two classes, so each must be filled
 * through its own setters.
 */
package com.taltevo.rest.device_management.op;

import com.taltevo.util.StringHelper;

public class DeviceRoomDTO {

    private Long id;

    private String roomTypeName;

    private Byte status;

    public Long getId() {
        return id;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public Byte getStatus() {
        return status;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
