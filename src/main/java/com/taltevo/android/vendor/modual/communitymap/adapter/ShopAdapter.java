/*
 * Lists shops matched by a search keyword with a logo, the shop name and a location line. getView
 * recycles rows via the tag-cached ViewHolder, loads the shop logo, and builds the location from
 * buildings whose name or alias contains the keyword, each followed by its first apartment. A shop
 * with no buildings shows the keyword itself instead.
 */
package com.taltevo.android.vendor.modual.communitymap.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.rest.address.ApartmentDTO;
import com.taltevo.rest.community_map.CommunityMapBuildingDTO;
import com.taltevo.rest.community_map.CommunityMapShopDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class ShopAdapter extends BaseAdapter {

    /**
     * Search term fixed at construction. It selects which buildings are listed and becomes the
     * location text for shops without buildings.
     */
    private String keyword;
    private List<CommunityMapShopDTO> shops = new ArrayList<>();

    public ShopAdapter(List<CommunityMapShopDTO> shops,String keyword) {
        this.shops = shops;
        this.keyword = keyword;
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
        NetworkImageView logoView;
        TextView nameView;
        TextView addressView;

        public ViewHolder(View view) {
            logoView = (NetworkImageView) view.findViewById(R.id.logo);
            NetworkImageView.Config config = new NetworkImageView.Config(3);
            logoView.setConfig(config);
            nameView = (TextView) view.findViewById(R.id.name);
            addressView = (TextView) view.findViewById(R.id.address);
        }
    }

    /**
     * The first bind of a row creates the holder and stores it in the tag, which is also when the
     * logo view's config is applied.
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
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_settled_enterprise, parent, false);
        }
        ViewHolder holder = getHolder(convertView);
        CommunityMapShopDTO shop = getItem(position);

        // Made on every bind with the shop's logo value and filemanagement_preview_default as the
        // default drawable.
        RequestManager.applyPortrait(holder.logoView, R.drawable.filemanagement_preview_default, shop.getShopLogo());
        if (!Utils.isNullString(shop.getShopName())) {
            holder.nameView.setText(shop.getShopName());
        } else {
            holder.nameView.setText("");
        }

        if (CollectionUtils.isNotEmpty(shop.getBuildings())) {
            List<CommunityMapBuildingDTO> buildings = shop.getBuildings();
            StringBuilder builder = new StringBuilder();
            int buildingSize = buildings.size();

            for (int i = 0; i < buildingSize; i++) {
                CommunityMapBuildingDTO building = buildings.get(i);
                // A case-sensitive String.contains runs against name or alias, but the name is
                // what gets appended. Keyword "A" with buildings "A1" (apartments 101, 102), "B2"
                // with alias "A-east" (no apartments) and "C3" gives "A1101B2", with matches
                // joined by no separator and only the first apartment used. A null or empty
                // keyword matches nothing, leaving an empty line.
                if (!Utils.isNullString(keyword)
                        && ((!Utils.isNullString(building.getName()) && building.getName().contains(keyword))
                        || (!Utils.isNullString(building.getAliasName()) && building.getAliasName().contains(keyword)))) {
                    builder.append(building.getName());
                    if (CollectionUtils.isNotEmpty(building.getApartments())) {
                        ApartmentDTO apartment = building.getApartments().get(0);
                        // A null or unnamed first apartment leaves just the building name.
                        if (apartment != null && !Utils.isNullString(apartment.getApartmentName())) {
                            builder.append(apartment.getApartmentName());
                        }
                    }
                }
            }
            holder.addressView.setText(builder.toString());
        } else {
            // With no buildings the keyword stands in as the location, so a shop found by keyword
            // "Mall" shows "Mall". When there is no keyword either, the line is cleared.
            if (!Utils.isNullString(keyword)) {
                holder.addressView.setText(keyword);
            } else {
                holder.addressView.setText("");
            }
        }

        return convertView;
    }
}
