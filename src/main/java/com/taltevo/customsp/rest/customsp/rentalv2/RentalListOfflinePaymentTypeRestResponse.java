package com.taltevo.customsp.rest.customsp.rentalv2;

import com.taltevo.customsp.rest.rentalv2.OfflinePaymentTypeDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 * The payload is a bare list, stored and returned as given, so a caller's edits show through.
 */
public class RentalListOfflinePaymentTypeRestResponse extends RestResponseBase {

    private List<OfflinePaymentTypeDTO> response;

    public List<OfflinePaymentTypeDTO> getResponse() {
        return response;
    }

    public void setResponse(List<OfflinePaymentTypeDTO> response) {
        this.response = response;
    }
}
