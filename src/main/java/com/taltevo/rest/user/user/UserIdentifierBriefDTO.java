package com.taltevo.rest.user.user;

import com.taltevo.util.StringHelper;

/**
 * Short description of one user identifier: the token, a type code and extra text. identifierType
 * is a boxed Byte and may be null.
 */
public class UserIdentifierBriefDTO {

    private String extraInfo;
    private String identifierToken;
    private Byte identifierType;

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getIdentifierToken() {
        return identifierToken;
    }

    public Byte getIdentifierType() {
        return identifierType;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setIdentifierToken(String identifierToken) {
        this.identifierToken = identifierToken;
    }

    public void setIdentifierType(Byte identifierType) {
        this.identifierType = identifierType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
