package com.taltevo.android.contacts;

import android.content.Context;

import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.contacts.widget.module.ContactSectionList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Grouping of contact lists for the contact widgets.
 */
public class ContactsUtil {

    /**
     * Groups the contacts by their index section, sections in the order they first appear and each
     * section sorted, as ContactCache.getDataMap does for cached contacts.
     */
    public static Map<String, List<Contact>> parseContactBySection(List<Contact> contacts) {
        // LinkedHashMap keeps sections in first-appearance order. Example: sections B, A, B give B
        // then A. A null input returns this empty map.
        Map<String, List<Contact>> data = new LinkedHashMap<>();
        if (contacts == null) {
            return data;
        }
        for (Contact contact : contacts) {
            // Null entries are skipped and never reach a group.
            if (contact == null) {
                continue;
            }
            // A null section is allowed as a key, so contacts without one form a group of their
            // own.
            List<Contact> group = data.get(contact.getSection());
            if (group == null) {
                group = new ArrayList<>();
                data.put(contact.getSection(), group);
            }
            group.add(contact);
        }
        for (List<Contact> group : data.values()) {
            // Each group is sorted only after all contacts are in it, using Contact's natural
            // order.
            Collections.sort(group);
        }
        return data;
    }

    public static ContactSectionList createSectionListRank1(Context context) {
        // Fully qualified because the delegate class has the same simple name as this one.
        return com.taltevo.android.oa.contacts.utils.ContactsUtil.createSectionListRank1(context);
    }
}
