/*
 * REST reply carrying one GetSelfRemindsByDateResponse on top of RestResponseBase; the payload
 * field stays null until setResponse assigns it.
 */
package com.taltevo.rest.remind;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.response.GetSelfRemindsByDateResponse;

/**
 * <ul>
 * <li>response:返回信息</li>
 * </ul>
 */
public class GetSelfRemindsByDateRestResponse extends RestResponseBase {

    private GetSelfRemindsByDateResponse response;

    public GetSelfRemindsByDateResponse getResponse() {
        return response;
    }

    public void setResponse(GetSelfRemindsByDateResponse response) {
        this.response = response;
    }
}
