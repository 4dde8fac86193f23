package com.taltevo.android.contacts.widget.module;

import com.taltevo.rest.region.RegionDTO;

/**
 * A column of regions (cities or their areas); each row shows the region name.
 */
public class CitySectionList extends SectionList<RegionDTO> {
    @Override
    public String getTag(int itemPosition) {
        // A null region shows as an empty tag rather than throwing.
        RegionDTO region = dtoList.get(itemPosition);
        return region == null ? "" : region.getName();
    }
}
