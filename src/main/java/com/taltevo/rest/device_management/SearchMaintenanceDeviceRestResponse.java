/*
 * REST envelope extending RestResponseBase whose payload field holds a
 * SearchInspectionMonitorResponse, the same payload type as the maintenance monitor envelope.
 */
package com.taltevo.rest.device_management;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.device_management.op.SearchInspectionMonitorResponse;

public class SearchMaintenanceDeviceRestResponse extends RestResponseBase {

    private SearchInspectionMonitorResponse response;

    public SearchInspectionMonitorResponse getResponse() {
        return response;
    }

    public void setResponse(SearchInspectionMonitorResponse response) {
        this.response = response;
    }
}
