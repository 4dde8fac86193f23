package com.taltevo.rest.organization_v6;

import com.taltevo.util.StringHelper;

public class UserSelectionDTO {

    private Long orgMemberDetailId;
    private Long organizationId;
    private Byte selectType;
    private String selectionName;
    private String sourceIdA;
    private String sourceTypeA;
    private String userAvatar;

    public String getSourceIdA() {
        return sourceIdA;
    }

    public void setOrgMemberDetailId(Long orgMemberDetailId) {
        this.orgMemberDetailId = orgMemberDetailId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setSelectType(Byte selectType) {
        this.selectType = selectType;
    }

    public void setSelectionName(String selectionName) {
        this.selectionName = selectionName;
    }

    public void setSourceIdA(String sourceIdA) {
        this.sourceIdA = sourceIdA;
    }

    public void setSourceTypeA(String sourceTypeA) {
        this.sourceTypeA = sourceTypeA;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
