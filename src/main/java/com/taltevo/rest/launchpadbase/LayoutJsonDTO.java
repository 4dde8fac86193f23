package com.taltevo.rest.launchpadbase;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Structure of a layout; getters only.
 */
public class LayoutJsonDTO {

    /**
     * A Byte code, unlike the colour string in LaunchPadLayoutDTO.bgColor.
     */
    private Byte backgroundColor;
    private String displayName;
    private List<ItemGroupDTO> groups;
    private Integer widgetBorderRadian;

    public Byte getBackgroundColor() {
        return backgroundColor;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<ItemGroupDTO> getGroups() {
        return groups;
    }

    public Integer getWidgetBorderRadian() {
        return widgetBorderRadian;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
