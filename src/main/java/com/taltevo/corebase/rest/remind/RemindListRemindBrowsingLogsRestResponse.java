package com.taltevo.corebase.rest.remind;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.dto.RemindBrowsinglogsDTO;

import java.util.List;

/**
 * The list of RemindBrowsinglogsDTO may be null rather than empty until setResponse is called.
 */
public class RemindListRemindBrowsingLogsRestResponse extends RestResponseBase {

    private List<RemindBrowsinglogsDTO> response;

    public List<RemindBrowsinglogsDTO> getResponse() {
        return response;
    }

    public void setResponse(List<RemindBrowsinglogsDTO> response) {
        this.response = response;
    }
}
