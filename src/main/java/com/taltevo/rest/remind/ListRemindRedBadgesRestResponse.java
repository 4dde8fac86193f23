/*
 * REST reply whose payload is a list of RemindRedBadgeDTO; the setter stores the list reference as
 * given, and the getter returns it unchanged.
 */
package com.taltevo.rest.remind;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.dto.RemindRedBadgeDTO;

import java.util.List;

/**
 * <ul>
 * <li>response:返回信息</li>
 * </ul>
 */
public class ListRemindRedBadgesRestResponse extends RestResponseBase {

    private List<RemindRedBadgeDTO> response;

    public List<RemindRedBadgeDTO> getResponse() {
        return response;
    }

    public void setResponse(List<RemindRedBadgeDTO> response) {
        this.response = response;
    }
}
