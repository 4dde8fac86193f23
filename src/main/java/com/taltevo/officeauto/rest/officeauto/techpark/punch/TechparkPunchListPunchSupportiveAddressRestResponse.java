package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import com.taltevo.officeauto.rest.techpark.punch.ListPunchSupportiveAddressCommandResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Payload is a ListPunchSupportiveAddressCommandResponse from the techpark.punch package; null
 * until setResponse assigns it.
 */
public class TechparkPunchListPunchSupportiveAddressRestResponse extends RestResponseBase {

    private ListPunchSupportiveAddressCommandResponse response;

    public ListPunchSupportiveAddressCommandResponse getResponse() {
        return response;
    }

    public void setResponse(ListPunchSupportiveAddressCommandResponse response) {
        this.response = response;
    }
}
