package com.taltevo.rest.launchpadbase.servicecontainer;

import com.taltevo.util.StringHelper;

/**
 * Getter-only shape; iconUrl, title and router stay null unless deserialisation sets them.
 */
public class LinkElementDTO {

    private String iconUrl;
    private String title;
    private String router;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getRouter() {
        return router;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
