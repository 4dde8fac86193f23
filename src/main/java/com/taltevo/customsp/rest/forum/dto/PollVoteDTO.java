package com.taltevo.customsp.rest.forum.dto;

import com.taltevo.util.StringHelper;

public class PollVoteDTO {

    private mgmark.M_PollVoteDTO__communityId communityId;
    private mgmark.M_PollVoteDTO__postsId postsId;
    private mgmark.M_PollVoteDTO__voteItemIds voteItemIds;
    private mgmark.M_PollVoteDTO__voterOrgId voterOrgId;

    public void setCommunityId(mgmark.M_PollVoteDTO__communityId communityId) {
        this.communityId = communityId;
    }

    public void setPostsId(mgmark.M_PollVoteDTO__postsId postsId) {
        this.postsId = postsId;
    }

    public void setVoteItemIds(mgmark.M_PollVoteDTO__voteItemIds voteItemIds) {
        this.voteItemIds = voteItemIds;
    }

    public void setVoterOrgId(mgmark.M_PollVoteDTO__voterOrgId voterOrgId) {
        this.voterOrgId = voterOrgId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
