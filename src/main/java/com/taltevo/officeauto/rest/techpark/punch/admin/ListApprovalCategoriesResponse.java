package com.taltevo.officeauto.rest.techpark.punch.admin;

import com.taltevo.util.StringHelper;

/**
 * Carries no fields. toString delegates to the shared JSON helper.
 */
public class ListApprovalCategoriesResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
