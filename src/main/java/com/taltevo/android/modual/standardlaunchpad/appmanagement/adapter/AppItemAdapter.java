/*
 * Feeds a grid of app tiles. Each tile is one span wide, and its holder is cached in the view's
 * tag. A tile's badge depends on whether its app id is in the selectedItemIds list the caller
 * passed in, which is kept by reference. The badge area is shown only while manageEnabled is set.
 * Taps on a tile's container go to onItemClickListener, together with the position and item from
 * the tile's latest bind.
 */
package com.taltevo.android.modual.standardlaunchpad.appmanagement.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestImageSize;
import com.taltevo.android.imageloader.ZLImageLoader;
import com.taltevo.android.modual.launchpad.navigator.SpanVariableGridView;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.rest.launchpadbase.AppDTO;

import java.util.ArrayList;
import java.util.List;

public class AppItemAdapter extends ArrayAdapter<AppDTO> implements SpanVariableGridView.CalculateChildrenPosition {

    public LayoutInflater inflater = null;
    public boolean manageEnabled = false; // 管理开关默认关闭
    public int bgColor = 0;
    /**
     * This is the caller's list, kept without copying, so changes the caller makes show up at the
     * next getView.
     */
    public List<Long> selectedItemIds = new ArrayList<>();
    public boolean isAddToLaunchpad = false;

    /**
     * A background color of 0 means each tile keeps the background from its layout.
     */
    public AppItemAdapter(Context context, List<AppDTO> objects, List<Long> selectedApps) {
        this(context, objects, selectedApps, 0);
    }

    public AppItemAdapter(Context context, List<AppDTO> objects, List<Long> selectedApps, int bgColor) {
        super(context, R.layout.grid_item_app_management, objects);
        inflater = LayoutInflater.from(context);
        this.selectedItemIds = selectedApps;
        setBgColor(bgColor);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.grid_item_app_management, parent, false);
        }
        // Every tile is given span 1, wrapping its current layout params in the grid's own params
        // type.
        SpanVariableGridView.LayoutParams layoutParams = new SpanVariableGridView.LayoutParams(convertView.getLayoutParams());
        layoutParams.span = 1;
        convertView.setLayoutParams(layoutParams);
        // A value of 0 leaves the background as it is. A recycled view only carries a background
        // set earlier when this adapter's bgColor is non-zero.
        if (bgColor != 0) {
            convertView.setBackgroundColor(bgColor);
        }
        getHolder(convertView).bindData(getItem(position), position);
        return convertView;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setIsAppAddToLaunchpad(boolean isAppAddToLaunchpad) {
        this.isAddToLaunchpad = isAppAddToLaunchpad;
    }

    public void setOnItemClickListener(AppItemAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public ItemViewHolder getHolder(View convertView) {
        // The holder is created once for each inflated view and stored in its tag, so recycled
        // views reuse it.
        ItemViewHolder holder = (ItemViewHolder) convertView.getTag();
        if (holder == null) {
            holder = new ItemViewHolder(convertView);
            convertView.setTag(holder);
        }
        return holder;
    }

    public OnItemClickListener onItemClickListener;

    @Override
    public void onCalculatePosition(View child, int position, int verticalSpacing, int horizontalSpacing) {
    }

    public class ItemViewHolder {
        public TextView itemDescription;
        public ImageView itemIcon;
        public LinearLayout layoutEdit;
        public ImageView imgAddable; // 加号图标
        public AppDTO item;
        public int position;
        public RelativeLayout layoutContainer;
        public View view;

        public ItemViewHolder(View view) {
            this.view = view;
            itemDescription = (TextView) view.findViewById(R.id.tv_desc);
            itemIcon = (ImageView) view.findViewById(R.id.img);
            layoutContainer = (RelativeLayout) view.findViewById(R.id.layout_container);
            layoutEdit = (LinearLayout) view.findViewById(R.id.layout_edit);
            imgAddable = (ImageView) view.findViewById(R.id.img_addable);
            if (itemDescription != null)
                itemDescription.setGravity(Gravity.CENTER_HORIZONTAL);
            // The click listener is set on the inner container, not on the whole tile.
            layoutContainer.setOnClickListener(clickListener);
        }

        /**
         * Forwards clicks on the item to the adapter's listener.
         */
        public MildClickListener clickListener = new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // The listener is read at tap time, so one set after binding still receives the
                // tap. The position and item come from the tile's most recent bindData.
                OnItemClickListener listener = getAppItemAdapter().onItemClickListener;
                if (listener != null) {
                    listener.onItemClick(v, position, item);
                }
            }
        };

        public void bindData(AppDTO item, int position) {
            this.item = item;
            itemDescription.setText(item.getName());
            this.position = position;
            layoutEdit.setVisibility(manageEnabled ? View.VISIBLE : View.GONE);

            // Clearing first stops a recycled tile from showing the previous app's icon while the
            // new one loads.
            ZLImageLoader.get().clear(itemIcon);
            ZLImageLoader.get().load(item.getIconUrl()).placeholder(R.drawable.uikit_default_icon).requestImageSize(RequestImageSize.THUMBNAIL).into(itemIcon);
            boolean isSelected = false;
            if (selectedItemIds != null && item != null && item.getItemId() != null) {
                long id = item.getItemId();
                isSelected = selectedItemIds.contains(id);
            }
            // For example, a selected app in the header grid (isAddToLaunchpad set) shows the
            // delete badge. The same app in a category grid shows the picked mark, and an app that
            // is not selected shows the add badge.
            if (isSelected) {
                // 是收藏应用，根据收藏界面类型显示不同添加减少图标
                if (isAddToLaunchpad) {
                    imgAddable.setBackgroundResource(R.drawable.launchpad_all_edit_delete_icon);
                } else {
                    imgAddable.setBackgroundResource(R.drawable.launchpad_all_edit_picked);
                }
            } else {
                imgAddable.setBackgroundResource(R.drawable.launchpad_all_edit_add_icon);
            }
        }

        final AppItemAdapter getAppItemAdapter() {
            return AppItemAdapter.this;
        }
    }

    /**
     * 点击Listener
     */
    public static interface OnItemClickListener {
        public void onItemClick(View view, int position, AppDTO item);
    }

    /**
     * Only the flag is set here. Callers must call notifyDataSetChanged afterwards, as
     * AppCategoryAdapter does, before the badge area's visibility changes.
     */
    public void setManageEnable(boolean enable) {
        manageEnabled = enable;
    }
}
