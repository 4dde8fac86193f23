package com.taltevo.rest.launchpadbase.groupinstanceconfig;

import com.taltevo.util.StringHelper;

public class Card {

    private String backgroundColor;
    private String columnSpacing;
    private String lineSpacing;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getColumnSpacing() {
        return columnSpacing;
    }

    public String getLineSpacing() {
        return lineSpacing;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
