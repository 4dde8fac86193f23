/*
 * List adapter for a brand list split into sections. Items of type 0 are headers, which
 * PinnedSectionListView keeps pinned, and items of type 1 are entries. It reads its own items list
 * rather than ArrayAdapter's internal storage, overriding getCount and getItem for that, so
 * changes must be made to the list passed in. A section number is the character code of the first
 * character of an item's text.
 */
package com.taltevo.android.vendor.modual.park.apply.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.pinnedsectionlistview.PinnedSectionListView;
import com.taltevo.android.vendor.modual.park.model.Item;

import java.util.ArrayList;

public class BrandAdapter extends ArrayAdapter<Item> implements PinnedSectionListView.PinnedSectionListAdapter, SectionIndexer {

    public LayoutInflater inflater;
    public ArrayList<Item> items = new ArrayList<Item>();

    public BrandAdapter(Context context, int textViewResourceId, ArrayList<Item> items) {
        super(context, textViewResourceId);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
    }
    public int getCount() {
        return this.items.size();
    }

    /**
     * ListView needs every item's type to be below this count, so Item.type must be 0 or 1.
     */
    public int getViewTypeCount() {
        return 2;
    }

    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    public boolean isItemViewTypePinned(int viewType) {
        return viewType == 0;
    }

    /**
     * Returns the first index whose text starts with the character whose code equals section. It
     * returns -1 if none does or if reading an item throws, e.g. on empty text. With items [header
     * B, BMW], section 'B' gives 0, the header.
     */
    public int getPositionForSection(int section) {
        int count = getCount();
        for (int i = 0; i < count; i++) {
            try {
                Item item = items.get(i);
                if (item.text.charAt(0) == section) {
                    return i;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }


        }
        return -1;
    }

    public int getSectionForPosition(int position) {
        // Reverse of the lookup above: the section is the first character's code, so "BMW" gives
        // 66; empty text throws here because there is no catch.
        return items.get(position).text.charAt(0);
    }

    public Object[] getSections() {
        // Returning null offers no section labels to the list.
        return null;
    }

    @Override
    @NonNull
    public View getView(final int position, @Nullable View convertView,
                        @NonNull ViewGroup parent) {
        int type = getItemViewType(position);
        Item item = getItem(position);


        // The list recycles views per type, so a recycled view already has this type's layout; the
        // holder is built once and kept in the tag.
        switch (type) {
            case 0:
                if (null == convertView) {
                    convertView = this.inflater.inflate(R.layout.simple_list_item_text_header, parent, false);
                }

                GroupViewHolder groupViewHolder = (GroupViewHolder) convertView.getTag();
                if(groupViewHolder == null) {
                    groupViewHolder = new GroupViewHolder(convertView);
                    convertView.setTag(groupViewHolder);
                }
                groupViewHolder.text.setText(item.text);
                break;
            case 1:
                if (null == convertView) {
                    convertView = this.inflater.inflate(R.layout.simple_list_item_text1, parent, false);
                }
                ChildViewHolder childViewHolder = (ChildViewHolder) convertView.getTag();
                if (childViewHolder == null) {
                    childViewHolder = new ChildViewHolder(convertView);
                    convertView.setTag(childViewHolder);
                }
                childViewHolder.text.setText(item.text);
                // An entry followed by a header hides its divider so no line sits above the next
                // section; an entry followed by another entry shows it.
                int index = position + 1;
                if (index < getCount()) {
                    int i = getItemViewType(index);
                    if (i == 0) {
                        childViewHolder.divider.setVisibility(View.GONE);
                    } else {
                        childViewHolder.divider.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }

        return convertView;
    }

    @Override
    @Nullable
    public Item getItem(int position) {
        return items.get(position);
    }



    public static class GroupViewHolder {
        public TextView text;

        public GroupViewHolder(View view) {
            text = (TextView) view.findViewById(android.R.id.text1);
        }
    }

    public static class ChildViewHolder {
        public TextView text;
        public View divider;

        public ChildViewHolder(View view) {
            text = (TextView) view.findViewById(android.R.id.text1);
            divider = view.findViewById(R.id.divider);
        }
    }
}
