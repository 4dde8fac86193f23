/*
 * Request bean for creating or updating a room type from an id, a name and a status byte. It only
 * stores what the setters receive and validates nothing.
 */
package com.taltevo.rest.device_management.op;

import com.taltevo.util.StringHelper;

public class CreateOrUpdateDeviceRoomCommand {

    private Long id;

    private String roomTypeName;

    /**
     * Boxed Byte, so an unset status stays null instead of becoming 0.
     */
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
