package com.taltevo.bridetia.rest.bridetia.anjufang;

import com.taltevo.util.StringHelper;

/**
 * Used directly as the command for CreateAlarmFlowRequest.
 */
public class AlarmFlowDTO {

    /**
     * Times here are boxed Long values, while BridetiaRecognitionAlarmDTO uses java.sql.Timestamp.
     * Copying between them needs an explicit conversion.
     */
    private Long createTime;
    private String deviceName;
    private Long id;
    /**
     * Keep the spelling lastestRecordTime and its matching accessors as they are. Renaming them
     * may change how the object is serialised.
     */
    private Long lastestRecordTime;
    private String name;
    private Integer namespaceId;
    private Long ownerId;
    /**
     * ownerType is a String here, whereas the commands in this package use Byte. Moving a value
     * between them needs an explicit mapping.
     */
    private String ownerType;
    private Byte personType;
    private String phone;
    private Byte recordType;
    private String uri;

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getLastestRecordTime() {
        return lastestRecordTime;
    }

    public void setLastestRecordTime(Long lastestRecordTime) {
        this.lastestRecordTime = lastestRecordTime;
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

    public String getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public Byte getPersonType() {
        return personType;
    }

    public void setPersonType(Byte personType) {
        this.personType = personType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Byte getRecordType() {
        return recordType;
    }

    public void setRecordType(Byte recordType) {
        this.recordType = recordType;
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
