package com.taltevo.rest.region;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ListActiveRegionRestResponse extends RestResponseBase {

    private List<RegionDTO> response;

    public List<RegionDTO> getResponse() {
        return response;
    }
}
