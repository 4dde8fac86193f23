package com.taltevo.android.vendor.modual.servicealliance.adapter;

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
import com.taltevo.rest.contentserver.UploadFileInfo;

import java.util.List;

/**
 * The files uploaded for a service alliance event, one row each with its type icon and name; when
 * deletable, a row's delete icon removes the file from the shared list.
 */
public class FileListAdapter extends BaseAdapter {
    private final Context context;
    private List<UploadFileInfo> uploadFiles;
    private final boolean deletable;

    public FileListAdapter(Context context, List<UploadFileInfo> uploadFiles, boolean deletable) {
        this.context = context;
        this.uploadFiles = uploadFiles;
        this.deletable = deletable;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, and getView is then never asked for a row.
        return uploadFiles == null ? 0 : uploadFiles.size();
    }

    @Override
    public UploadFileInfo getItem(int position) {
        return uploadFiles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The row's views are looked up once, when the row is inflated, and kept in its tag for
        // every later reuse.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_event_detail_accessory_list_item, parent, false);
            holder.iconView = convertView.findViewById(R.id.accessory_list_item_iv);
            holder.nameView = convertView.findViewById(R.id.accessory_list_item_tv);
            holder.actionIcon = convertView.findViewById(R.id.accessory_list_item_icon_iv);
            holder.divider = convertView.findViewById(R.id.accessory_list_divider);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String fileName = getItem(position).getFileName();
        holder.iconView.setImageResource(FileUtils.getFileImageResourceId(fileName));
        holder.nameView.setText(fileName);
        // Both branches set the icon and the click listener, so a reused row never keeps the other
        // mode's action.
        if (deletable) {
            holder.actionIcon.setImageResource(R.drawable.ic_delete_dark);
            holder.actionIcon.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // This removes from the list the adapter holds, which is the caller's own list
                    // and not a copy, so the caller sees the deletion too.
                    uploadFiles.remove(position);
                    notifyDataSetChanged();
                }
            });
        } else {
            holder.actionIcon.setImageResource(R.drawable.ic_navigation_next);
            holder.actionIcon.setOnClickListener(null);
        }
        // The last row hides its divider. With 3 files, rows 0 and 1 show one and row 2 does not.
        holder.divider.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        return convertView;
    }

    /** Shows the given list, which later deletes then change. */
    public void updateUploadFiles(List<UploadFileInfo> uploadFiles) {
        this.uploadFiles = uploadFiles;
        notifyDataSetChanged();
    }

    /**
     * The row's views, kept in the row's tag so they are looked up only once.
     */
    private static class ViewHolder {
        ImageView iconView;
        TextView nameView;
        ImageView actionIcon;
        View divider;
    }
}
