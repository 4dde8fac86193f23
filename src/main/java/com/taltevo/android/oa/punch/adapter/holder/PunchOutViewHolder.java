/*
 * Binds one out-of-office punch log into a timeline row: punch type text, HH:mm time and location
 * text. Missing values are filled in, and a null punch time is shown as the current time at
 * binding. Each bind installs a new click listener capturing the entity, which forwards to the
 * PunchRecordAdapter.OnItemClickListener set on the holder. setLine hides the connector line above
 * the first row and below the last one.
 */
package com.taltevo.android.oa.punch.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.punch.adapter.PunchRecordAdapter;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.officeauto.rest.techpark.punch.PunchLogDTO;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PunchOutViewHolder extends RecyclerView.ViewHolder {
    private final View view1;
    private final View view2;
    private TextView numberNameText;
    private TextView timeText;
    private TextView stationText;
    private final ImageView ivBottom;
    /**
     * Shared formatter turning epoch milliseconds into 24-hour hour:minute text.
     */
    private static final SimpleDateFormat format = new SimpleDateFormat("HH:mm");
    private PunchRecordAdapter.OnItemClickListener listener;

    public PunchOutViewHolder(View itemView) {
        super(itemView);
        numberNameText =  itemView.findViewById(R.id.tv_number_name);
        view1 =  itemView.findViewById(R.id.view_line_1);
        view2 =  itemView.findViewById(R.id.view_line_2);
        timeText = itemView.findViewById(R.id.tv_punch_time);
        stationText = itemView.findViewById(R.id.tv_punch_station);
        ivBottom = itemView.findViewById(R.id.iv_bottom);
    }

    public void bindData(final PunchLogDTO entity) {
        String typeText = entity.getPunchTypeDisplay();
        Long time = entity.getPunchTime();
        String station = entity.getLocationInfo();
        if(typeText == null) {
            typeText = "";
        }
        // A null time falls back to System.currentTimeMillis(), so a row bound at 09:30 shows
        // "09:30" instead of an empty field.
        if(time == null) {
            time = System.currentTimeMillis();
        }
        if(station == null) {
            station = "";
        }

        numberNameText.setText(typeText);
        timeText.setText(format.format(new Date(time)));
        stationText.setText(station);

        // Replaced on every bind so the click reports the current entity; listener itself is
        // looked up only when clicked.
        itemView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if(listener != null) {
                    listener.onItemClick(entity);
                }
            }
        });

    }

    /**
     * The first row hides the line above; the last row hides the line below and shows the bottom
     * image. A middle row shows both lines and no bottom image.
     */
    public void setLine(boolean isFirst, boolean isLast) {
        view1.setVisibility(isFirst ? View.INVISIBLE : View.VISIBLE);
        view2.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
        ivBottom.setVisibility(isLast ? View.VISIBLE : View.GONE);
    }


    public void setOnItemClickListener(PunchRecordAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

}
