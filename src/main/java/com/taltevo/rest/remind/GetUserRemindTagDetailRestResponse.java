/*
 * Wraps a single RemindTagsDTO as the reply payload, whereas ListUserRemindTagsRestResponse
 * carries a list of the same type.
 */
package com.taltevo.rest.remind;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.dto.RemindTagsDTO;

/**
 * <ul>
 * <li>response:返回信息</li>
 * </ul>
 */
public class GetUserRemindTagDetailRestResponse extends RestResponseBase {

    private RemindTagsDTO response;

    public RemindTagsDTO getResponse() {
        return response;
    }

    public void setResponse(RemindTagsDTO response) {
        this.response = response;
    }
}
