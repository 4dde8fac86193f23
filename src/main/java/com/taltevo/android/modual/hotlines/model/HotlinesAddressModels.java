/*
 * Holds one address entry for the hotline module; changeModel copies its fields from an
 * AddressDTO.
 */
package com.taltevo.android.modual.hotlines.model;

import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.rest.address.AddressDTO;

public class HotlinesAddressModels {
    private long organizationId;
    private long addressId;
    private long communityId;
    private String name;
    private String address;

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public long getCommunityId() {
        return communityId;
    }

    public void setCommunityId(long communityId) {
        this.communityId = communityId;
    }

    public long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(long organizationId) {
        this.organizationId = organizationId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
    /**
     * A null DTO yields a model with zero ids and null strings rather than null. Otherwise
     * organizationId comes from the DTO's city id and name from its city name, while communityId
     * is not taken from the DTO at all but from CommunityHelper.getCommunityId() at the moment of
     * the call.
     */
    public static HotlinesAddressModels changeModel(AddressDTO dto){
       HotlinesAddressModels models = new HotlinesAddressModels();
       if(dto == null){
           return models;
       }

       models.setAddressId(dto.getId());
       models.setOrganizationId(dto.getCityId());
       models.setAddress(dto.getAddress());
       models.setName(dto.getCityName());
       models.setCommunityId(CommunityHelper.getCommunityId());
        return models;
    }


}
