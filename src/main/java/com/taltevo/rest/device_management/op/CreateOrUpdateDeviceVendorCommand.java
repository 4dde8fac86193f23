/*
 * Request bean for a vendor record: an id, two names, contact details, descriptive text and a
 * cooperation period given as two Long values. Every field is a plain mutable property with no
 * validation. An end time before the start time, or a missing id, therefore passes through
 * unchanged. toString passes the whole object to StringHelper.toJsonString.
 */
package com.taltevo.rest.device_management.op;

import com.taltevo.util.StringHelper;

public class CreateOrUpdateDeviceVendorCommand {

    private String address;

    private String companyIntroduction;

    private String contactName;

    private String contactPhone;

    /**
     * Boxed Long, so null means the bound was not supplied. Nothing here orders it against
     * cooperationStartTime.
     */
    private Long cooperationEndTime;

    private Long cooperationStartTime;

    /**
     * Stays null until setId is called. The class itself does not tell a create from an update.
     */
    private Long id;

    /**
     * Both name and vendorName exist as separate fields, and this class copies neither into the
     * other.
     */
    private String name;

    private String serviceContent;

    private String vendorName;

    public String getAddress() {
        return address;
    }

    public String getCompanyIntroduction() {
        return companyIntroduction;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public Long getCooperationEndTime() {
        return cooperationEndTime;
    }

    public Long getCooperationStartTime() {
        return cooperationStartTime;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCompanyIntroduction(String companyIntroduction) {
        this.companyIntroduction = companyIntroduction;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCooperationEndTime(Long cooperationEndTime) {
        this.cooperationEndTime = cooperationEndTime;
    }

    public void setCooperationStartTime(Long cooperationStartTime) {
        this.cooperationStartTime = cooperationStartTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServiceContent(String serviceContent) {
        this.serviceContent = serviceContent;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
