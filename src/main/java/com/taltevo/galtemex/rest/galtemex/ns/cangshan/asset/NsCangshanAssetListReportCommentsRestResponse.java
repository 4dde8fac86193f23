/*
 * Holds one CangshanAssetListReportCommentsResponse as the payload of a RestResponseBase subclass,
 * passed through the getter and setter as the same reference.
 */
package com.taltevo.galtemex.rest.galtemex.ns.cangshan.asset;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.cangshan.asset.CangshanAssetListReportCommentsResponse;

public class NsCangshanAssetListReportCommentsRestResponse extends RestResponseBase {
    /**
     * Null until setResponse is called.
     */
    private CangshanAssetListReportCommentsResponse response;

    public NsCangshanAssetListReportCommentsRestResponse() {
    }

    public CangshanAssetListReportCommentsResponse getResponse() {
        return this.response;
    }

    public void setResponse(CangshanAssetListReportCommentsResponse response) {
        this.response = response;
    }
}
