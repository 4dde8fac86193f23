package com.taltevo.rest.launchpadbase.groupinstanceconfig;

import com.taltevo.util.StringHelper;

public class Card {

    /**
     * Colour is kept as free text; no format check happens in this class.
     */
    private String backgroundColor;
    private Integer columnSpacing;
    private Integer lineSpacing;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public Integer getColumnSpacing() {
        return columnSpacing;
    }

    public Integer getLineSpacing() {
        return lineSpacing;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
