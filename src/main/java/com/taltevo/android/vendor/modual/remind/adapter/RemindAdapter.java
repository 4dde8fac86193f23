package com.taltevo.android.vendor.modual.remind.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SimpleRcvViewHolder;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.rest.remind.RemindDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The reminders of the selected day, one row each: description, start time and category.
 */
public class RemindAdapter extends RecyclerView.Adapter<SimpleRcvViewHolder> {
    /**
     * The adapter keeps its own list. The constructor and refresh copy into it, so a caller's
     * later changes show only after refresh.
     */
    private final List<RemindDTO> reminds = new ArrayList<>();
    private AdapterView.OnItemClickListener onItemClickListener;
    private Date currentDate;
    private boolean openAnimationEnable = true;

    public RemindAdapter(List<RemindDTO> reminds) {
        if (reminds != null) {
            this.reminds.addAll(reminds);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setCurrentDate(Date currentDate) {
        this.currentDate = currentDate;
    }

    /** Rows fade in when shown unless turned off here. */
    public void setOpenAnimationEnable(boolean openAnimationEnable) {
        this.openAnimationEnable = openAnimationEnable;
    }

    public void refresh(List<RemindDTO> list) {
        reminds.clear();
        if (list != null) {
            reminds.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return reminds.size();
    }

    @NonNull
    @Override
    public SimpleRcvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SimpleRcvViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_oa_remind_self, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final SimpleRcvViewHolder holder, int position) {
        RemindDTO remind = reminds.get(position);
        TextView title = holder.getView(R.id.tv_oa_remind_title);
        TextView date = holder.getView(R.id.tv_oa_remind_date);
        TextView category = holder.getView(R.id.tv_oa_remind_category);
        title.setText(remind == null ? null : remind.getPlanDescription());
        // The start is planDate plus planTime, and a missing part counts as 0. For example,
        // midnight of 5 March plus 34,200,000 gives 09:30 that day.
        long start = remind == null ? 0 : (remind.getPlanDate() == null ? 0 : remind.getPlanDate()) + (remind.getPlanTime() == null ? 0 : remind.getPlanTime());
        // A reminder that started on an earlier day shows its date instead of the time.
        date.setText(currentDate == null || DateUtils.isSameDay(start, currentDate.getTime())
                ? DateUtils.getHourAndMinTime(start) : DateUtils.getYearMonthDay(start));
        category.setText(remind == null ? null : remind.getDisplayCategoryName());
        if (openAnimationEnable) {
            // The alpha is reset to 0 on every bind, so rows fade in again after refresh unless
            // the animation is turned off.
            holder.getView().setAlpha(0f);
            holder.getView().animate().alpha(1f).start();
        }
        holder.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, because the holder may have moved since
                // binding. NO_POSITION (-1), while a row is being removed, is ignored.
                int index = holder.getAdapterPosition();
                if (onItemClickListener != null && index >= 0) {
                    // The parent is passed as null, and the id equals the position.
                    onItemClickListener.onItemClick(null, v, index, index);
                }
            }
        });
    }
}
