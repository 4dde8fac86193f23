/*
 * REST reply that nests a RemindRelatedInfoResponse as its payload field, with a getter and setter
 * that pass the same reference in and out.
 */
package com.taltevo.rest.remind;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.response.RemindRelatedInfoResponse;

/**
 * <ul>
 * <li>response:返回信息</li>
 * </ul>
 */
public class GetRemindRelatedInfoRestResponse extends RestResponseBase {

    private RemindRelatedInfoResponse response;

    public RemindRelatedInfoResponse getResponse() {
        return response;
    }

    public void setResponse(RemindRelatedInfoResponse response) {
        this.response = response;
    }
}
