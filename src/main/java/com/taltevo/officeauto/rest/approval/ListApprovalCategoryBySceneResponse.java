package com.taltevo.officeauto.rest.approval;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListApprovalCategoryBySceneResponse {

    private List<ApprovalCategoryDTO> categoryList;

    /**
     * Returns the stored list, not a copy, and it is null on a new instance.
     */
    public List<ApprovalCategoryDTO> getCategoryList() {
        return categoryList;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
