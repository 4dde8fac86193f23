package com.taltevo.rest.launchpadbase.groupinstanceconfig;

import com.taltevo.util.StringHelper;

public class Navigator {

    private String backgroundColor;
    private String columnSpacing;
    private Integer itemShowNum;
    private String lineSpacing;
    private String paddingBottom;
    private String paddingLeft;
    private String paddingRight;
    private String paddingTop;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getColumnSpacing() {
        return columnSpacing;
    }

    public Integer getItemShowNum() {
        return itemShowNum;
    }

    public String getLineSpacing() {
        return lineSpacing;
    }

    public String getPaddingBottom() {
        return paddingBottom;
    }

    public String getPaddingLeft() {
        return paddingLeft;
    }

    public String getPaddingRight() {
        return paddingRight;
    }

    public String getPaddingTop() {
        return paddingTop;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
