/*
 * Runs on the UI thread with the list from a finished search. It passes that list to the fragment
 * only if the fragment's current keyword still equals the keyword that search used, so a slow,
 * outdated search cannot overwrite newer results.
 */
package com.taltevo.android.contacts.fragment;

import com.taltevo.android.contacts.widget.module.Contact;

import java.util.ArrayList;
import java.util.List;

class SearchResultRunnable implements Runnable {
    final ContactsMultiChooseFragmentClosure10 searchThread;
    final List contacts;

    SearchResultRunnable(ContactsMultiChooseFragmentClosure10 searchThread, List result) {
        super();
        this.searchThread = searchThread;
        this.contacts = result;
    }

    @Override
    public void run() {
        // Deliver the result only if its keyword is still the current one
        if (searchThread.keyword.equals(searchThread.fragment.keyword)) {
            // The raw List is copied into a new ArrayList<Contact>, which is an unchecked
            // conversion that relies on the search returning Contact elements.
            searchThread.fragment.showSearchResults(new ArrayList<Contact>(contacts));
        }
    }
}
