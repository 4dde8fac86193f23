package com.taltevo.customsp.rest.customsp.pmtask;

import com.taltevo.customsp.rest.pmtask.PmTaskOrderDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * Order details arrive as PmTaskOrderDTO, a DTO rather than a response wrapper type.
 */
public class PmtaskGetOrderDetailsRestResponse extends RestResponseBase {

    private PmTaskOrderDTO response;

    public PmTaskOrderDTO getResponse() {
        return response;
    }

    public void setResponse(PmTaskOrderDTO response) {
        this.response = response;
    }
}
