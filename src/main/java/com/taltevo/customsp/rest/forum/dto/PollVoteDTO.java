package com.taltevo.customsp.rest.forum.dto;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * One ballot for a post. Neither voterOrgId nor the item ids are validated here.
 */
public class PollVoteDTO {

    private Long communityId;
    private Long postsId;
    /**
     * The list is kept by reference, not copied. Null, empty or repeated ids pass through
     * unchecked.
     */
    private List<Long> voteItemIds;
    private Long voterOrgId;

    public Long getCommunityId() {
        return communityId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public Long getPostsId() {
        return postsId;
    }

    public void setPostsId(Long postsId) {
        this.postsId = postsId;
    }

    public List<Long> getVoteItemIds() {
        return voteItemIds;
    }

    public void setVoteItemIds(List<Long> voteItemIds) {
        this.voteItemIds = voteItemIds;
    }

    public Long getVoterOrgId() {
        return voterOrgId;
    }

    public void setVoterOrgId(Long voterOrgId) {
        this.voterOrgId = voterOrgId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
