/*
 * Returns a list of RemindTrusteesDTO as the REST payload, the same element type carried by the
 * add and batch-add trustee replies.
 */
package com.taltevo.rest.remind;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.dto.RemindTrusteesDTO;

import java.util.List;

/**
 * <ul>
 * <li>response:返回信息</li>
 * </ul>
 */
public class ListRemindTrusteesListRestResponse extends RestResponseBase {

    private List<RemindTrusteesDTO> response;

    public List<RemindTrusteesDTO> getResponse() {
        return response;
    }

    public void setResponse(List<RemindTrusteesDTO> response) {
        this.response = response;
    }
}
