/*
 * Carries the inputs for a charging scheme data check: organization, owner and category scope, the
 * scheme, its source and template, a name for a new scheme, and a flag choosing whether one is
 * created. Every field is a nullable wrapper with a plain getter and setter. Only the flag gets a
 * value at construction, so an instance whose flag is never set reads 0 rather than null.
 */
package com.taltevo.rest.contract.scheme_template;

import com.taltevo.util.StringHelper;

public class CheckSchemeDataIntegrityCmd {

    /**
     * orgId and organizationId are two independent fields; nothing here copies one into the other
     * or checks that they match.
     */
    private Long orgId;
    private Long organizationId;
    private Long ownerId;
    private String ownerType;
    private Long categoryId;
    /**
     * id is separate from schemeId and this class does not tie the two together.
     */
    private Long id;
    //收费标准id
    private Long schemeId;
    //来源id
    private Long sourceId;
    //来源类型
    private String sourceType;
    private Integer namespaceId;
    //新建的收费标准名称
    private String name;
    private Long templateId;
    //是否创建新的收费标准，默认0：不创建 1：创建
    private Byte createChargingSchemeFlag;

    /**
     * Starting at 0 makes "do not create" the default; a fresh instance rendered by toString shows
     * createChargingSchemeFlag as 0 while every other field is null.
     */
    public CheckSchemeDataIntegrityCmd() {
        this.createChargingSchemeFlag = 0;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public Byte getCreateChargingSchemeFlag() {
        return createChargingSchemeFlag;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public Long getSchemeId() {
        return schemeId;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public Long getTemplateId() {
        return templateId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Passing null here replaces the default 0 with null, so after this setter runs the flag may
     * no longer be non-null.
     */
    public void setCreateChargingSchemeFlag(Byte createChargingSchemeFlag) {
        this.createChargingSchemeFlag = createChargingSchemeFlag;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setSchemeId(Long schemeId) {
        this.schemeId = schemeId;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }

    @Override
    public String toString() {
        // Output comes from StringHelper's JSON rendering of this object, so it tracks the current
        // field values rather than a fixed format.
        return StringHelper.toJsonString(this);
    }
}
