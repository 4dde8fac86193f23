package com.taltevo.bridetia.rest.bridetia.anjufang;

import com.taltevo.util.StringHelper;

public class BridetiaRecognitionAlarmDTO {

    private Byte alarmRecordType;
    private mgmark.M_BridetiaRecognitionAlarmDTO__createTime createTime;
    private mgmark.M_BridetiaRecognitionAlarmDTO__flowCaseId flowCaseId;
    private mgmark.M_BridetiaRecognitionAlarmDTO__id id;
    private mgmark.M_BridetiaRecognitionAlarmDTO__level level;
    private mgmark.M_BridetiaRecognitionAlarmDTO__namespaceId namespaceId;
    private mgmark.M_BridetiaRecognitionAlarmDTO__ownerId ownerId;
    private mgmark.M_BridetiaRecognitionAlarmDTO__ownerType ownerType;
    private mgmark.M_BridetiaRecognitionAlarmDTO__person person;
    private mgmark.M_BridetiaRecognitionAlarmDTO__personType personType;
    private mgmark.M_BridetiaRecognitionAlarmDTO__record record;
    private mgmark.M_BridetiaRecognitionAlarmDTO__status status;
    private mgmark.M_BridetiaRecognitionAlarmDTO__updateTime updateTime;

    public Byte getAlarmRecordType() {
        return alarmRecordType;
    }

    public mgmark.M_BridetiaRecognitionAlarmDTO__createTime getCreateTime() {
        return createTime;
    }

    public void setFlowCaseId(mgmark.M_BridetiaRecognitionAlarmDTO__flowCaseId flowCaseId) {
        this.flowCaseId = flowCaseId;
    }

    public mgmark.M_BridetiaRecognitionAlarmDTO__id getId() {
        return id;
    }

    public mgmark.M_BridetiaRecognitionAlarmDTO__level getLevel() {
        return level;
    }

    public void setLevel(mgmark.M_BridetiaRecognitionAlarmDTO__level level) {
        this.level = level;
    }

    public mgmark.M_BridetiaRecognitionAlarmDTO__namespaceId getNamespaceId() {
        return namespaceId;
    }

    public mgmark.M_BridetiaRecognitionAlarmDTO__ownerId getOwnerId() {
        return ownerId;
    }

    public mgmark.M_BridetiaRecognitionAlarmDTO__ownerType getOwnerType() {
        return ownerType;
    }

    public mgmark.M_BridetiaRecognitionAlarmDTO__person getPerson() {
        return person;
    }

    public void setPerson(mgmark.M_BridetiaRecognitionAlarmDTO__person person) {
        this.person = person;
    }

    public mgmark.M_BridetiaRecognitionAlarmDTO__personType getPersonType() {
        return personType;
    }

    public mgmark.M_BridetiaRecognitionAlarmDTO__record getRecord() {
        return record;
    }

    public void setRecord(mgmark.M_BridetiaRecognitionAlarmDTO__record record) {
        this.record = record;
    }

    public mgmark.M_BridetiaRecognitionAlarmDTO__status getStatus() {
        return status;
    }

    public void setStatus(mgmark.M_BridetiaRecognitionAlarmDTO__status status) {
        this.status = status;
    }

    public void setUpdateTime(mgmark.M_BridetiaRecognitionAlarmDTO__updateTime updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
