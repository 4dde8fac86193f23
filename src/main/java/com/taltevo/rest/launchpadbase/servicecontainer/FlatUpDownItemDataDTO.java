package com.taltevo.rest.launchpadbase.servicecontainer;

import com.taltevo.rest.portal.NestedElementDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

public class FlatUpDownItemDataDTO {

    private String address;
    private String addressIconUrl;
    private String comment;
    private String iconUrl;
    private String mainTextContent;
    /**
     * Returned as the stored list, not a copy; callers share and can change it.
     */
    private List<NestedElementDTO> nestedElement;
    /**
     * Unlike the single picUrl of sibling item types, this holds a list of URLs, possibly null or
     * empty.
     */
    private List<String> picUrl;
    private String router;
    private String tagContent;
    private String time;
    private String timeIconUrl;
    private String title;
    /**
     * Nested object, null when absent; callers must check before reading its fields.
     */
    private UserInfoDTO userInfo;

    public String getAddress() {
        return address;
    }

    public String getAddressIconUrl() {
        return addressIconUrl;
    }

    public String getComment() {
        return comment;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getMainTextContent() {
        return mainTextContent;
    }

    public List<NestedElementDTO> getNestedElement() {
        return nestedElement;
    }

    public List<String> getPicUrl() {
        return picUrl;
    }

    public String getRouter() {
        return router;
    }

    public String getTagContent() {
        return tagContent;
    }

    public String getTime() {
        return time;
    }

    public String getTimeIconUrl() {
        return timeIconUrl;
    }

    public String getTitle() {
        return title;
    }

    public UserInfoDTO getUserInfo() {
        return userInfo;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
