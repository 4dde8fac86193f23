package com.taltevo.rest.ui.user;

import com.taltevo.util.StringHelper;

/**
 * Read-only view. Every field is null unless filled reflectively.
 */
public class ContentBriefDTO {

    private String content;
    private String contentType;
    /**
     * Holds raw JSON text, so callers parse it themselves.
     */
    private String footnoteJson;
    private Long forumId;
    private Long id;
    private String newsToken;
    private String postUrl;
    private String router;
    /**
     * searchTypeId and searchTypeName travel together, but nothing here keeps them consistent.
     */
    private Long searchTypeId;
    private String searchTypeName;
    private String subject;

    public String getContent() {
        return content;
    }

    public String getContentType() {
        return contentType;
    }

    public String getFootnoteJson() {
        return footnoteJson;
    }

    public Long getForumId() {
        return forumId;
    }

    public Long getId() {
        return id;
    }

    public String getNewsToken() {
        return newsToken;
    }

    public String getPostUrl() {
        return postUrl;
    }

    public String getRouter() {
        return router;
    }

    public Long getSearchTypeId() {
        return searchTypeId;
    }

    public String getSearchTypeName() {
        return searchTypeName;
    }

    public String getSubject() {
        return subject;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
