/*
 * Request to remove a member from a community. Both fields are @NotNull, and toString renders the
 * object through StringHelper.toJsonString.
 */
package com.taltevo.rest.organization.pm;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

/**
 * <ul>
 * <li>communityId: 园区id</li>
 * <li>memberId: 成员id</li>
 * </ul>
 */
public class DeletePropMemberCommand {
    @NotNull
    private Long communityId;
    // 注意一下，这个id不是organizationMember表中的id
    @NotNull
    private Integer memberId;

    public Long getCommunityId() {
        return communityId;
    }

    public Integer getMemberId() {
        return memberId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setMemberId(Integer memberId) {
        this.memberId = memberId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
