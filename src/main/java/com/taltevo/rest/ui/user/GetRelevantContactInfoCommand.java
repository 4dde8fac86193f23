package com.taltevo.rest.ui.user;

import com.taltevo.util.StringHelper;

public class GetRelevantContactInfoCommand {

    /**
     * detailId is a Long, the same type as the detailId on SceneContactDTO and SceneContactV2DTO.
     */
    private Long detailId;
    private Long organizationId;

    public void setDetailId(Long detailId) {
        this.detailId = detailId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
