/*
 * Holds one CangshanAssetListDiyShowFieldsResponse as the payload of a RestResponseBase subclass,
 * kept and returned as the same reference by its accessors.
 */
package com.taltevo.galtemex.rest.galtemex.ns.cangshan.asset;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.cangshan.asset.CangshanAssetListDiyShowFieldsResponse;

public class NsCangshanAssetListDiyShowFieldsRestResponse extends RestResponseBase {
    private CangshanAssetListDiyShowFieldsResponse response;

    /**
     * Leaves the payload null until setResponse runs.
     */
    public NsCangshanAssetListDiyShowFieldsRestResponse() {
    }

    public CangshanAssetListDiyShowFieldsResponse getResponse() {
        return this.response;
    }

    public void setResponse(CangshanAssetListDiyShowFieldsResponse response) {
        this.response = response;
    }
}
