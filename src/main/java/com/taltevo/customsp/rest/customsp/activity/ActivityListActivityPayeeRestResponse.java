/*
 * Holds a list of ListBizPayeeAccountDTO entries as the payload of a RestResponseBase reply, read
 * and written through one getter and setter pair.
 */
package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.order.ListBizPayeeAccountDTO;

import java.util.List;

public class ActivityListActivityPayeeRestResponse extends RestResponseBase {

    /**
     * Null until setResponse runs; the list reference is kept exactly as given, so later changes
     * to that list show through getResponse.
     */
    private List<ListBizPayeeAccountDTO> response;


    public ActivityListActivityPayeeRestResponse() {

    }

    public List<ListBizPayeeAccountDTO> getResponse() {
        return response;
    }

    public void setResponse(List<ListBizPayeeAccountDTO> response) {
        this.response = response;
    }

}
