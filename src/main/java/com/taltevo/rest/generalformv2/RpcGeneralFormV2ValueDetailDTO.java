/*
 * Holds one field-level value record as a plain mutable bean of twelve private fields, each
 * exposed through a public getter and setter that store or return the value directly. Instances
 * are built with the implicit no-argument constructor and filled by setters; unset fields stay
 * null, so unboxing an unset id or status into a primitive throws NullPointerException.
 */
package com.taltevo.rest.generalformv2;

import java.sql.Timestamp;

public
class RpcGeneralFormV2ValueDetailDTO {
    private Integer namespaceId;
    private Long id;
    /**
     * Stored as a bare Long; nothing in this class checks that it refers to an existing summary
     * record.
     */
    private Long summaryId;
    private String fieldName;
    private String fieldType;
    /**
     * Always kept as text whatever fieldType holds; no conversion between the two happens here, so
     * a value such as "42" stays the String "42".
     */
    private String fieldValue;
    /**
     * Boxed Byte, so null is possible and any value from -128 to 127 is accepted without
     * interpretation.
     */
    private Byte status;
    private Long identityId;
    private Timestamp createTime;
    private Long createUid;
    private Long updateUid;
    private Timestamp updateTime;

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getId() {
        return id;
    }

    public Long getSummaryId() {
        return summaryId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldType() {
        return fieldType;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public Byte getStatus() {
        return status;
    }

    public Long getIdentityId() {
        return identityId;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public Long getCreateUid() {
        return createUid;
    }

    public Long getUpdateUid() {
        return updateUid;
    }

    public Timestamp getUpdateTime() {
        return updateTime;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSummaryId(Long summaryId) {
        this.summaryId = summaryId;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public void setIdentityId(Long identityId) {
        this.identityId = identityId;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public void setCreateUid(Long createUid) {
        this.createUid = createUid;
    }

    public void setUpdateUid(Long updateUid) {
        this.updateUid = updateUid;
    }

    public void setUpdateTime(Timestamp updateTime) {
        this.updateTime = updateTime;
    }
}
