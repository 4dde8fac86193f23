package com.taltevo.rest.portal;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Read-only content for the flat up-down layout, made up of text, icons, and time and address
 * pairs. Each nested element keeps its own type, element and obj strings.
 */
public class FlatUpDownTypeDTO {

    private String addressContent;
    private String addressIcon;
    private String mainText;
    /**
     * May be null. The getter returns the stored list itself, not a copy.
     */
    private List<NestedElementDTO> nestedElement;
    private String onTopIcon;
    private String tag;
    private String timeContent;
    private String timeIcon;
    private String title;

    public String getAddressContent() {
        return addressContent;
    }

    public String getAddressIcon() {
        return addressIcon;
    }

    public String getMainText() {
        return mainText;
    }

    public List<NestedElementDTO> getNestedElement() {
        return nestedElement;
    }

    public String getOnTopIcon() {
        return onTopIcon;
    }

    public String getTag() {
        return tag;
    }

    public String getTimeContent() {
        return timeContent;
    }

    public String getTimeIcon() {
        return timeIcon;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
