/*
 * Carries a GetPrintSettingResponse as the payload of a RestResponseBase reply, set and read
 * through one accessor pair.
 */
package com.taltevo.customsp.rest.customsp.print;

import com.taltevo.customsp.rest.print.GetPrintSettingResponse;
import com.taltevo.rest.RestResponseBase;

public class SiyinprintGetPrintSettingRestResponse extends RestResponseBase {
    
    private GetPrintSettingResponse response;
    
    public SiyinprintGetPrintSettingRestResponse(){
        super();
    }

    public GetPrintSettingResponse getResponse() {
        return response;
    }

    /**
     * Stores the reference unchanged; a second call replaces the earlier payload.
     */
    public void setResponse(GetPrintSettingResponse response) {
        this.response = response;
    }
}
