package com.taltevo.android.oa.contacts.activity;

/**
 * Select types of the contact pickers ("oa_contacts_select_type": 1 single, 2 multiple).
 */
public class OAContactSelectedActivity {
    /**
     * Value of "oa_contacts_select_type" for single selection; 2 means multiple.
     */
    public static final int SELECT_TYPE_ONE = 1;
}
