/*
 * Extends RestResponseBase with a list of ChargingItemsDTO as payload. The list is held by
 * reference and is null until it is set.
 */
package com.taltevo.rest.finance;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ListChargingItemsRestResponse extends RestResponseBase {

    private List<ChargingItemsDTO> response;
    public List<ChargingItemsDTO> getResponse() {
        return response;
    }

    public void setResponse(List<ChargingItemsDTO> response) {
        this.response = response;
    }
}
