/*
 * REST reply carrying a RemindDTO payload, the same type CreateRemindRestResponse returns;
 * RemindDTO needs no import because it shares this package.
 */
package com.taltevo.rest.remind;

import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response:返回信息</li>
 * </ul>
 */
public class UpdateRemindRestResponse extends RestResponseBase {

    private RemindDTO response;

    public RemindDTO getResponse() {
        return response;
    }

    public void setResponse(RemindDTO response) {
        this.response = response;
    }
}
