package com.taltevo.android.oa.contacts.activity;

import android.content.Context;

import com.taltevo.android.oa.contacts.fragment.ContactInfoFragment;
import com.taltevo.rest.organization_v6.ContactInfoDTO;

/**
 * Opens the contact detail screen (ContactInfoFragment) of a contact.
 */
public class OAContactsDetailActivity {

    /**
     * contact must not be null. Its target, detail and organization ids go to
     * ContactInfoFragment.newInstance.
     */
    public static void actionActivity(Context context, ContactInfoDTO contact) {
        ContactInfoFragment.newInstance(context, contact.getTargetId(), contact.getDetailId(), null,
                contact.getOrganizationId(), true);
    }
}
