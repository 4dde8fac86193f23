package com.taltevo.rest.community;

import com.taltevo.util.StringHelper;

/**
 * Getter only: formId is filled reflectively or stays null.
 */
public class GetUserAuthFormInfoResponse {

    private Long formId;

    public Long getFormId() {
        return formId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
