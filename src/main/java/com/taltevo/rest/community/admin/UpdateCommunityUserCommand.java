/*
 * Carries an update to a community user: the user's id, the identity number the user holds in the
 * current project, and a list of organization details.
 */
package com.taltevo.rest.community.admin;

import com.taltevo.discover.ItemType;

import java.util.List;

public class UpdateCommunityUserCommand {
    private Long   userId;                // 用户id
    private String identityNumber;        // 用户在当前项目中的业主ID

    /**
     * The annotation names CommunityUserOrgDetailDTO as the list's element class, which generic
     * erasure hides at run time; the list itself may be null or empty, since nothing here checks
     * it.
     */
    @ItemType(CommunityUserOrgDetailDTO.class)
    private List<CommunityUserOrgDetailDTO> organizations;

    public String getIdentityNumber() {
        return identityNumber;
    }

    public List<CommunityUserOrgDetailDTO> getOrganizations() {
        return organizations;
    }

    public Long getUserId() {
        return userId;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public void setOrganizations(List<CommunityUserOrgDetailDTO> organizations) {
        this.organizations = organizations;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
