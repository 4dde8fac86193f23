package com.taltevo.corebase.rest.remind;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.dto.RemindRedBadgeDTO;

import java.util.List;

/**
 * The list of RemindRedBadgeDTO may be null rather than empty, so guard before iterating.
 */
public class RemindListRemindRedBadgesRestResponse extends RestResponseBase {

    private List<RemindRedBadgeDTO> response;

    public List<RemindRedBadgeDTO> getResponse() {
        return response;
    }

    public void setResponse(List<RemindRedBadgeDTO> response) {
        this.response = response;
    }
}
