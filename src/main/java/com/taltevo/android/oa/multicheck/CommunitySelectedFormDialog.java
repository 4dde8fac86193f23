package com.taltevo.android.oa.multicheck;

import android.content.Context;

import com.taltevo.rest.address.CommunityDTO;

import java.util.List;

/**
 * The chosen communities.
 */
public class CommunitySelectedFormDialog extends BaseSelectedFormDialog<CommunityDTO> {

    public CommunitySelectedFormDialog(Context context, List<CommunityDTO> selectedList) {
        super(context, selectedList);
    }

    @Override
    public String getDisplay(CommunityDTO selected) {
        // A null entry in the selection gives a null label instead of throwing.
        return selected == null ? null : selected.getName();
    }
}
