package com.taltevo.rest.common;

import com.taltevo.util.StringHelper;

/**
 * Getters only: categoryId and tag are filled reflectively or stay null.
 */
public class ExchangeHallActionData {

    private Long categoryId;
    private String tag;

    public Long getCategoryId() {
        return categoryId;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
