package com.taltevo.rest.region;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ListChildrenRestResponse extends RestResponseBase {

    /**
     * No setter exists, so nothing in this class assigns response; it starts null.
     */
    private List<RegionDTO> response;

    public List<RegionDTO> getResponse() {
        return response;
    }
}
