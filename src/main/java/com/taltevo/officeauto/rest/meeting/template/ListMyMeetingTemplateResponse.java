package com.taltevo.officeauto.rest.meeting.template;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListMyMeetingTemplateResponse {

    /**
     * A nullable Integer named to match pageOffset on ListMyMeetingTemplateCommand.
     */
    private Integer nextPageOffset;
    private List<MeetingTemplateDTO> templates;

    public Integer getNextPageOffset() {
        return nextPageOffset;
    }

    public List<MeetingTemplateDTO> getTemplates() {
        return templates;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
