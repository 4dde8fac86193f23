/*
 * Pairs RestResponseBase with a GetParkingRechargeRulesResponse payload, which stays null until
 * setResponse is called.
 */
package com.taltevo.rest.parking;

import com.taltevo.rest.RestResponseBase;

public class GetParkingRechargeRuleRestResponse extends RestResponseBase {

    private GetParkingRechargeRulesResponse response;

    public GetParkingRechargeRuleRestResponse() {
    }

    public GetParkingRechargeRulesResponse getResponse() {
        return response;
    }

    public void setResponse(GetParkingRechargeRulesResponse response) {
        this.response = response;
    }
}
