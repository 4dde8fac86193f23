package com.taltevo.rest.user.user;

import com.taltevo.util.StringHelper;

/**
 * Values for the auth callback: appId and code, plus the device and pusher ids of the client.
 * namespaceId is boxed and is null when missing.
 */
public class WxAuthCallBackCommand {

    private String appId;
    private String code;
    private String deviceIdentifier;
    private Integer namespaceId;
    private String pusherIdentify;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public void setDeviceIdentifier(String deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public String getPusherIdentify() {
        return pusherIdentify;
    }

    public void setPusherIdentify(String pusherIdentify) {
        this.pusherIdentify = pusherIdentify;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
