/*
 * Lists BuildingDTO entries as single-text rows showing each building name, reusing the same
 * list_item_choose_building layout as the apartment chooser. A ViewHolder cached on each row's tag
 * avoids repeated view lookups when rows are recycled. The list from the constructor is used as
 * given, not copied.
 */
package com.taltevo.android.vendor.modual.enterprisesettled.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.utils.Utils;
import com.taltevo.propertymgr.rest.community.BuildingDTO;

import java.util.ArrayList;
import java.util.List;

public class ChooseBuildingAdapter extends BaseAdapter {
    private List<BuildingDTO> buildings = new ArrayList<>();

    public ChooseBuildingAdapter(List<BuildingDTO> buildings) {
        this.buildings = buildings;
    }

    /**
     * Returns the holder already on the row's tag, creating and storing one if the row is new.
     */
    private ViewHolder getHolder(View convertView) {
        ViewHolder holder = (ViewHolder) convertView.getTag();
        if (holder == null) {
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        return holder;
    }

    @Override
    public int getCount() {
        return buildings.size();
    }

    @Override
    public BuildingDTO getItem(int position) {
        return buildings.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids are not stable across reordering.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_choose_building, parent, false);
        }
        ViewHolder holder = getHolder(convertView);
        BuildingDTO entry = getItem(position);
        // A missing or empty building name writes empty text, so recycling a row never leaves a
        // stale name visible.
        if (!Utils.isNullString(entry.getName())) {
            holder.textView.setText(entry.getName());
        } else {
            holder.textView.setText("");
        }
        return convertView;
    }


    /**
     * Caches the row's only text view, found once when the holder is built.
     */
    static class ViewHolder {
        TextView textView;

        private ViewHolder(View convertView) {
            textView = (TextView) convertView.findViewById(R.id.text);
        }
    }
}
