package com.taltevo.rest.launchpadbase.servicecontainer;

import com.taltevo.util.StringHelper;

public class PostElementDTO {

    private String tag;
    private String title;
    private String time;
    /**
     * Held as a String, so no numeric check or arithmetic applies; any text, including empty, is
     * accepted.
     */
    private String involverCount;
    private String router;

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getInvolverCount() {
        return involverCount;
    }

    public String getRouter() {
        return router;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
