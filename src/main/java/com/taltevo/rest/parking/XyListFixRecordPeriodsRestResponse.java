/*
 * Pairs RestResponseBase with a single ParkingXltFixRecordPeriodDTO payload, which stays null
 * until setResponse is called.
 */
package com.taltevo.rest.parking;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.parking.handler.xinlutong.ParkingXltFixRecordPeriodDTO;

public class XyListFixRecordPeriodsRestResponse extends RestResponseBase {

    private ParkingXltFixRecordPeriodDTO response;

    /**
     * Written out explicitly, so a later constructor with arguments would not remove the
     * no-argument form.
     */
    public XyListFixRecordPeriodsRestResponse() {
    }

    public ParkingXltFixRecordPeriodDTO getResponse() {
        return response;
    }

    public void setResponse(ParkingXltFixRecordPeriodDTO response) {
        this.response = response;
    }
}
