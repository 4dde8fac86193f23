package com.taltevo.rest.enterprise;

import com.taltevo.rest.address.AddressDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Only id and name have setters. Every other field stays null on an instance built with new.
 */
public class EnterpriseDTO {

    private List<AddressDTO> address;
    private Long communityId;
    private String communityName;
    private Byte contactStatus;
    private String displayName;
    private Long id;
    private String name;

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this DTO.
     */
    public List<AddressDTO> getAddress() {
        return address;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public Byte getContactStatus() {
        return contactStatus;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
