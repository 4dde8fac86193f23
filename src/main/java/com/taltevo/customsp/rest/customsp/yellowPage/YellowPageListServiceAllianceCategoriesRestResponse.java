package com.taltevo.customsp.rest.customsp.yellowPage;

import com.taltevo.customsp.rest.yellowPage.ServiceAllianceCategoryDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 * The payload is a bare list of ServiceAllianceCategoryDTO; the setter stores the caller's list
 * itself, not a copy.
 */
public class YellowPageListServiceAllianceCategoriesRestResponse extends RestResponseBase {

    private List<ServiceAllianceCategoryDTO> response;

    public List<ServiceAllianceCategoryDTO> getResponse() {
        return response;
    }

    public void setResponse(List<ServiceAllianceCategoryDTO> response) {
        this.response = response;
    }
}
