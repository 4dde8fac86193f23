package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

/**
 * One entry of PostGeneralFormCheckboxValue.selected, holding a value, its text and an optional
 * user. Each field stays null until its setter runs.
 */
public class PostGeneralFormCheckboxValueItem {

    private String text;
    private PostGeneralFormValueUser user;
    private String value;

    public String getText() {
        return text;
    }

    public PostGeneralFormValueUser getUser() {
        return user;
    }

    public String getValue() {
        return value;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUser(PostGeneralFormValueUser user) {
        this.user = user;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
