package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

/**
 * Every field has both a setter and a getter. All fields are boxed or references, so any of them
 * may be null, and nothing here checks them.
 */
public class SystemInfoCommand {

    private String deviceIdentifier;
    private Integer namespaceId;
    private Long personId;
    private String pusherIdentify;

    public void setDeviceIdentifier(String deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setPersonId(Long personId) {
        this.personId = personId;
    }

    public void setPusherIdentify(String pusherIdentify) {
        this.pusherIdentify = pusherIdentify;
    }

    public String getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getPersonId() {
        return personId;
    }

    public String getPusherIdentify() {
        return pusherIdentify;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
