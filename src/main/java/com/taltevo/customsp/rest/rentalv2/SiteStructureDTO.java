package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

/**
 * Getters only; templateId and the Byte isSurport flag are null unless populated reflectively.
 */
public class SiteStructureDTO {

    private String displayName;
    private Byte isSurport;
    private String name;
    private Long templateId;

    public String getDisplayName() {
        return displayName;
    }

    public Byte getIsSurport() {
        return isSurport;
    }

    public String getName() {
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
