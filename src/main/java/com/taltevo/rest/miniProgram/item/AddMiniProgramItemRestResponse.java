/*
 * Envelope that pairs the fields inherited from RestResponseBase with the add-item result, which
 * stays null until set.
 */
package com.taltevo.rest.miniProgram.item;

import com.taltevo.rest.RestResponseBase;

public class AddMiniProgramItemRestResponse extends RestResponseBase {
    private AddMiniProgramItemResponse response;

    public AddMiniProgramItemResponse getResponse() {
        return response;
    }

    public void setResponse(AddMiniProgramItemResponse response) {
        this.response = response;
    }
}
