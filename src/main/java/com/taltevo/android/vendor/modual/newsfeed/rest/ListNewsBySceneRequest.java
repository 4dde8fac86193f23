package com.taltevo.android.vendor.modual.newsfeed.rest;

import android.content.Context;

import com.taltevo.android.cache.NewsCache;
import com.taltevo.android.vendor.modual.newsfeed.News;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.news.UiNewsListNewsBySceneRestResponse;
import com.taltevo.customsp.rest.news.BriefNewsDTO;
import com.taltevo.customsp.rest.ui.news.ListNewsBySceneResponse;
import com.taltevo.rest.ui.news.ListNewsBySceneCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the news of a scene and stores each page in NewsCache under the api key and the
 * tag, which is where the lists read it from.
 */
public class ListNewsBySceneRequest extends RestRequestBase {

    /**
     * Part of the cache key with the api key. It stays null unless setTag is called before the
     * reply is handled.
     */
    public String tag;
    public int previousCacheCount;
    public boolean hasNext;
    public Long nextAnchor;
    public boolean empty;

    /**
     * The command's page anchor decides, once the reply arrives, whether this page replaces the
     * cache or is appended to it.
     */
    public ListNewsBySceneRequest(Context context, ListNewsBySceneCommand command) {
        super(context, command);
        setApi("/evh/ui/news/listNewsByScene");
        setResponseClazz(UiNewsListNewsBySceneRestResponse.class);
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /** The number of rows cached for this key and tag before this reply was stored. */
    public int getPreviousCacheCount() {
        return previousCacheCount;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public Long getNextAnchor() {
        return nextAnchor;
    }

    public boolean isEmpty() {
        return empty;
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        // This must be read before updateAll or incrementUpdate below. Read afterwards, it would
        // also count this page's rows.
        previousCacheCount = NewsCache.getNewsCountByApiKey(getContext(), getApiKey(), tag);
        // The cast holds because the constructor set this response class.
        ListNewsBySceneResponse response = ((UiNewsListNewsBySceneRestResponse) getRestResponse()).getResponse();
        // A null response gives null dtos. That counts as empty, and an empty list is still
        // written to the cache below.
        List<BriefNewsDTO> dtos = response == null ? null : response.getNewsList();
        nextAnchor = response == null ? null : response.getNextPageAnchor();
        // hasNext follows only the anchor, so a page can be empty and still report a next page.
        hasNext = nextAnchor != null;
        empty = dtos == null || dtos.isEmpty();

        List<News> list = new ArrayList<>();
        if (dtos != null) {
            for (BriefNewsDTO dto : dtos) {
                list.add(toNews(dto));
            }
        }
        // The first page replaces what is cached for this key and tag; later pages are appended.
        if (((ListNewsBySceneCommand) getCommand()).getPageAnchor() == null) {
            NewsCache.updateAll(getContext(), getApiKey(), tag, list);
        } else {
            NewsCache.incrementUpdate(getContext(), getApiKey(), tag, list);
        }
    }

    /**
     * Fields are copied one by one, so a field added to BriefNewsDTO does not reach News until it
     * is copied here. dto must not be null.
     */
    private static News toNews(BriefNewsDTO dto) {
        News news = new News();
        news.newsToken = dto.getNewsToken();
        news.title = dto.getTitle();
        news.publishTime = dto.getPublishTime();
        news.author = dto.getAuthor();
        news.sourceDesc = dto.getSourceDesc();
        news.sourceUrl = dto.getSourceUrl();
        news.contentUrl = dto.getContentUrl();
        news.coverUri = dto.getCoverUri();
        news.contentAbstract = dto.getContentAbstract();
        news.likeCount = dto.getLikeCount();
        news.childCount = dto.getChildCount();
        news.viewCount = dto.getViewCount();
        news.likeFlag = dto.getLikeFlag();
        news.topFlag = dto.getTopFlag();
        news.commentFlag = dto.getCommentFlag();
        return news;
    }
}
