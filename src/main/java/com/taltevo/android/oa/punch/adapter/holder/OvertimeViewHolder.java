/*
 * Binds one overtime punch record into a timeline row. A record counts as punched when its punch
 * time is non-null and positive. In that case the row shows the overtime state dot, a highlight
 * colour, the HH:mm time and a location line; otherwise it shows an unset dot, gray text, a
 * not-clocked-in string and an empty address. setLine separately shapes the connector lines above
 * and below the row and shows the bottom image only on the last row.
 */
package com.taltevo.android.oa.punch.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.utils.Utils;
import com.taltevo.officeauto.rest.techpark.punch.PunchLogDTO;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OvertimeViewHolder extends RecyclerView.ViewHolder {


    private final View view1;
    private final View view2;
    private final TextView tvOverTimeName;
    private final TextView tvOverTimeTime;
    private final TextView tvOverTimeAddress;
    private final ImageView ivStateDot;
    private final ImageView ivBottom;
    /**
     * Shared by all instances; formats epoch milliseconds as 24-hour hour and minute, e.g. a punch
     * at 18:05 local time shows as "18:05".
     */
    private static final SimpleDateFormat format = new SimpleDateFormat("HH:mm");

    public OvertimeViewHolder(@NonNull View itemView) {
        super(itemView);
        view1 = itemView.findViewById(R.id.view_line_1);
        view2 = itemView.findViewById(R.id.view_line_2);
        tvOverTimeName = itemView.findViewById(R.id.tv_over_time_name);
        tvOverTimeTime = itemView.findViewById(R.id.tv_oa_punch_record_overtime_time);
        tvOverTimeAddress = itemView.findViewById(R.id.tv_oa_punch_record_overtime_address);
        ivStateDot = itemView.findViewById(R.id.iv_punch_statedot);
        ivBottom = itemView.findViewById(R.id.iv_bottom);
    }

    public void bindData(PunchLogDTO entity) {
        // A null record returns before any view is touched, so the holder keeps whatever it showed
        // before.
        if(entity == null) {
            return;
        }
        String punchTypeDisplay = entity.getPunchTypeDisplay();
        Long punchTime = entity.getPunchTime();
        String hasLoc = entity.getLocationInfo();
        String hasWiFi = entity.getWifiInfo();
        String location = "";
        // Location text is chosen by priority: the Wi-Fi string is formatted first, then
        // overwritten by the location string when location info is present. With both present only
        // the location line shows; with neither it stays empty.
        if(Utils.isNullString(hasWiFi)) {
            location = "";
        } else {
            location =  itemView.getContext().getString(R.string.oa_punch_wifi_clock_format, entity.getWifiInfo());
        }
        if(!Utils.isNullString(hasLoc)) {
            location =  itemView.getContext().getString(R.string.oa_punch_location_clock_format, hasLoc);
        }

        if(punchTypeDisplay == null) {
            punchTypeDisplay = "";
        }
        tvOverTimeName.setText(punchTypeDisplay);

        // Null, zero and negative times all count as not punched; only this branch formats the
        // time, so new Date never receives a null.
        if(punchTime != null && punchTime > 0) {
            ivStateDot.setImageResource(R.drawable.shape_punchclock_punch_statedot_overtime_set_icon);
            tvOverTimeName.setTextColor(itemView.getResources().getColor(R.color.sdk_color_104));
            //设置过
            tvOverTimeAddress.setText(location);
            tvOverTimeTime.setText(format.format(new Date(punchTime)));
            tvOverTimeTime.setTextColor(itemView.getResources().getColor(R.color.sdk_color_104));
        } else {
            ivStateDot.setImageResource(R.drawable.shape_punchclock_punch_statedot_unset_icon);
            tvOverTimeName.setTextColor(itemView.getResources().getColor(R.color.sdk_color_gray_light));
            //未设置
            tvOverTimeAddress.setText("");
            tvOverTimeTime.setText(R.string.oa_punch_not_clock_in);
            tvOverTimeTime.setTextColor(itemView.getResources().getColor(R.color.sdk_color_gray_light));
        }

    }

    public void setLine(boolean isFirst, boolean isLast) {
        // INVISIBLE keeps each line's space so the dots stay aligned, while ivBottom uses GONE and
        // takes no room on non-last rows. A one-row list passes true, true: both lines are hidden
        // and the bottom image is shown.
        view1.setVisibility(isFirst ? View.INVISIBLE : View.VISIBLE);
        view2.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
        ivBottom.setVisibility(isLast ? View.VISIBLE : View.GONE);
    }
}
