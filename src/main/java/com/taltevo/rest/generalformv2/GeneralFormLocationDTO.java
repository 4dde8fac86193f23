package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

/**
 * Location field settings holding only description and placeholder text, both nullable.
 */
public class GeneralFormLocationDTO {

    private String description;
    private String placeholder;

    public String getDescription() {
        return description;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
