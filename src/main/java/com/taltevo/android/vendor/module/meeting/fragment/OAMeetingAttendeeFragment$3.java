package com.taltevo.android.vendor.module.meeting.fragment;

import com.taltevo.android.oa.meeting.adapter.OAMeetingChooseListAdapter;
import com.taltevo.android.oa.meeting.bean.OAMeetingAttendee;

/**
 * Click handler for the conflict grid; its add cell is hidden, so the add callback does nothing.
 */
class OAMeetingAttendeeFragment$3 implements OAMeetingChooseListAdapter.OnContactsClickListener {
    public final OAMeetingAttendeeFragment fragment;

    public OAMeetingAttendeeFragment$3(OAMeetingAttendeeFragment oAMeetingAttendeeFragment) {
        this.fragment = oAMeetingAttendeeFragment;
    }

    @Override
    public void onAddContactsClick() {
    }

    @Override
    public void onItemClick(int position) {
        OAMeetingAttendee attendee = this.fragment.conflictAdapter.getContactList().get(position);
        attendee.setChecked(!attendee.isChecked());
        this.fragment.conflictAdapter.notifyDataSetChanged();
        OAMeetingAttendeeFragment.updateCheckBoxState(this.fragment);
    }

    public void onItemDelete(int position) {
        // As in the other grid, deleting does not refresh the select-all box or the lookup button.
        this.fragment.conflictAdapter.getContactList().remove(position);
        this.fragment.conflictAdapter.notifyDataSetChanged();
    }
}
