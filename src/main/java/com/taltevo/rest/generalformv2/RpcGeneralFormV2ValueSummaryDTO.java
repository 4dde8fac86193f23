/*
 * Holds one form value summary record as a plain mutable bean of seventeen private fields, each
 * exposed through a public getter and setter that store or return the value directly with no
 * validation. Instances start from the implicit no-argument constructor with every field null and
 * are filled one setter at a time. Related values such as formId and the type and id pairs are
 * independent fields, so keeping them consistent is left to whoever fills the object.
 */
package com.taltevo.rest.generalformv2;

import java.sql.Timestamp;

public
class RpcGeneralFormV2ValueSummaryDTO {
    /**
     * Declared as Integer while the other identifiers here are Long, so it holds at most
     * 2147483647 and copying a Long into it needs an explicit narrowing.
     */
    private Integer namespaceId;
    /**
     * moduleType and moduleId are set separately, as are the owner, project and business pairs
     * below; setting one half never touches the other.
     */
    private String moduleType;
    private Long moduleId;
    private String ownerType;
    private Long ownerId;
    private String projectType;
    private Long projectId;
    private Long id;
    private Long formId;
    private String businessType;
    private Long businessId;
    /**
     * Boxed Byte accepted as given, null included; the getter returns it unchanged.
     */
    private Byte status;
    /**
     * Mutable Timestamp kept by reference, so changing the passed-in or returned object changes
     * this record; updateTime behaves the same way.
     */
    private Timestamp createTime;
    private Long createUid;
    private Long updateUid;
    private Timestamp updateTime;
    private Long organizationId;

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public String getModuleType() {
        return moduleType;
    }

    public Long getModuleId() {
        return moduleId;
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

    public Long getId() {
        return id;
    }

    public Long getFormId() {
        return formId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public Long getBusinessId() {
        return businessId;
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

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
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

    public void setId(Long id) {
        this.id = id;
    }

    public void setFormId(Long formId) {
        this.formId = formId;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setBusinessId(Long businessId) {
        this.businessId = businessId;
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

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }
}
