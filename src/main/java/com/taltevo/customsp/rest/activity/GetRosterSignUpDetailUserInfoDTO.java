package com.taltevo.customsp.rest.activity;

import com.taltevo.util.StringHelper;

/**
 * Holds only username, which can only be read in this class.
 */
public class GetRosterSignUpDetailUserInfoDTO {

    private String username;

    public String getUsername() {
        return username;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
