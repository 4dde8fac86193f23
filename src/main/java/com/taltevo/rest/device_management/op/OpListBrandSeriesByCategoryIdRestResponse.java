/*
 * Wraps a list of TreeDTO nodes as the payload, on top of the fields inherited from
 * RestResponseBase.
 */
package com.taltevo.rest.device_management.op;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class OpListBrandSeriesByCategoryIdRestResponse extends RestResponseBase {

    private List<TreeDTO> response;

    public List<TreeDTO> getResponse() {
        return response;
    }

    public void setResponse(List<TreeDTO> response) {
        this.response = response;
    }
}
