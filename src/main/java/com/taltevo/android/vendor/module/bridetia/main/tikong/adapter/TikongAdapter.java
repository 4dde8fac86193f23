package com.taltevo.android.vendor.module.bridetia.main.tikong.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.tikong.BottomListViewDialog;
import com.taltevo.android.vendor.module.bridetia.main.tikong.model.TikongModel;
import com.taltevo.rest.user.user.UserInfo;

import java.util.List;

/**
 * The type Tikong adapter.
 * 梯控列表适配器
 */

public class TikongAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    public List<TikongModel> models;
    public OnHandleDeviceListener listener;
    /**
     * Every row reports this id, so item ids cannot tell rows apart.
     */
    public static final int PLACEHOLDER_ID = 0;

    /**
     * The type Holder.
     */
    public class Holder {
        /**
         * The Name view.
         */
        public TextView nameView;
        /**
         * The Floor view.
         */
        public TextView floorView;
        /**
         * The Open layout.
         */
        public RelativeLayout openLayout;
        /**
         * The Open text view.
         */
        public TextView openTextView;

        /**
         * Instantiates a new Holder.
         *
         * @param view the view
         */
        public Holder(View view) {
            nameView = view.findViewById(R.id.tv_name);
            floorView = view.findViewById(R.id.tv_floor);
            openLayout = view.findViewById(R.id.layout_open);
            openTextView = view.findViewById(R.id.textView);
        }

        /**
         * Shows the floor dialog when the model has a near device.
         *
         * @param model the model
         */
        public void bind(TikongModel model) {
            // Nothing happens unless a near device is set. With a device but no floors, the user
            // gets a toast instead of the dialog.
            if (model.getNearDevice() != null) {
                if (model.getDto() != null && model.getDto().getFloors() != null && model.getDto().getFloors().size() > 0) {
                    new BottomListViewDialog(context, model.getDto().getGroupName(), model.getDto().getFloors(),
                            new FloorChosenListener(TikongAdapter.this, model)).show();
                } else {
                    ToastManager.showToastShort(context, R.string.bridetia_tikong_error_unavailable_floor);
                }
            }
        }
    }

    /**
     * Instantiates a new Tikong adapter.
     *
     * @param context             the context
     * @param models              the models
     * @param handleDeviceListener the handle device listener
     */
    public TikongAdapter(Context context, List<TikongModel> models, OnHandleDeviceListener handleDeviceListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.models = models;
        this.listener = handleDeviceListener;
        final UserInfo userInfo = UserInfoCache.getUserInfo();
        // The user id is read into a local variable that is never used.
        if (userInfo != null && userInfo.getId() != null) {
            long currentUserId = userInfo.getId();
        }
    }

    @Override
    public int getCount() {
        // A null list behaves as empty.
        return null == models ? 0 : models.size();
    }

    @Override
    public TikongModel getItem(int position) {
        return null == models ? null : models.get(position);
    }

    // use your own Object id if not adjust arraylist position
    @Override
    public long getItemId(int position) {
        return PLACEHOLDER_ID;
    }

    /**
     * Gets holder.
     *
     * @param view the view
     * @return the holder
     */
    public Holder getHolder(View view) {
        // Tags cache the Holder so that recycled views skip the findViewById lookups.
        Holder holder = (Holder) view.getTag();
        if (null == holder) {
            holder = new Holder(view);
            view.setTag(holder);
        }
        return holder;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (null == view) {
            view = inflater.inflate(R.layout.bridetia_item_tikong_key, parent, false);
        }
        final TikongModel model = getItem(position);
        final Holder holder = getHolder(view);
        if (null != model) {
            // getDto() must be non-null here or this line throws. A null group name shows as a
            // single space.
            holder.nameView.setText(model.getDto().getGroupName() == null ? " " : model.getDto().getGroupName());
            if (null != model.getDefaultFloor()) {
                holder.floorView.setVisibility(View.VISIBLE);
                holder.floorView.setText(holder.floorView.getContext().
                        getString(R.string.bridetia_tilong_default_floor_no,
                                model.getDefaultFloor() != null ? model.getDefaultFloor().getFloor() : " "));
            } else {
                holder.floorView.setVisibility(View.GONE);
            }
            if (model.isNear()) {
                holder.openLayout.setBackgroundResource(R.drawable.bg_circle_theme);
                // Clickable is set to false for devices that are not near, but the listener below
                // is still attached. View.setOnClickListener makes the view clickable again.
                holder.openLayout.setClickable(true);
                holder.nameView.setTextColor(context.getResources().getColor(R.color.sdk_color_104));
                holder.openTextView.setTextColor(context.getResources().getColor(R.color.sdk_color_theme));

            } else {
                holder.openLayout.setBackgroundResource(R.drawable.bridetia_bg_circle_gray);
                holder.openLayout.setClickable(false);
                // Colors are ARGB hex strings. 4D is the alpha byte, about 30% opacity.
                holder.nameView.setTextColor(Color.parseColor("#9B9B9B"));
                holder.openTextView.setTextColor(Color.parseColor("#4D494949"));
            }

            // A new listener is built on every bind so that a recycled view points at the current
            // model.
            holder.openLayout.setOnClickListener(new FloorSelectClickListener(holder, model));
        }
        return view;
    }

    /**
     * The interface On handle device listener.
     */
    public interface OnHandleDeviceListener {
        /**
         * Open door.
         *
         * @param accessKey the access key
         * @param time      the time
         * @param sign      the sign
         * @param extra     the extra
         * @param keyName   the key name
         */
        void openDoor(String accessKey, String time, String sign, String extra, byte[] keyName);
    }
}
