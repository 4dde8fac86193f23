package com.taltevo.bridetia.rest.bridetia.anjufang;

import com.taltevo.util.StringHelper;

/**
 * Same fields as AddPersonToBlackListCommand plus doorId and endTime. confirmFlag and
 * handleFlowFlag are Integer here, so a Byte from the black-list command cannot be assigned
 * without conversion.
 */
public class AddPersonToWhiteListCommand {

    private Long alarmId;
    private Integer confirmFlag;
    private Long doorId;
    /**
     * endTime is a boxed Long. Null means it was never set, and no range is enforced here.
     */
    private Long endTime;
    private Integer handleFlowFlag;
    private String name;
    private Integer namespaceId;
    private Long ownerId;
    private Byte ownerType;
    private String phone;
    private String remark;
    private String uri;

    public Long getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(Long alarmId) {
        this.alarmId = alarmId;
    }

    public Integer getConfirmFlag() {
        return confirmFlag;
    }

    public void setConfirmFlag(Integer confirmFlag) {
        this.confirmFlag = confirmFlag;
    }

    public Long getDoorId() {
        return doorId;
    }

    public void setDoorId(Long doorId) {
        this.doorId = doorId;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Integer getHandleFlowFlag() {
        return handleFlowFlag;
    }

    public void setHandleFlowFlag(Integer handleFlowFlag) {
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
