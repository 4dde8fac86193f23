package com.taltevo.officeauto.rest.approval;

import com.taltevo.util.StringHelper;

/**
 * Getters only, so a new instance reports null for both id and categoryName.
 */
public class ApprovalCategoryDTO {

    private String categoryName;
    private Long id;

    public String getCategoryName() {
        return categoryName;
    }

    public Long getId() {
        return id;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
