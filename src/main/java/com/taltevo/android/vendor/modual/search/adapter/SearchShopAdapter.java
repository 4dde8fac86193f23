package com.taltevo.android.vendor.modual.search.adapter;

import com.taltevo.rest.business.ShopDTO;

/**
 * Search results for shops. Only the shop name is shown.
 */
public class SearchShopAdapter extends BaseSearchContentTypeAdapter<ShopDTO> {

    public SearchShopAdapter(String typeName, String contentType, String keyword) {
        super(typeName, contentType, keyword);
    }

    @Override
    protected String getTitle(ShopDTO item) {
        return item.getShopName();
    }

    @Override
    protected String getContent(ShopDTO item) {
        // Shops have no body text, so the content is always null.
        return null;
    }
}
