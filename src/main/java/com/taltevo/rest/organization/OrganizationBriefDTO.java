package com.taltevo.rest.organization;

import com.taltevo.rest.address.AddressDTO;
import com.taltevo.customsp.rest.forum.AttachmentDescriptor;
import com.taltevo.util.StringHelper;

import java.util.List;

public class OrganizationBriefDTO {

    private String accountPhone;
    private String address;
    /**
     * The addresses list sits beside the single address string; its getter returns the stored
     * list, not a copy.
     */
    private List<AddressDTO> addresses;
    private List<AttachmentDescriptor> attachments;
    private String contact;
    private String description;
    /**
     * Coordinates are Strings, so numeric use needs parsing, and a blank value throws when parsed.
     */
    private String latitude;
    private String longitude;
    private String name;
    private String website;

    public String getAccountPhone() {
        return accountPhone;
    }

    public String getAddress() {
        return address;
    }

    public List<AddressDTO> getAddresses() {
        return addresses;
    }

    public List<AttachmentDescriptor> getAttachments() {
        return attachments;
    }

    public String getContact() {
        return contact;
    }

    public String getDescription() {
        return description;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getWebsite() {
        return website;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
