/*
 * Wraps one CangshanAssetListAbleCombinesResponse as the payload of a RestResponseBase subclass,
 * stored and returned as the same reference.
 */
package com.taltevo.galtemex.rest.galtemex.ns.cangshan.asset;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.cangshan.asset.CangshanAssetListAbleCombinesResponse;

public class NsCangshanAssetListAbleCombinesRestResponse extends RestResponseBase {
    private CangshanAssetListAbleCombinesResponse response;

    /**
     * Leaves the payload null until setResponse is called.
     */
    public NsCangshanAssetListAbleCombinesRestResponse() {
    }

    public CangshanAssetListAbleCombinesResponse getResponse() {
        return this.response;
    }

    public void setResponse(CangshanAssetListAbleCombinesResponse response) {
        this.response = response;
    }
}
