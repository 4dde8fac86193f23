package com.taltevo.rest.personal_center;

import com.taltevo.util.StringHelper;

/**
 * categoryRouter is a plain String, and nothing here checks its format.
 */
public class PersonalCenterContentCategoryDTO {

    private String categoryName;
    private String categoryRouter;

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryRouter() {
        return categoryRouter;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
