/*
 * Builds the single swipe-menu action for each door row in BtAccessFragment and, when it is
 * tapped, opens WifiSettingActivity for the lock in that row. One object serves as both menu
 * creator and click listener over the same fragment.
 */
package com.taltevo.android.vendor.module.bridetia.main.old;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;

import com.taltevo.android.vendor.module.bridetia.main.bluetooth.model.LockDevice;
import com.taltevo.android.vendor.module.bridetia.main.old.view.listview.common.SwipeMenu;
import com.taltevo.android.vendor.module.bridetia.main.old.view.listview.common.SwipeMenuItem;
import com.taltevo.android.vendor.module.bridetia.main.old.view.listview.interfaces.OnMenuItemClickListener;
import com.taltevo.android.vendor.module.bridetia.main.old.view.listview.interfaces.SwipeMenuCreator;

public final class BtAccessMenuCallback implements SwipeMenuCreator, OnMenuItemClickListener {

    public final BtAccessFragment fragment;

    public BtAccessMenuCallback(BtAccessFragment fragment, int type) {
        this.fragment = fragment;
    }

    @Override
    public void create(SwipeMenu menu) {
        BtAccessFragment fragment = this.fragment;
        SwipeMenuItem wifiItem = new SwipeMenuItem(fragment.getContext());
        wifiItem.setBackground(new ColorDrawable(Color.rgb(0x0B, 0x87, 0xD9)));
        // 90 dp converted to pixels for the current screen, e.g. 270 px at a density of 3.0.
        wifiItem.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90, fragment.getResources().getDisplayMetrics()));
        wifiItem.setTitle("WIFI");
        wifiItem.setTitleSize(18);
        wifiItem.setTitleColor(Color.WHITE);
        menu.addMenuItem(wifiItem);
    }

    @Override
    public void onMenuItemClick(int position, SwipeMenu menu, int index) {
        BtAccessFragment fragment = this.fragment;
        LockDevice lockDevice = fragment.lockDevices.get(position);
        WifiSettingActivity.actionActivity(fragment.getContext(), lockDevice.getBleDevice(), lockDevice.getDoorId());
    }


}
