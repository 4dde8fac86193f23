package com.taltevo.rest.launchpadbase;

import com.taltevo.util.StringHelper;

/**
 * One group within LayoutJsonDTO.groups; getters only.
 */
public class ItemGroupDTO {

    private Integer columnCount;
    private String contentLayoutType;
    private Long groupId;
    private String groupName;
    /**
     * Typed Object, so any JSON shape fits, while the list commands take instanceConfig as a
     * String.
     */
    private Object instanceConfig;
    private String requestApi;
    private Integer separatorFlag;
    private Integer separatorHeight;
    private Byte style;
    private String title;
    /**
     * Plain string; Widget.fromCode converts it and returns null for unknown names.
     */
    private String widget;

    public Integer getColumnCount() {
        return columnCount;
    }

    public String getContentLayoutType() {
        return contentLayoutType;
    }

    public Long getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public Object getInstanceConfig() {
        return instanceConfig;
    }

    public String getRequestApi() {
        return requestApi;
    }

    public Integer getSeparatorFlag() {
        return separatorFlag;
    }

    public Integer getSeparatorHeight() {
        return separatorHeight;
    }

    public Byte getStyle() {
        return style;
    }

    public String getTitle() {
        return title;
    }

    public String getWidget() {
        return widget;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
