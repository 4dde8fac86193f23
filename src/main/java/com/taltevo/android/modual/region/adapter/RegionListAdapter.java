package com.taltevo.android.modual.region.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.rest.region.RegionDTO;

import java.util.List;

/** Plain list of regions showing their names; the list is read live, so callers notify after changing it. */
public class RegionListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<RegionDTO> regions;

    public RegionListAdapter(Context context, List<RegionDTO> regions) {
        this.inflater = LayoutInflater.from(context);
        this.regions = regions;
    }

    @Override
    public int getCount() {
        // A null list shows as empty.
        return regions == null ? 0 : regions.size();
    }

    @Override
    public RegionDTO getItem(int position) {
        return regions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused; only its text is set again.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.simple_list_item_text, parent, false);
        }
        RegionDTO region = getItem(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(region == null ? "" : region.getName());
        return convertView;
    }
}
