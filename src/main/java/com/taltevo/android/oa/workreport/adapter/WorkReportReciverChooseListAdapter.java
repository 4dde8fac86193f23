/*
 * Backs a list of chosen contacts that always ends with one extra "add" row. getCount reports the
 * contacts plus one, and getItemViewType maps every earlier position to a contact row (type 1) and
 * the last position to the add row (type 0). Contact rows reuse a ViewHolder whose delete button
 * removes the contact at the holder's current position from the list and refreshes the adapter.
 * The list given to setContactList is kept by reference, so deletes change the caller's list. The
 * add row forwards clicks to the registered OnAddContactsClickListener.
 */
package com.taltevo.android.oa.workreport.adapter;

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

/**
 * 选中的联系人列表
 */
public class WorkReportReciverChooseListAdapter extends BaseAdapter {

	private List<Contact> contacts;

	private OnAddContactsClickListener addContactsClickListener;

	@Override
	public int getCount() {
		int count = 0;
		if (contacts != null) {
			count = contacts.size();
		}
		// The extra one is the trailing add row, so a null or empty list still yields a count of 1
		// and shows only that row.
		return count + 1;
	}

	@Override
	public Contact getItem(int position) {
		// The add row's position is past the end of the list, so it gets null here rather than an
		// exception.
		if (contacts != null && position >= 0 && (contacts.size() > position)) {
			return contacts.get(position);
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		Contact contact = getItem(position);
		Long id = contact != null ? contact.getUserId() : null;
		// Both the add row and a contact without a user id report id 0.
		return id != null ? id : 0;
	}

	@Override
	public int getItemViewType(int position) {
	    // Only the last position is the add row; with 3 contacts getCount is 4, positions 0 to 2
	    // return 1 and position 3 returns 0.
	    if (position < getCount() - 1) {
	        return 1;
        }
		return 0;
	}

	@Override
	public int getViewTypeCount() {
		// Two types keep a recycled add-row view from being handed to a contact position, and the
		// reverse.
		return 2;
	}

    @Override
	public View getView(int position, View convertView, ViewGroup parent) {

		int viewType = getItemViewType(position);
		switch (viewType)
		{
            case 0:
                // The add row has no holder and nothing to bind. The listener field is read at
                // click time, so a listener set after inflation still works.
                if(convertView == null){
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workreport_reciver_contact_add, null);
                    convertView.setOnClickListener(new MildClickListener() {
                        @Override
                        public void onMildClick(View v) {
                            if (addContactsClickListener != null) {
                                addContactsClickListener.onAddContactsClick();
                            }
                        }
                    });
                }
                break;
            case 1:
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workreport_reciver_choose_list, null);
                    ViewHolder viewHolder = new ViewHolder(convertView);
                    convertView.setTag(viewHolder);
                    // Set once per inflated view; the index it receives is the holder's position
                    // field, which is refreshed on every bind.
                    viewHolder.setOnItemDeleteClickListener(new ViewHolder.OnItemDeleteClickListener() {
                        @Override
                        public void onItemDeleteClickListener(int mPosition) {
                            contacts.remove(mPosition);
                            notifyDataSetChanged();
                        }
                    });
                }
                ViewHolder viewHolder = (ViewHolder) convertView.getTag();
                // Recycled views move between positions, so updating this on each bind keeps
                // delete pointing at the contact currently shown.
                viewHolder.position = position;
                viewHolder.bindData(getItem(position));
                break;
			default:
				break;
		}
		return convertView;
	}

	public void setContactList(List<Contact> contacts){
		this.contacts = contacts;
	}

	public void setOnAddContactsClickListener(OnAddContactsClickListener addContactsClickListener) {
	    this.addContactsClickListener = addContactsClickListener;
    }

	public static class ViewHolder{
		private CircleImageView icon;
		private TextView name;
		private ImageView deleteButton;
		private View itemView;
		/**
		 * Written by the adapter on each bind and passed to the delete listener when the delete
		 * button is clicked.
		 */
		private int position;
		private OnItemDeleteClickListener itemDeleteClickListener;

		public ViewHolder(View convertView) {
			this.itemView = convertView;
			icon = (CircleImageView) itemView.findViewById(R.id.civ_workreport_reciver_choose_list_item_icon);
			name = (TextView) itemView.findViewById(R.id.tv_workreport_reciver_list_item_name);
			deleteButton = (ImageView) itemView.findViewById(R.id.iv_workreport_reciver_list_item_delete);
			deleteButton.setOnClickListener(new MildClickListener() {
				@Override
				public void onMildClick(View v) {
					if (itemDeleteClickListener != null) {
						itemDeleteClickListener.onItemDeleteClickListener(position);
					}
				}
			});
		}

		public void bindData(Contact contact){
			if(contact == null){
				return;
			}
			// Loads the contact's avatar into the circle view, with the given drawable as the
			// placeholder.
			RequestManager.applyPortrait(icon, R.drawable.logon_gender_male_unselected_icon, contact.getAvatar());
			name.setText(contact.getDisplayName());
		}

		public void setOnItemDeleteClickListener(OnItemDeleteClickListener mItemDeleteClickListener) {
			this.itemDeleteClickListener = mItemDeleteClickListener;
		}

		public interface OnItemDeleteClickListener{
			void onItemDeleteClickListener(int position);
		}
	}

	public interface OnAddContactsClickListener{
	    void onAddContactsClick();
    }

}
