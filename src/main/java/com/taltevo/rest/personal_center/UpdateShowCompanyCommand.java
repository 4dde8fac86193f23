package com.taltevo.rest.personal_center;

import com.taltevo.util.StringHelper;

/**
 * This command is write-only: the flag has a setter but no getter here.
 */
public class UpdateShowCompanyCommand {

    private Byte showCompanyFlag;

    public void setShowCompanyFlag(Byte showCompanyFlag) {
        this.showCompanyFlag = showCompanyFlag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
