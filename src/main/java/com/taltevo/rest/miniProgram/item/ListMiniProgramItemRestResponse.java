/*
 * Envelope adding a ListMiniProgramItemResponse page to the shared fields inherited from
 * RestResponseBase; null until set.
 */
package com.taltevo.rest.miniProgram.item;

import com.taltevo.rest.RestResponseBase;

public class ListMiniProgramItemRestResponse extends RestResponseBase {
    private ListMiniProgramItemResponse response;

    public ListMiniProgramItemResponse getResponse() {
        return response;
    }

    public void setResponse(ListMiniProgramItemResponse response) {
        this.response = response;
    }
}
