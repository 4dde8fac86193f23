/*
 * Carries a ListOfficialActivityByNamespaceResponse payload on a RestResponseBase reply.
 */
package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.customsp.rest.activity.ListOfficialActivityByNamespaceResponse;
import com.taltevo.rest.RestResponseBase;

public class ActivityListOfficialActivityByNamespaceRestResponse extends RestResponseBase {

    /**
     * No constructor is declared, so the implicit one leaves this null until setResponse runs.
     */
    private ListOfficialActivityByNamespaceResponse response;


    public ListOfficialActivityByNamespaceResponse getResponse() {
        return response;
    }

    public void setResponse(ListOfficialActivityByNamespaceResponse response) {
        this.response = response;
    }
}
