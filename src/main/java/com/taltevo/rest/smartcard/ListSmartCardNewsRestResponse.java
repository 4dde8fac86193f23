package com.taltevo.rest.smartcard;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.smartcard.response.ListSmartCardNewsResponse;

public class ListSmartCardNewsRestResponse extends RestResponseBase {

    /**
     * There is no setter in this class, so response stays null unless assigned otherwise.
     */
    private ListSmartCardNewsResponse response;

    public ListSmartCardNewsResponse getResponse() {
        return response;
    }
}
