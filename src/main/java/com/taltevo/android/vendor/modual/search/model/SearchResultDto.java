package com.taltevo.android.vendor.modual.search.model;

/**
 * One row of the search results: a content item, app entry or shop, with the layout type it is
 * shown in and the group header and footer flags.
 */
public class SearchResultDto {

    /**
     * Boxed ids may be null when the server leaves them out.
     */
    private Long id;
    private String contentType;
    /**
     * An int, so it reads as 0 when never set.
     */
    private int dataType;
    private String subject;
    private String content;
    private String iconUrl;
    private String router;
    private Long searchTypeId;
    private String searchTypeName;
    private Long forumId;
    private String newsToken;
    /**
     * Raw JSON text. It is parsed separately into ActivityFoot, NewsFoot, PollFoot or TopicFoot;
     * this class does not pick which.
     */
    private String footnoteJson;
    private String shopUrl;
    /**
     * Both flags default to false. SearchResultCategoryAdapter shows the type name above a row
     * only when showHeader is set. It shows the "more" footer, which opens all results of
     * contentType, only when showFooter is set.
     */
    private boolean showHeader;
    private boolean showFooter;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getRouter() {
        return router;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    public Long getSearchTypeId() {
        return searchTypeId;
    }

    public void setSearchTypeId(Long searchTypeId) {
        this.searchTypeId = searchTypeId;
    }

    public String getSearchTypeName() {
        return searchTypeName;
    }

    public void setSearchTypeName(String searchTypeName) {
        this.searchTypeName = searchTypeName;
    }

    public Long getForumId() {
        return forumId;
    }

    public void setForumId(Long forumId) {
        this.forumId = forumId;
    }

    public String getNewsToken() {
        return newsToken;
    }

    public void setNewsToken(String newsToken) {
        this.newsToken = newsToken;
    }

    public String getFootnoteJson() {
        return footnoteJson;
    }

    public void setFootnoteJson(String footnoteJson) {
        this.footnoteJson = footnoteJson;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public boolean isShowHeader() {
        return showHeader;
    }

    public boolean isShowFooter() {
        return showFooter;
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }
}
