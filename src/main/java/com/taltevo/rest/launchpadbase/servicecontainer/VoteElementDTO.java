package com.taltevo.rest.launchpadbase.servicecontainer;

import com.taltevo.util.StringHelper;

public class VoteElementDTO {

    private String picUrl;
    private String title;
    /**
     * voteCount and deadline are Strings, so this class never parses them as a number or a date.
     */
    private String voteCount;
    private String deadline;
    private String router;

    public String getPicUrl() {
        return picUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getVoteCount() {
        return voteCount;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getRouter() {
        return router;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
