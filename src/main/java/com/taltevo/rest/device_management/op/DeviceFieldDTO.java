/*
 * Describes one device field by id, name, originId and two byte flags, deletable and selected. It
 * is the element type of the add, delete and update lists in
 * CreateOrUpdateDeviceCategoryFieldCommand and of ListDeviceAllFieldsResponse.
 */
package com.taltevo.rest.device_management.op;

import com.taltevo.util.StringHelper;

public class DeviceFieldDTO {

    private Byte deletable;

    private Long id;

    private String name;

    private Long originId;

    /**
     * Stored as a raw byte; this class does no mapping to DeviceFieldSelectedEnum.
     */
    private Byte selected;

    public Byte getDeletable() {
        return deletable;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getOriginId() {
        return originId;
    }

    public Byte getSelected() {
        return selected;
    }

    public void setDeletable(Byte deletable) {
        this.deletable = deletable;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginId(Long originId) {
        this.originId = originId;
    }

    public void setSelected(Byte selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
