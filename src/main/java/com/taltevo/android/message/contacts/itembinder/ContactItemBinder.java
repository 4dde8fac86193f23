package com.taltevo.android.message.contacts.itembinder;

import android.view.View;

import com.taltevo.android.modual.address.standard.AddressModel;

/**
 * An address book entry found by the search; its highlighted name is kept in aliasName.
 */
public class ContactItemBinder extends ResultRowBinder<AddressModel> {

    @Override
    String getName(AddressModel item) {
        // Falls back to the display name when no alias is set.
        return item.getAliasName() != null ? item.getAliasName() : item.getDisplayName();
    }

    @Override
    String getAvatarUrl(AddressModel item) {
        return item.getAvatarUrl();
    }

    /**
     * A tap on a contact does nothing.
     */
    @Override
    void onItemClick(View view, AddressModel item) {
    }
}
