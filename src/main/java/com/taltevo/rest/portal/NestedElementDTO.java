package com.taltevo.rest.portal;

import com.taltevo.util.StringHelper;

public class NestedElementDTO {

    private String type;
    private String element;

    public String getType() {
        return type;
    }

    public String getElement() {
        return element;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
