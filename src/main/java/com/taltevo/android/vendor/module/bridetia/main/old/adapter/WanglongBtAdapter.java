/*
 * Lists devices as rows that show a name, a unique id and an icon chosen by device type. A tap on
 * a row's open area is passed to a listener that the caller supplies. Rows are recycled through a
 * Holder kept in each view's tag. Holder is an inner, non-static class, so its click handler can
 * read the adapter's listener field. An open request carries the device's unique id, the cached
 * user id, the device's keyU value and the fixed type "1".
 */
package com.taltevo.android.vendor.module.bridetia.main.old.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.common.model.WanglongDevice;

import java.util.List;

public class WanglongBtAdapter extends BaseAdapter {
    public static final int DEFAULT_DEVICE_TYPE = 0;
    public List<WanglongDevice> devices;
    public LayoutInflater inflater;
    /**
     * May be null, in which case taps on the open area do nothing.
     */
    public OnHandleDeviceListener listener;

    public WanglongBtAdapter(Context context, List<WanglongDevice> devices, OnHandleDeviceListener listener) {
        inflater = LayoutInflater.from(context);
        this.devices = devices;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are shown.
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
            convertView = inflater.inflate(R.layout.bridetia_item_wanglong_bt, parent, false);
        }

        WanglongDevice dto = (WanglongDevice) getItem(position);
        getHolder(convertView).bindView(position, dto);

        return convertView;
    }

    /**
     * Creates the Holder on a view's first bind and stores it in the tag, so recycled rows skip
     * the findViewById calls.
     */
    public Holder getHolder(View view) {
        Holder holder = (Holder) view.getTag();
        if (holder == null) {
            holder = new Holder(view);
            view.setTag(holder);
        }
        return holder;
    }

    public class Holder {
        public TextView nameView;
        public TextView idView;
        public ImageView logoView;
        public RelativeLayout openLayout;

        public Holder(View view) {
            nameView = (TextView) view.findViewById(R.id.tv_name);
            idView = (TextView) view.findViewById(R.id.tv_id);
            logoView = (ImageView) view.findViewById(R.id.img_key_logo);
            openLayout = (RelativeLayout) view.findViewById(R.id.layout_open);
        }

        public void bindView(int position, WanglongDevice dto) {
            if (dto != null) {
                nameView.setText(dto.getDeviceName() == null ? " " : dto.getDeviceName());
                idView.setText(dto.getDevUnique() == null ? " " : dto.getDevUnique());
                // A type of "1", compared case-insensitively, gets the bluetooth-control icon. Any
                // other value, including null, gets the door-control icon.
                if ("1".equalsIgnoreCase(dto.getDevType())) {
                    logoView.setImageResource(R.drawable.bridetia_bluetooth_devices_bluetooth_control_enable_icon);
                } else {
                    logoView.setImageResource(R.drawable.bridetia_bluetooth_devices_door_control_enable_icon);
                }
            }
            // A new click listener is set on every bind and replaces the one from the row's
            // previous item, so a recycled row opens the device it now shows.
            openLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only devices of type "2" can be opened from this list
                    if("2".equalsIgnoreCase(dto.getDevType())) {
                        String devUnique = dto.getDevUnique();
                        // Concatenation with the empty string turns the cached uid into a String
                        // for the listener.
                        String userId = "" + UserInfoCache.getUid();
                        String keyU = dto.getKeyU();
                        if (listener != null) {
                            // keyU goes into the listener's epoch parameter, type is the literal
                            // "1", and the signature is passed as null.
                            listener.openDoor(devUnique, userId, keyU, "1", null);
                        }
                    }
                }
            });
        }
    }

    public interface OnHandleDeviceListener {
        void openDoor(String deviceId, String userId, String epoch, String type, byte[] signature);
    }
}
