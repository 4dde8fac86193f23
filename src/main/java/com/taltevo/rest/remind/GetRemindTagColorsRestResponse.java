/*
 * Wraps a GetRemindTagColorsResponse object as the payload of a REST reply built on
 * RestResponseBase, with plain accessors that apply no checks to the value.
 */
package com.taltevo.rest.remind;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.response.GetRemindTagColorsResponse;

/**
 * <ul>
 * <li>response:返回信息</li>
 * </ul>
 */
public class GetRemindTagColorsRestResponse extends RestResponseBase {

    private GetRemindTagColorsResponse response;

    public GetRemindTagColorsResponse getResponse() {
        return response;
    }

    public void setResponse(GetRemindTagColorsResponse response) {
        this.response = response;
    }
}
