/*
 * Pairs RestResponseBase with an XinLuTongRequestEntry as the payload, which stays null until
 * setResponse is called.
 */
package com.taltevo.rest.parking;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.parking.handler.xinlutong.XinLuTongRequestEntry;

public class XyGetHeartBeatRestResponse extends RestResponseBase {

    private XinLuTongRequestEntry response;
    
    /**
     * Written out explicitly, so the no-argument form would survive another constructor being
     * added.
     */
    public XyGetHeartBeatRestResponse() {

    }

    public XinLuTongRequestEntry getResponse() {
        return response;
    }

    public void setResponse(XinLuTongRequestEntry response) {
        this.response = response;
    }
}
