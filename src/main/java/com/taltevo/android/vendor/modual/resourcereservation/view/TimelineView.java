/*
 * Shows a horizontal strip of 25 hour cells, labelled 0 through 24, and shades the half-hour slots
 * covered by a list of reserved ranges. setRange turns each RangeDTO's start and end milliseconds
 * into fractional hours rounded down to a half hour, keeps them in parallel lists, scrolls toward
 * the hour captured when the adapter was built, and rebinds every cell. Each cell has a left half
 * spanning the half hour before its label and a right half spanning the half hour after it. A half
 * is drawn pressed when it lies wholly inside a range. The pendingScroll flag, shared by
 * scrollToHour and a scroll listener, finishes the alignment when a jump lands off-screen.
 */
package com.taltevo.android.vendor.modual.resourcereservation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.customsp.rest.rentalv2.RangeDTO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;

public class TimelineView extends FrameLayout {

    private Context context;
    private OnItemClickListener onItemClickListener;
    public RecyclerView mRecyclerView;
    public TimelineAdapter mAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * Set only by the off-screen branch of scrollToHour, and cleared by whichever scroll callback
     * sees it first.
     */
    private boolean pendingScroll; // 滚动结束后是否需要再对齐到当前小时

    /**
     * Background for a free half slot; pressedBgResource marks a reserved one.
     */
    private int bgResource = R.drawable.shape_resoutce_timeline_tv_bg;
    private int pressedBgResource = R.drawable.shape_resoutce_timeline_tv_bg_pressed;

    public TimelineView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public TimelineView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TimelineView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Safe right after construction, because every constructor runs init, which creates the
     * adapter.
     */
    public void setRange(List<RangeDTO> ranges) {
        mAdapter.setRange(ranges);
    }

    /**
     * 初始化时间轴 RecyclerView
     */
    private void init(Context context) {
        // The RecyclerView and layoutManager must exist before the adapter, since the adapter's
        // setRange scrolls through both.
        this.context = context;
        mRecyclerView = new RecyclerView(this.context);
        layoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        // Fixed size holds because the item count never changes.
        mRecyclerView.setHasFixedSize(true);

        mAdapter = new TimelineAdapter();
        mRecyclerView.setAdapter(mAdapter);
        FrameLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(mRecyclerView, params);
    }

    /**
     * 将视图定位到指定小时的前一格
     */
    private void scrollToHour(int hour) {
        // Targets the cell before the hour, so the current hour is not at the very edge: hour 14
        // targets position 13, and hour 0 stays 0.
        if (hour > 0) {
            hour -= 1;
        }
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        // At or before the first visible cell, scrollToPosition brings the target in at the left
        // edge.
        if (hour <= firstVisiblePosition) {
            mRecyclerView.scrollToPosition(hour);
        } else if (hour <= lastVisiblePosition) {
            // The child index is relative to the first visible cell: target 13 with first visible
            // 10 uses child 3, and scrolling by its left offset moves it to the left edge.
            int top = mRecyclerView.getChildAt(hour - firstVisiblePosition).getLeft();
            mRecyclerView.scrollBy(top, 0);
        } else {
            // This only makes the target visible, at the right edge, so the listener aligns it
            // once the jump has been laid out.
            mRecyclerView.scrollToPosition(hour);
            pendingScroll = true;
        }
    }


    private class TimelineAdapter extends RecyclerView.Adapter<TimelineAdapter.ViewHolder> {
        /**
         * Index i of starts and ends comes from the same range; values step by 0.5, starts run 0
         * to 23.5, ends 0 to 24.
         */
        private ArrayList<Float> starts = new ArrayList<>();
        private ArrayList<Float> ends = new ArrayList<>();
        /**
         * Read once in the constructor from the default time zone and never refreshed.
         */
        private int currentHour;

        private TimelineAdapter() {
            currentHour = Calendar.getInstance(Locale.CHINA)
                    .get(Calendar.HOUR_OF_DAY);
            String str = "" + currentHour;
        }

