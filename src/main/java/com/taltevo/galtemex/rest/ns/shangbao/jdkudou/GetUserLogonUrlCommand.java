package com.taltevo.galtemex.rest.ns.shangbao.jdkudou;

import com.taltevo.util.StringHelper;

/**
 * Setters only: the four values are read back only through toString's JSON or by reflection.
 */
public class GetUserLogonUrlCommand {

    private String apUserAgent;
    private String identifyToken;
    private Integer namespaceId;
    private Long userId;

    public void setApUserAgent(String apUserAgent) {
        this.apUserAgent = apUserAgent;
    }

    public void setIdentifyToken(String identifyToken) {
        this.identifyToken = identifyToken;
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
