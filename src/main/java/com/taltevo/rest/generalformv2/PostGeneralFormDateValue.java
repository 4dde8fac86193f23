package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

public class PostGeneralFormDateValue {

    /**
     * Single and multi forms sit side by side: text goes with value, and texts with values.
     * Nothing keeps the two arrays the same length. Boxed Longs allow null, including null entries
     * inside values.
     */
    private String text;
    private String[] texts;
    private Long value;
    private Long[] values;

    public String getText() {
        return text;
    }

    public String[] getTexts() {
        return texts;
    }

    public Long getValue() {
        return value;
    }

    public Long[] getValues() {
        return values;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTexts(String[] texts) {
        this.texts = texts;
    }

    public void setValue(Long value) {
        this.value = value;
    }

    public void setValues(Long[] values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
