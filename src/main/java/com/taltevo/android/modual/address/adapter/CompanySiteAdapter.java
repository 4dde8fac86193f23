/*
 * Feeds a ListView with address sites. Each row shows the site name, plus a community line and an
 * address line that appear only when those values are non-empty. The list starts empty, so the
 * adapter can be shown before setData is first called. Holders are kept in view tags.
 */
package com.taltevo.android.modual.address.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.user.AddressSiteDTO;

import java.util.ArrayList;
import java.util.List;

public class CompanySiteAdapter extends BaseAdapter {
    private Context context;
    private List<AddressSiteDTO> sites = new ArrayList<>();

    public CompanySiteAdapter(Context context){
        this.context = context;
    }

    /**
     * Makes the holder on first use of a view and caches it in the tag. Later calls on a recycled
     * view return the cached holder.
     */
    private ViewHolder getViewHolder(View view){
        ViewHolder holder = (ViewHolder)view.getTag();
        if(holder == null){
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        return holder;
    }

    @Override
    public int getCount() {
        return sites.size();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if(view == null){
            view = LayoutInflater.from(context).inflate(R.layout.list_item_company_site, viewGroup, false);
        }
        ViewHolder holder = getViewHolder(view);
        AddressSiteDTO siteDTO = sites.get(i);
        holder.bindView(siteDTO);
        return view;
    }

    @Override
    public AddressSiteDTO getItem(int position) {
        return sites.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Stores the given list reference and refreshes the rows.
     */
    public void setData(List<AddressSiteDTO> siteDTOs){
        this.sites = siteDTOs;
        notifyDataSetChanged();
    }


    class ViewHolder {
        public ViewHolder(View view){
            siteNameView = (TextView)view.findViewById(R.id.tv_site_name);
            communityNameView = (TextView)view.findViewById(R.id.tv_community_name);
            addressView = (TextView)view.findViewById(R.id.tv_address);
            communityLayout = view.findViewById(R.id.layout_community_name);
            addressLayout = view.findViewById(R.id.layout_address);
        }

        TextView siteNameView;
        TextView communityNameView;
        TextView addressView;
        View communityLayout;
        View addressLayout;


        /**
         * Each field sets visibility in both branches, so a recycled row does not keep a line
         * shown or hidden from its earlier item.
         */
        public void bindView(AddressSiteDTO siteDTO){
            siteNameView.setText(siteDTO.getName());

            if(Utils.isNullString(siteDTO.getCommunityName())){
                communityLayout.setVisibility(View.GONE);
            }else{
                communityLayout.setVisibility(View.VISIBLE);
                communityNameView.setText(siteDTO.getCommunityName());
            }

            if(Utils.isNullString(siteDTO.getWholeAddressName())){
                addressLayout.setVisibility(View.GONE);
            }else {
                addressLayout.setVisibility(View.VISIBLE);
                addressView.setText(siteDTO.getWholeAddressName());
            }
        }
    }
}
