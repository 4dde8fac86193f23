/*
 * Lists file attachments with a type icon, the file name and an action icon, and can let the user
 * remove entries. The adapter reads and changes the list it is given, so a delete tap removes the
 * item from the caller's list and then redraws. updateUploadFiles swaps in a new list, and a
 * missing list is treated as empty.
 */
package com.taltevo.android.vendor.modual.resourcereservation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.customsp.rest.yellowPage.AttachmentDTO;

import java.util.List;

public class FileListAdapter extends BaseAdapter {
	private Context context;
	private List<AttachmentDTO> attachments;
	private boolean deletable;

	public FileListAdapter(Context context, List<AttachmentDTO> attachments, boolean deletable) {
		this.context = context;
		this.attachments = attachments;
		this.deletable = deletable;
	}

	@Override
	public int getCount() {
		return attachments == null ? 0 : attachments.size();
	}

	@Override
	public AttachmentDTO getItem(int position) {
		return attachments != null && position <= attachments.size() ? attachments.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// The first use of a row view inflates the layout and looks up all four children once,
		// storing them as the tag; reused views read them back.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.layout_event_detail_accessory_list_item, null);
			holder.iconView = (ImageView) convertView.findViewById(R.id.accessory_list_item_iv);
			holder.nameView = (TextView) convertView.findViewById(R.id.accessory_list_item_tv);
			holder.actionIcon = (ImageView) convertView.findViewById(R.id.accessory_list_item_icon_iv);
			holder.divider = convertView.findViewById(R.id.accessory_list_divider);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}


		AttachmentDTO dto = getItem(position);
		String fullFileName = dto.getName();
		holder.iconView.setImageResource(FileUtils.getFileImageResourceId(fullFileName));
		holder.nameView.setText(fullFileName);

		// In delete mode the trailing icon becomes a delete button whose listener captures this
		// row's position. After removal, notifyDataSetChanged rebinds every row, so each listener
		// gets its new position.
		if (deletable) {
			holder.actionIcon.setImageResource(R.drawable.ic_delete_dark);
			holder.actionIcon.setOnClickListener(new MildClickListener() {
				@Override
				public void onMildClick(View v) {
					attachments.remove(position);
					notifyDataSetChanged();
				}
			});
		} else {
			holder.actionIcon.setImageResource(R.drawable.ic_navigation_next);
		}

		// The divider is hidden only under the last row and set visible otherwise, which undoes a
		// hidden divider on a view recycled from the former last row. With three files, rows 0 and
		// 1 show it and row 2 does not.
		if (position == (getCount() - 1)) {
			holder.divider.setVisibility(View.GONE);
		}else {
			holder.divider.setVisibility(View.VISIBLE);
		}

		return convertView;
	}

	public void updateUploadFiles(List<AttachmentDTO> attachments){
		this.attachments = attachments;
		this.notifyDataSetChanged();
	}

	private static class ViewHolder{
		ImageView iconView;
		TextView nameView;
		ImageView actionIcon;
		View divider;
	}
}
