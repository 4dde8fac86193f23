package com.taltevo.rest.common;

import com.taltevo.util.StringHelper;

/**
 * Getter only: categoryId is filled reflectively or stays null.
 */
public class OfficialActivityActionData {

    private Long categoryId;

    public Long getCategoryId() {
        return categoryId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
