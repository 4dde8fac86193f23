package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.adapter;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaListItemBridetiaWifiSettingBinding;

import java.util.List;

/** Wi-Fi networks in range; the one the device uses now is marked. */
public class WifiAdapter extends BaseAdapter {

    private static final String CURRENT = "当前";

    private final Context context;
    private final List<ScanResult> wifiList;
    /**
     * Null until setCurWifi is called, and while it is null no row gets the CURRENT label.
     */
    private String curWifi;

    public WifiAdapter(Context context, List<ScanResult> wifiList) {
        this.context = context;
        this.wifiList = wifiList;
    }

    /**
     * Takes effect on the next redraw, because nothing is refreshed here.
     */
    public void setCurWifi(String curWifi) {
        this.curWifi = curWifi;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows.
        return wifiList == null ? 0 : wifiList.size();
    }

    @Override
    public ScanResult getItem(int position) {
        return wifiList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BridetiaListItemBridetiaWifiSettingBinding item = convertView == null
                ? BridetiaListItemBridetiaWifiSettingBinding.inflate(LayoutInflater.from(context), parent, false)
                : BridetiaListItemBridetiaWifiSettingBinding.bind(convertView);
        String ssid = getItem(position).SSID;
        item.wifiName.setText(ssid);
        // Non-matching rows are cleared as well, since a recycled row may still carry the label. A
        // null SSID never matches.
        item.wifiState.setText(ssid != null && ssid.equals(curWifi) ? CURRENT : "");
        return item.getRoot();
    }
}
