package com.taltevo.rest.organization_v6;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * One label with its member contacts. It is the element type of LabelGroupDTO.labels and
 * OrgMemberDetailDTO.labels.
 */
public class LabelDTO {

    private Long id;
    private List<ContactInfoDTO> members;
    private String name;

    public Long getId() {
        return id;
    }

    public List<ContactInfoDTO> getMembers() {
        return members;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
