/*
 * Feeds a ListView with buildings, one text row per BuildingDTO. Each row view caches its
 * ViewHolder in its tag, so lookups happen once per inflated view. Row ids are simply positions.
 */
package com.taltevo.android.modual.address.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.address.BuildingDTO;

import java.util.List;

public class BuildingAdapter extends BaseAdapter {
	
	private List<BuildingDTO> buildings;
	
	public BuildingAdapter(List<BuildingDTO> buildings) {
		this.buildings = buildings;
	}
	
	/**
	 * Creates the holder the first time a view is seen and stores it in the view's tag. Recycled
	 * views reuse the holder.
	 */
	private ViewHolder getViewHolder(View view) {
		ViewHolder holder = (ViewHolder)view.getTag();
		if(holder == null) {
			holder = new ViewHolder(view);
			view.setTag(holder);
		}
		return holder;
	}

	@Override
	public int getCount() {
		return this.buildings == null ? 0 : this.buildings.size();
	}

	@Override
	public BuildingDTO getItem(int i) {
		return buildings.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		if (view == null) {
			view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.auth_list_item_choose_building, viewGroup, false);
		}
		
		ViewHolder viewHolder = getViewHolder(view);
		// With a null or empty list, the inflated row is returned without any text set.
		if(null == this.buildings || this.buildings.size() == 0){
			return view;
		}
		BuildingDTO dto = this.getItem(i);
		// When there is an alias, the text is the name followed by the alias in spaced brackets.
		// For example, name "3" and alias "East" give "3 ( East ) ".
		if(!Utils.isNullString(dto.getBuildingAliasName())){
			viewHolder.nameView.setText(dto.getBuildingName() + " ( " + dto.getBuildingAliasName() + " ) ");
		}else{
			viewHolder.nameView.setText(dto.getBuildingName());
		}
		

		return view;
	}

	static class ViewHolder {
		TextView nameView;

		private ViewHolder(View view) {
			nameView = (TextView) view.findViewById(R.id.text);
		}
	}
}
