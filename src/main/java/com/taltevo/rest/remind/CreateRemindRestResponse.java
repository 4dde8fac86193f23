/*
 * REST reply carrying one RemindDTO; RemindDTO sits in this same package, so it needs no import.
 */
package com.taltevo.rest.remind;

import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response:返回信息</li>
 * </ul>
 */
public class CreateRemindRestResponse extends RestResponseBase {

    private RemindDTO response;

    public RemindDTO getResponse() {
        return response;
    }

    public void setResponse(RemindDTO response) {
        this.response = response;
    }
}
