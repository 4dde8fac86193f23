package com.taltevo.rest.community_map;

import com.taltevo.util.StringHelper;

/**
 * All-String, getter-only view. Even businessHours and contactPhone are free text, so this class
 * imposes no format or range on any field.
 */
public class CommunityMapShopDetailDTO {

    private String apartmentName;
    private String buildingName;
    private String businessHours;
    private String contactPhone;
    private String description;
    private String shopAvatarUrl;
    private String shopName;
    private String shopType;

    public String getApartmentName() {
        return apartmentName;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getDescription() {
        return description;
    }

    public String getShopAvatarUrl() {
        return shopAvatarUrl;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopType() {
        return shopType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
