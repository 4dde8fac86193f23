package com.taltevo.officeauto.rest.notice;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString still serializes through StringHelper.toJsonString.
 */
public class EnterpriseNoticePreviewDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
