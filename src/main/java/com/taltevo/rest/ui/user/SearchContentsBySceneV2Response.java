package com.taltevo.rest.ui.user;

import com.taltevo.util.StringHelper;

/**
 * Groups one SearchContentsBySceneReponse per content kind. Each slot is independent and may be
 * null, so check every getter before use.
 */
public class SearchContentsBySceneV2Response {

    private SearchContentsBySceneReponse activitySearchResult;
    private SearchContentsBySceneReponse appSearchResult;
    private SearchContentsBySceneReponse pollSearchResult;
    private SearchContentsBySceneReponse shopSearchResult;
    private SearchContentsBySceneReponse topicSearchResult;

    public SearchContentsBySceneReponse getActivitySearchResult() {
        return activitySearchResult;
    }

    public SearchContentsBySceneReponse getAppSearchResult() {
        return appSearchResult;
    }

    public SearchContentsBySceneReponse getPollSearchResult() {
        return pollSearchResult;
    }

    public SearchContentsBySceneReponse getShopSearchResult() {
        return shopSearchResult;
    }

    public SearchContentsBySceneReponse getTopicSearchResult() {
        return topicSearchResult;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
