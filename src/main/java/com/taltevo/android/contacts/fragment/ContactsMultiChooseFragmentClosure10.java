/*
 * Searches the contact cache for one keyword on a background thread. When the result is not null,
 * it posts a SearchResultRunnable to the UI thread of the fragment's activity.
 */
package com.taltevo.android.contacts.fragment;

import com.taltevo.android.cache.ContactCache;
import com.taltevo.android.contacts.widget.module.Contact;

import java.util.List;

class ContactsMultiChooseFragmentClosure10 extends Thread {
    final String keyword;
    final ContactsMultiChooseFragment fragment;

    @Override
    public void run() {
        super.run();
        List<Contact> result = ContactCache.searchContact(fragment.activity, fragment.getContactsApiKey(), keyword);
        // A null result ends the thread without posting anything to the UI.
        if (result != null) {
            fragment.activity.runOnUiThread(new SearchResultRunnable(this, result));
        }
    }

    ContactsMultiChooseFragmentClosure10(ContactsMultiChooseFragment contactsFragment, String keyword) {
        this.fragment = contactsFragment;
        this.keyword = keyword;
    }
}
