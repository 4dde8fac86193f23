package com.taltevo.rest.launchpadbase;

import com.taltevo.util.StringHelper;

/**
 * Index entry with normal and selected icons; configJson stays a raw, unparsed string.
 */
public class IndexDTO {

    private String configJson;
    private String iconUrl;
    private String name;
    private String selectIconUrl;
    /**
     * Raw Byte with no enum mapping in this class.
     */
    private Byte type;

    public String getConfigJson() {
        return configJson;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public String getSelectIconUrl() {
        return selectIconUrl;
    }

    public Byte getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
