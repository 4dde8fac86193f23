/*
 * Wraps a single RemindTrusteesDTO as the payload of a REST reply, in addition to whatever
 * RestResponseBase supplies.
 */
package com.taltevo.rest.remind;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.dto.RemindTrusteesDTO;

/**
 * <ul>
 * <li>response:返回信息</li>
 * </ul>
 */
public class AddRemindTrusteeRestResponse extends RestResponseBase {

    private RemindTrusteesDTO response;

    public RemindTrusteesDTO getResponse() {
        return response;
    }

    public void setResponse(RemindTrusteesDTO response) {
        this.response = response;
    }
}
