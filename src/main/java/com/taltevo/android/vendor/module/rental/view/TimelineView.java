/*
 * Shows one day as a horizontal RecyclerView of 25 hour marks, 0 through 24. Each mark has a left
 * half covering the preceding half hour and a right half covering the following one. setRange
 * rounds each RangeDTO's start and end down to half-hour floats, stores them in parallel starts
 * and ends lists, scrolls the current hour toward the left edge and rebinds. Binding paints a half
 * with the pressed background when it lies wholly inside any stored range, and item clicks are
 * reported with the adapter position.
 */
package com.taltevo.android.vendor.module.rental.view;

import android.annotation.SuppressLint;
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

import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.customsp.rest.rentalv2.RangeDTO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 固定显示一天的timeline。
 */

public class TimelineView extends FrameLayout {

    public Context context;
    public RecyclerView mRecyclerView;
    public TimelineAdapter mAdapter ;

    /**
     * Drawable ids for free and occupied halves; they are applied on every bind, so changes show
     * after the next rebind.
     */
    public int itemBackground =  R.drawable.shape_resoutce_timeline_tv_bg;
    public int itemPressedBackground = R.drawable.shape_resoutce_timeline_tv_bg_pressed;

    public OnItemClickListener listener;

    public
    LinearLayoutManager layoutManager;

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

