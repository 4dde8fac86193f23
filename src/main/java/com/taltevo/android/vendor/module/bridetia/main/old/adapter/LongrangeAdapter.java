/*
 * Shows remote door keys as rows holding a door name and a slide control; sliding a row calls
 * remoteOpenDoor on the hosting AccesscontrolActivity with the row position and the key's auth id.
 * getView reuses or inflates bridetia_item_longrange, getHolder caches the row's views in the view
 * tag, and Holder.bindView sets the text, the slider state and the listener.
 */
package com.taltevo.android.vendor.module.bridetia.main.old.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.bridetia.rest.bridetia.AesUserKeyDTO;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.old.AccesscontrolActivity;
import com.taltevo.android.vendor.module.bridetia.main.old.view.UnlockView;

import java.util.List;

public class LongrangeAdapter extends BaseAdapter{
	public Context 	context;
	public LayoutInflater inflater;
	public List<AesUserKeyDTO> keys;
	/**
	 * The list is kept by reference; a null list yields an empty adapter.
	 */
	public LongrangeAdapter(Context context, List<AesUserKeyDTO> users) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.keys = users;
	}
	@Override
	public int getCount() {
		return keys == null ? 0 : keys.size();
	}
	
	@Override
	public Object getItem(int position) {
		return keys == null ? null : keys.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View contentView;
		if (convertView != null) {
			contentView = convertView;
		} else {
			contentView = inflater.inflate(R.layout.bridetia_item_longrange,
					parent, false);
		}
		AesUserKeyDTO item = (AesUserKeyDTO) getItem(position);
		Holder holder = getHolder(contentView);
		holder.bindView(position, item);
		return contentView;
	}
	
	public Holder getHolder(View view) {
		Holder holder = (Holder) view.getTag();
		if (holder == null) {
			holder = new Holder(view);
			view.setTag(holder);
		}
		return holder;
	}
	
	public class Holder {
		public TextView nameView;
		public UnlockView unlockView;
		public Holder(View view) {
			nameView = (TextView) view.findViewById(R.id.tv_name);
			unlockView = (UnlockView) view.findViewById(R.id.view_unlock);
		}
		
		public void bindView(final int position, final AesUserKeyDTO dto) {
			if (dto != null) {
				String displayName = dto.getDoorName();
				// A null door name is shown as a single space.
				nameView.setText(displayName == null ? " " : displayName);
			}

            // Status 100 puts the slider in its unlocked state, and any other status shows it
            // locked, which also resets a recycled row.
            if (dto.getStatus() == 100) {
                unlockView.setStateUnlock(false);
            } else {
                unlockView.setStateLock(true);
            }
			
			// The context must be an AccesscontrolActivity for the cast to succeed; onLock does
			// nothing.
			unlockView.setOnUnlockListener(new UnlockView.OnUnlockListener() {
				
				@Override
				public void onUnlock() {
					((AccesscontrolActivity)context).remoteOpenDoor(position,dto.getAuthId());
				}
				
				@Override
				public void onLock() {
				}
			});
		}
	}
	
}
