/*
 * Wraps a GetSelfRemindsByDateRangeResponse as the payload of a REST reply; it is the range
 * counterpart of GetSelfRemindsByDateRestResponse, which carries the single-date response type
 * instead.
 */
package com.taltevo.rest.remind;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.response.GetSelfRemindsByDateRangeResponse;

/**
 * <ul>
 * <li>response:返回信息</li>
 * </ul>
 */
public class GetSelfRemindsByDateRangeRestResponse extends RestResponseBase {

    private GetSelfRemindsByDateRangeResponse response;

    public GetSelfRemindsByDateRangeResponse getResponse() {
        return response;
    }

    public void setResponse(GetSelfRemindsByDateRangeResponse response) {
        this.response = response;
    }
}
