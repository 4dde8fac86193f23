package com.taltevo.rest.userauth.controller;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.address.ApartmentByFloorDTO;

import java.util.List;

/**
 * There is no setter, so response is filled only by reflective JSON reading such as Gson's.
 */
public class ListApartmentsByKeywordRestResponse extends RestResponseBase {

    private List<ApartmentByFloorDTO> response;

    public List<ApartmentByFloorDTO> getResponse() {
        return response;
    }
}
