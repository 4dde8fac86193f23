package com.taltevo.android.vendor.modual.communitymap.model;

/**
 * One row of the community map search results: an organization, building or shop, with its
 * position and the source DTO as JSON. The header and footer flags mark the first and last rows
 * of a content type group.
 */
public class SearchResultDTO {

    public String contentType;
    public String category;
    public Long id;
    public String subject;
    public String content;
    /**
     * Plain doubles, so an unset position reads as 0 rather than null.
     */
    public double latitude;
    public double longitude;
    public String json;
    public boolean isShowHeader;
    public boolean isShowFooter;
}
