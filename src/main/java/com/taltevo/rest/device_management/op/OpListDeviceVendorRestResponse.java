/*
 * Wraps a plain list of DeviceVendorDTO as the payload on top of RestResponseBase; unlike the
 * paged responses, it carries no anchor or total.
 */
package com.taltevo.rest.device_management.op;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class OpListDeviceVendorRestResponse extends RestResponseBase {
    private List<DeviceVendorDTO> response;

    public List<DeviceVendorDTO> getResponse() {
        return response;
    }

    public void setResponse(List<DeviceVendorDTO> response) {
        this.response = response;
    }
}
