package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

public class PostGeneralFormDateValue {

    private String text;
    private String texts;

    public String getText() {
        return text;
    }

    public String getTexts() {
        return texts;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
