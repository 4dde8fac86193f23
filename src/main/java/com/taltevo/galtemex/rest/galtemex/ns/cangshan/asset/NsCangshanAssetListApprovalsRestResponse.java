/*
 * Wraps one CangshanAssetListApprovalsResponse as the payload of a RestResponseBase subclass;
 * setResponse stores the reference and getResponse returns it.
 */
package com.taltevo.galtemex.rest.galtemex.ns.cangshan.asset;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.cangshan.asset.CangshanAssetListApprovalsResponse;

public class NsCangshanAssetListApprovalsRestResponse extends RestResponseBase {
    private CangshanAssetListApprovalsResponse response;

    /**
     * Sets nothing, so the payload starts null.
     */
    public NsCangshanAssetListApprovalsRestResponse() {
    }

    public CangshanAssetListApprovalsResponse getResponse() {
        return this.response;
    }

    public void setResponse(CangshanAssetListApprovalsResponse response) {
        this.response = response;
    }
}
