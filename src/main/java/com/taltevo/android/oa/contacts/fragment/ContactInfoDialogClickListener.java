/*
 * Handles taps in three bottom-sheet menus of the contact info screen, picked by the type given at
 * construction. Type 0 edits the member's work signature or profile. Type 1 opens the linked
 * device contact for editing. Any other type saves the member into the device address book. Each
 * branch reads the fragment's state (memberDetail, detailId, organizationId, appId, contactId) and
 * starts another screen with startActivityForResult. Each request code (5, 4, 3, 1, 2) is
 * distinct, so the fragment's result callback can tell the results apart. Item ids outside a
 * menu's handled set are ignored.
 */
package com.taltevo.android.oa.contacts.fragment;

import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;

import com.taltevo.android.contacts.bean.ContactEditParameter;
import com.taltevo.android.oa.contacts.activity.ContactEditActivity;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.rest.organization_v6.DepartmentJobPositionDTO;

import java.util.List;

public final class ContactInfoDialogClickListener implements BottomDialog.OnBottomDialogClickListener {
    // 0: edit signature / info, 1: edit local contact, other: save to contacts
    public final int type;
    /**
     * The fragment supplies the data and is also the host that starts activities, so results come
     * back to it rather than to its activity.
     */
    public final ContactInfoFragment fragment;

    @Override // com.taltevo.android.sdk.widget.dialog.BottomDialog.OnBottomDialogClickListener
    public final void onClick(BottomDialogItem bottomDialogItem) {
        switch (this.type) {
            case 0:
                ContactInfoFragment contactInfoFragment = this.fragment;
                switch (bottomDialogItem.getId()) {
                    case 0:
                        // Opens the signature editor with request code 5. It passes the detail id,
                        // the organization id and the current work signature.
                        ContactEditSignatureFragment.actionActivityForResult(contactInfoFragment, contactInfoFragment.memberDetail.getDetailId(), contactInfoFragment.organizationId, contactInfoFragment.memberDetail.getWorkSignature(), 5);
                        return;
                    case 1:
                        ContactEditParameter contactEditParameter = new ContactEditParameter();
                        // A null detailId or organizationId is sent as 0 rather than unboxed,
                        // which would throw a NullPointerException.
                        contactEditParameter.setDetailId(contactInfoFragment.detailId != null ? contactInfoFragment.detailId.longValue() : 0);
                        contactEditParameter.setOrganizationId(contactInfoFragment.organizationId != null ? contactInfoFragment.organizationId.longValue() : 0);
                        contactEditParameter.setRequestCode(4);
                        contactEditParameter.setFlag(true);
                        contactEditParameter.setAppId(contactInfoFragment.appId);
                        ContactEditActivity.actionActivityForResult(contactInfoFragment, contactEditParameter);
                        return;
                    default:
                        return;
                }
            case 1:
                // Only item 1 does anything in this menu; item 0 and any other id return.
                if (bottomDialogItem.getId() == 1) {
                    Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, this.fragment.contactId);
                    Intent intent = new Intent("android.intent.action.EDIT");
                    intent.setDataAndType(contactUri, "vnd.android.cursor.item/contact");
                    // Request code 3 marks the return from the system contact editor.
                    this.fragment.startActivityForResult(intent, 3);
                    return;
                }
                return;
            default:
                switch (bottomDialogItem.getId()) {
                    case 0:
                        // An insert intent aimed at the contacts provider's contacts path.
                        Intent insertIntent = new Intent("android.intent.action.INSERT", Uri.withAppendedPath(Uri.parse("content://com.android.contacts"), "contacts"));
                        // Each setType call replaces the type set before it, so the intent ends up
                        // carrying only the raw_contact type.
                        insertIntent.setType("vnd.android.cursor.dir/person");
                        insertIntent.setType("vnd.android.cursor.dir/contact");
                        insertIntent.setType("vnd.android.cursor.dir/raw_contact");
                        // The extras use the contacts-insert keys: name, company, email,
                        // job_title, phone and phone_type.
                        insertIntent.putExtra("name", this.fragment.memberDetail.getContactName());
                        insertIntent.putExtra("company", this.fragment.memberDetail.getEnterpriseName());
                        insertIntent.putExtra("email", this.fragment.memberDetail.getWorkEmail());
                        // Stays empty when the member has no job positions or the list is null.
                        String jobTitle = "";
                        List<DepartmentJobPositionDTO> jobPositions = this.fragment.memberDetail.getJobPositions();
                        // Joins the position names with commas and skips null entries or null
                        // names. A comma is added after every name that is not at the last index.
                        // For example, ["Engineer", null, "Lead"] gives "Engineer,Lead".
                        if (jobPositions != null && jobPositions.size() > 0) {
                            int size = jobPositions.size();
                            StringBuilder sb = new StringBuilder();
                            for (int index = 0; index < size; index++) {
                                DepartmentJobPositionDTO departmentJobPositionDTO = jobPositions.get(index);
                                if (departmentJobPositionDTO != null && departmentJobPositionDTO.getJobPositionName() != null) {
                                    sb.append(departmentJobPositionDTO.getJobPositionName());
                                    if (index != size - 1) {
                                        sb.append(",");
                                    }
                                }
                            }
                            jobTitle = sb.toString();
                        }
                        insertIntent.putExtra("job_title", jobTitle);
                        insertIntent.putExtra("phone", this.fragment.memberDetail.getContactToken());
                        // Phone type 2 is the contacts provider's mobile type, so the number is
                        // saved as a mobile number.
                        insertIntent.putExtra("phone_type", 2);
                        // Request code 1 marks a brand-new contact insert.
                        this.fragment.startActivityForResult(insertIntent, 1);
                        return;
                    case 1:
                        // Insert-or-edit lets the user pick an existing contact or create a new
                        // one. Only the phone number and its mobile type are prefilled here, and
                        // the request code is 2.
                        Intent insertOrEditIntent = new Intent("android.intent.action.INSERT_OR_EDIT");
                        insertOrEditIntent.setType("vnd.android.cursor.item/contact");
                        insertOrEditIntent.putExtra("phone", this.fragment.memberDetail.getContactToken());
                        insertOrEditIntent.putExtra("phone_type", 2);
                        this.fragment.startActivityForResult(insertOrEditIntent, 2);
                        return;
                    default:
                        return;
                }
        }
    }

    /**
     * Type follows the mapping noted on the field. Nothing is checked here, so a null fragment
     * only fails when an item is tapped.
     */
    public ContactInfoDialogClickListener(ContactInfoFragment contactInfoFragment, int i) {
        this.type = i;
        this.fragment = contactInfoFragment;
    }
}
