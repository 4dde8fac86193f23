package com.taltevo.rest.userauth.controller;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.region.RegionDTO;

import java.util.List;

/**
 * There is no setter, so response is filled only by reflective JSON reading such as Gson's.
 */
public class ListActiveRegionRestResponse extends RestResponseBase {

    private List<RegionDTO> response;

    public List<RegionDTO> getResponse() {
        return response;
    }
}
