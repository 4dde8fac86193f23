package com.taltevo.officeauto.rest.notice;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields of its own; only toString is defined.
 */
public class ListEnterpriseNoticeAdminResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
