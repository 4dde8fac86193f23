package com.taltevo.rest.user.user;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Getter-only. cookies and accessPoints come back as the stored lists. bindType is a boxed Byte
 * and may be null.
 */
public class CheckWxAuthIsBindPhoneResponse {

    private List<String> accessPoints;
    private Byte bindType;
    private String contentServer;
    private List<LogonCookie> cookies;
    private String identifierToken;
    private String loginToken;
    private Integer regionCode;
    private Long uid;

    public List<String> getAccessPoints() {
        return accessPoints;
    }

    public Byte getBindType() {
        return bindType;
    }

    public String getContentServer() {
        return contentServer;
    }

    public List<LogonCookie> getCookies() {
        return cookies;
    }

    public String getIdentifierToken() {
        return identifierToken;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public Integer getRegionCode() {
        return regionCode;
    }

    public Long getUid() {
        return uid;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
