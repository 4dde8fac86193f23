package com.taltevo.officeauto.rest.meeting.template;

import com.taltevo.util.StringHelper;

/**
 * Two nullable ids, set-only, that can be read back only through toString.
 */
public class GetMeetingTemplateCommand {

    private Long organizationId;
    private Long templateId;

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
