/*
 * Pairs RestResponseBase with a CangshanAssetListDiyShowFieldsResponse payload, the same payload
 * type used by NsCangshanAssetListDiyShowFieldsRestResponse; the accessors pass it through
 * unchanged.
 */
package com.taltevo.galtemex.rest.galtemex.ns.cangshan.asset;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.cangshan.asset.CangshanAssetListDiyShowFieldsResponse;

public class NsCangshanAssetListAllEditableShowFieldsRestResponse extends RestResponseBase {
    /**
     * Null until setResponse is called.
     */
    private CangshanAssetListDiyShowFieldsResponse response;

    public NsCangshanAssetListAllEditableShowFieldsRestResponse() {
    }

    public CangshanAssetListDiyShowFieldsResponse getResponse() {
        return this.response;
    }

    public void setResponse(CangshanAssetListDiyShowFieldsResponse response) {
        this.response = response;
    }
}
