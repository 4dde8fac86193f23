package com.taltevo.rest.launchpad;

import com.taltevo.util.StringHelper;

/**
 * Getters only, so fields stay null unless set by reflection. searchTypeId and searchTypeName are
 * separate fields and are not kept in sync.
 */
public class LaunchPadItemDTO {

    private String contentType;
    private String iconUrl;
    private Long id;
    private String itemLabel;
    private String router;
    private Long searchTypeId;
    private String searchTypeName;

    public String getContentType() {
        return contentType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Long getId() {
        return id;
    }

    public String getItemLabel() {
        return itemLabel;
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

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
