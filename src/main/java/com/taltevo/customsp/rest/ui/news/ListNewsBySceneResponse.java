package com.taltevo.customsp.rest.ui.news;

import com.taltevo.customsp.rest.news.BriefNewsDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

public class ListNewsBySceneResponse {

    /**
     * A Byte flag kept beside renderUrl. The two are stored independently and nothing here ties
     * them together.
     */
    private Byte needUseUrl;
    private List<BriefNewsDTO> newsList;
    private String renderUrl;
    private Long nextPageAnchor;

    public Byte getNeedUseUrl() {
        return needUseUrl;
    }

    public List<BriefNewsDTO> getNewsList() {
        return newsList;
    }

    public String getRenderUrl() {
        return renderUrl;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
