/*
 * Response wrapper around one list of DeviceFieldDTO, stored by reference and null until setFields
 * is called.
 */
package com.taltevo.rest.device_management.op;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListDeviceAllFieldsResponse {

    private List<DeviceFieldDTO> fields;

    public List<DeviceFieldDTO> getFields() {
        return fields;
    }

    public void setFields(List<DeviceFieldDTO> fields) {
        this.fields = fields;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
