package com.taltevo.rest.launchpadbase.groupinstanceconfig;

import com.taltevo.util.StringHelper;

public class Bulletins {

    private String iconUrl;
    /**
     * Nothing here bounds noticeCount or rowCount; zero, negative or null values pass through
     * unchanged.
     */
    private Integer noticeCount;
    private Integer rowCount;
    private Byte style;

    public String getIconUrl() {
        return iconUrl;
    }

    public Integer getNoticeCount() {
        return noticeCount;
    }

    public Integer getRowCount() {
        return rowCount;
    }

    public Byte getStyle() {
        return style;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
