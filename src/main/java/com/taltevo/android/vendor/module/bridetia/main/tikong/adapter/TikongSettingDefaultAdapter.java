/*
 * Adapter for the default-floor picker, with one row per FloorDtoCheck. Each row shows the floor
 * name and number through a format string, plus a theme-tinted check image only on the checked
 * entry. Rows are inflated once and reused, with a Holder kept in each view's tag so view lookups
 * and tinting run once per view.
 */
package com.taltevo.android.vendor.module.bridetia.main.tikong.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.uidebug.ImageTintHelper;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.tikong.model.FloorDtoCheck;

import java.util.List;

/**
 * The type Tikong setting default adapter.
 * 梯控设置数据列表适配器
 */

public class TikongSettingDefaultAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    /**
     * The activity's own list is held here, so its check changes show after notifyDataSetChanged.
     */
    public List<FloorDtoCheck> floors;

    /**
     * The type Holder.
     */
    public static class Holder {
        /**
         * The Name view.
         */
        public TextView nameView;
        /**
         * The Checked view.
         */
        public ImageView checkedView;

        /**
         * Instantiates a new Holder.
         *
         * @param view the view
         */
        public Holder(View view) {
            nameView = view.findViewById(R.id.tv_name);

            checkedView = view.findViewById(R.id.img_checked);
            // Tinting runs only when the image already has a drawable, and it uses the application
            // context rather than the view's.
            Drawable drawable = checkedView.getDrawable();
            if (null != drawable) {
                ImageTintHelper.tintImage(ModuleApplication.getContext(), R.color.sdk_color_theme, drawable, checkedView);
            }
        }
    }

    /**
     * Instantiates a new Tikong setting default adapter.
     *
     * @param context the context
     * @param floors  the floors
     */
    public TikongSettingDefaultAdapter(Context context, List<FloorDtoCheck> floors) {

        this.inflater = LayoutInflater.from(context);
        this.floors = floors;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty list rather than failing.
        return null == floors ? 0 : floors.size();
    }

    @Override
    public FloorDtoCheck getItem(int position) {
        return null == floors ? null : floors.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell floors apart.
        return 0;
    }

    /**
     * Gets holder.
     *
     * @param view the view
     * @return the holder
     */
    public Holder getHolder(View view) {
        // A recycled view already carries its Holder; a freshly inflated one gets a new Holder
        // stored in its tag.
        Holder holder = (Holder) view.getTag();
        if (null == holder) {
            holder = new Holder(view);
            view.setTag(holder);
        }
        return holder;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A non-null view is a recycled row of this layout, so only missing views are inflated.
        if (null == view) {
            view = inflater.inflate(R.layout.item_listview_check, parent, false);
        }
        FloorDtoCheck doorAccessGroup = getItem(position);
        Holder holder = getHolder(view);
        if (null != doorAccessGroup) {

            // getFloorDTO must be non-null; the activity sets it on every entry it builds.
            String groupName = doorAccessGroup.getFloorDTO().getFloorName();
            String floorNo = doorAccessGroup.getFloorDTO().getFloor();
            // The floor name and floor number fill the string's two placeholders in that order.
            holder.nameView.setText(holder.nameView.getContext().getString(R.string.bridetia_tikong_floor_no, groupName, floorNo));

            // Both branches set visibility because a recycled view may still show a previous row's
            // check.
            if (doorAccessGroup.isCheck()) {
                holder.checkedView.setVisibility(View.VISIBLE);
            } else {
                holder.checkedView.setVisibility(View.GONE);
            }
        }
        return view;
    }
}
