package com.taltevo.android.vendor.modual.search.model;

/** The footnote JSON of a search result, parsed with Gson. */
public class TopicFoot {
    /**
     * Gson fills these fields by name, so they must match the JSON keys.
     */
    private String creatorNickName;
    private String createTime;

    public String getCreatorNickName() {
        return creatorNickName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
