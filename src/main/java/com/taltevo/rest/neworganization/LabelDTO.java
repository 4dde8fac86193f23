package com.taltevo.rest.neworganization;

import com.taltevo.util.StringHelper;

import java.util.List;

public class LabelDTO {

    private Long id;
    private List<OrganizationMemberDetailDTO> members;

    public Long getId() {
        return id;
    }

    public List<OrganizationMemberDetailDTO> getMembers() {
        return members;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
