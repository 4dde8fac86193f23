/*
 * Wraps a boxed Long payload in a RestResponseBase subclass; the payload stays null until it is
 * set.
 */
package com.taltevo.rest.remind;

import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response:返回信息</li>
 * </ul>
 */
public class DeleteRemindTrusteeRestResponse extends RestResponseBase {

    private Long response;

    public Long getResponse() {
        return response;
    }

    public void setResponse(Long response) {
        this.response = response;
    }
}
