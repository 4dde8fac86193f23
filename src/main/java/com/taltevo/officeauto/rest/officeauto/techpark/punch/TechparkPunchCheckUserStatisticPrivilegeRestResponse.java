/*
 * Wraps the reply that describes the user's statistics privilege, keeping the
 * CheckUserStatisticPrivilegeResponse payload in one response field.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import com.taltevo.officeauto.rest.techpark.punch.CheckUserStatisticPrivilegeResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 用户统计的权限</li>
 * </ul>
 */
public class TechparkPunchCheckUserStatisticPrivilegeRestResponse extends RestResponseBase {
    /**
     * Stays null until it is set.
     */
    private CheckUserStatisticPrivilegeResponse response;

    public CheckUserStatisticPrivilegeResponse getResponse() {
        return response;
    }

    public void setResponse(CheckUserStatisticPrivilegeResponse response) {
        this.response = response;
    }
}
