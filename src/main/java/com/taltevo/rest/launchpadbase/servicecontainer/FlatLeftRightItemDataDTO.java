package com.taltevo.rest.launchpadbase.servicecontainer;

import com.taltevo.util.StringHelper;

/**
 * Every field is a display String with a getter only; the class does no parsing, trimming or null
 * replacement, so consumers see raw values.
 */
public class FlatLeftRightItemDataDTO {

    private String picUrl;
    private String title;
    private String tagContent;
    private String address;
    private String router;

    public String getPicUrl() {
        return picUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getTagContent() {
        return tagContent;
    }

    public String getAddress() {
        return address;
    }

    public String getRouter() {
        return router;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
