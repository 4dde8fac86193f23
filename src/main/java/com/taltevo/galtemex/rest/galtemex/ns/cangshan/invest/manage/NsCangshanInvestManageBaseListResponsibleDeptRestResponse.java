/*
 * Wraps a list of ResponsibleDeptResponse items as the payload of a RestResponseBase subclass,
 * exposed through a plain getter and setter over one field.
 */
package com.taltevo.galtemex.rest.galtemex.ns.cangshan.invest.manage;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.cangshan.invest.manage.ResponsibleDeptResponse;

import java.util.List;

/**
 * <ul>
 * <li>response: 见ResponsibleDeptResponse{@link com.taltevo.galtemex.rest.ns.cangshan.invest.manage.ResponsibleDeptResponse}</li>
 * </ul>
 */
public class NsCangshanInvestManageBaseListResponsibleDeptRestResponse extends RestResponseBase {
    /**
     * Stays null until setResponse is called.
     */
    private List<ResponsibleDeptResponse> response;

    public List<ResponsibleDeptResponse> getResponse() {
        return response;
    }

    /**
     * Stores the given list as is, so edits to it are visible through getResponse.
     */
    public void setResponse(List<ResponsibleDeptResponse> response) {
        this.response = response;
    }
}
