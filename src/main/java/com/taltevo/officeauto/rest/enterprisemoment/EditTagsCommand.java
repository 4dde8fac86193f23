package com.taltevo.officeauto.rest.enterprisemoment;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Carries the add, update and delete lists side by side. Each list can be null or empty on its
 * own, and nothing here stops one tag from appearing in more than one list.
 */
public class EditTagsCommand {

    private Long appId;
    private Long organizationId;
    private List<MomentTagDTO> addTags;
    private List<MomentTagDTO> updateTags;
    private List<MomentTagDTO> deleteTags;

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setAddTags(List<MomentTagDTO> addTags) {
        this.addTags = addTags;
    }

    public void setUpdateTags(List<MomentTagDTO> updateTags) {
        this.updateTags = updateTags;
    }

    public void setDeleteTags(List<MomentTagDTO> deleteTags) {
        this.deleteTags = deleteTags;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
