package com.taltevo.android.oa.workreport.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the chosen work report receivers, followed by an add cell unless hideAdd is set.
 */
public class OAWorkReportChooseListAdapter extends BaseAdapter {

    /**
     * Public and kept by reference; the delete buttons remove entries from this same list.
     */
    public List<OAContactsSelected> items = new ArrayList<>();
    private boolean hideAdd;
    private OnAddContactsClickListener addContactsClickListener;
    public OnItemDeleteClickListener deleteListener;

    public List<OAContactsSelected> getContactList() {
        return items;
    }

    /** A null list clears the grid; the list is kept by reference. */
    public void setContactList(List<OAContactsSelected> contacts, boolean hideAdd) {
        this.items = contacts == null ? new ArrayList<>() : contacts;
        this.hideAdd = hideAdd;
        notifyDataSetChanged();
    }

    public void setOnAddContactsClickListener(OnAddContactsClickListener listener) {
        this.addContactsClickListener = listener;
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener listener) {
        this.deleteListener = listener;
    }

    @Override
    public int getCount() {
        // One extra cell for the add button follows the contacts. For example, 3 contacts give 4
        // cells, or 3 with hideAdd.
        return items.size() + (hideAdd ? 0 : 1);
    }

    @Override
    public OAContactsSelected getItem(int position) {
        // The add cell and any out-of-range position give null.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        OAContactsSelected item = getItem(position);
        // The add cell and any position without a contact report id 0.
        return item != null ? item.getTargetId() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is a contact and type 0 the trailing add cell; getViewTypeCount must stay 2 to
        // match.
        return position < items.size() ? 1 : 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == 0) {
            // The click listener is set once per inflated cell, since a recycled view of this type
            // is always an add cell.
            if (convertView == null) {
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
            return convertView;
        }
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workreport_reciver_choose_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The position is refreshed on every bind, because the delete button reads it when
        // clicked.
        holder.position = position;
        holder.bindData(getItem(position));
        return convertView;
    }

    private class ViewHolder {
        private final CircleImageView icon;
        private final TextView name;
        private int position;

        ViewHolder(View itemView) {
            icon = itemView.findViewById(R.id.civ_workreport_reciver_choose_list_item_icon);
            name = itemView.findViewById(R.id.tv_workreport_reciver_list_item_name);
            ImageView deleteButton = itemView.findViewById(R.id.iv_workreport_reciver_list_item_delete);
            deleteButton.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // The row is removed first; the listener then gets the old position.
                    items.remove(position);
                    notifyDataSetChanged();
                    if (deleteListener != null) {
                        deleteListener.onItemDeleteClickListener(position);
                    }
                }
            });
        }

        void bindData(OAContactsSelected item) {
            // Null only past the contacts, which getView shows as the add cell instead.
            if (item == null) {
                return;
            }
            // A person shows an avatar and a name; an organization sets only its name.
            if (item.getDetailDTO() != null) {
                RequestManager.applyPortrait(icon, R.drawable.logon_gender_male_unselected_icon, item.getDetailDTO().getAvatar());
                name.setText(item.getDetailDTO().getName());
            } else if (item.getOrganizationDTO() != null) {
                name.setText(item.getOrganizationDTO().getName());
            }
        }
    }

    public interface OnAddContactsClickListener {
        void onAddContactsClick();
    }

    public interface OnItemDeleteClickListener {
        void onItemDeleteClickListener(int position);
    }
}
