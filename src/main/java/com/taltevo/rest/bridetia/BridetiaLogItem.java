package com.taltevo.rest.bridetia;

import com.taltevo.util.StringHelper;

/**
 * Every field is boxed and may be null, and unboxing a missing one to a primitive throws. All
 * fields can be both set and read.
 */
public class BridetiaLogItem {

    private Long authId;
    private Long doorId;
    /**
     * eventType is a plain Long, not an enum, and its values are not interpreted in this class.
     */
    private Long eventType;
    private Long keyId;
    /**
     * No unit is stated for logTime in this class, so keep it as received.
     */
    private Long logTime;
    private Integer namespaceId;
    private String remark;
    private Long userId;

    public Long getAuthId() {
        return authId;
    }

    public Long getDoorId() {
        return doorId;
    }

    public Long getEventType() {
        return eventType;
    }

    public Long getKeyId() {
        return keyId;
    }

    public Long getLogTime() {
        return logTime;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public String getRemark() {
        return remark;
    }

    public Long getUserId() {
        return userId;
    }

    public void setAuthId(Long authId) {
        this.authId = authId;
    }

    public void setDoorId(Long doorId) {
        this.doorId = doorId;
    }

    public void setEventType(Long eventType) {
        this.eventType = eventType;
    }

    public void setKeyId(Long keyId) {
        this.keyId = keyId;
    }

    public void setLogTime(Long logTime) {
        this.logTime = logTime;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
