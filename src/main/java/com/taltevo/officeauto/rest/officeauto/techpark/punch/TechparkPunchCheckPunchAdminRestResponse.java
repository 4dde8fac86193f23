/*
 * Wraps the reply that says whether the user is a punch admin; the payload sits in one response
 * field.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import com.taltevo.officeauto.rest.techpark.punch.CheckPunchAdminResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 是否管理员</li>
 * </ul>
 */
public class TechparkPunchCheckPunchAdminRestResponse extends RestResponseBase {
    /**
     * Stays null until it is set.
     */
    private CheckPunchAdminResponse response;

    public CheckPunchAdminResponse getResponse() {
        return response;
    }

    public void setResponse(CheckPunchAdminResponse response) {
        this.response = response;
    }
}
