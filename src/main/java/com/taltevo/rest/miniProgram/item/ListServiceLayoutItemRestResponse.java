/*
 * Envelope pairing the RestResponseBase fields with a ListServiceLayoutItemResponse payload from
 * this same package, which stays null until set.
 */
package com.taltevo.rest.miniProgram.item;

import com.taltevo.rest.RestResponseBase;

public class ListServiceLayoutItemRestResponse extends RestResponseBase {
    private ListServiceLayoutItemResponse response;

    public ListServiceLayoutItemResponse getResponse() {
        return response;
    }

    public void setResponse(ListServiceLayoutItemResponse response) {
        this.response = response;
    }
}
