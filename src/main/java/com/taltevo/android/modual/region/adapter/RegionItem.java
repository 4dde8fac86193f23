package com.taltevo.android.modual.region.adapter;

import com.taltevo.rest.region.RegionDTO;

/** A row of the city list: a letter section (region null) or a region under it. */
public class RegionItem {
    public static final int TYPE_REGION = 0;
    public static final int TYPE_SECTION = 1;

    /**
     * Used directly as the adapter's view type, so the values must stay 0 and 1.
     */
    public final int type;
    public final String section;
    public final RegionDTO region;

    /**
     * A section has region null. section holds the letter for both kinds of row.
     */
    public RegionItem(int type, String section, RegionDTO region) {
        this.type = type;
        this.section = section;
        this.region = region;
    }
}
