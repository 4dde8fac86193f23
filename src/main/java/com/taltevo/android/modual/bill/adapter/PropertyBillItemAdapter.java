package com.taltevo.android.modual.bill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.android.modual.bill.modual.PmBillItem;

import java.util.List;

/** The rows of a property bill: title (with the date when there is one) above the amount. */
public class PropertyBillItemAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<PmBillItem> items;

    public PropertyBillItemAdapter(Context context, List<PmBillItem> items) {
        this.inflater = LayoutInflater.from(context);
        // The list is held, not copied, so changes to the caller's list show after
        // notifyDataSetChanged.
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list shows as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public PmBillItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position as id, so ids do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        PmBillItem item = getItem(position);
        // A null title shows as empty; the date follows after two spaces only when there is one.
        String title = item.title == null ? "" : item.title;
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(item.date == null ? title : title + "  " + item.date);
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(item.amount);
        return convertView;
    }
}
