package com.taltevo.customsp.rest.activity;

import com.taltevo.rest.category.CategoryDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Category list typed with CategoryDTO from the shared rest package. It is returned uncopied and
 * may be null.
 */
public class ListActivityCategoriesResponse {

    private List<CategoryDTO> activityCategories;

    public List<CategoryDTO> getActivityCategories() {
        return activityCategories;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
