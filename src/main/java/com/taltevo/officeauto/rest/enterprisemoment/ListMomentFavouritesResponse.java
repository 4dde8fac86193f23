package com.taltevo.officeauto.rest.enterprisemoment;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Nothing here ties totalCount to the size of favourites, so one page can hold fewer entries than
 * the total.
 */
public class ListMomentFavouritesResponse {

    private List<FavouriteDTO> favourites;
    private Long nextPageAnchor;
    private Long totalCount;

    public List<FavouriteDTO> getFavourites() {
        return favourites;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public Long getTotalCount() {
        return totalCount;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
