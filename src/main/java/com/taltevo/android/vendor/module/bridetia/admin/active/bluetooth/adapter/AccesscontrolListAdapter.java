/*
 * Shows scanned Bluetooth devices as list rows, one per BleDevice, marking each as not yet
 * activated or normal based on its name. getView reuses or inflates a row, getHolder finds or
 * creates the Holder kept in that row's tag, and bind fills the row from the device. The
 * activation button on a not-yet-activated row opens BridetiaActiveActivity for that device, using
 * the context given to the constructor.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.BridetiaActiveActivity;
import ble.BleDevice;

import java.util.List;

public class AccesscontrolListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Kept as passed in and read on every call; a null list is treated as empty.
     */
    private List<BleDevice> items;
    private Context context;

    public AccesscontrolListAdapter(Context context, List<BleDevice> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of throwing, so getView is never asked for a row.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Position is not range-checked here, so an index past the end throws from List.get.
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflates only when no recycled row is offered; passing false leaves attaching the row to
        // the list itself.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.bridetia_list_item_accesscontrol_list, parent, false);
        }
        final BleDevice item = (BleDevice) getItem(position);

        getHolder(convertView).bind(item);
        return convertView;
    }

    /**
     * Caches the child views of one row so findViewById runs once per inflated row rather than on
     * every scroll.
     */
    private class Holder{
        View statusView;
        Button activeButton;
        ImageView arrowView;
        TextView nameView;
        TextView stateView;
        TextView macView;

        private Holder(View view) {
            View container = view.findViewById(R.id.container);
            statusView = view.findViewById(R.id.view_status);
            activeButton = (Button) view.findViewById(R.id.btn_active);
            arrowView = (ImageView) view.findViewById(R.id.img_arrow);
            nameView = (TextView) view.findViewById(R.id.tv_name);
            stateView = (TextView) view.findViewById(R.id.tv_state);
            macView = (TextView) view.findViewById(R.id.tv_mac);
        }

        private void bind(final BleDevice item) {
            if (item != null) {
                nameView.setText(item.getName());
                // A fresh listener replaces the old one on each bind, so a recycled row's button
                // always opens the device it currently shows.
                activeButton.setOnClickListener(new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        BridetiaActiveActivity.actionActivity(context, item, 1);
                    }
                });

                // A device still advertising the default "bridetia" name has not been activated yet
                boolean isDesc = !Utils.isNullString(item.getName())
                        && item.getName().toLowerCase().contains("bridetia");
                // Matching is case-insensitive, so "BRIDETIA" also counts; a null or empty name
                // always takes the activated branch.
                if (isDesc) {
                    activeButton.setVisibility(View.VISIBLE);
                    arrowView.setVisibility(View.GONE);
                    stateView.setText(R.string.bridetia_not_active);
                    statusView.setBackgroundResource(R.drawable.shape_circle_gray);
                } else {
                    activeButton.setVisibility(View.GONE);
                    arrowView.setVisibility(View.VISIBLE);
                    stateView.setText(R.string.bridetia_normal);
                    statusView.setBackgroundResource(R.drawable.shape_circle_theme);
                }

                // Clearing the text explicitly keeps a recycled row from showing the previous
                // device's MAC.
                if (!Utils.isNullString(item.getMac())) {
                    macView.setText(item.getMac());
                } else {
                    macView.setText("");
                }
            }
        }
    }

    private Holder getHolder(View convertView) {
        // Assumes nothing else stores a different object in the row's tag, or the cast fails.
        Holder holder = (Holder) convertView.getTag();
        if (holder == null) {
            holder = new Holder(convertView);
            convertView.setTag(holder);
        }
        return holder;
    }
}
