/*
 * Wraps a list of TreeDTO nodes as the payload on top of RestResponseBase, the same shape as
 * OpListBrandSeriesByCategoryIdRestResponse.
 */
package com.taltevo.rest.device_management.op;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class OpListTreeRestResponse extends RestResponseBase {

    private List<TreeDTO> response;

    public List<TreeDTO> getResponse() {
        return response;
    }

    public void setResponse(List<TreeDTO> response) {
        this.response = response;
    }
}
