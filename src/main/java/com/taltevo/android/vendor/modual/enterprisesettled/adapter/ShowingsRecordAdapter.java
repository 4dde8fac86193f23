/*
 * Lists EnterpriseApplyEntryDTO records as rows of list_item_showings_record. Each row shows the
 * building and apartment, a status label, the enterprise, the contact and the creation time. Only
 * the entries list passed to the constructor is kept, by reference. Rows are recycled through a
 * ViewHolder stored on each row's tag, and getView rewrites every field it sets on each bind.
 */
package com.taltevo.android.vendor.modual.enterprisesettled.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.techpark.expansion.ApplyEntryStatus;
import com.taltevo.rest.techpark.expansion.EnterpriseApplyEntryDTO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ShowingsRecordAdapter extends BaseAdapter {
    /**
     * The pattern gives a four-digit year, month and day, then hours on a 24-hour clock and
     * minutes, with no seconds. The CHINA locale fixes the formatting locale instead of taking the
     * device default.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    private List<EnterpriseApplyEntryDTO> entries = new ArrayList<>();

    /**
     * Only the entries list is stored, and it is kept by reference, not copied.
     */
    public ShowingsRecordAdapter(List<EnterpriseApplyEntryDTO> entries, ArrayList<String> buildingNames, ArrayList<Integer> statuses) {
        this.entries = entries;
    }

    /**
     * Fetches the holder cached on the row's tag, or creates and caches one on the row's first
     * bind.
     */
    private ViewHolder getHolder(View convertView) {
        ViewHolder holder = (ViewHolder) convertView.getTag();
        if (holder == null) {
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        return holder;
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public EnterpriseApplyEntryDTO getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_showings_record, parent, false);
        }
        ViewHolder holder = getHolder(convertView);
        EnterpriseApplyEntryDTO entry = getItem(position);
        // Building and apartment names are joined with a space when both exist, either one is
        // shown alone when the other is empty, and the line is hidden when both are empty.
        if (!Utils.isNullString(entry.getBuildingName())) {
            if (!Utils.isNullString(entry.getApartmentName())) {
                holder.nameView.setText(entry.getBuildingName() + " " +entry.getApartmentName());
            } else {
                holder.nameView.setText(entry.getBuildingName());
            }
            holder.nameView.setVisibility(View.VISIBLE);
        } else {
            if (!Utils.isNullString(entry.getApartmentName())) {
                holder.nameView.setText(entry.getApartmentName());
                holder.nameView.setVisibility(View.VISIBLE);
            } else {
                holder.nameView.setVisibility(View.GONE);
            }
        }

        // The numeric status is mapped through ApplyEntryStatus.fromType. PROCESSING gets one
        // label, while INVALID and RESIDED_IN share a second label.
        if (entry.getStatus() != null) {
            switch (ApplyEntryStatus.fromType(entry.getStatus())) {
                case PROCESSING:
                    holder.statusView.setText("待处理");
                    break;
                case INVALID:
                    holder.statusView.setText("已处理");
                    break;
                case RESIDED_IN:
                    holder.statusView.setText("已处理");
                    break;
                default:
                    break;
            }
        }

        // The enterprise and contact lines always have text: a fixed prefix plus the value, or the
        // prefix plus a fixed placeholder when the value is null or empty.
        if(!Utils.isNullString(entry.getEnterpriseName())){
            holder.enterpriseView.setText("企业："+entry.getEnterpriseName());
        }else{
            holder.enterpriseView.setText("企业：无");
        }

        if(!Utils.isNullString(entry.getApplyContact())){
            holder.mobileView.setText("电话："+entry.getApplyContact());
        }else{
            holder.mobileView.setText("电话：无");
        }

        // A missing creation time shows the R.string.none text instead of a formatted date.
        if (entry.getCreateTime() != null) {
            holder.timeView.setText(dateFormat.format(entry.getCreateTime()));
        } else {
            holder.timeView.setText(R.string.none);
        }
        return convertView;
    }


    /**
     * Holds the five text views of a record row, found once per inflated row.
     */
    static class ViewHolder {
        private TextView nameView;
        private TextView statusView;
        private TextView enterpriseView;
        private TextView mobileView;
        private TextView timeView;

        public ViewHolder(View view) {
            nameView = (TextView) view.findViewById(R.id.name);
            statusView = (TextView) view.findViewById(R.id.status);
            enterpriseView = (TextView) view.findViewById(R.id.enterprise);
            mobileView = (TextView) view.findViewById(R.id.mobile);
            timeView = (TextView) view.findViewById(R.id.time);
        }
    }
}
