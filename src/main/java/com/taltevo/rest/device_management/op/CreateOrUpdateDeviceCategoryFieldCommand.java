/*
 * Groups three lists of DeviceFieldDTO, one each for fields to add, delete and update, into one
 * request bean. The lists are independent, and each stays null until its setter is called. Nothing
 * here stops one item from appearing in more than one list.
 */
package com.taltevo.rest.device_management.op;

import com.taltevo.util.StringHelper;

import java.util.List;

public class CreateOrUpdateDeviceCategoryFieldCommand {

    private List<DeviceFieldDTO> addFields;

    private List<DeviceFieldDTO> deleteFields;

    private List<DeviceFieldDTO> updateFields;

    public List<DeviceFieldDTO> getAddFields() {
        return addFields;
    }

    public List<DeviceFieldDTO> getDeleteFields() {
        return deleteFields;
    }

    public List<DeviceFieldDTO> getUpdateFields() {
        return updateFields;
    }

    public void setAddFields(List<DeviceFieldDTO> addFields) {
        // Stores the caller's list itself rather than a copy, so later changes to it show through
        // getAddFields; the other two setters behave the same way.
        this.addFields = addFields;
    }

    public void setDeleteFields(List<DeviceFieldDTO> deleteFields) {
        this.deleteFields = deleteFields;
    }

    public void setUpdateFields(List<DeviceFieldDTO> updateFields) {
        this.updateFields = updateFields;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
