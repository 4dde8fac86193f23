/*
 * Holds the descriptive details of one organization as flat optional fields, with a logo URL and a
 * comment token kept alongside them. Every field except organizationId is a String. Values such as
 * establishedDate and scale therefore get no type or format checking here, and they reach
 * consumers as whatever text was set. All fields start null because the only constructor takes no
 * arguments. toString returns the JSON form built by StringHelper.toJsonString, not the default
 * identity string.
 */
package com.taltevo.rest.organization;

import com.taltevo.util.StringHelper;

public class GetOrganizationQuickNoteDetailResponse {
    private String commentToken;
    /**
     * The field, getter and setter all spell the name Requirment. Renaming any of them changes the
     * bean property name that the JavaBeans accessors expose.
     */
    private String enterpriseRequirment;
    private String establishMethod;
    /**
     * establishedDate is a plain string, so this class does no date parsing or validation.
     */
    private String establishedDate;
    private String industry;
    private String introduction;
    private String logoUrl;
    private Long organizationId;
    private String organizationName;
    private String scale;
    private String serviceContent;

    public GetOrganizationQuickNoteDetailResponse() {
    }

    public String getCommentToken() {
        return commentToken;
    }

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

    public String getIntroduction() {
        return introduction;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getScale() {
        return scale;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public void setCommentToken(String commentToken) {
        this.commentToken = commentToken;
    }

    public void setEnterpriseRequirment(String enterpriseRequirment) {
        this.enterpriseRequirment = enterpriseRequirment;
    }

    public void setEstablishMethod(String establishMethod) {
        this.establishMethod = establishMethod;
    }

    public void setEstablishedDate(String establishedDate) {
        this.establishedDate = establishedDate;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public void setServiceContent(String serviceContent) {
        this.serviceContent = serviceContent;
    }

    /**
     * Returns the JSON text from StringHelper.toJsonString, so logged output shows these field
     * values rather than an object hash.
     */
    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
