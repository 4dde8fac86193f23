/*
 * Carries a Long as the response payload on top of RestResponseBase, with plain get and set
 * access.
 */
package com.taltevo.rest.remind;

import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response:返回信息</li>
 * </ul>
 */
public class CreateRemindBrowsingLogRestResponse extends RestResponseBase {

    private Long response;

    public Long getResponse() {
        return response;
    }

    public void setResponse(Long response) {
        this.response = response;
    }
}
