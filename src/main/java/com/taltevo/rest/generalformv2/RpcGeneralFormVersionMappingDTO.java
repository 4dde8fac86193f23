/*
 * Holds one version mapping record as a plain mutable bean of eight private fields with direct
 * getters and setters and no checks. Instances start from the implicit no-argument constructor
 * with every field null.
 */
package com.taltevo.rest.generalformv2;

import java.sql.Timestamp;

public
class RpcGeneralFormVersionMappingDTO {
    private Integer namespaceId;
    private Long id;
    /**
     * Stored independently of id; nothing here requires the two to differ or to be non-null, so a
     * mapping from 5 to 5 is accepted as is.
     */
    private Long newId;
    private Byte status;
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

    public Long getNewId() {
        return newId;
    }

    public Byte getStatus() {
        return status;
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

    public void setNewId(Long newId) {
        this.newId = newId;
    }

    public void setStatus(Byte status) {
        this.status = status;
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
