package com.taltevo.rest.ui.user;

import com.taltevo.rest.business.ShopDTO;
import com.taltevo.rest.launchpad.LaunchPadItemDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Getter-only result; nothing here assigns the fields, so they stay null unless filled by
 * reflection or deserialization.
 */
public class SearchContentsBySceneReponse {

    private List<ContentBriefDTO> dtos;
    private List<LaunchPadItemDTO> launchPadItemDtos;
    /**
     * Boxed Long that may be null; check before unboxing.
     */
    private Long nextPageAnchor;
    private List<ShopDTO> shopDTOs;

    public List<ContentBriefDTO> getDtos() {
        return dtos;
    }

    public List<LaunchPadItemDTO> getLaunchPadItemDtos() {
        return launchPadItemDtos;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public List<ShopDTO> getShopDTOs() {
        return shopDTOs;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
