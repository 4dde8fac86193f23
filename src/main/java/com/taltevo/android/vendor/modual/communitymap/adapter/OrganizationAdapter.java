/*
 * Lists organizations with a name line and a location line built from their buildings and
 * apartments. getView recycles rows through the tag-cached ViewHolder and reuses the building row
 * layout. The location text concatenates each building's name with its apartment names, so its
 * punctuation depends on which buildings have apartments.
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
import com.taltevo.rest.community_map.CommunityMapOrganizationDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class OrganizationAdapter extends BaseAdapter {

    private List<CommunityMapOrganizationDTO> organizations = new ArrayList<>();

    public OrganizationAdapter(List<CommunityMapOrganizationDTO> organizations) {
        this.organizations = organizations;
    }

    @Override
    public int getCount() {
        return organizations.size();
    }

    @Override
    public CommunityMapOrganizationDTO getItem(int position) {
        return organizations.get(position);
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
     * Stores the holder in the view's tag the first time a row is seen, so recycled rows skip the
     * findViewById lookups.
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
        CommunityMapOrganizationDTO organization = getItem(position);
        // An empty name is set to "" rather than skipped, so a recycled row never keeps the
        // previous organization's name.
        if (!Utils.isNullString(organization.getName())) {
            holder.nameView.setText(organization.getName());
        } else {
            holder.nameView.setText("");
        }
        // Trace: buildings B1 with apartments 101 and 102, B2 with none, and B3 with 301 give
        // "B1101，102、B2B3301". The building name and its first apartment are joined with no
        // separator, apartments are joined by "，", and "、" follows a building only when it had
        // apartments and is not the last.
        if (CollectionUtils.isNotEmpty(organization.getBuildings())) {
            List<CommunityMapBuildingDTO> buildings = organization.getBuildings();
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
                        // The full-width comma goes between apartments of one building, never
                        // after the last one.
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
            // A null or empty building list clears the address, so recycled rows show nothing
            // stale.
            holder.addressView.setText("");
        }
        return convertView;
    }
}
