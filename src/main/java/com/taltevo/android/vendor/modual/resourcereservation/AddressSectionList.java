package com.taltevo.android.vendor.modual.resourcereservation;

import com.taltevo.android.contacts.widget.module.SectionList;
import com.taltevo.customsp.rest.rentalv2.CommunityDTO;

/** A column of communities; each row shows the community name. */
public class AddressSectionList extends SectionList<CommunityDTO> {
    @Override
    public String getTag(int itemPosition) {
        // itemPosition must be within dtoList. A null entry gives an empty tag rather than a
        // crash.
        CommunityDTO community = dtoList.get(itemPosition);
        return community == null ? "" : community.getCommunityName();
    }
}
