/*
 * Shows the chosen contacts followed by one trailing "add" cell in an AdapterView. The count is
 * the contact count plus one, and the last position gets view type 0. That cell forwards clicks to
 * the add-contacts listener. Every other position gets type 1 with a ViewHolder, whose delete
 * button removes that contact from the held list and refreshes. The list set by setContactList is
 * held by reference, so deletions also change the caller's list. Setting the list does not refresh
 * the view.
 */
package com.taltevo.android.oa.remind.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;

import java.util.List;

public class OARemindContactChooseListAdapter extends BaseAdapter {

    private List<Contact> contacts;
    private OnAddContactsClickListener addContactsClickListener;

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The trailing add cell is always the last position. With 3 contacts the count is 4 and
        // position 3 is type 0; with a null list the count is 1 and position 0 is type 0.
        if (position >= getCount() - 1) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getCount() {
        int count = 0;
        if (contacts != null) {
            count += contacts.size();
        }
        // The extra 1 is the add cell, so the count is never below 1.
        return count + 1;
    }

    @Override
    public Contact getItem(int position) {
        // The add cell's position falls past the list end and gets null.
        if (contacts != null && position >= 0 && contacts.size() > position) {
            return contacts.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        Contact contact = getItem(position);
        Long id = contact != null ? contact.getUserId() : null;
        // The add cell and contacts without a user id both map to id 0.
        return id == null ? 0 : id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        if (type == 0) {
            // The add cell carries no tag; recycling relies on the view type keeping add views and
            // contact views apart.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_oa_remind_reciver_contact_add, null);
                convertView.setOnClickListener(new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        if (null != addContactsClickListener) {
                            addContactsClickListener.onAddContactsClick();
                        }
                    }
                });
            }
        } else {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_oa_remind_reciver_choose_list, null);
                ViewHolder viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
                // The delete listener is attached once per inflated view. It acts on the holder's
                // position at click time, not on the position it was created for.
                viewHolder.setOnItemDeleteClickListener(new ViewHolder.OnItemDeleteClickListener() {
                    @Override
                    public void onItemDeleteClickListener(int position) {
                        // This removes by index from the held list, which is the caller's own
                        // list, and then redraws every row.
                        contacts.remove(position);
                        notifyDataSetChanged();
                    }
                });
            }
            ViewHolder viewHolder = (ViewHolder) convertView.getTag();
            // A recycled view still holds its earlier position, so it must be reset on each bind.
            // Otherwise delete would remove the wrong contact.
            viewHolder.position = position;
            viewHolder.bindData(getItem(position));
        }
        return convertView;
    }

    public void setContactList(List<Contact> contactList) {
        // No notifyDataSetChanged here; the caller must refresh after swapping lists.
        this.contacts = contactList;
    }

    public void setOnAddContactsClickListener(OnAddContactsClickListener l) {
        this.addContactsClickListener = l;
    }

    /**
     * Holds the views of one contact row plus the row position the adapter last bound, which the
     * delete click reports.
     */
    public static class ViewHolder {

        private View itemView;
        private CircleImageView icon;
        private TextView nameView;
        private ImageView deleteView;

        private OnItemDeleteClickListener itemDeleteClickListener;
        /**
         * Written by the adapter on each bind and read when delete is clicked.
         */
        private int position;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            icon = itemView.findViewById(R.id.civ_oa_remind_reciver_choose_list_item_icon);
            nameView = itemView.findViewById(R.id.tv_oa_remind_reciver_list_item_name);
            deleteView = itemView.findViewById(R.id.iv_oa_remind_reciver_list_item_delete);
            deleteView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (itemDeleteClickListener != null) {
                        itemDeleteClickListener.onItemDeleteClickListener(position);
                    }
                }
            });
        }

        public void bindData(Contact contact) {
            // A null contact leaves whatever a recycled view last showed.
            if (contact == null) {
                return;
            }

            RequestManager.applyPortrait(icon, R.drawable.logon_gender_male_unselected_icon, contact.getAvatar());
            nameView.setText(contact.getDisplayName());
        }

        public void setOnItemDeleteClickListener(OnItemDeleteClickListener l) {
            this.itemDeleteClickListener = l;
        }

        public interface OnItemDeleteClickListener {
            void onItemDeleteClickListener(int position);
        }
    }

    public interface OnAddContactsClickListener {
        void onAddContactsClick();
    }
}
