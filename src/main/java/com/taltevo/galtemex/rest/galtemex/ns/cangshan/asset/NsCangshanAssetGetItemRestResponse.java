/*
 * Adds a single CangshanAssetDTO payload to RestResponseBase, written by setResponse and read back
 * as the same object by getResponse.
 */
package com.taltevo.galtemex.rest.galtemex.ns.cangshan.asset;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.cangshan.asset.CangshanAssetDTO;

public class NsCangshanAssetGetItemRestResponse extends RestResponseBase {
    /**
     * Null when built by the no-argument constructor.
     */
    private CangshanAssetDTO response;

    public NsCangshanAssetGetItemRestResponse() {
    }

    public CangshanAssetDTO getResponse() {
        return this.response;
    }

    public void setResponse(CangshanAssetDTO response) {
        this.response = response;
    }
}