    /**
     * Shared by all constructors: the RecyclerView scrolls horizontally, fills the width and wraps
     * its height.
     */
    public final void init(Context context){
        this.context = context;
        mRecyclerView = new RecyclerView(this.context);
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new TimelineAdapter();
        mRecyclerView.setAdapter(mAdapter);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(mRecyclerView, params);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    public void setRange(List<RangeDTO> rangeDTOList){
        mAdapter.setRange(rangeDTOList);
    }

    /**
     * Set by setRange when the target lies past the visible items; the scroll listener clears it
     * after one alignment attempt.
     */
    public boolean scrollPending;
    public class TimelineAdapter extends RecyclerView.Adapter<TimelineAdapter.ViewHolder>{

        public ArrayList<Float> starts = new ArrayList<>();
        public ArrayList<Float> ends = new ArrayList<>();
        public int currentHour;
        public TimelineAdapter(){
            // The hour is read once, when the adapter is created, in the device's default time
            // zone; the locale does not change the zone.
            Locale locale = Locale.CHINA;
            Calendar calendar = Calendar.getInstance(locale);
            currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        }
        public void setRange(List<RangeDTO> rangeDTOList){
            starts.clear();
            ends.clear();
            Calendar calendar = Calendar.getInstance(Locale.CHINA);
            // Before the first layout both visible positions are RecyclerView.NO_POSITION (-1), so
            // any target takes the last branch.
            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            // Aim one hour before now so the previous hour stays in view; hour 0 stays 0. Example:
            // at 14:20 the target is 13.
            int pScrollTo = currentHour;
            if(pScrollTo > 0){
                pScrollTo -= 1;
            }
            int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            // At or left of the first visible item, scrollToPosition moves it to the start
            // directly.
            if(pScrollTo <= firstVisiblePosition){
                mRecyclerView.scrollToPosition(pScrollTo);
            } else if(pScrollTo <= lastVisiblePosition){
                //pScrollTo在可见的item列表中，dx就是当前的位置到pScrollTo的左边left的距离
                int dx = mRecyclerView.getChildAt(pScrollTo - firstVisiblePosition).getLeft();
                mRecyclerView.scrollBy(dx,0);
            } else{
                //pScrollTo不在可见的item列表中，先调用scrollToPosition移动到指定item，设置标志位，在当前的onscroll中进行调整
                mRecyclerView.scrollToPosition(pScrollTo);
                scrollPending = true;
            }


            if(CollectionUtils.isNotEmpty(rangeDTOList)) {
                for (RangeDTO rangeDTO : rangeDTOList) {
                    calendar.setTimeInMillis(rangeDTO.getRangeStart());
                    // Start minutes round down to the half hour: 9:45 becomes 9.5 and 9:20 becomes
                    // 9.0.
                    float s = calendar.get(Calendar.HOUR_OF_DAY);
                    int m = calendar.get(Calendar.MINUTE);
                    if(m >= 30) {
                        s += 0.5f;
                    }

                    calendar.setTimeInMillis(rangeDTO.getRangeEnd());
                    float e = calendar.get(Calendar.HOUR_OF_DAY);
                    // An end at exactly midnight is treated as end of day, so 00:00:00 becomes 24;
                    // seconds are checked, so 00:00:30 stays 0.
                    if (e == 0 && calendar.get(Calendar.MINUTE) == 0 && calendar.get(Calendar.SECOND) == 0) {
                        e = 24;
                    }
                    m = calendar.get(Calendar.MINUTE);
                    if(m >= 30) {
                        e += 0.5f;
                    }
                    // Both lists grow together, so index j in starts and ends describes one range.
                    starts.add(s);
                    ends.add(e);
                }
            }

            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // After a programmatic scroll settles, the current hour's child is smoothly
                    // aligned to the left edge, or nothing happens if it is not laid out.
                    if (scrollPending && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        scrollPending = false;
                        int dx = currentHour - layoutManager.findFirstVisibleItemPosition();
                        if (dx < 0 || dx >= mRecyclerView.getChildCount())
                            return;
                        int left = mRecyclerView.getChildAt(dx).getLeft();
                        mRecyclerView.smoothScrollBy(left, 0);
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Each handler clears the flag before aligning, so only one of them acts per
                    // pending scroll.
                    if (scrollPending) {
                        scrollPending = false;
                        int i = currentHour - layoutManager.findFirstVisibleItemPosition();
                        if (i < 0 || i >= mRecyclerView.getChildCount())
                            return;
                        int left = mRecyclerView.getChildAt(i).getLeft();
                        mRecyclerView.scrollBy(left, 0);
                    }
                }
            });
            // Rebinds all 25 items so highlights follow the new lists.
            notifyDataSetChanged();
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The label is the hour number of this mark.
            holder.label.setText((position) + "");
            // Hour 0 has no preceding half and hour 24 no following half, which keeps the day
            // within 0–24.
            if(position == 0){
                holder.leftView.setVisibility(View.GONE);
            }else {
                holder.leftView.setVisibility(View.VISIBLE);
            }
            if(position ==24){
                holder.rightView.setVisibility(View.GONE);
            }else {
                holder.rightView.setVisibility(View.VISIBLE);
            }

            float min, max;
            // Tags hold each half's bounds; hour 10's left half is [9.5, 10] and its right half is
            // [10, 10.5].
            holder.leftView.setTag(R.id.min, Float.valueOf(position-0.5f));
            holder.leftView.setTag(R.id.max, Float.valueOf(position-0f));
            holder.rightView.setTag(R.id.min, Float.valueOf(position+0f));
            holder.rightView.setTag(R.id.max, Float.valueOf(position+0.5f));

            // Reset before testing because recycled holders may still show an earlier highlight.
            holder.leftView.setBackgroundResource(itemBackground);
            holder.rightView.setBackgroundResource(itemBackground);

            if(CollectionUtils.isNotEmpty(starts)){
                for(int j = 0,l = starts.size();j<l;j++){
                    float lS = starts.get(j);
                    float lE = ends.get(j);
                    min = (Float) holder.leftView.getTag(R.id.min);
                    max = (Float) holder.leftView.getTag(R.id.max);
                    // A half is highlighted only if one range contains it completely. Example:
                    // 9:45–11:10 becomes [9.5, 11], which lights both halves of hour 10 and the
                    // left half of hour 11, but not hour 11's right half [11, 11.5].
                    if(min >= lS && max <= lE){
                        holder.leftView.setBackgroundResource(itemPressedBackground);
                        break;
                    }
                }
            }

            if(CollectionUtils.isNotEmpty(starts)){
                for(int j = 0,l = starts.size();j<l;j++){
                    float lS = starts.get(j);
                    float lE = ends.get(j);
                    min = (Float) holder.rightView.getTag(R.id.min);
                    max = (Float) holder.rightView.getTag(R.id.max);
                    if(min >= lS && max <= lE){
                        holder.rightView.setBackgroundResource(itemPressedBackground);
                        break;
                    }
                }
            }

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_resource_timeline, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // Fixed 25 items: hours 0 through 24 inclusive.
            return 25;
        }

        public class ViewHolder extends RecyclerView.ViewHolder{

            public View leftView,
            rightView;
            public TextView
                    label;
            public ViewHolder(View view){
                super(view);
                leftView = view.findViewById(R.id.view1);
                rightView = view.findViewById(R.id.view2);
                label = view.findViewById(R.id.text1);

                // The whole item is the click target; the two halves are not told apart.
                view.setOnClickListener(v -> dispatchClick(v));

            }

            public void dispatchClick(View view){
                // A click before setOnItemClickListener is ignored.
                if (listener != null) {
                    // getAdapterPosition may be RecyclerView.NO_POSITION while an adapter update
                    // is pending.
                    listener.onItemClick(view, getAdapterPosition());
                }
            }
        }
    }


    /**
     * Receives the clicked item view and its hour position, 0 to 24.
     */
    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
}
