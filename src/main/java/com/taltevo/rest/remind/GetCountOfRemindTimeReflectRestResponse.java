/*
 * Carries one RemindTimeReflectDTO as the response payload, extending RestResponseBase so the
 * reply also holds any fields that base class declares.
 */
package com.taltevo.rest.remind;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.response.RemindTimeReflectDTO;

/**
 * <ul>
 * <li>response:返回信息</li>
 * </ul>
 */
public class GetCountOfRemindTimeReflectRestResponse extends RestResponseBase {

    private RemindTimeReflectDTO response;

    public RemindTimeReflectDTO getResponse() {
        return response;
    }

    public void setResponse(RemindTimeReflectDTO response) {
        this.response = response;
    }
}
