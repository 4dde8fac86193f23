package com.taltevo.officeauto.rest.enterprisemoment;

import com.taltevo.util.StringHelper;

public class CheckAdminResponse {

    /**
     * An Integer rather than a boolean, so it can also be null.
     */
    private Integer isAdmin;

    public Integer getIsAdmin() {
        return isAdmin;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
