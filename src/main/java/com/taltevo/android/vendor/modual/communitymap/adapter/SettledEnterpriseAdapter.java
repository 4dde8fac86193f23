/*
 * Lists organizations matched by a search keyword, each with a logo, a name and a location line.
 * getView recycles rows through the tag-cached ViewHolder and loads the logo with a default
 * preview drawable. It builds the location only from buildings whose name or alias contains the
 * keyword, adding each one's first apartment.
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
import com.taltevo.rest.community_map.CommunityMapOrganizationDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class SettledEnterpriseAdapter extends BaseAdapter {

    /**
     * Search term given at construction. It filters which buildings appear in the location text,
     * and a null or empty keyword lets none through.
     */
    private String keyword;
    private List<CommunityMapOrganizationDTO> enterprises = new ArrayList<>();

    public SettledEnterpriseAdapter(List<CommunityMapOrganizationDTO> enterprises,String keyword) {
        this.enterprises = enterprises;
        this.keyword = keyword;
    }

    @Override
    public int getCount() {
        return enterprises.size();
    }

    @Override
    public CommunityMapOrganizationDTO getItem(int position) {
        return enterprises.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder{
        NetworkImageView logoView;
        TextView nameView;
        TextView addressView;

        /**
         * Each holder configures its logo view once, when the row is first bound, rather than on
         * every bind.
         */
        public ViewHolder(View view) {
            logoView = (NetworkImageView) view.findViewById(R.id.logo);
            NetworkImageView.Config config = new NetworkImageView.Config(3);
            logoView.setConfig(config);
            nameView = (TextView) view.findViewById(R.id.name);
            addressView = (TextView) view.findViewById(R.id.address);
        }
    }

    public ViewHolder getHolder(View view){
        ViewHolder holder = (ViewHolder)view.getTag();
        if(holder == null){
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        return holder;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_settled_enterprise, parent, false);
        }
        ViewHolder holder = getHolder(convertView);
        CommunityMapOrganizationDTO enterprise = getItem(position);

        // Requested on each bind without checking the logo value first, with
        // filemanagement_preview_default as the default drawable.
        RequestManager.applyPortrait(holder.logoView, R.drawable.filemanagement_preview_default, enterprise.getLogo());
        if(!Utils.isNullString(enterprise.getName())){
            holder.nameView.setText(enterprise.getName());
        }else{
            holder.nameView.setText("");
        }

        if(CollectionUtils.isNotEmpty(enterprise.getBuildings())){
            List<CommunityMapBuildingDTO> buildings = enterprise.getBuildings();
            StringBuilder builder = new StringBuilder();
            int buildingSize = buildings.size();

            for(int i = 0; i < buildingSize; i++){
                CommunityMapBuildingDTO building = buildings.get(i);
                // Matching is a case-sensitive String.contains on name or alias, but only the name
                // is appended. Trace with keyword "A": buildings "A1" with apartments 101 and 102,
                // "B2" with alias "A-east" and no apartments, and "C3" give "A1101B2". Only the
                // first apartment is used, and matched buildings are joined with no separator.
                if(!Utils.isNullString(keyword)
                        && ((!Utils.isNullString(building.getName()) && building.getName().contains(keyword))
                        || (!Utils.isNullString(building.getAliasName()) && building.getAliasName().contains(keyword)))){
                    builder.append(building.getName());
                    if(CollectionUtils.isNotEmpty(building.getApartments())){
                        ApartmentDTO apartment = building.getApartments().get(0);
                        // The first apartment may be null or unnamed, in which case just the
                        // building name is shown.
                        if(apartment != null && !Utils.isNullString(apartment.getApartmentName())){
                            builder.append(apartment.getApartmentName());
                        }
                    }
                }
            }
            holder.addressView.setText(builder.toString());
        }else{
            // A null or empty building list clears the address for recycled rows.
            holder.addressView.setText("");
        }

        return convertView;
    }
}
