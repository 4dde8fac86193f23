package com.taltevo.android.oa.contacts.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.rest.organization_v6.ContactInfoDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the people related to a record: builds the intent of the contact picker (OAContactsSelectActivity)
 * in multi-select mode with the given members preselected; the choice comes back in
 * ListUtils.selectedStaticList.
 */
public final class OARelevantContactsActivity {

    private OARelevantContactsActivity() {
    }

    /** A null organization or app id means the current organization and no app; excludeIds are not offered. */
    public static Intent buildIntent(Context context, String title, ArrayList<Long> inputIds, ArrayList<Long> excludeIds,
                                     Long organizationId, Long appId, Integer maxSelectNum) {
        // Only detail ids are known here, so each preselected contact carries nothing else.
        List<OAContactsSelected> preselected = new ArrayList<>();
        if (inputIds != null) {
            for (Long id : inputIds) {
                if (excludeIds != null && excludeIds.contains(id)) {
                    continue;
                }
                ContactInfoDTO contact = new ContactInfoDTO();
                contact.setDetailId(id);
                preselected.add(new OAContactsSelected(contact));
            }
        }
        // The picker reads its preselection from this static list. It is replaced on every build,
        // even with an empty list when inputIds is null.
        ListUtils.contactsMultipleStaticList = ListUtils.getOAContactsOAContactsMultipleItem(preselected);
        Bundle bundle = new Bundle();
        bundle.putLong("organizationId", organizationId != null ? organizationId : WorkbenchHelper.getOrgId());
        bundle.putLong("appId", appId != null ? appId : 0L);
        // This picker always uses multiple selection (type 2 with mode 1), and members who have
        // not signed up cannot be chosen.
        bundle.putInt("oa_contacts_select_type", 2);
        bundle.putBoolean("can_choose_un_signup", false);
        // With no limit given, Integer.MAX_VALUE stands for "no cap".
        bundle.putInt("max_limit_count", maxSelectNum != null ? maxSelectNum : Integer.MAX_VALUE);
        bundle.putString("displayName", title);
        bundle.putInt("mode", 1);
        Intent intent = new Intent(context, OAContactsSelectActivity.class);
        intent.putExtras(bundle);
        return intent;
    }
}
