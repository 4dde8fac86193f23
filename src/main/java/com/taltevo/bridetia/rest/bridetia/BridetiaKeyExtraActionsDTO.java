package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class BridetiaKeyExtraActionsDTO {

    private String extraActionContent;
    /**
     * extraActionType is a raw Byte. BridetiaExtraActionsItemType.fromCode accepts it and returns
     * null for unknown codes.
     */
    private Byte extraActionType;

    public String getExtraActionContent() {
        return extraActionContent;
    }

    public Byte getExtraActionType() {
        return extraActionType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
