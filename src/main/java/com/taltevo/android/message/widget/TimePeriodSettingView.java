package com.taltevo.android.message.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.taltevo.android.R;
import com.taltevo.android.databinding.WidgetTimeperiodListSettingBinding;
import com.taltevo.android.forum.fragment.SwitchCheckedChangeListener;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The "do not disturb" setting of a conversation: a switch, and while it is on either all day or a list of periods
 * (start and end as milliseconds from midnight). The host hears switch changes, taps on "add" and on a period.
 */
public class TimePeriodSettingView extends FrameLayout {

    public WidgetTimeperiodListSettingBinding binding;
    public Group mGroupDisturbType;
    public Group mGroupDisturbTimePeriodListSetting;
    public LinearLayout mPeriodListView;
    public TextView mTvDisturbType;
    /**
     * timePeriods, holders and the rows of mPeriodListView are parallel: index i of each belongs
     * together. addRow and removeTimePeriod change all three at once.
     */
    public final List<TimePeriod> timePeriods = new ArrayList<>();
    public final List<ItemViewHolder> holders = new ArrayList<>();
    public OnSettingListener onSettingListener;

    public TimePeriodSettingView(Context context) {
        this(context, null);
    }

    public TimePeriodSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = WidgetTimeperiodListSettingBinding.inflate(LayoutInflater.from(context), this, true);
        mGroupDisturbType = binding.groupDisturbType;
        mGroupDisturbTimePeriodListSetting = binding.groupDisturbTimePeriodListSetting;
        mPeriodListView = binding.periodList;
        mTvDisturbType = binding.tvDisturbType;
        // Both groups start hidden; refresh shows them to match the switch.
        mGroupDisturbType.setVisibility(View.GONE);
        mGroupDisturbTimePeriodListSetting.setVisibility(View.GONE);
        binding.switchNoDisturb.setOnCheckedChangeListener(new SwitchCheckedChangeListener(this));
        binding.tvAdd.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (onSettingListener != null) {
                    onSettingListener.onAddClick();
                }
            }
        });
    }

    public void setOnSettingListener(OnSettingListener onSettingListener) {
        this.onSettingListener = onSettingListener;
    }

    public boolean isNoDisturbOpen() {
        return binding.switchNoDisturb.isChecked();
    }

    /** Sets the switch; the change reaches the listener like a tap does. */
    public void setNoDisturbOpen(boolean open) {
        // setChecked informs the listener only when the state actually changes; refresh runs
        // either way.
        binding.switchNoDisturb.setChecked(open);
        refresh();
    }

    public void setDividerEnable(boolean enable) {
        binding.divider.getRoot().setVisibility(enable ? View.VISIBLE : View.GONE);
        binding.divider2.getRoot().setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public List<TimePeriod> getTimePeriods() {
        // A copy, so callers cannot change the list apart from the rows.
        return new ArrayList<>(timePeriods);
    }

    /**
     * Replaces every row; null entries are skipped and a null list leaves none.
     */
    public void setTimePeriods(List<TimePeriod> periods) {
        timePeriods.clear();
        holders.clear();
        mPeriodListView.removeAllViews();
        if (periods != null) {
            for (TimePeriod period : periods) {
                if (period != null) {
                    addRow(period);
                }
            }
        }
        refresh();
    }

    public void addTimePeriod(TimePeriod period) {
        if (period == null) {
            return;
        }
        addRow(period);
        refresh();
    }

    /**
     * A holder that is not in this view is ignored.
     */
    public void removeTimePeriod(ItemViewHolder holder) {
        int index = holders.indexOf(holder);
        if (index < 0) {
            return;
        }
        holders.remove(index);
        timePeriods.remove(index);
        mPeriodListView.removeView(holder.itemView);
        refresh();
    }

    private void addRow(TimePeriod period) {
        ItemViewHolder holder = new ItemViewHolder(getContext());
        // The holder must be in holders before setTimePeriod below, which looks up its index to
        // write the period into timePeriods.
        holders.add(holder);
        timePeriods.add(period);
        mPeriodListView.addView(holder.itemView);
        holder.setTimePeriod(period);
    }

    /** Shows the mode (all day without periods, the period list with them) while the switch is on. */
    public void refresh() {
        boolean open = isNoDisturbOpen();
        mGroupDisturbType.setVisibility(open ? View.VISIBLE : View.GONE);
        // Periods count only while the switch is on; with the switch on and no rows the mode reads
        // all day.
        boolean parting = open && mPeriodListView.getChildCount() > 0;
        mTvDisturbType.setText(parting ? R.string.msg_disturb_period_day_parting : R.string.msg_disturb_period_all_day);
        mGroupDisturbTimePeriodListSetting.setVisibility(parting ? View.VISIBLE : View.GONE);
        mPeriodListView.setVisibility(parting ? View.VISIBLE : View.GONE);
    }

    /** hh:mm of a time given in milliseconds from midnight. */
    public static String formatTime(Long millisOfDay) {
        // Null formats as 00:00. 81,000,000 ms is 1350 minutes, shown as 22:30; hours wrap at 24,
        // so a full day also shows as 00:00.
        long minutes = millisOfDay == null ? 0 : millisOfDay / 60000L;
        return String.format(Locale.getDefault(), "%02d:%02d", (minutes / 60) % 24, minutes % 60);
    }

    /**
     * One period row; a tap hands it to the listener, which may edit or remove it.
     */
    public class ItemViewHolder {
        public final TextView itemView;
        private TimePeriod timePeriod;

        ItemViewHolder(Context context) {
            itemView = new TextView(context);
            int padding = DensityUtils.dp2px(context, 12);
            itemView.setPadding(padding, padding, padding, padding);
            itemView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (onSettingListener != null) {
                        onSettingListener.onPeriodClick(ItemViewHolder.this);
                    }
                }
            });
        }

        public TimePeriod getTimePeriod() {
            return timePeriod;
        }

        public void setTimePeriod(TimePeriod period) {
            // A holder not in the view (index -1) only updates its own period and text.
            int index = holders.indexOf(this);
            if (index >= 0) {
                timePeriods.set(index, period);
            }
            this.timePeriod = period;
            itemView.setText(formatTime(period.getStartTime()) + " - " + formatTime(period.getEndTime()));
        }
    }

    /**
     * A quiet period, start and end in milliseconds from midnight; an end before the start runs past midnight.
     */
    public static class TimePeriod {
        private Long startTime;
        private Long endTime;

        public Long getStartTime() {
            return startTime;
        }

        public void setStartTime(Long startTime) {
            this.startTime = startTime;
        }

        public Long getEndTime() {
            return endTime;
        }

        public void setEndTime(Long endTime) {
            this.endTime = endTime;
        }
    }

    public interface OnSettingListener {
        void onCheckChanged(boolean isOpen);

        void onAddClick();

        void onPeriodClick(ItemViewHolder holder);
    }
}
