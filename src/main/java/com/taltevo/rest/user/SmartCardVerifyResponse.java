package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

import java.util.List;

public class SmartCardVerifyResponse {

    private List<String> verifyResults;

    /**
     * Returns the stored list as it is. It is null on a new instance.
     */
    public List<String> getVerifyResults() {
        return verifyResults;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
