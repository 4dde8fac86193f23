/*
 * Pairs RestResponseBase with one KeyItemDetailResponse payload, kept in a single private field
 * that setResponse writes and getResponse reads.
 */
package com.taltevo.galtemex.rest.galtemex.ns.cangshan.invest.manage;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.cangshan.invest.manage.KeyItemDetailResponse;

/**
 * <ul>
 * <li>response: 见KeyItemDetailResponse{@link com.taltevo.galtemex.rest.ns.cangshan.invest.manage.KeyItemDetailResponse}</li>
 * </ul>
 */
public class NsCangshanInvestManageKeyitemDetailRestResponse extends RestResponseBase {
    /**
     * Null by default.
     */
    private KeyItemDetailResponse response;

    public KeyItemDetailResponse getResponse() {
        return response;
    }

    /**
     * Keeps the passed reference without copying it.
     */
    public void setResponse(KeyItemDetailResponse response) {
        this.response = response;
    }
}
