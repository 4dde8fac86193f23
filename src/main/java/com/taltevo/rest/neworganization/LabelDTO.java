package com.taltevo.rest.neworganization;

import com.taltevo.util.StringHelper;

import java.util.List;

public class LabelDTO {

    private Long id;
    private Long groupId;
    private String name;
    private List<OrganizationMemberDetailDTO> members;

    public Long getId() {
        return id;
    }

    public Long getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public List<OrganizationMemberDetailDTO> getMembers() {
        return members;
    }

    public void setMembers(List<OrganizationMemberDetailDTO> members) {
        this.members = members;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
