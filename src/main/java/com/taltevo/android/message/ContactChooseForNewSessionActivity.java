package com.taltevo.android.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.taltevo.aggregation.rest.UserAuthAddressType;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.contacts.groups.ContactsMultiChooseActivity;
import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.organization_v6.ContactInfoDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks the members of a new session or group at one address. The contacts come from
 * ContactsMultiChooseActivity; the result carries them as "key_contact_choose_list", and also as
 * family members ("key_family_member_choose_list") for a family address, or in
 * ListUtils.selectedStaticList for an organization.
 */
public class ContactChooseForNewSessionActivity extends BaseFragmentActivity {
    /**
     * Request code for the nested contact picker; results with any other code are left alone.
     */
    private static final int REQUEST_CHOOSE = 1;

    /**
     * Without an address, the picker gets organization id 0 and the result is handled as
     * non-family. AddressModel travels as a JSON string extra.
     */
    public static void actionActivityForResult(Fragment fragment, int requestCode, AddressModel address, ArrayList<String> attachList) {
        Intent intent = new Intent(fragment.getContext(), ContactChooseForNewSessionActivity.class);
        if (address != null) {
            intent.putExtra("address", GsonHelper.toJson(address));
        }
        intent.putStringArrayListExtra("key_attach_list", attachList);
        fragment.startActivityForResult(intent, requestCode);
    }

    public AddressModel address;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        address = GsonHelper.fromJson(getIntent().getStringExtra("address"), AddressModel.class);
        // Only on first creation. After a recreation the picker is already open, and its result
        // still arrives in onActivityResult.
        if (savedInstanceState == null) {
            // Family addresses and addresses without an id pass organization id 0.
            long organizationId = address != null && address.getId() != null && !isFamily() ? address.getId() : 0L;
            ContactsMultiChooseActivity.actionActivityForResult(this, REQUEST_CHOOSE,
                    getIntent().getStringArrayListExtra("key_attach_list"), 0, true, (byte) 1, null, false, organizationId);
        }
    }

    /**
     * True only when the address has a type that maps to FAMILY. It is false with no address or no
     * type.
     */
    public final boolean isFamily() {
        return address != null && address.getType() != null
                && UserAuthAddressType.fromStatus(address.getType()) == UserAuthAddressType.FAMILY;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CHOOSE) {
            return;
        }
        // A cancelled or empty pick cancels this screen too, so the caller gets RESULT_CANCELED.
        if (resultCode != Activity.RESULT_OK || data == null) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        String json = data.getStringExtra(ContactsMultiChooseActivity.KEY_CONTACT_CHOOSE_LIST);
        List<Contact> contacts = GsonHelper.fromJson(json, new TypeToken<ArrayList<Contact>>() {
        }.getType());
        Intent result = new Intent();
        // The raw JSON is passed on unchanged, even when contacts parses to null.
        result.putExtra(ContactsMultiChooseActivity.KEY_CONTACT_CHOOSE_LIST, json);
        if (contacts != null) {
            // For a family, members go into the result as JSON maps with memberUid and memberName.
            if (isFamily()) {
                List<Map<String, Object>> members = new ArrayList<>();
                for (Contact contact : contacts) {
                    Map<String, Object> member = new HashMap<>();
                    member.put("memberUid", contact.getUserId());
                    member.put("memberName", contact.getDisplayName());
                    members.add(member);
                }
                result.putExtra("key_family_member_choose_list", GsonHelper.toJson(members));
            } else {
                // For an organization, the shared static list is cleared first so that it holds
                // only this pick.
                ListUtils.selectedStaticList.clear();
                for (Contact contact : contacts) {
                    ContactInfoDTO dto = new ContactInfoDTO();
                    dto.setTargetId(contact.getUserId());
                    dto.setName(contact.getDisplayName());
                    ListUtils.selectedStaticList.add(new OAContactsSelected(dto));
                }
            }
        }
        // RESULT_OK even when contacts is null; in that case only the raw JSON extra is set.
        setResult(Activity.RESULT_OK, result);
        finish();
    }
}
