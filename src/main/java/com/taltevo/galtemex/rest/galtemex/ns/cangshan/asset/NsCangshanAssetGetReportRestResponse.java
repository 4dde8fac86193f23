/*
 * Wraps one CangshanAssetReportDTO as the payload of a RestResponseBase subclass; the no-argument
 * constructor leaves it null until setResponse is called.
 */
package com.taltevo.galtemex.rest.galtemex.ns.cangshan.asset;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.cangshan.asset.CangshanAssetReportDTO;

public class NsCangshanAssetGetReportRestResponse extends RestResponseBase {
    private CangshanAssetReportDTO response;

    public NsCangshanAssetGetReportRestResponse() {
    }

    public CangshanAssetReportDTO getResponse() {
        return this.response;
    }

    public void setResponse(CangshanAssetReportDTO response) {
        this.response = response;
    }
}
