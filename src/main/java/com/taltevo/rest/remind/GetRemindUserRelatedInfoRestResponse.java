/*
 * REST reply whose payload is a RemindUserRelatedInfoResponse, held in one field and exposed
 * through a getter and setter that add no logic of their own.
 */
package com.taltevo.rest.remind;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.response.RemindUserRelatedInfoResponse;

/**
 * <ul>
 * <li>response:返回信息</li>
 * </ul>
 */
public class GetRemindUserRelatedInfoRestResponse extends RestResponseBase {

    private RemindUserRelatedInfoResponse response;

    public RemindUserRelatedInfoResponse getResponse() {
        return response;
    }

    public void setResponse(RemindUserRelatedInfoResponse response) {
        this.response = response;
    }
}
