/*
 * Carries a list of ModuleFlowDTO as the payload of a RestResponseBase subclass; setResponse keeps
 * the caller's list, so edits to it remain visible through getResponse.
 */
package com.taltevo.galtemex.rest.galtemex.ns.cangshan.asset;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.common.ModuleFlowDTO;

import java.util.List;

public class NsCangshanAssetInitModuleFlowsRestResponse extends RestResponseBase {
    private List<ModuleFlowDTO> response;

    public NsCangshanAssetInitModuleFlowsRestResponse() {
    }

    public List<ModuleFlowDTO> getResponse() {
        return this.response;
    }

    public void setResponse(List<ModuleFlowDTO> response) {
        this.response = response;
    }
}
