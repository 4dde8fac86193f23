/*
 * Wraps a RemindFilterSettingResponse inside a RestResponseBase reply; the payload is a response
 * object in its own right, nested under the field named response.
 */
package com.taltevo.rest.remind;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.response.RemindFilterSettingResponse;

/**
 * <ul>
 * <li>response:返回信息</li>
 * </ul>
 */
public class GetRemindFilterSettingRestResponse extends RestResponseBase {

    private RemindFilterSettingResponse response;

    public RemindFilterSettingResponse getResponse() {
        return response;
    }

    public void setResponse(RemindFilterSettingResponse response) {
        this.response = response;
    }
}
