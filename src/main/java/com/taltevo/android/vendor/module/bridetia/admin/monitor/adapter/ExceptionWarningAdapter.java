/*
 * Shows a flat list of WarningItem in a pinned-section ListView. Items whose type is 0 render as a
 * header row with their text, and items whose type is 1 render as a warning row filled from their
 * dto. getItemViewType returns each item's own type, so the ListView recycles header and warning
 * views separately. Each row caches its view holder in the view's tag.
 */
package com.taltevo.android.vendor.module.bridetia.admin.monitor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taltevo.bridetia.rest.bridetia.BridetiaExceptionDTO;
import com.taltevo.bridetia.rest.bridetia.monitor.ExceptionType;
import com.taltevo.android.sdk.widget.pinnedsectionlistview.PinnedSectionListView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.monitor.WarningItem;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class ExceptionWarningAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    /**
     * Held by reference from the constructor, so the caller's list and this adapter share
     * contents; after changing it the caller must notify the adapter.
     */
    public List<WarningItem> warningItems;
    /**
     * Shows only hour and minute in the device's default time zone; a create time at 14:05:30
     * prints "14:05".
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);

    public ExceptionWarningAdapter(List<WarningItem> warningItems) {
        this.warningItems = warningItems;
    }

    @Override
    public WarningItem getItem(int position) {
        return warningItems.get(position);
    }

    @Override
    public int getCount() {
        return warningItems.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Item types must be 0 or 1. The ListView needs every value from getItemViewType to lie
        // below this count of 2.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return warningItems.get(position).type;
    }

    /**
     * Header rows are expected to contain a TextView with android.R.id.text1.
     */
    public static class GroupViewHolder {
        public TextView titleView;

        GroupViewHolder(View view) {
            titleView = (TextView) view.findViewById(android.R.id.text1);
        }
    }

    public static class ChildViewHolder {
        public ImageView thumbnail;
        public TextView typeView;   //事件类型
        public TextView cameraNameView; // 摄像头名称
        public TextView ownerNameView; // 门禁名称
        public TextView durationView; // 创建时间
        ChildViewHolder(View view) {
            thumbnail = (ImageView) view.findViewById(R.id.image);
            typeView = (TextView) view.findViewById(R.id.type);
            cameraNameView = (TextView) view.findViewById(R.id.camera_name);
            ownerNameView = (TextView) view.findViewById(R.id.owner_name);
            durationView = (TextView) view.findViewById(R.id.duration);
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // retView stays null for any item type other than 0 or 1, because neither case runs and
        // null is returned.
        View retView = null;
        LayoutInflater inflater = null;

        int type = getItemViewType(i);
        WarningItem viewItem = getItem(i);

        switch (type) {
            case 0:
                if (view == null) {
                    inflater = LayoutInflater.from(viewGroup.getContext());
                    retView = inflater.inflate(R.layout.bridetia_admin_monitor_exception_reminder_header, viewGroup, false);
                } else {
                    retView = view;
                }
                // A recycled view already carries its holder, so findViewById runs only the first
                // time a view is inflated.
                GroupViewHolder groupViewHolder = (GroupViewHolder) retView.getTag();
                if (groupViewHolder == null) {
                    groupViewHolder = new GroupViewHolder(retView);
                    retView.setTag(groupViewHolder);
                }
                groupViewHolder.titleView.setText(viewItem.text);
                return retView;
            case 1:
                if (view == null) {
                    inflater = LayoutInflater.from(viewGroup.getContext());
                    retView = inflater.inflate(R.layout.bridetia_admin_monitor_exception_reminder_adapter, viewGroup, false);
                } else {
                    retView = view;
                }
                ChildViewHolder childViewHolder = (ChildViewHolder) retView.getTag();
                if (childViewHolder == null) {
                    childViewHolder = new ChildViewHolder(retView);
                    retView.setTag(childViewHolder);
                }
                BridetiaExceptionDTO dto = viewItem.dto;
                // Every recycled row starts a new Glide load into the same ImageView, replacing
                // the image left from its previous item.
                Glide.with(childViewHolder.thumbnail).load(dto.getImgUrl()).centerCrop().into(childViewHolder.thumbnail);

                // Each field below sets visibility both ways because rows are recycled. A row that
                // hid a field for one item must show it again for the next, or stale text would
                // appear or stay hidden.
                Byte type1 = dto.getExceptionType();
                if (type1 != null) {
                    // A known code shows its description. A null code, or a description that is
                    // empty, hides the type label.
                    ExceptionType exceptionType = ExceptionType.fromCode(type1);
                    String exceptionTypeName  = exceptionType.getDescription();
                    if (!Utils.isNullString(exceptionTypeName)) {
                        childViewHolder.typeView.setText(exceptionTypeName);
                        childViewHolder.typeView.setVisibility(View.VISIBLE);
                    } else {
                        childViewHolder.typeView.setVisibility(View.GONE);
                    }
                } else {
                    childViewHolder.typeView.setVisibility(View.GONE);
                }

                String cameraName = dto.getCameraName();

                if (!Utils.isNullString(cameraName)) {
                    childViewHolder.cameraNameView.setText(cameraName);
                    childViewHolder.cameraNameView.setVisibility(View.VISIBLE);
                } else {
                    childViewHolder.cameraNameView.setVisibility(View.GONE);
                }

                String ownerName = dto.getDoorAccessName();
                if (!Utils.isNullString(ownerName)) {
                    childViewHolder.ownerNameView.setText(ownerName);
                    childViewHolder.ownerNameView.setVisibility(View.VISIBLE);
                } else {
                    childViewHolder.ownerNameView.setVisibility(View.GONE);
                }

                // The Date is turned into epoch millis; DateFormat.format accepts a Number as
                // millis, so the Long is formatted directly.
                Long createTme = dto.getCreateTime() != null ? dto.getCreateTime().getTime() : null;
                if (createTme != null) {
                    childViewHolder.durationView.setText(timeFormat.format(createTme));
                    childViewHolder.durationView.setVisibility(View.VISIBLE);
                } else {
                    childViewHolder.durationView.setVisibility(View.GONE);
                }
                break;
        }
        return retView;
    }


    /**
     * 标识悬浮view
     */
    @Override
    public boolean isItemViewTypePinned(int position) {
        // Only an argument of 0 reports pinned, and 0 is also the view type used for header rows.
        return position == 0;
    }
}
