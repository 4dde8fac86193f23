/*
 * Holds one SceneDTO payload on top of RestResponseBase via a plain getter and setter; the
 * reference is stored without checks, and it stays null until assigned.
 */
package com.taltevo.rest.pay.controller;

import com.taltevo.pay.vendor.SceneDTO;
import com.taltevo.rest.RestResponseBase;

/**
 *  返回响应: GetSceneSupportedRestResponse
 *
 */
public class GetSceneSupportedRestResponse  extends RestResponseBase {

    private SceneDTO response;

    public SceneDTO getResponse() {
        return response;
    }

    public void setResponse(SceneDTO response) {
        this.response = response;
    }
}
