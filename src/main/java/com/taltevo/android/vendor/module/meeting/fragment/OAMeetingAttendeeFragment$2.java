package com.taltevo.android.vendor.module.meeting.fragment;

import com.taltevo.android.oa.contacts.activity.OAContactsSelectActivity;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.oa.meeting.adapter.OAMeetingChooseListAdapter;
import com.taltevo.android.oa.meeting.bean.OAMeetingAttendee;
import com.taltevo.rest.organization_v6.ContactInfoDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Click handler for the non-conflict grid: opens the contact picker, toggles checks and deletes
 * items.
 */
class OAMeetingAttendeeFragment$2 implements OAMeetingChooseListAdapter.OnContactsClickListener {
    public final OAMeetingAttendeeFragment fragment;

    public OAMeetingAttendeeFragment$2(OAMeetingAttendeeFragment oAMeetingAttendeeFragment) {
        this.fragment = oAMeetingAttendeeFragment;
    }

    @Override
    public void onAddContactsClick() {
        List<OAMeetingAttendee> allAttendees = this.fragment.getAllAttendees();
        // Current attendees from both grids are preselected in the picker, so the result replaces
        // the whole list rather than adding to it.
        ArrayList<OAContactsSelected> selected = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(allAttendees)) {
            for (int i = 0; i < allAttendees.size(); i++) {
                OAMeetingAttendee attendee = allAttendees.get(i);
                ContactInfoDTO contactInfoDTO = new ContactInfoDTO();
                contactInfoDTO.setDetailId(attendee.getDetailId());
                contactInfoDTO.setName(attendee.getUserName());
                contactInfoDTO.setAvatar(attendee.getAvatar());
                contactInfoDTO.setTargetId(attendee.getTargetId());
                OAContactsSelected oaContactsSelected = new OAContactsSelected(contactInfoDTO);
                oaContactsSelected.setSelectStatus(1);
                selected.add(oaContactsSelected);
            }
        }
        OAContactsSelectParameter parameter = new OAContactsSelectParameter();
        // Members who have not signed up cannot be chosen.
        parameter.setCanChooseUnSignup(false);
        parameter.setOrganizationId(this.fragment.organizationId);
        parameter.setSelectType(2);
        // Must match a request code handled by onActivityResult in the fragment, which reads the
        // returned selection.
        parameter.setRequestCode(10001);
        parameter.setPreprocessList(selected);
        parameter.setTitle(this.fragment.getString(R.string.oa_contacts_select_format, this.fragment.title));
        parameter.setMode(1);
        OAContactsSelectActivity.actionActivityForResult(this.fragment, parameter);
    }

    @Override
    public void onItemClick(int position) {
        OAMeetingAttendee attendee = this.fragment.notConflictAdapter.getContactList().get(position);
        attendee.setChecked(!attendee.isChecked());
        this.fragment.notConflictAdapter.notifyDataSetChanged();
        OAMeetingAttendeeFragment.updateCheckBoxState(this.fragment);
    }

    public void onItemDelete(int position) {
        // Removes from the adapter's own list; the select-all box and lookup button are not
        // refreshed here.
        this.fragment.notConflictAdapter.getContactList().remove(position);
        this.fragment.notConflictAdapter.notifyDataSetChanged();
    }
}
