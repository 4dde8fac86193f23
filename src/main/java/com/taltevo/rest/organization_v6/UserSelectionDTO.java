package com.taltevo.rest.organization_v6;

import com.taltevo.util.StringHelper;

/**
 * One selection record for an organization. All seven fields are nullable wrappers and stay null
 * unless set.
 */
public class UserSelectionDTO {

    private Long orgMemberDetailId;
    private Long organizationId;
    /**
     * selectType and sourceTypeA are plain Strings, and nothing here restricts them to
     * OrganizationComponentType codes.
     */
    private String selectType;
    private String selectionName;
    private Long sourceIdA;
    private String sourceTypeA;
    private String userAvatar;

    public Long getSourceIdA() {
        return sourceIdA;
    }

    public void setOrgMemberDetailId(Long orgMemberDetailId) {
        this.orgMemberDetailId = orgMemberDetailId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }

    public void setSelectionName(String selectionName) {
        this.selectionName = selectionName;
    }

    public void setSourceIdA(Long sourceIdA) {
        this.sourceIdA = sourceIdA;
    }

    public void setSourceTypeA(String sourceTypeA) {
        this.sourceTypeA = sourceTypeA;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public String getSelectType() {
        return selectType;
    }

    public String getSourceTypeA() {
        return sourceTypeA;
    }

    public String getSelectionName() {
        return selectionName;
    }

    public Long getOrgMemberDetailId() {
        return orgMemberDetailId;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
