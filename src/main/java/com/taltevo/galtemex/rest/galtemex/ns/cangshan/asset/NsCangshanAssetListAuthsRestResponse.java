/*
 * Carries a list of CangshanAssetPrivilegeGroupDTO on a RestResponseBase subclass; no constructor
 * is declared, so the list stays null until setResponse supplies one.
 */
package com.taltevo.galtemex.rest.galtemex.ns.cangshan.asset;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.cangshan.asset.CangshanAssetPrivilegeGroupDTO;

import java.util.List;

public class NsCangshanAssetListAuthsRestResponse extends RestResponseBase {
    private List<CangshanAssetPrivilegeGroupDTO> response;

    public List<CangshanAssetPrivilegeGroupDTO> getResponse() {
        return response;
    }

    public void setResponse(List<CangshanAssetPrivilegeGroupDTO> response) {
        this.response = response;
    }
}
