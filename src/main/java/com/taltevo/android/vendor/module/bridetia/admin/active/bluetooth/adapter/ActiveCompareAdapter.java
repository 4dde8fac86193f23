package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevo.android.vendor.module.bridetia.R;

import java.util.List;

import ble.BleDevice;

/** Nearby devices to pick the one being activated: name and MAC address. */
public class ActiveCompareAdapter extends BaseQuickAdapter<BleDevice, BaseViewHolder> {

    /**
     * The row layout must hold tv_name and tv_mac_address, the two views convert fills.
     */
    public ActiveCompareAdapter(List<BleDevice> data) {
        super(R.layout.bridetia_recycler_item_device_compare, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BleDevice item) {
        // Name and address come straight from the scanned device, with no formatting.
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_mac_address, item.getAddress());
    }
}
