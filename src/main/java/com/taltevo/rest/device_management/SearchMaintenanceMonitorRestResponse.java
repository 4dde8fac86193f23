/*
 * REST envelope extending RestResponseBase whose single payload field holds a
 * SearchInspectionMonitorResponse, read and written through plain accessors.
 */
package com.taltevo.rest.device_management;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.device_management.op.SearchInspectionMonitorResponse;

public class SearchMaintenanceMonitorRestResponse extends RestResponseBase {

    private SearchInspectionMonitorResponse response;

    public SearchInspectionMonitorResponse getResponse() {
        return response;
    }

    public void setResponse(SearchInspectionMonitorResponse response) {
        this.response = response;
    }
}
