package com.taltevo.corebase.rest.remind;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.dto.RemindTagsDTO;

import java.util.List;

/**
 * The list of RemindTagsDTO may be null rather than empty until setResponse is called.
 */
public class RemindListUserRemindTagsRestResponse extends RestResponseBase {

    private List<RemindTagsDTO> response;

    public List<RemindTagsDTO> getResponse() {
        return response;
    }

    public void setResponse(List<RemindTagsDTO> response) {
        this.response = response;
    }
}
