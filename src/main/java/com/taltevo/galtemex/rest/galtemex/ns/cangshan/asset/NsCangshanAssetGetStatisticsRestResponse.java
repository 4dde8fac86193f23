/*
 * Holds one CangshanAssetGetStatisticsResponse as the payload of a RestResponseBase subclass,
 * passed through its accessors as the same reference.
 */
package com.taltevo.galtemex.rest.galtemex.ns.cangshan.asset;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.cangshan.asset.CangshanAssetGetStatisticsResponse;

public class NsCangshanAssetGetStatisticsRestResponse extends RestResponseBase {
    /**
     * Null until setResponse is called.
     */
    private CangshanAssetGetStatisticsResponse response;

    public NsCangshanAssetGetStatisticsRestResponse() {
    }

    public CangshanAssetGetStatisticsResponse getResponse() {
        return this.response;
    }

    public void setResponse(CangshanAssetGetStatisticsResponse response) {
        this.response = response;
    }
}
