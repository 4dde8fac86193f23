package com.taltevo.rest.community_map;

import com.taltevo.util.StringHelper;

import java.util.List;

public class CommunityMapShopDTO {

    private String appUserShopUrl;
    private List<CommunityMapBuildingDTO> buildings;
    /**
     * contentType is plain text, not the enum, so this class does not check its value.
     */
    private String contentType;
    /**
     * CommunityMapShopFlag.fromCode maps 1 to NOT_OPEN_IN_BIZ, and any other value or null to
     * null.
     */
    private Byte shopFlag;
    private String shopLogo;
    private String shopName;
    private String shopNo;

    public String getAppUserShopUrl() {
        return appUserShopUrl;
    }

    public List<CommunityMapBuildingDTO> getBuildings() {
        return buildings;
    }

    public String getContentType() {
        return contentType;
    }

    public Byte getShopFlag() {
        return shopFlag;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopNo() {
        return shopNo;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
