package com.taltevo.rest.launchpadbase.groupinstanceconfig;

import com.taltevo.util.StringHelper;

public class Navigator {

    private String backgroundColor;
    private Integer columnSpacing;
    /**
     * itemShowNum is not checked; zero or negative values pass through.
     */
    private Integer itemShowNum;
    private Integer lineSpacing;
    /**
     * Padding values are boxed Integers with no setters; each getter returns null when unset, and
     * assigning that to an int throws.
     */
    private Integer paddingBottom;
    private Integer paddingLeft;
    private Integer paddingRight;
    private Integer paddingTop;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public Integer getColumnSpacing() {
        return columnSpacing;
    }

    public Integer getItemShowNum() {
        return itemShowNum;
    }

    public Integer getLineSpacing() {
        return lineSpacing;
    }

    public Integer getPaddingBottom() {
        return paddingBottom;
    }

    public Integer getPaddingLeft() {
        return paddingLeft;
    }

    public Integer getPaddingRight() {
        return paddingRight;
    }

    public Integer getPaddingTop() {
        return paddingTop;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
