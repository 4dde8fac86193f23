package com.taltevo.android.message.contacts;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

/**
 * A single Observer class serving three LiveData sources of MessageContactsFragment, chosen by
 * kind: 0 replaces items, 1 replaces groups, and any other value replaces addresses.
 */
public final class ContactListObserver implements Observer {

    public final int kind;
    public final MessageContactsFragment fragment;

    public ContactListObserver(MessageContactsFragment messageContactsFragment, int kind) {
        this.kind = kind;
        this.fragment = messageContactsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each branch casts the emitted value to ArrayList and refreshes through updateData, so
        // the observed value must be a non-null ArrayList; a null value fails inside addAll.
        switch (this.kind) {
            case 0:
                MessageContactsFragment messageContactsFragment = this.fragment;
                ArrayList arrayList = (ArrayList) obj;
                messageContactsFragment.items.clear();
                messageContactsFragment.items.addAll(arrayList);
                messageContactsFragment.updateData();
                return;
            case 1:
                MessageContactsFragment messageContactsFragment2 = this.fragment;
                ArrayList arrayList2 = (ArrayList) obj;
                messageContactsFragment2.groups.clear();
                messageContactsFragment2.groups.addAll(arrayList2);
                messageContactsFragment2.updateData();
                return;
            default:
                MessageContactsFragment messageContactsFragment3 = this.fragment;
                ArrayList arrayList3 = (ArrayList) obj;
                messageContactsFragment3.addresses.clear();
                messageContactsFragment3.addresses.addAll(arrayList3);
                messageContactsFragment3.updateData();
                return;
        }
    }
}
