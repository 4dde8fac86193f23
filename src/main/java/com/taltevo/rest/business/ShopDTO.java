package com.taltevo.rest.business;

import com.taltevo.util.StringHelper;

/**
 * Getters only, so every field keeps the value it held when filled. contentType and router are
 * free strings with no enum mapping in this class.
 */
public class ShopDTO {

    private String appUserShopUrl;
    private String contentType;
    private String router;
    private Long searchTypeId;
    private String searchTypeName;
    private String shopLogo;
    private String shopName;

    public String getAppUserShopUrl() {
        return appUserShopUrl;
    }

    public String getContentType() {
        return contentType;
    }

    public String getRouter() {
        return router;
    }

    public Long getSearchTypeId() {
        return searchTypeId;
    }

    public String getSearchTypeName() {
        return searchTypeName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
