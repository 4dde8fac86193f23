/*
 * Wraps a plain list of DeviceRoomDTO as the payload on top of RestResponseBase, with no paging
 * anchor or total.
 */
package com.taltevo.rest.device_management.op;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class OpListDeviceRoomsRestResponse extends RestResponseBase {

    private List<DeviceRoomDTO> response;

    public List<DeviceRoomDTO> getResponse() {
        return response;
    }

    public void setResponse(List<DeviceRoomDTO> response) {
        this.response = response;
    }
}
