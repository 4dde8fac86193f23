/*
 * Feeds a ListView with communities. Each row shows the name and one line below it that holds the
 * address, or the city name when there is no address. A holder is built only for newly inflated
 * rows and kept in the view's tag. The row id comes from the community's own id.
 */
package com.taltevo.android.modual.address.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.address.CommunityDTO;

import java.util.List;

public class CommunityAdapter extends BaseAdapter {

	private List<CommunityDTO> communities;
	private LayoutInflater inflater;

	public CommunityAdapter(Context context, List<CommunityDTO> communities) {
		inflater = LayoutInflater.from(context);
		this.communities = communities;
	}

	@Override
	public int getCount() {
		return communities == null? 0: communities.size();
	}

	@Override
	public CommunityDTO getItem(int position) {
		return communities == null? null: communities.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Uses the community id, or 0 when the list is null or the id is null.
		return communities != null && communities.get(position).getId() != null?
				communities.get(position).getId() : 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Only newly inflated views get a new holder. Recycled views bring theirs back from the
		// tag.
		if(convertView == null){
			convertView = inflater.inflate(R.layout.recycler_item_enterprise, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		CommunityDTO community = getItem(position);
		holder.bindData(community);
		
		return convertView;
	}

	private class ViewHolder extends RecyclerView.ViewHolder {

		private TextView nameView;
		private TextView addressView;

		public ViewHolder(View itemView) {
			super(itemView);

			// Hidden once, when the holder is made. Since holders live with their views, the view
			// stays hidden on reuse.
			View typeIconView = itemView.findViewById(R.id.tv_desc1);
			typeIconView.setVisibility(View.GONE);

			nameView = (TextView) itemView.findViewById(R.id.tv_name);
			addressView = (TextView)itemView.findViewById(R.id.tv_desc2);
		}

		public void bindData(CommunityDTO community) {

			nameView.setText(community.getName());
			// Prefer the address, fall back to the city name
			if (!Utils.isNullString(community.getAddress())){
				addressView.setVisibility(View.VISIBLE);
				addressView.setText(community.getAddress());
			}
			else if (!Utils.isNullString(community.getCityName())) {
                addressView.setVisibility(View.VISIBLE);
                addressView.setText(community.getCityName());
            } else {
                // Neither value is present, so the line is hidden. Each branch sets visibility
                // itself so that a recycled row never keeps the state of the item it showed
                // before.
                addressView.setVisibility(View.GONE);
            }
		}
	}

}
