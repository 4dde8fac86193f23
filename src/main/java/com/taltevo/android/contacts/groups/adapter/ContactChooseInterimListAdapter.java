/*
 * Backs a list of chosen contacts that ends with one extra "add" row. setContactList merges two
 * lists: the interim contacts come first and are treated as fixed, followed by the other contacts
 * minus any that equal an interim one. Each contact row shows an avatar and a name, and shows a
 * delete icon only for non-interim contacts; tapping that icon removes the row from contactList
 * and refreshes the list. The trailing row passes taps to the OnAddContactsClickListener, if one
 * is set.
 */
package com.taltevo.android.contacts.groups.adapter;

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

import java.util.ArrayList;
import java.util.List;

public class ContactChooseInterimListAdapter extends BaseAdapter {
    /**
     * Rows shown before the add row; after setContactList, the interim contacts sit at its start.
     */
    private List<Contact> contactList = new ArrayList<>();
    /**
     * Contacts whose rows hide the delete icon; membership is tested with indexOf, so Contact
     * equality decides it.
     */
    private List<Contact> interimContacts = new ArrayList<>();
    private OnAddContactsClickListener addContactsClickListener;

    public List<Contact> getContactList() {
        return contactList;
    }

    @Override
    public int getCount() {
        // One more than the number of contacts, for the add row; with no contacts the count is 1
        // and only the add row shows.
        return (null != contactList ? contactList.size() : 0) + 1;
    }

    @Override
    public Contact getItem(int position) {
        // Positions outside contactList, including the add row at index size(), give null.
        if (null != contactList && position >= 0 && contactList.size() > position)
            return contactList.get(position);
        return null;
    }

    @Override
    public long getItemId(int position) {
        Contact contact = getItem(position);
        Long uid = null != contact ? contact.getUserId() : null;
        // Gives 0 for the add row and for a contact without a user id.
        return null == uid ? 0 : uid;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is type 0, the add row; every earlier position is a contact row
        // of type 1. Two view types keep ListView from recycling one layout into the other.
        if (position >= getCount() - 1)
            return 0;
        return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == 0) {
            View view = convertView;
            // The click listener is attached only when the add layout is inflated; a recycled add
            // view already carries it.
            if (null == view) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_interim_contact_add, null);
                view.setOnClickListener(new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        if (null != addContactsClickListener)
                            addContactsClickListener.onAddContactsClick();
                    }
                });
            }
            return view;
        }
        ViewHolder viewHolder;
        View view = convertView;
        if (null == view) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_interim_choose_list, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
            // The delete callback reads the contactList field at click time, so it acts on
            // whatever list setContactList last installed.
            viewHolder.setOnItemDeleteClickListener(new ViewHolder.OnItemDeleteClickListener() {
                @Override
                public void onItemDeleteClickListener(int position) {
                    contactList.remove(position);
                    notifyDataSetChanged();
                }
            });
        }
        viewHolder = (ViewHolder) view.getTag();
        // The position is refreshed on every bind, so the delete icon of a recycled view removes
        // the row that view now shows.
        viewHolder.position = position;
        Contact contact = getItem(position);
        // A contact equal to one in interimContacts has its delete icon hidden.
        viewHolder.bindData(contact, interimContacts.indexOf(contact) > -1);
        return view;
    }

    public void setContactList(List<Contact> interimContactList, List<Contact> contactList) {
        // Example: interim [A, B] and contacts [B, C] give [C] after exclusion; inserting the
        // interim list at index 0 then gives [A, B, C], with the delete icon hidden on A and B.
        List<Contact> excludeContactList = excludeContacts(interimContactList, contactList);
        // The result is null only when the passed contactList is null; an empty list takes its
        // place.
        this.contactList = null != excludeContactList ? excludeContactList : new ArrayList<Contact>();
        this.interimContacts = null != interimContactList ? interimContactList : new ArrayList<Contact>();
        this.contactList.addAll(0, this.interimContacts);
        notifyDataSetChanged();
    }

    private List<Contact> excludeContacts(List<Contact> excludeList, List<Contact> includeList) {
        // When either list is null or empty there is nothing to filter, and includeList is
        // returned unchanged.
        if (null != excludeList && !excludeList.isEmpty() && null != includeList && !includeList.isEmpty()) {
            List<Contact> contacts = new ArrayList<>();
            for (Contact contact : includeList) {
                if (excludeList.indexOf(contact) < 0)
                    contacts.add(contact);
            }
            return contacts;
        }
        return includeList;
    }

    public void setOnAddContactsClickListener(OnAddContactsClickListener addContactsClickListener) {
        this.addContactsClickListener = addContactsClickListener;
    }

    public interface OnAddContactsClickListener {
        void onAddContactsClick();
    }

    public static class ViewHolder {
        private CircleImageView iconView;
        private TextView nameView;
        private ImageView deleteView;
        private int position;
        private View itemView;

        public ViewHolder(View view) {
            itemView = view;
            iconView = (CircleImageView) itemView.findViewById(R.id.civ_contact_choose_list_item_icon);
            nameView = (TextView) itemView.findViewById(R.id.tv_contact_list_item_name);
            deleteView = (ImageView) itemView.findViewById(R.id.iv_contact_list_item_delete);
            deleteView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // Reads the holder's position field, which getView sets on each bind, at click
                    // time.
                    if (null != deleteListener)
                        deleteListener.onItemDeleteClickListener(position);
                }
            });
        }

        public void bindData(Contact contact, boolean isPersistantContact) {
            // A null contact leaves the row's views as they were.
            if (null == contact)
                return;
            RequestManager.applyPortrait(iconView, R.drawable.user_avatar_icon, contact.getAvatar());
            nameView.setText(contact.getDisplayName());
            // INVISIBLE rather than GONE keeps the icon's layout space.
            deleteView.setVisibility(isPersistantContact ? View.INVISIBLE : View.VISIBLE);
        }

        private OnItemDeleteClickListener deleteListener;

        public void setOnItemDeleteClickListener(OnItemDeleteClickListener deleteListener) {
            this.deleteListener = deleteListener;
        }

        public interface OnItemDeleteClickListener {
            void onItemDeleteClickListener(int position);
        }
    }
}
