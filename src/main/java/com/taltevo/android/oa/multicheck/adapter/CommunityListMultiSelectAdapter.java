package com.taltevo.android.oa.multicheck.adapter;

import android.content.Context;

import com.taltevo.rest.address.CommunityDTO;

import java.util.List;
import java.util.Objects;

/**
 * Multi select over communities (parks), matched by id.
 */
public class CommunityListMultiSelectAdapter extends BaseListMultiSelectAdapter<CommunityDTO, CommunityDTO> {

    public CommunityListMultiSelectAdapter(Context context, List<CommunityDTO> list, List<CommunityDTO> selectedList) {
        super(context, list, selectedList);
    }

    @Override
    public String getDisplay(CommunityDTO community) {
        return community == null ? null : community.getName();
    }

    @Override
    public boolean isSelected(List<CommunityDTO> selectedList, CommunityDTO community) {
        // A community without an id never counts as selected, even if the selection holds one
        // without an id.
        if (community == null || community.getId() == null) {
            return false;
        }
        for (CommunityDTO selected : selectedList) {
            // Matched by id, so a separate instance of the same community counts.
            if (selected != null && Objects.equals(selected.getId(), community.getId())) {
                return true;
            }
        }
        return false;
    }
}
