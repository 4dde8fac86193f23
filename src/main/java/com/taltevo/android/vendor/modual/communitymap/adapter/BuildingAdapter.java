/*
 * Binds building records to rows of a list view. getView reuses a recycled row when one is given,
 * fetches its cached ViewHolder through getHolder, and fills the name with the alias when present,
 * else the plain name, and fills the address or an empty string.
 */
package com.taltevo.android.vendor.modual.communitymap.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.community_map.CommunityMapBuildingDTO;

import java.util.ArrayList;
import java.util.List;

public class BuildingAdapter extends BaseAdapter {

    private List<CommunityMapBuildingDTO> buildings = new ArrayList<>();

    public BuildingAdapter(List<CommunityMapBuildingDTO> buildings) {
        this.buildings = buildings;
    }

    @Override
    public int getCount() {
        return buildings.size();
    }

    @Override
    public CommunityMapBuildingDTO getItem(int position) {
        return buildings.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder{
        TextView nameView;
        TextView addressView;

        public ViewHolder(View view) {
            nameView = (TextView) view.findViewById(R.id.name);
            addressView = (TextView) view.findViewById(R.id.address);
        }
    }

    /**
     * Caches the holder in the view's tag on first use, so later binds of a recycled row reuse its
     * TextView lookups instead of calling findViewById again.
     */
    public ViewHolder getHolder(View view) {
        ViewHolder holder = (ViewHolder) view.getTag();
        if (holder == null) {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        return holder;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_community_map_building, parent, false);
        }
        ViewHolder holder = getHolder(convertView);
        CommunityMapBuildingDTO building = getItem(position);

        // For example, alias "North Tower" with name "B3" shows "North Tower"; a null or empty
        // alias falls back to "B3".
        if(!Utils.isNullString(building.getAliasName())){
            holder.nameView.setText(building.getAliasName());
        }else{
            holder.nameView.setText(building.getName());
        }

        if(!Utils.isNullString(building.getAddress())){
            holder.addressView.setText(building.getAddress());
        }else{
            // Clearing explicitly matters because a recycled row still holds the previous
            // building's address.
            holder.addressView.setText("");
        }
        return convertView;
    }
}
