package com.taltevo.rest.organization;

import com.taltevo.util.StringHelper;

public class OrganizationOperationQuickNoteDTO {

    private String enterpriseRequirment;
    private String establishMethod;
    /**
     * establishedDate is plain text; nothing here parses or checks its format.
     */
    private String establishedDate;
    private String industry;
    private String logoUrl;
    private String organizationName;
    private String router;
    private String scale;
    private String serviceContent;

    /**
     * The getter keeps the field's spelling; renaming it changes the bean property name that
     * property-based mapping uses.
     */
    public String getEnterpriseRequirment() {
        return enterpriseRequirment;
    }

    public String getEstablishMethod() {
        return establishMethod;
    }

    public String getEstablishedDate() {
        return establishedDate;
    }

    public String getIndustry() {
        return industry;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getRouter() {
        return router;
    }

    public String getScale() {
        return scale;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
