package com.taltevo.android.modual.form.adapter;

import android.content.Context;

import com.taltevo.rest.address.CommunityDTO;

import java.util.List;
import java.util.Objects;

/**
 * Single select over communities (parks), matched by id.
 */
public class CommunityListSingleSelectAdapter extends BaseListSingleSelectAdapter {

    public CommunityListSingleSelectAdapter(Context context, List<CommunityDTO> options, CommunityDTO selectedOption) {
        super(context, options, selectedOption);
    }

    @Override
    public String getDisplay(Object option) {
        // Every option must be a CommunityDTO, or this cast throws.
        return ((CommunityDTO) option).getName();
    }

    @Override
    public boolean isSameOption(Object option, Object other) {
        // Matched by id, not equals, so a selection from another fetch still ticks its row. Two
        // null ids count as the same.
        return option != null && other != null && Objects.equals(((CommunityDTO) option).getId(), ((CommunityDTO) other).getId());
    }
}
