/*
 * Carries a list of CangshanAssetAlarmConfigDTO on a RestResponseBase subclass; with no declared
 * constructor the implicit one leaves the list null until setResponse is called.
 */
package com.taltevo.galtemex.rest.galtemex.ns.cangshan.asset;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.cangshan.asset.CangshanAssetAlarmConfigDTO;

import java.util.List;

public class NsCangshanAssetListAlarmConfigsRestResponse extends RestResponseBase {
    private List<CangshanAssetAlarmConfigDTO> response;

    public List<CangshanAssetAlarmConfigDTO> getResponse() {
        return response;
    }

    public void setResponse(List<CangshanAssetAlarmConfigDTO> response) {
        this.response = response;
    }
}
