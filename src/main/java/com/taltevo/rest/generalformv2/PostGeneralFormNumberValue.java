package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

public class PostGeneralFormNumberValue {

    /**
     * Numbers are held as Strings, so "0.10" keeps the trailing zero that a Double would drop.
     */
    private String text;
    private String[] texts;

    public String getText() {
        return text;
    }

    public String[] getTexts() {
        return texts;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTexts(String[] texts) {
        this.texts = texts;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
