package com.taltevo.officeauto.rest.workReport;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * nextPageOffset is a Long, the same type as the command's pageOffset. changed is a Byte flag, so
 * null differs from any set value.
 */
public class ListUserReportTemplatesResponse {

    private Byte changed;
    private Long nextPageOffset;
    private List<UserReportTemplateSimpleDTO> userReportTemplateSimpleDTOS;

    public Byte getChanged() {
        return changed;
    }

    public Long getNextPageOffset() {
        return nextPageOffset;
    }

    public List<UserReportTemplateSimpleDTO> getUserReportTemplateSimpleDTOS() {
        return userReportTemplateSimpleDTOS;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
