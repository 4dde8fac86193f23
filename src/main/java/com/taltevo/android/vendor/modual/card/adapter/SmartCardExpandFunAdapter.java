package com.taltevo.android.vendor.modual.card.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.rest.user.SmartCardHandlerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The extra functions listed under a smart card's code, one row per item with its title.
 */
public class SmartCardExpandFunAdapter extends BaseAdapter {
    private final Context context;
    /**
     * setItems copies into this list. Later changes to the caller's list show only after the next
     * setItems.
     */
    private final List<SmartCardHandlerItem> items = new ArrayList<>();

    public SmartCardExpandFunAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<SmartCardHandlerItem> list) {
        items.clear();
        // A null list clears the rows.
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /** Null for a position outside the list (such as the list header's -1). */
    @Override
    public SmartCardHandlerItem getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused view gets its title and divider set again below, so no value from an earlier
        // row stays.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.list_item_smart_card_expand_func, parent, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(items.get(position).getTitle());
        // The first row hides its divider. Every other row shows it.
        view.findViewById(R.id.divider).setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        return view;
    }
}
