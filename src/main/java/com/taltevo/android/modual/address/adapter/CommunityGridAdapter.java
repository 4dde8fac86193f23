/*
 * Feeds a grid with communities, one name cell per CommunityDTO. The holder is stored in the
 * view's tag. Item ids are positions.
 */
package com.taltevo.android.modual.address.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.rest.address.CommunityDTO;

import java.util.List;

public class CommunityGridAdapter extends BaseAdapter {

	private List<CommunityDTO> communities;
	private LayoutInflater inflater;

	public CommunityGridAdapter(Context context, List<CommunityDTO> communities) {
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new view gets a fresh holder with its name view looked up once. A recycled view reuses
		// the holder from its tag.
		if(convertView == null){
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.grid_item_community, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);

			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		CommunityDTO community = getItem(position);
		// getItem returns null for a null list, and the cell then shows an empty string.
		holder.nameView.setText(community == null? "": community.getName());

		return convertView;
	}

	private class ViewHolder {
		TextView nameView;
	}

}
