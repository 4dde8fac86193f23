package com.taltevo.rest.address;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 * Payload is a list of BuildingDTO. It may be null, so check it before iterating.
 */
public class ListBuildingsByKeywordRestResponse extends RestResponseBase {

    private List<BuildingDTO> response;

    public List<BuildingDTO> getResponse() {
        return response;
    }
}
