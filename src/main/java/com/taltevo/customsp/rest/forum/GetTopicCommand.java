package com.taltevo.customsp.rest.forum;

import com.taltevo.util.StringHelper;

/**
 * All five fields are set-only, and an unset one stays null. entrancePrivilege and option are free
 * strings that are not checked here.
 */
public class GetTopicCommand {

    private Long communityId;
    private String entrancePrivilege;
    private Long forumId;
    private String option;
    private Long topicId;

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setEntrancePrivilege(String entrancePrivilege) {
        this.entrancePrivilege = entrancePrivilege;
    }

    public void setForumId(Long forumId) {
        this.forumId = forumId;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setTopicId(Long topicId) {
        this.topicId = topicId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
