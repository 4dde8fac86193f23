package com.taltevo.officeauto.rest.general_approval;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; only toString is defined.
 */
public class GetTemplateByApprovalIdCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
