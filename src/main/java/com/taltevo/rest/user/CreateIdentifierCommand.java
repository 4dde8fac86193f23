package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

/**
 * Every field is boxed and optional at this level.
 */
public class CreateIdentifierCommand {

    private String extraInfo;
    private String identifierToken;
    /**
     * Any Byte is accepted; IdentifierType.fromCode returns null for values other than its codes.
     */
    private Byte identifierType;
    private Integer namespaceId;
    private Long userId;

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setIdentifierToken(String identifierToken) {
        this.identifierToken = identifierToken;
    }

    public void setIdentifierType(Byte identifierType) {
        this.identifierType = identifierType;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
