/*
 * Shows punch-status statistics items as cells from the same punch_statistics_item layout, bound
 * through PunchStatisticsAttendanceHolder. getSpanType treats the cells as rows of three and tells
 * each holder whether its cell opens or closes the final row. setDatas replaces the list and
 * redraws every cell, and the click listener reaches a holder only when that holder is bound.
 */
package com.taltevo.android.oa.punch.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.punch.adapter.holder.PunchStatisticsAttendanceHolder;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatusStatisticsItemDTO;

import java.util.List;

public class PunchStatisticsAttendanceAdapter extends RecyclerView.Adapter {
    private List<PunchStatusStatisticsItemDTO> datas;
    private PunchStatisticsAttendanceHolder.OnItemClickListener itemClickListener;

    public PunchStatisticsAttendanceAdapter() {
    }

    // 1: first cell of the last row of three, 2: third cell of that row, 0: any other cell
    private int getSpanType(int position, int itemCount) {
        // The final row holds itemCount % 3 cells, or three when the count divides evenly. For 8
        // items the remainder is 2 and startNum is 6, so position 6 gets 1 and position 8 does not
        // exist. For 9 items startNum is 6, so position 6 gets 1 and position 8 gets 2.
        int remainder = itemCount % 3;
        if (remainder <= 0) {
            remainder = 3;
        }

        // With a single item startNum is 0, so that item gets 1. With no items startNum is -3 and
        // nothing matches.
        int startNum = itemCount - remainder;
        if (position == startNum) {
            return 1;
        }

        if (position == startNum + 2) {
            return 2;
        }

        return 0;
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PunchStatisticsAttendanceHolder) {
            // The class is recomputed from the current count at each bind, so a new list from
            // setDatas shifts which cells are treated as the final row.
            int spanType = getSpanType(position, getItemCount());
            PunchStatisticsAttendanceHolder attendanceHolder = (PunchStatisticsAttendanceHolder) holder;
            attendanceHolder.bindData(datas.get(position), spanType);
            // The listener is set on every bind so a recycled holder carries the current one, or
            // null if none has been set.
            attendanceHolder.setOnItemClickListener(itemClickListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.punch_statistics_item, parent, false);
        return new PunchStatisticsAttendanceHolder(view);
    }

    public void setDatas(List<PunchStatusStatisticsItemDTO> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(PunchStatisticsAttendanceHolder.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
