/*
 * Feeds a ListView of chosen meeting attendees, with an optional "add" row in front of the
 * attendees. When hideAdd is false, adapter position 0 is the add row and every later position
 * maps to contactList index position − 1; when true, positions map one to one. getView picks the
 * row type, then inflates either the add layout or a contact layout whose ViewHolder is kept in
 * the view's tag. One OnContactsClickListener gets both the add click and the row click, which
 * reports the contact's list index.
 */
package com.taltevo.android.oa.meeting.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.oa.meeting.bean.OAMeetingAttendee;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class OAMeetingChooseListAdapter extends BaseAdapter {

    private OnContactsClickListener contactsClickListener;
    /**
     * Starts as an empty list; setContactList may later replace it with null, which getCount
     * treats as zero contacts.
     */
    private List<OAMeetingAttendee> contactList = new ArrayList<>();
    private boolean hideAdd;
    
    public List<OAMeetingAttendee> getContactList() {
        return contactList;
    }

    @Override
    public int getCount() {
        // The extra 1 is the add row, e.g. 3 contacts with the add row shown gives 4 rows, and an
        // empty list still gives 1.
        int count = null != contactList ? contactList.size() : 0;
        if (!hideAdd) {
            count += 1;
        }
        return count;
    }

    @Override
    public OAMeetingAttendee getItem(int position) {
        // Takes an index into contactList, not an adapter position; any index out of range,
        // including -1, gives null instead of throwing.
        return (null != contactList && position >= 0 && position < contactList.size()) ? contactList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        OAMeetingAttendee attendee = getItem(position);
        // Unboxes the detail id with 0 standing in for a missing attendee or a null id.
        Long id = null != attendee ? attendee.getDetailId() : null;
        return null == id ? 0 : id;
    }

    @Override
    public int getViewTypeCount() {
        // Two types keep the add layout and the contact layout in separate recycle pools, so a
        // recycled contact view always carries a ViewHolder tag.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the add row, and only while the add row is shown; with hideAdd true,
        // position 0 is the first contact.
        if (!hideAdd && 0 == position) {
            return 0;
        }
        return 1;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        int viewType = getItemViewType(position);
        if (0 == viewType) {
            if (null == view) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_oa_meeting_contact_add, null);
                // Set once when the view is inflated; it reads contactsClickListener when clicked,
                // so a listener set later still applies to this row.
                view.setOnClickListener(new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        if (contactsClickListener != null)
                            contactsClickListener.onAddContactsClick();
                    }
                });
            }

        } else {
            if (null == view) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_oa_meeting_choose_list, null);
                ViewHolder holder = new ViewHolder(view);
                view.setTag(holder);
                // Captured once per inflated view, so a listener set after a contact row exists
                // will not reach that row; set it before the list is first drawn.
                holder.setOnItemDeleteClickListener(contactsClickListener);
            }

            ViewHolder holder = (ViewHolder) view.getTag();
            // Example with the add row shown: position 2 becomes data index 1, i.e. the second
            // contact.
            int dataPos = getDataPosition(position);
            // Refreshed on every getView, so a recycled view reports the index of the contact it
            // now shows, not the one it was created for.
            holder.position = dataPos;
            OAMeetingAttendee attendee = getItem(dataPos);
            holder.bindData(attendee);
        }
        return view;
    }

    //    if have add btn, get item position is -1
    private int getDataPosition(int positon) {
        if (!hideAdd) {
            // Drops the add row from the count; with hideAdd true the position is already a data
            // index.
            --positon;
        }
        return positon;
    }

    public boolean isHideAdd() {
        return hideAdd;
    }

    public void setContactList(List<OAMeetingAttendee> contactList) {
        // Stores the caller's list itself, so edits the caller makes to it show up after the next
        // notifyDataSetChanged.
        this.contactList = contactList;
        notifyDataSetChanged();
    }

    public void setHideAdd(boolean hideAdd) {
        this.hideAdd = hideAdd;
        // Refreshes because toggling the add row shifts every contact by one position and changes
        // the row count.
        notifyDataSetChanged();
    }

    public void setOnAddContactsClickListener(OnContactsClickListener l) {
        contactsClickListener = l;
    }

    public static class ViewHolder {
        /**
         * Index into contactList, kept up to date by getView, passed to onItemClick.
         */
        private int position;
        private View itemView;
        private CircleImageView avatarView;
        private TextView nameView;
        private OnContactsClickListener deleteClickListener;

        private final CheckBox checkBox;

        public ViewHolder(View view) {
            itemView = view;
            avatarView = (CircleImageView) itemView.findViewById(R.id.civ_workreport_reciver_choose_list_item_icon);
            nameView = (TextView) itemView.findViewById(R.id.tv_workreport_reciver_list_item_name);
            checkBox = (CheckBox) itemView.findViewById(R.id.check_box);

            view.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // Reports the data index, not the adapter position, so with the add row shown
                    // the first contact reports 0.
                    if (deleteClickListener != null)
                        deleteClickListener.onItemClick(position);
                }
            });
        }

        public void bindData(OAMeetingAttendee attendee) {
            // Returns without touching the views when there is no attendee or no detail id, so the
            // row keeps whatever it showed before.
            if (null == attendee || null == attendee.getDetailId()) {
                return;
            }
            // Hands the avatar to RequestManager.applyPortrait together with a drawable resource.
            RequestManager.applyPortrait(avatarView, R.drawable.logon_gender_male_unselected_icon, attendee.getAvatar());
            nameView.setText(attendee.getUserName());
            checkBox.setChecked(attendee.isChecked());
        }

        public void setOnItemDeleteClickListener(OnContactsClickListener l) {
            deleteClickListener = l;
        }
    }

    public interface OnContactsClickListener {
        void onAddContactsClick();

        void onItemClick(int position);
    }
}
