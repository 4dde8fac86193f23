/*
 * Wraps the reply that lists punch counts, keeping the ListPunchCountCommandResponse payload in
 * one response field.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import com.taltevo.officeauto.rest.techpark.punch.ListPunchCountCommandResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 打卡记录</li>
 * </ul>
 */
public class TechparkPunchListPunchCountRestResponse extends RestResponseBase {
    /**
     * Stays null until it is set.
     */
    private ListPunchCountCommandResponse response;

    public ListPunchCountCommandResponse getResponse() {
        return response;
    }

    public void setResponse(ListPunchCountCommandResponse response) {
        this.response = response;
    }
}
