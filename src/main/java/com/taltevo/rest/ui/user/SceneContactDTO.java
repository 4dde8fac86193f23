package com.taltevo.rest.ui.user;

import com.taltevo.util.StringHelper;

public class SceneContactDTO {

    private String contactPhone;

    public String getContactPhone() {
        return contactPhone;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
