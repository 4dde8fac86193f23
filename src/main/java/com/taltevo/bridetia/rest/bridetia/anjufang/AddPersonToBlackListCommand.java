package com.taltevo.bridetia.rest.bridetia.anjufang;

import com.taltevo.util.StringHelper;

/**
 * Compared with AddPersonToWhiteListCommand, confirmFlag and handleFlowFlag here are Byte, not
 * Integer. There is also no doorId or endTime field.
 */
public class AddPersonToBlackListCommand {

    private Long alarmId;
    private Byte confirmFlag;
    private Byte handleFlowFlag;
    private String name;
    /**
     * namespaceId is an Integer while ownerId is a Long. Values copied from other DTOs must keep
     * those types.
     */
    private Integer namespaceId;
    private Long ownerId;
    private Byte ownerType;
    private String phone;
    private String remark;
    /**
     * uri is a plain String, and this class does not check its format.
     */
    private String uri;

    public Long getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(Long alarmId) {
        this.alarmId = alarmId;
    }

    public Byte getConfirmFlag() {
        return confirmFlag;
    }

    public void setConfirmFlag(Byte confirmFlag) {
        this.confirmFlag = confirmFlag;
    }

    public Byte getHandleFlowFlag() {
        return handleFlowFlag;
    }

    public void setHandleFlowFlag(Byte handleFlowFlag) {
        this.handleFlowFlag = handleFlowFlag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public Byte getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(Byte ownerType) {
        this.ownerType = ownerType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
