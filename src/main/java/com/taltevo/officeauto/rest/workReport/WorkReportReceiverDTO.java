package com.taltevo.officeauto.rest.workReport;

import com.taltevo.util.StringHelper;

/**
 * Getters only. name, detailId and contactAvatar are all object references and may be null.
 */
public class WorkReportReceiverDTO {

    private String contactAvatar;
    private Long detailId;
    private String name;

    public String getContactAvatar() {
        return contactAvatar;
    }

    public Long getDetailId() {
        return detailId;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
