/*
 * REST reply whose payload is a list of RemindBrowsinglogsDTO, passed in and out by reference with
 * no copying or null handling.
 */
package com.taltevo.rest.remind;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.dto.RemindBrowsinglogsDTO;

import java.util.List;

/**
 * <ul>
 * <li>response:返回信息</li>
 * </ul>
 */
public class ListRemindBrowsingLogsRestResponse extends RestResponseBase {

    private List<RemindBrowsinglogsDTO> response;

    public List<RemindBrowsinglogsDTO> getResponse() {
        return response;
    }

    public void setResponse(List<RemindBrowsinglogsDTO> response) {
        this.response = response;
    }
}
