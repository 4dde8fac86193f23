/*
 * Carries a batch approval of user-auth member records within one community and owner scope. Its
 * constraints take effect only when a Bean Validation validator checks the object; toString
 * delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.userauth.portal;

import com.taltevo.util.StringHelper;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

public class BatchApproveUserAuthMemberPortalCommand {

    @NotNull
    private Long communityId;
    @NotEmpty
    private List<Long> ids;
    @NotNull
    private Integer namespaceId;
    @NotNull
    private Long ownerId;
    @NotNull
    private String ownerType;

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

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
