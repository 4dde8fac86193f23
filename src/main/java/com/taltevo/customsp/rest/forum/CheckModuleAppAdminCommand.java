package com.taltevo.customsp.rest.forum;

import com.taltevo.util.StringHelper;

/**
 * Setters only: no getter exposes categoryId, currentOrgId or moduleType, so code can only set
 * them.
 */
public class CheckModuleAppAdminCommand {

    private Long categoryId;
    private Long currentOrgId;
    private Byte moduleType;

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCurrentOrgId(Long currentOrgId) {
        this.currentOrgId = currentOrgId;
    }

    public void setModuleType(Byte moduleType) {
        this.moduleType = moduleType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
