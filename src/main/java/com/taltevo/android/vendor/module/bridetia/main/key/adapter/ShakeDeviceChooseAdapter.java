package com.taltevo.android.vendor.module.bridetia.main.key.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaItemShakeDeviceBinding;
import com.taltevo.rest.bridetia.DoorAuthLiteDTO;

import java.util.List;

/** The doors shake-to-open can use; the chosen one is checked. */
public class ShakeDeviceChooseAdapter extends BaseAdapter {

    private final Context context;
    private final List<DoorAuthLiteDTO> doors;
    /**
     * -1 means no row is chosen, so no row shows the check mark.
     */
    private int choosenPos = -1;

    public ShakeDeviceChooseAdapter(Context context, List<DoorAuthLiteDTO> doors) {
        this.context = context;
        this.doors = doors;
    }

    public void setChoosenPos(int choosenPos) {
        this.choosenPos = choosenPos;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list never calls getItem or getView while doors is
        // null.
        return doors == null ? 0 : doors.size();
    }

    @Override
    public DoorAuthLiteDTO getItem(int position) {
        return doors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is bound again instead of inflated, which keeps scrolling cheap.
        BridetiaItemShakeDeviceBinding item = convertView == null
                ? BridetiaItemShakeDeviceBinding.inflate(LayoutInflater.from(context), parent, false)
                : BridetiaItemShakeDeviceBinding.bind(convertView);
        item.tvCategory.setText(getItem(position).getDoorName());
        // Set on every call, because a recycled row still shows the check from the position it
        // last held.
        item.imgChecked.setVisibility(position == choosenPos ? View.VISIBLE : View.GONE);
        return item.getRoot();
    }
}