        public void setRange(List<RangeDTO> ranges) {
            // Cleared first so ranges from an earlier call never linger; a null or empty list
            // leaves every half slot unshaded.
            starts.clear();
            ends.clear();
            Calendar calendar = Calendar.getInstance(Locale.CHINA);
            scrollToHour(currentHour);
            if (CollectionUtils.isNotEmpty(ranges)) {
                for (RangeDTO rangeDTO : ranges) {
                    calendar.setTimeInMillis(rangeDTO.getRangeStart());
                    // Rounded down to the half hour: 9:10 gives 9.0, 9:45 gives 9.5.
                    float start = (float) calendar.get(Calendar.HOUR_OF_DAY);
                    if (calendar.get(Calendar.MINUTE) >= 30) {
                        start += 0.5F;
                    }
                    String StartStr = "start: " + start;

                    calendar.setTimeInMillis(rangeDTO.getRangeEnd());
                    float end = (float) calendar.get(Calendar.HOUR_OF_DAY);
                    // An end of exactly 00:00:00 is read as the end of the day, so a range running
                    // to midnight shades through the last half slot; 00:00:30 stays 0.
                    if (end == 0 && calendar.get(Calendar.MINUTE) == 0 && calendar.get(Calendar.SECOND) == 0) {
                        end = 24F;
                    }

                    // Also rounded down, so 17:20 gives 17.0 and the unfinished half hour at the
                    // end stays unshaded.
                    if(calendar.get(Calendar.MINUTE) >= 30){
                        end += 0.5F;
                    }
                    String StartStr1 = "end: " + end;
                    starts.add(start);
                    ends.add(end);
                }
            }
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (pendingScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        pendingScroll = false;
                        // Aligns the currentHour cell, found by its offset from the first visible
                        // cell; the bounds check skips the step when that cell is not laid out.
                        int top = currentHour - layoutManager.findFirstVisibleItemPosition();
                        if (top >= 0 && top < mRecyclerView.getChildCount()) {
                            int left = mRecyclerView.getChildAt(top).getLeft();
                            // When the scroll settles to idle, this path glides instead of
                            // jumping.
                            mRecyclerView.smoothScrollBy(left, 0);
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (pendingScroll) {
                        pendingScroll = false;
                        int top = currentHour - layoutManager.findFirstVisibleItemPosition();
                        if (top >= 0 && top < mRecyclerView.getChildCount()) {
                            int left = mRecyclerView.getChildAt(top).getLeft();
                            mRecyclerView.scrollBy(left, 0);
                        }
                    }
                }
            });
            // Rebinds all 25 cells so the new shading appears.
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.textView.setText(position + "");
            // Hour 0 has no half hour before it and hour 24 none after it, so those halves are
            // hidden.
            if (position == 0) {
                holder.startView.setVisibility(View.GONE);
            } else {
                holder.startView.setVisibility(View.VISIBLE);
            }

            if(position == 24){
                holder.endView.setVisibility(View.GONE);
            } else {
                holder.endView.setVisibility(View.VISIBLE);
            }

            // The tags hold each half's bounds: position 10 gives a left half of 9.5 to 10 and a
            // right half of 10 to 10.5.
            holder.startView.setTag(R.id.min, position - 0.5F);
            holder.startView.setTag(R.id.max, position - 0F);
            holder.endView.setTag(R.id.min, position + 0F);
            holder.endView.setTag(R.id.max, position+ 0.5F);
            // Reset before testing, because recycled holders may still carry the pressed
            // background from another position.
            holder.startView.setBackgroundResource(bgResource);
            holder.endView.setBackgroundResource(bgResource);

            if (CollectionUtils.isNotEmpty(starts)) {
                int size = starts.size();
                for (int i = 0; i < size; i++) {
                    float start = starts.get(i);
                    float end = ends.get(i);

                    float min1 = (float) holder.startView.getTag(R.id.min);
                    float max1 = (float) holder.startView.getTag(R.id.max);

                    // Containment test: a range from 9.5 to 11 shades both halves of cell 10 and
                    // only the left half of cell 11.
                    if (min1 >= start && max1 <= end) {
                        holder.startView.setBackgroundResource(pressedBgResource);
                        break;
                    }
                }

                size = starts.size();
                for (int i = 0; i < size; i++) {
                    float start = starts.get(i);
                    float end = ends.get(i);

                    float min1 = (float) holder.endView.getTag(R.id.min);
                    float max1 = (float) holder.endView.getTag(R.id.max);

                    if (min1 >= start && max1 <= end) {
                        holder.endView.setBackgroundResource(pressedBgResource);
                        break;
                    }
                }
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_resource_timeline, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // Twenty-five cells let the 24 marker close the day.
            return 25;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            View startView;
            View endView;
            TextView textView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                startView = itemView.findViewById(R.id.view1);
                endView = itemView.findViewById(R.id.view2);
                textView = itemView.findViewById(R.id.text1);
                itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            // The reported position equals the hour shown in the cell's label.
                            onItemClickListener.onItemClick(v, getAdapterPosition());
                        }
                    }
                });
            }
        }
    }

    /**
     * Receives the clicked cell view and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
