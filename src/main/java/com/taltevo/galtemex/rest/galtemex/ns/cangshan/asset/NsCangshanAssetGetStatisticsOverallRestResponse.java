/*
 * Pairs RestResponseBase with one CangshanAssetGetStatisticsOverallResponse payload; setResponse
 * stores the reference and getResponse returns it unchanged.
 */
package com.taltevo.galtemex.rest.galtemex.ns.cangshan.asset;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.cangshan.asset.CangshanAssetGetStatisticsOverallResponse;

public class NsCangshanAssetGetStatisticsOverallRestResponse extends RestResponseBase {
    private CangshanAssetGetStatisticsOverallResponse response;

    /**
     * Leaves the payload null, so setResponse must run before getResponse yields data.
     */
    public NsCangshanAssetGetStatisticsOverallRestResponse() {
    }

    public CangshanAssetGetStatisticsOverallResponse getResponse() {
        return this.response;
    }

    public void setResponse(CangshanAssetGetStatisticsOverallResponse response) {
        this.response = response;
    }
}
