/*
 * Adds a CheckUserManageIdentifierTokenDTO payload field to RestResponseBase; the setter keeps the
 * passed reference unchanged, so the getter returns that same object, or null if nothing was set.
 */
package com.taltevo.rest.pay.controller;

import com.taltevo.pay.user.CheckUserManageIdentifierTokenDTO;
import com.taltevo.rest.RestResponseBase;

/**
 *  返回响应: CheckUserManageIdentifierTokenRestResponse
 *
 */
public class CheckUserManageIdentifierTokenRestResponse  extends RestResponseBase {

    private CheckUserManageIdentifierTokenDTO response;

    public CheckUserManageIdentifierTokenDTO getResponse() {
        return response;
    }

    public void setResponse(CheckUserManageIdentifierTokenDTO response) {
        this.response = response;
    }
}
