/*
 * Holds one CangshanAssetListItemRentsResponse as the payload of a RestResponseBase subclass; the
 * accessors store and return the same reference.
 */
package com.taltevo.galtemex.rest.galtemex.ns.cangshan.asset;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.cangshan.asset.CangshanAssetListItemRentsResponse;

public class NsCangshanAssetListItemRentsRestResponse extends RestResponseBase {
    private CangshanAssetListItemRentsResponse response;

    /**
     * Sets nothing, so the payload starts null.
     */
    public NsCangshanAssetListItemRentsRestResponse() {
    }

    public CangshanAssetListItemRentsResponse getResponse() {
        return this.response;
    }

    public void setResponse(CangshanAssetListItemRentsResponse response) {
        this.response = response;
    }
}
