/*
 * Wraps the reply that lists punch exception requests, keeping the payload in one response field.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import com.taltevo.officeauto.rest.techpark.punch.ListPunchExceptionRequestCommandResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 异常申请列表</li>
 * </ul>
 */
public class TechparkPunchListPunchExceptionRequestRestResponse extends RestResponseBase {
    /**
     * This wrapper shares its payload type with the exception approval listing.
     */
    private ListPunchExceptionRequestCommandResponse response;

    public ListPunchExceptionRequestCommandResponse getResponse() {
        return response;
    }

    public void setResponse(ListPunchExceptionRequestCommandResponse response) {
        this.response = response;
    }
}
