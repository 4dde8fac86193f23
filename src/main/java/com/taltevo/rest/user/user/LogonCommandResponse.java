package com.taltevo.rest.user.user;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Result of a logon. The setters store the list references they are given and the getters return
 * those same lists, so a caller shares them with this object.
 */
public class LogonCommandResponse {

    private List<String> accessPoints;
    private String contentServer;
    private List<LogonCookie> cookies;
    private String loginToken;
    /**
     * Boxed Long, so null marks a response that has no user id set.
     */
    private Long uid;

    public List<String> getAccessPoints() {
        return accessPoints;
    }

    public String getContentServer() {
        return contentServer;
    }

    public List<LogonCookie> getCookies() {
        return cookies;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public Long getUid() {
        return uid;
    }

    public void setAccessPoints(List<String> accessPoints) {
        this.accessPoints = accessPoints;
    }

    public void setContentServer(String contentServer) {
        this.contentServer = contentServer;
    }

    public void setCookies(List<LogonCookie> cookies) {
        this.cookies = cookies;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
