/*
 * Holds one CangshanAssetGetAlarmStatisticsResponse as the payload added to RestResponseBase,
 * stored and returned unchanged by its accessors.
 */
package com.taltevo.galtemex.rest.galtemex.ns.cangshan.asset;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.cangshan.asset.CangshanAssetGetAlarmStatisticsResponse;

public class NsCangshanAssetGetAlarmStatisticsRestResponse extends RestResponseBase {
    /**
     * Null until setResponse runs; getResponse hands back the same reference it was given.
     */
    private CangshanAssetGetAlarmStatisticsResponse response;

    public NsCangshanAssetGetAlarmStatisticsRestResponse() {
    }

    public CangshanAssetGetAlarmStatisticsResponse getResponse() {
        return this.response;
    }

    public void setResponse(CangshanAssetGetAlarmStatisticsResponse response) {
        this.response = response;
    }
}
