package com.taltevo.android.modual.form.adapter;

import android.content.Context;

import com.taltevo.android.modual.address.standard.AddressModel;

import java.util.List;
import java.util.Objects;

/**
 * Single select over the user's organizations, matched by id.
 */
public class UserOrganizationListSingleSelectAdapter extends BaseListSingleSelectAdapter {

    public UserOrganizationListSingleSelectAdapter(Context context, List<AddressModel> options, AddressModel selectedOption) {
        super(context, options, selectedOption);
    }

    @Override
    public String getDisplay(Object option) {
        // Every option must be an AddressModel, or this cast throws.
        return ((AddressModel) option).getDisplayName();
    }

    @Override
    public boolean isSameOption(Object option, Object other) {
        // Matched by id, so a selection from another list of AddressModel instances still ticks.
        // Two null ids count as equal.
        return option != null && other != null && Objects.equals(((AddressModel) option).getId(), ((AddressModel) other).getId());
    }
}
