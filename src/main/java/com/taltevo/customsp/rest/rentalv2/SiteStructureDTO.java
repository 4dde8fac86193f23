package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

public class SiteStructureDTO {

    private String displayName;
    private mgmark.M_SiteStructureDTO__isSurport isSurport;
    private CharSequence name;
    private Long templateId;

    public String getDisplayName() {
        return displayName;
    }

    public mgmark.M_SiteStructureDTO__isSurport getIsSurport() {
        return isSurport;
    }

    public CharSequence getName() {
        return name;
    }

    public Long getTemplateId() {
        return templateId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
