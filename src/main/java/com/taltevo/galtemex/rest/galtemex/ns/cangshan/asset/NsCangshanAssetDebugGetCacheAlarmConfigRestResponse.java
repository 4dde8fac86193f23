/*
 * Carries a list of CangshanAssetAlarmConfigDTO as the payload of a RestResponseBase subclass,
 * reached through one getter and setter.
 */
package com.taltevo.galtemex.rest.galtemex.ns.cangshan.asset;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.cangshan.asset.CangshanAssetAlarmConfigDTO;

import java.util.List;

public class NsCangshanAssetDebugGetCacheAlarmConfigRestResponse extends RestResponseBase {
    /**
     * Stays null until setResponse is called; the setter keeps the caller's list reference, not a
     * copy.
     */
    private List<CangshanAssetAlarmConfigDTO> response;

    public NsCangshanAssetDebugGetCacheAlarmConfigRestResponse() {
    }

    public List<CangshanAssetAlarmConfigDTO> getResponse() {
        return this.response;
    }

    public void setResponse(List<CangshanAssetAlarmConfigDTO> response) {
        this.response = response;
    }
}
