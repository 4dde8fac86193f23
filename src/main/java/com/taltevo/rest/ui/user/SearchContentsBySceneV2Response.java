package com.taltevo.rest.ui.user;

import com.taltevo.util.StringHelper;

public class SearchContentsBySceneV2Response {

    private String activitySearchResult;
    private String appSearchResult;
    private String pollSearchResult;
    private String shopSearchResult;
    private String topicSearchResult;

    public String getActivitySearchResult() {
        return activitySearchResult;
    }

    public String getAppSearchResult() {
        return appSearchResult;
    }

    public String getPollSearchResult() {
        return pollSearchResult;
    }

    public String getShopSearchResult() {
        return shopSearchResult;
    }

    public String getTopicSearchResult() {
        return topicSearchResult;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
