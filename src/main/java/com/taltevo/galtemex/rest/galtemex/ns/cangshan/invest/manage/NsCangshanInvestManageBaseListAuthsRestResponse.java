/*
 * Carries a list of CangshanAssetPrivilegeGroupDTO entries on top of RestResponseBase, through one
 * getter and setter over a single field.
 */
package com.taltevo.galtemex.rest.galtemex.ns.cangshan.invest.manage;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.cangshan.asset.CangshanAssetPrivilegeGroupDTO;

import java.util.List;

/**
 * <ul>
 * <li>response: 见CangshanAssetPrivilegeGroupDTO{@link com.taltevo.galtemex.rest.ns.cangshan.asset.CangshanAssetPrivilegeGroupDTO}</li>
 * </ul>
 */
public class NsCangshanInvestManageBaseListAuthsRestResponse extends RestResponseBase {
    /**
     * Null until setResponse is called.
     */
    private List<CangshanAssetPrivilegeGroupDTO> response;

    public List<CangshanAssetPrivilegeGroupDTO> getResponse() {
        return response;
    }

    /**
     * Keeps the caller's list reference without copying it, so later edits to that list show
     * through getResponse.
     */
    public void setResponse(List<CangshanAssetPrivilegeGroupDTO> response) {
        this.response = response;
    }
}
