/*
 * Carries a List of BizSystemDTO as the typed payload on top of RestResponseBase; the same list
 * instance passes through the setter and getter, and the field defaults to null.
 */
package com.taltevo.rest.pay.controller;

import com.taltevo.pay.bizSystem.BizSystemDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 *  返回响应: GetBizSystemNameRestResponse
 *
 */
public class GetBizSystemNameRestResponse  extends RestResponseBase {

    private List<BizSystemDTO> response;

    public List<BizSystemDTO> getResponse() {
        return response;
    }

    public void setResponse(List<BizSystemDTO> response) {
        this.response = response;
    }
}
