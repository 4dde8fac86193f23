package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Option text plus the identity ids of related fields. The id list may be null.
 */
public class GeneralFormFieldOptionDTO {

    private List<Long> relationFieldIdentityIds;
    private String text;

    public List<Long> getRelationFieldIdentityIds() {
        return relationFieldIdentityIds;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
