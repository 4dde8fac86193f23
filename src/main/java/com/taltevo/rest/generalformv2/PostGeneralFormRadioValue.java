package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

public class PostGeneralFormRadioValue {

    private String customData;
    /**
     * The array is stored and returned by reference, so a caller that edits it also changes this
     * object. A null array and an empty array are distinct states.
     */
    private int[] regions;
    private String text;
    private PostGeneralFormValueUser user;
    private String value;

    public String getCustomData() {
        return customData;
    }

    public int[] getRegions() {
        return regions;
    }

    public String getText() {
        return text;
    }

    public PostGeneralFormValueUser getUser() {
        return user;
    }

    public String getValue() {
        return value;
    }

    public void setCustomData(String customData) {
        this.customData = customData;
    }

    public void setRegions(int[] regions) {
        this.regions = regions;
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
