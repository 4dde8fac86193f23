package com.taltevo.rest.remind;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListRemindCategoriesResponse {

    /**
     * No setter, so nothing in this class assigns categories; the getter returns null.
     */
    private List<RemindCategoryDTO> categories;

    public List<RemindCategoryDTO> getCategories() {
        return categories;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
