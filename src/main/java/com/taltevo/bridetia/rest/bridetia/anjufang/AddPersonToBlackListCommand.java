package com.taltevo.bridetia.rest.bridetia.anjufang;

import com.taltevo.util.StringHelper;

public class AddPersonToBlackListCommand {

    private mgmark.M_AddPersonToBlackListCommand__alarmId alarmId;
    private mgmark.M_AddPersonToBlackListCommand__confirmFlag confirmFlag;
    private mgmark.M_AddPersonToBlackListCommand__handleFlowFlag handleFlowFlag;
    private mgmark.M_AddPersonToBlackListCommand__name name;
    private mgmark.M_AddPersonToBlackListCommand__namespaceId namespaceId;
    private mgmark.M_AddPersonToBlackListCommand__ownerId ownerId;
    private mgmark.M_AddPersonToBlackListCommand__ownerType ownerType;
    private mgmark.M_AddPersonToBlackListCommand__phone phone;
    private mgmark.M_AddPersonToBlackListCommand__remark remark;
    private mgmark.M_AddPersonToBlackListCommand__uri uri;

    public void setAlarmId(mgmark.M_AddPersonToBlackListCommand__alarmId alarmId) {
        this.alarmId = alarmId;
    }

    public void setConfirmFlag(mgmark.M_AddPersonToBlackListCommand__confirmFlag confirmFlag) {
        this.confirmFlag = confirmFlag;
    }

    public void setHandleFlowFlag(mgmark.M_AddPersonToBlackListCommand__handleFlowFlag handleFlowFlag) {
        this.handleFlowFlag = handleFlowFlag;
    }

    public void setName(mgmark.M_AddPersonToBlackListCommand__name name) {
        this.name = name;
    }

    public void setNamespaceId(mgmark.M_AddPersonToBlackListCommand__namespaceId namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOwnerId(mgmark.M_AddPersonToBlackListCommand__ownerId ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(mgmark.M_AddPersonToBlackListCommand__ownerType ownerType) {
        this.ownerType = ownerType;
    }

    public void setPhone(mgmark.M_AddPersonToBlackListCommand__phone phone) {
        this.phone = phone;
    }

    public void setRemark(mgmark.M_AddPersonToBlackListCommand__remark remark) {
        this.remark = remark;
    }

    public void setUri(mgmark.M_AddPersonToBlackListCommand__uri uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
