package com.taltevo.rest.user.user;

import com.taltevo.util.StringHelper;

/**
 * Request to check a picture code. key and pictureCode travel together with identifierToken,
 * regionCode and namespaceId.
 */
public class VerifyPictureCodeCommand {

    private String identifierToken;
    private String key;
    private Integer namespaceId;
    private String pictureCode;
    private Integer regionCode;

    public void setIdentifierToken(String identifierToken) {
        this.identifierToken = identifierToken;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setPictureCode(String pictureCode) {
        this.pictureCode = pictureCode;
    }

    public void setRegionCode(Integer regionCode) {
        this.regionCode = regionCode;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
