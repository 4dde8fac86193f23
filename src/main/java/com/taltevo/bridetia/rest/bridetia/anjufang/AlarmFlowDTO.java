package com.taltevo.bridetia.rest.bridetia.anjufang;

import com.taltevo.util.StringHelper;

public class AlarmFlowDTO {

    private mgmark.M_AlarmFlowDTO__createTime createTime;
    private mgmark.M_AlarmFlowDTO__deviceName deviceName;
    private mgmark.M_AlarmFlowDTO__id id;
    private mgmark.M_AlarmFlowDTO__lastestRecordTime lastestRecordTime;
    private mgmark.M_AlarmFlowDTO__name name;
    private mgmark.M_AlarmFlowDTO__namespaceId namespaceId;
    private mgmark.M_AlarmFlowDTO__ownerId ownerId;
    private mgmark.M_AlarmFlowDTO__ownerType ownerType;
    private mgmark.M_AlarmFlowDTO__personType personType;
    private mgmark.M_AlarmFlowDTO__phone phone;
    private mgmark.M_AlarmFlowDTO__recordType recordType;
    private mgmark.M_AlarmFlowDTO__uri uri;

    public void setCreateTime(mgmark.M_AlarmFlowDTO__createTime createTime) {
        this.createTime = createTime;
    }

    public void setDeviceName(mgmark.M_AlarmFlowDTO__deviceName deviceName) {
        this.deviceName = deviceName;
    }

    public void setId(mgmark.M_AlarmFlowDTO__id id) {
        this.id = id;
    }

    public void setLastestRecordTime(mgmark.M_AlarmFlowDTO__lastestRecordTime lastestRecordTime) {
        this.lastestRecordTime = lastestRecordTime;
    }

    public void setName(mgmark.M_AlarmFlowDTO__name name) {
        this.name = name;
    }

    public void setNamespaceId(mgmark.M_AlarmFlowDTO__namespaceId namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOwnerId(mgmark.M_AlarmFlowDTO__ownerId ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(mgmark.M_AlarmFlowDTO__ownerType ownerType) {
        this.ownerType = ownerType;
    }

    public void setPersonType(mgmark.M_AlarmFlowDTO__personType personType) {
        this.personType = personType;
    }

    public void setPhone(mgmark.M_AlarmFlowDTO__phone phone) {
        this.phone = phone;
    }

    public void setRecordType(mgmark.M_AlarmFlowDTO__recordType recordType) {
        this.recordType = recordType;
    }

    public void setUri(mgmark.M_AlarmFlowDTO__uri uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
