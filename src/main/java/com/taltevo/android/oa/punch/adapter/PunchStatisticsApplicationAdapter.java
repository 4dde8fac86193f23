/*
 * Shows exception-request statistics items as cells inflated from one shared layout and bound
 * through PunchStatisticsApplicationHolder. Each cell's position is first classed by getSpanType,
 * which treats the cells as rows of three, and the class is passed to the holder with the item.
 * setDatas swaps the list and redraws everything, and the click listener reaches a holder only
 * when that holder is bound.
 */
package com.taltevo.android.oa.punch.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.punch.adapter.holder.PunchStatisticsApplicationHolder;
import com.taltevo.officeauto.rest.techpark.punch.PunchExceptionRequestStatisticsItemDTO;

import java.util.List;

public class PunchStatisticsApplicationAdapter extends RecyclerView.Adapter {
    private List<PunchExceptionRequestStatisticsItemDTO> datas;
    private PunchStatisticsApplicationHolder.OnItemClickListener itemClickListener;

    public PunchStatisticsApplicationAdapter() {
    }

    // 1: first cell of the last row of three, 2: third cell of that row, 0: any other cell
    private int getSpanType(int position, int itemCount) {
        // The last row holds itemCount % 3 cells, or a full three when the count divides evenly.
        // For 7 items the remainder is 1 and startNum is 6, so position 6 gets 1 and no cell gets
        // 2. For 6 items startNum is 3, so position 3 gets 1 and position 5 gets 2.
        int remainder = itemCount % 3;
        if (remainder <= 0) {
            remainder = 3;
        }

        // With zero items the remainder becomes 3 and startNum becomes -3, which no position
        // matches.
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
        if (holder instanceof PunchStatisticsApplicationHolder) {
            // The class is computed from the current item count on every bind, so the redraw from
            // setDatas moves the last-row markers when the count changes.
            int spanType = getSpanType(position, getItemCount());
            PunchStatisticsApplicationHolder applicationHolder = (PunchStatisticsApplicationHolder) holder;
            applicationHolder.bindData(datas.get(position), spanType);
            applicationHolder.setOnItemClickListener(itemClickListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.punch_statistics_item, parent, false);
        return new PunchStatisticsApplicationHolder(view);
    }

    public void setDatas(List<PunchExceptionRequestStatisticsItemDTO> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(PunchStatisticsApplicationHolder.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
