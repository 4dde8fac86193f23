/*
 * Returns a list of RemindRepeatTypeDTO as the REST payload; the list is kept as given, so a null
 * or empty list comes back unchanged.
 */
package com.taltevo.rest.remind;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.dto.RemindRepeatTypeDTO;

import java.util.List;

/**
 * <ul>
 * <li>response:返回信息</li>
 * </ul>
 */
public class GetRemindRepeatTypesRestResponse extends RestResponseBase {

    private List<RemindRepeatTypeDTO> response;

    public List<RemindRepeatTypeDTO> getResponse() {
        return response;
    }

    public void setResponse(List<RemindRepeatTypeDTO> response) {
        this.response = response;
    }
}
