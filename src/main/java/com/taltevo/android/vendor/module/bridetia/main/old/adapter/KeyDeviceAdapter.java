package com.taltevo.android.vendor.module.bridetia.main.old.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaListItemKeyDeviceBinding;
import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO;

import java.util.List;

/** The doors a group key opens: door name and hardware id. */
public class KeyDeviceAdapter extends BaseAdapter {

    private final List<DoorAccessDTO> doors;

    public KeyDeviceAdapter(List<DoorAccessDTO> doors) {
        this.doors = doors;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem and getView are never reached for it.
        return doors == null ? 0 : doors.size();
    }

    @Override
    public DoorAccessDTO getItem(int position) {
        return doors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound rather than inflated again.
        BridetiaListItemKeyDeviceBinding item = convertView == null
                ? BridetiaListItemKeyDeviceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                : BridetiaListItemKeyDeviceBinding.bind(convertView);
        DoorAccessDTO door = getItem(position);
        // The display name wins whenever it is non-null, even if it is empty; the name is only the
        // fallback.
        item.tvKey.setText(door.getDisplayName() != null ? door.getDisplayName() : door.getName());
        item.tvValue.setText(door.getHardwareId());
        return item.getRoot();
    }
}
