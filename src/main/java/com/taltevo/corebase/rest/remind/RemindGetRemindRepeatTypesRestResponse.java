package com.taltevo.corebase.rest.remind;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.dto.RemindRepeatTypeDTO;

import java.util.List;

/**
 * The list of RemindRepeatTypeDTO may be null rather than empty until it is set.
 */
public class RemindGetRemindRepeatTypesRestResponse extends RestResponseBase {

    private List<RemindRepeatTypeDTO> response;

    public List<RemindRepeatTypeDTO> getResponse() {
        return response;
    }

    public void setResponse(List<RemindRepeatTypeDTO> response) {
        this.response = response;
    }
}
