/*
 * Carries a batch rejection of user-auth member records, with the same required scope fields and
 * non-empty id list as the approve command plus an optional reason text.
 */
package com.taltevo.rest.userauth.portal;

import com.taltevo.util.StringHelper;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

public class BatchRejectUserAuthMemberPortalCommand {

    @NotNull
    private Long communityId;
    /**
     * Fails validation when null or empty; the class itself does not check, so this holds only if
     * a validator runs.
     */
    @NotEmpty
    private List<Long> ids;
    @NotNull
    private Integer namespaceId;
    @NotNull
    private Long ownerId;
    @NotNull
    private String ownerType;
    /**
     * Unconstrained, so a rejection may arrive with null or blank text.
     */
    private String rejectText;

    public Long getCommunityId() {
        return communityId;
    }

    public List<Long> getIds() {
        return ids;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public String getRejectText() {
        return rejectText;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setRejectText(String rejectText) {
        this.rejectText = rejectText;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }

}
