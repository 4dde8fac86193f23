package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

/**
 * Read-only result: a byte flag plus title and content strings.
 */
public class CheckGeneralFormLimitResponse {

    private String content;
    private Byte flag;
    private String title;

    public String getContent() {
        return content;
    }

    public Byte getFlag() {
        return flag;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
