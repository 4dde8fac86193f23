package com.taltevo.android.vendor.module.rental.model;

import com.taltevo.customsp.rest.rentalv2.SiteItemDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A site item (extra goods or service of a reservation) ordered by its id, so the items show in the
 * order they were set up.
 */
public class SiteItemComparable implements Comparable<SiteItemComparable> {
    public final SiteItemDTO siteItem;

    public SiteItemComparable(SiteItemDTO siteItem) {
        this.siteItem = siteItem;
    }

    @Override
    public int compareTo(SiteItemComparable other) {
        Long id = siteItem.getId();
        Long otherId = other.siteItem.getId();
        if (id == null || otherId == null) {
            // Null ids sort after all others; two null ids compare equal.
            return id == null ? (otherId == null ? 0 : 1) : -1;
        }
        return id.compareTo(otherId);
    }

    /** The items wrapped and sorted; null or null items give an empty or shorter list. */
    public static List<SiteItemComparable> toSiteItemsComparable(List<SiteItemDTO> siteItems) {
        List<SiteItemComparable> list = new ArrayList<>();
        if (siteItems != null) {
            for (SiteItemDTO siteItem : siteItems) {
                if (siteItem != null) {
                    list.add(new SiteItemComparable(siteItem));
                }
            }
        }
        // Collections.sort is stable, so items with equal or null ids keep their list order.
        Collections.sort(list);
        return list;
    }

    public static List<SiteItemDTO> toSiteItemDTOs(List<SiteItemComparable> list) {
        // Unwraps in list order; list must not be null.
        List<SiteItemDTO> siteItems = new ArrayList<>();
        for (SiteItemComparable item : list) {
            siteItems.add(item.siteItem);
        }
        return siteItems;
    }
}
