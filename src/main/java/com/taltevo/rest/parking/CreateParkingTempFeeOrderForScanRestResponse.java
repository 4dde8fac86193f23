/*
 * Pairs RestResponseBase with a CreateParkingTempFeeOrderForScanResponse payload.
 */
package com.taltevo.rest.parking;

import com.taltevo.rest.RestResponseBase;

public class CreateParkingTempFeeOrderForScanRestResponse extends RestResponseBase {

    private CreateParkingTempFeeOrderForScanResponse response;

    /**
     * Written out explicitly, so a later constructor with arguments would not remove the
     * no-argument form.
     */
    public CreateParkingTempFeeOrderForScanRestResponse() {
    }

    public CreateParkingTempFeeOrderForScanResponse getResponse() {
        return response;
    }

    public void setResponse(CreateParkingTempFeeOrderForScanResponse response) {
        this.response = response;
    }
}
