/*
 * Holds one general form template record as a plain mutable bean of nineteen private fields, each
 * read and written only through a public getter and setter that pass the value straight through
 * with no check or conversion. No constructor is declared, so instances come from the implicit
 * no-argument constructor and are filled field by field, and any field never set stays null. Since
 * equals and hashCode are not overridden, two instances with identical values still compare
 * unequal.
 */
package com.taltevo.rest.generalformv2;

import java.sql.Timestamp;

public
class RpcGeneralFormV2TemplateDTO {
    private String moduleType;
    private Long moduleId;
    private Integer namespaceId;
    private Long id;
    private String ownerType;
    private Long ownerId;
    private String projectType;
    private Long projectId;
    /**
     * A java.sql.Timestamp is mutable and is kept by reference, so a caller that changes the
     * object it passed in, or the one getCreateTime returns, changes this record too; the same
     * holds for updateTime.
     */
    private Timestamp createTime;
    private Long updateUid;
    private Timestamp updateTime;
    private Long createUid;
    /**
     * Kept as one String of any length; this class neither parses nor validates it, so its format
     * is whatever the code that fills it uses.
     */
    private String templateText;
    private String formName;
    /**
     * Boxed Long, so an unset version is null, and unboxing it into a primitive long throws
     * NullPointerException; nothing here increments or compares versions.
     */
    private Long version;
    private Long organizationId;
    /**
     * Boxed Byte with no check beyond the byte range itself, so any value from -128 to 127, or
     * null, is accepted here; the same applies to modifyFlag below.
     */
    private Byte deleteFlag;
    private Byte modifyFlag;
    private String templateType;

    public String getModuleType() {
        return moduleType;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getId() {
        return id;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getProjectType() {
        return projectType;
    }

    public Long getProjectId() {
        return projectId;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public Long getUpdateUid() {
        return updateUid;
    }

    public Timestamp getUpdateTime() {
        return updateTime;
    }

    public Long getCreateUid() {
        return createUid;
    }

    public String getTemplateText() {
        return templateText;
    }

    public String getFormName() {
        return formName;
    }

    public Long getVersion() {
        return version;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public Byte getDeleteFlag() {
        return deleteFlag;
    }

    public Byte getModifyFlag() {
        return modifyFlag;
    }

    public String getTemplateType() {
        return templateType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public void setUpdateUid(Long updateUid) {
        this.updateUid = updateUid;
    }

    public void setUpdateTime(Timestamp updateTime) {
        this.updateTime = updateTime;
    }

    public void setCreateUid(Long createUid) {
        this.createUid = createUid;
    }

    public void setTemplateText(String templateText) {
        this.templateText = templateText;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setDeleteFlag(Byte deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setModifyFlag(Byte modifyFlag) {
        this.modifyFlag = modifyFlag;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }
}
