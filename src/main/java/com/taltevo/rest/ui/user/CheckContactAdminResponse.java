package com.taltevo.rest.ui.user;

import com.taltevo.util.StringHelper;

public class CheckContactAdminResponse {

    /**
     * A Byte flag here, while SceneContactDTO carries isAdmin as an Integer.
     */
    private Byte isAdmin;

    public Byte getIsAdmin() {
        return isAdmin;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
