/*
 * Receives observed values for a MessageContactsFragment: each value is cast to an ArrayList,
 * copied into one of the fragment's lists in place of its old contents, and updateData is then
 * called so the fragment rebuilds from them.
 */
package com.taltevo.android.message.contacts;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public final class ContactListObserver implements Observer {

    public final int kind;
    public final MessageContactsFragment fragment;

    public ContactListObserver(MessageContactsFragment messageContactsFragment, int kind) {
        this.kind = kind;
        this.fragment = messageContactsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        // kind picks the target list: 0 is items, 1 is groups, and any other value, such as 2,
        // falls through to addresses.
        switch (this.kind) {
            case 0:
                ArrayList items = (ArrayList) value;
                this.fragment.items.clear();
                this.fragment.items.addAll(items);
                this.fragment.updateData();
                return;
            case 1:
                ArrayList groups = (ArrayList) value;
                this.fragment.groups.clear();
                this.fragment.groups.addAll(groups);
                this.fragment.updateData();
                return;
            default:
                ArrayList addresses = (ArrayList) value;
                this.fragment.addresses.clear();
                this.fragment.addresses.addAll(addresses);
                this.fragment.updateData();
                return;
        }
    }
}
