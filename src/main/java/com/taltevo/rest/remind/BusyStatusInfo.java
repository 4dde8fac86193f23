package com.taltevo.rest.remind;

import com.taltevo.util.StringHelper;

public class BusyStatusInfo {

    /**
     * No setter, so nothing in this class assigns text; getText returns null.
     */
    private String text;

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
