package com.taltevo.aggregation.rest;

import com.taltevo.util.StringHelper;

public class CancelAccountCommand {

    /**
     * The fields are boxed, so each stays null until its setter runs; this class has no getters.
     */
    private String identifierToken;
    private Integer regionCode;
    private String verificationCode;

    public void setIdentifierToken(String identifierToken) {
        this.identifierToken = identifierToken;
    }

    public void setRegionCode(Integer regionCode) {
        this.regionCode = regionCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
