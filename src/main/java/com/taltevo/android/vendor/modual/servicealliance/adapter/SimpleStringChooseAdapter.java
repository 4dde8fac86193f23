/*
 * Backs a simple string chooser list. Each row shows an item's string, with a divider under every
 * row except the last. Rows are recycled through a view holder kept in the view's tag.
 */
package com.taltevo.android.vendor.modual.servicealliance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.vendor.modual.servicealliance.fragment.SimpleStringChooseFragment;

import java.util.List;

public class SimpleStringChooseAdapter extends BaseAdapter {
    private List<SimpleStringChooseFragment.Item> items;
    private Context context;
    public SimpleStringChooseAdapter(Context context, List<SimpleStringChooseFragment.Item> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public String getItem(int position) {
        // Returns null for a null list or for a position at or past the end.
        return items != null && position < items.size() ? items.get(position).string : null;
    }

    @Override
    public long getItemId(int position) {
        // Reports 0 for an item with no id, and also when the list is null.
        return items == null ? 0 : items.get(position).id == null ? 0 : items.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is no recycled view; otherwise the holder is taken
        // from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_simple_string_choser_item, null);
            holder.textView = (TextView) convertView.findViewById(R.id.simple_string_tv);
            holder.divider = convertView.findViewById(R.id.simple_string_divider);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.textView.setText(getItem(position));
        // Visibility is set on both branches because a recycled row may come from another
        // position. With 4 items, only position 3 hides its divider.
        if (items != null && position == items.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        }else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView textView;
        View divider;
    }
}
