/*
 * REST reply carrying a list of RemindTagsDTO, the list form of the single tag returned by
 * GetUserRemindTagDetailRestResponse.
 */
package com.taltevo.rest.remind;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.dto.RemindTagsDTO;

import java.util.List;

/**
 * <ul>
 * <li>response:返回信息</li>
 * </ul>
 */
public class ListUserRemindTagsRestResponse extends RestResponseBase {

    private List<RemindTagsDTO> response;

    public List<RemindTagsDTO> getResponse() {
        return response;
    }

    public void setResponse(List<RemindTagsDTO> response) {
        this.response = response;
    }
}
