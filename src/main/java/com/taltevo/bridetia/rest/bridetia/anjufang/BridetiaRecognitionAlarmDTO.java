package com.taltevo.bridetia.rest.bridetia.anjufang;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;

/**
 * An alarm with its person and record. createTime, id, namespaceId, ownerId, ownerType and
 * personType have getters only, so this class never changes them.
 */
public class BridetiaRecognitionAlarmDTO {

    private Byte alarmRecordType;
    /**
     * These are java.sql.Timestamp, not the Long used by AlarmFlowDTO, so convert explicitly when
     * copying.
     */
    private Timestamp createTime;
    private Integer flowCaseId;
    private Long id;
    /**
     * level accepts any byte. AlarmLevel.getCode yields a Byte that fits here, but nothing
     * restricts the field to 1 to 3.
     */
    private Byte level;
    private Integer levelRule;
    private Integer namespaceId;
    private Long ownerId;
    /**
     * ownerType is a String, as in AlarmFlowDTO, not the Byte used by the commands.
     */
    private String ownerType;
    private BridetiaPersonDTO person;
    private Byte personType;
    private BridetiaRecognitionRecordDTO record;
    /**
     * status can be decoded with AnjufangAlarmStatus.fromCode, which returns null for any unknown
     * code.
     */
    private Byte status;
    private Timestamp updateTime;

    public Byte getAlarmRecordType() {
        return alarmRecordType;
    }

    public void setAlarmRecordType(Byte alarmRecordType) {
        this.alarmRecordType = alarmRecordType;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public Integer getFlowCaseId() {
        return flowCaseId;
    }

    public void setFlowCaseId(Integer flowCaseId) {
        this.flowCaseId = flowCaseId;
    }

    public Long getId() {
        return id;
    }

    public Byte getLevel() {
        return level;
    }

    public void setLevel(Byte level) {
        this.level = level;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public BridetiaPersonDTO getPerson() {
        return person;
    }

    public void setPerson(BridetiaPersonDTO person) {
        this.person = person;
    }

    public Byte getPersonType() {
        return personType;
    }

    public BridetiaRecognitionRecordDTO getRecord() {
        return record;
    }

    public void setRecord(BridetiaRecognitionRecordDTO record) {
        this.record = record;
    }

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public Timestamp getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Timestamp updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getLevelRule() {
        return levelRule;
    }

    public void setLevelRule(Integer levelRule) {
        this.levelRule = levelRule;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
