/*
 * Holds one CangshanAssetListAlarmsResponse as the payload of a RestResponseBase subclass, set and
 * read back unchanged through its accessors.
 */
package com.taltevo.galtemex.rest.galtemex.ns.cangshan.asset;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.cangshan.asset.CangshanAssetListAlarmsResponse;

public class NsCangshanAssetListAlarmsRestResponse extends RestResponseBase {
    /**
     * Null until setResponse runs.
     */
    private CangshanAssetListAlarmsResponse response;

    public NsCangshanAssetListAlarmsRestResponse() {
    }

    /**
     * Returns the stored reference itself, not a copy.
     */
    public CangshanAssetListAlarmsResponse getResponse() {
        return this.response;
    }

    public void setResponse(CangshanAssetListAlarmsResponse response) {
        this.response = response;
    }
}
