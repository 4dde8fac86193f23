package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

import java.util.List;

public class PostGeneralFormCheckboxValue {

    /**
     * Only selected has a setter, so text and user stay null unless filled by means outside this
     * class.
     */
    private List<PostGeneralFormCheckboxValueItem> selected;
    private String text;
    private String user;

    public List<PostGeneralFormCheckboxValueItem> getSelected() {
        return selected;
    }

    public String getText() {
        return text;
    }

    public String getUser() {
        return user;
    }

    public void setSelected(List<PostGeneralFormCheckboxValueItem> selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
