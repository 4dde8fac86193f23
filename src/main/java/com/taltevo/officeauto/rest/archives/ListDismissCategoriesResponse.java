package com.taltevo.officeauto.rest.archives;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListDismissCategoriesResponse {

    private List<String> reasons;

    /**
     * No setter exists, so reasons is null on a new instance.
     */
    public List<String> getReasons() {
        return reasons;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
