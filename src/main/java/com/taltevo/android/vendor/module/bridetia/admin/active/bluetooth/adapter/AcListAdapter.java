package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevo.android.vendor.module.bridetia.R;

import java.util.List;

import ble.BleDevice;

/** Door devices found nearby, each with its activate button (R.id.btn_active). */
public class AcListAdapter extends BaseQuickAdapter<BleDevice, BaseViewHolder> {

    /**
     * The row layout must hold tv_name and tv_mac, the two views convert fills.
     */
    public AcListAdapter(List<BleDevice> data) {
        super(R.layout.bridetia_recycler_item_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BleDevice item) {
        // Rows show the device exactly as it was scanned, name first and then its MAC address.
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_mac, item.getAddress());
    }
}
