/*
 * Supplies an Android list widget with one row per door-access DTO, each showing a one-based
 * "device N" label and the DTO's display name. Rows are inflated once and then recycled. Each row
 * view keeps a Holder in its tag, so the view-id lookups run only the first time a view is bound.
 * The adapter stores the caller's list by reference, so later changes to that list appear once the
 * widget is told to refresh.
 */
package com.taltevo.android.vendor.module.bridetia.main.old.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO;
import com.taltevo.android.vendor.module.bridetia.R;

import java.util.List;

public class ShowDeviceListAdapter extends BaseAdapter {
    public List<DoorAccessDTO> devices;
    public LayoutInflater inflater;

    public ShowDeviceListAdapter(Context context, List<DoorAccessDTO> devices) {
        super();
        this.devices = devices;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget shows no rows instead of failing.
        return devices == null ? 0 : devices.size();
    }

    @Override
    public Object getItem(int position) {
        return devices == null ? null : devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.bridetia_item_device, parent, false);
        }

        DoorAccessDTO dto = (DoorAccessDTO) getItem(position);
        getHolder(convertView).bindView(position, dto);

        return convertView;
    }

    /**
     * Builds the Holder the first time a view is used and stores it in the view's tag, so recycled
     * views reuse it.
     */
    public Holder getHolder(View view) {
        Holder holder = (Holder) view.getTag();
        if (holder == null) {
            holder = new Holder(view);
            view.setTag(holder);
        }
        return holder;
    }

    public static class Holder {
        public TextView keyNameView;
        public TextView valueView;

        public Holder(View view) {
            keyNameView = (TextView) view.findViewById(R.id.tv_keyname);
            valueView = (TextView) view.findViewById(R.id.tv_value);
        }

        public void bindView(int position, DoorAccessDTO dto) {
            // With a null DTO both views keep whatever text the recycled row showed before.
            if (dto != null) {
                // Position is zero-based, so the first row gets the label argument 1.
                keyNameView.setText(keyNameView.getContext().getString(R.string.bridetia_device_no, position+1));
                valueView.setText(dto.getDisplayName() == null ? " " : dto.getDisplayName());
            }
        }
    }
}
