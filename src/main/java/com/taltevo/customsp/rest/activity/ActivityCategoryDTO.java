package com.taltevo.customsp.rest.activity;

import com.taltevo.util.StringHelper;

/**
 * Getters only, so every field stays null unless it is filled reflectively.
 */
public class ActivityCategoryDTO {

    /**
     * allFlag is a nullable Byte, and unboxing a null value throws NullPointerException.
     */
    private Byte allFlag;
    private String iconUrl;
    private Long id;
    private String name;
    private String selectedIconUrl;

    public Byte getAllFlag() {
        return allFlag;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSelectedIconUrl() {
        return selectedIconUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
