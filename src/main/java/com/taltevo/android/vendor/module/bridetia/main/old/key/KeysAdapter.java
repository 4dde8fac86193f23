/*
 * Draws each BridetiaModel as a key card whose colour theme cycles through four styles by row
 * position. Recycled rows are reused through a Holder stored in the view's tag. The adapter keeps
 * the caller's list by reference, so changes the owner makes appear after notifyDataSetChanged.
 */
package com.taltevo.android.vendor.module.bridetia.main.old.key;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.key.model.BridetiaModel;

import java.util.List;

/**
 * 列表适配器
 */
public class KeysAdapter extends BaseAdapter {
	
	public LayoutInflater inflater;
	/**
	 * The caller's list itself, not a copy; null makes the adapter empty.
	 */
	public List<BridetiaModel> models;
	
	
	public KeysAdapter(Context context, List<BridetiaModel> modules) {
		this.inflater = LayoutInflater.from(context);
		this.models = modules;
	}
	
	public static class Holder {
		
		public View container;
		public ImageView iconView;
		public TextView nameView;
		public TextView companyView;
		public TextView authorizeView;
		public Holder(View view) {
	        container = view.findViewById(R.id.container);
			nameView = (TextView) view.findViewById(R.id.tv_name);
			companyView = (TextView) view.findViewById(R.id.tv_company);
			authorizeView = (TextView) view.findViewById(R.id.tv_authorize);
			iconView = (ImageView) view.findViewById(R.id.img_ico);
        }

		
		/**
		 * Position picks the theme: position 5 gives 5 % 4 = 1, the brown card with gold text and
		 * icon background, and position 4 returns to the first style.
		 */
		public void bindView(int position, BridetiaModel dto) {
			switch (position % 4) {
				case 0:
					container.setBackgroundResource(R.drawable.shape_bg_rectangle_gradient_blackish_green);
					authorizeView.setTextColor(Color.parseColor("#5CD9D9"));
					iconView.setBackgroundResource(R.drawable.bridetia_entrance_guard_key_list_cyan_bg);
					break;
				case 1:
					container.setBackgroundResource(R.drawable.shape_bg_rectangle_gradient_brown1);
					authorizeView.setTextColor(Color.parseColor("#E0C088"));
					iconView.setBackgroundResource(R.drawable.bridetia_entrance_guard_key_list_gold_bg);
					break;
				case 2:
					container.setBackgroundResource(R.drawable.shape_bg_rectangle_gradient_blue1);
					authorizeView.setTextColor(Color.parseColor("#1BB7FF"));
					iconView.setBackgroundResource(R.drawable.bridetia_entrance_guard_key_list_blue_bg);
					break;
				case 3:
					container.setBackgroundResource(R.drawable.shape_bg_rectangle_gradient_red);
					authorizeView.setTextColor(Color.parseColor("#FF8B8B"));
					iconView.setBackgroundResource(R.drawable.bridetia_entrance_guard_key_list_red_bg);
					break;
				default:
					break;
			}
			// A null model keeps the themed background but leaves the texts from the row's
			// previous use.
			if (dto != null) {
				// The name falls back from the door name to the scanned device name, then to a
				// single space, so a recycled row never keeps an old name.
				nameView.setText(dto.getDto().getDoorName() == null ? (dto.getBleDevice() == null ? " "  : (dto.getBleDevice().getName() == null ? " " : dto.getBleDevice().getName() )):dto.getDto().getDoorName());
				// Auth type 0 hides the authorize label and 1 shows it; any other value keeps
				// whatever visibility the recycled view had.
				if(dto.getDto().getAuthType() == (byte) 0){
					authorizeView.setVisibility(View.GONE);
				}else if((byte) 1 == dto.getDto().getAuthType()){
					authorizeView.setVisibility(View.VISIBLE);
				}
				
				companyView.setText(dto.getDto().getOwnerName() == null ? " " : dto.getDto().getOwnerName());
			}
		}
	}

	@Override
	public int getCount() {
		return models == null ? 0 : models.size();
	}

	@Override
	public Object getItem(int position) {
		return models == null ? null : models.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they change when the list is re-sorted.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
        if (view == null) {
        	view = this.inflater.inflate(R.layout.bridetia_item_accesscontrol_keys, parent, false);
        }
		BridetiaModel item =(BridetiaModel)getItem(position);
		// The holder is created once per inflated view and is found again through the tag when the
		// view is recycled.
		Holder holder = (Holder) view.getTag();
		if (holder == null) {
			holder = new Holder(view);
			view.setTag(holder);
		}
		holder.bindView(position, item);
        return view;
	}
}
