/*
 * Lists shops from a search with the shop name and a location line built from the shop's buildings
 * and apartments. Rows reuse the building list layout and are recycled through the tag-cached
 * ViewHolder, and every text field is set on each bind so no recycled value remains.
 */
package com.taltevo.android.vendor.modual.communitymap.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.address.ApartmentDTO;
import com.taltevo.rest.community_map.CommunityMapBuildingDTO;
import com.taltevo.rest.community_map.CommunityMapShopDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class SearchShopAdapter extends BaseAdapter {

    private List<CommunityMapShopDTO> shops = new ArrayList<>();

    public SearchShopAdapter(List<CommunityMapShopDTO> shops) {
        this.shops = shops;
    }

    @Override
    public int getCount() {
        return shops.size();
    }

    @Override
    public CommunityMapShopDTO getItem(int position) {
        return shops.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        TextView nameView;
        TextView addressView;

        public ViewHolder(View view) {
            nameView = (TextView) view.findViewById(R.id.name);
            addressView = (TextView) view.findViewById(R.id.address);
        }
    }

    /**
     * Creates the holder once per row view and keeps it in the tag, so recycled rows avoid
     * repeated findViewById calls.
     */
    public SearchShopAdapter.ViewHolder getHolder(View view) {
        SearchShopAdapter.ViewHolder holder = (ViewHolder) view.getTag();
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
        SearchShopAdapter.ViewHolder holder = getHolder(convertView);
        CommunityMapShopDTO shop = getItem(position);
        // A null or empty shop name is written as "", so the row never keeps another shop's name.
        if (!Utils.isNullString(shop.getShopName())) {
            holder.nameView.setText(shop.getShopName());
        } else {
            holder.nameView.setText("");
        }
        // Trace: buildings B1 with apartments 101 and 102, B2 with none, and B3 with 301 produce
        // "B1101，102、B2B3301". The building name runs straight into its apartments, "，" separates
        // apartments, and "、" is appended only after a building that has apartments and is not
        // last.
        if (CollectionUtils.isNotEmpty(shop.getBuildings())) {
            List<CommunityMapBuildingDTO> buildings = shop.getBuildings();
            StringBuilder builder = new StringBuilder();
            int buildingSize = buildings.size();
            int i;
            for (i = 0; i < buildingSize; i++) {
                CommunityMapBuildingDTO building = buildings.get(i);
                builder.append(building.getName());
                if (CollectionUtils.isNotEmpty(building.getApartments())) {
                    List<ApartmentDTO> apartments = building.getApartments();
                    int apartmentSize = apartments.size();
                    int j;
                    for (j = 0; j < apartmentSize; j++) {
                        ApartmentDTO apartment = apartments.get(j);
                        builder.append(apartment.getApartmentName());
                        // Keeps the full-width comma between apartments only, with none after the
                        // last.
                        if (j != apartmentSize - 1) {
                            builder.append("，");
                        }
                    }
                    if (i != buildingSize - 1) {
                        builder.append("、");
                    }
                }
            }
            holder.addressView.setText(builder.toString());
        } else {
            // No buildings means an empty location line rather than leftover text.
            holder.addressView.setText("");
        }
        return convertView;
    }
}
