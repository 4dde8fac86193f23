package com.taltevo.android.message.ui;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.databinding.FragmentTimePeriodSettingBinding;
import com.taltevo.android.developer.DialogItemClickListener;
import com.taltevo.android.message.event.ConfirmDisturbTimePeriodSettingEvent;
import com.taltevo.android.message.widget.TimePeriodSettingView;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFullFragment;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits one quiet period of the do-not-disturb setting (times in milliseconds from midnight). Arguments: identifier
 * (the edited row, absent for a new period), startTime, endTime. The result goes out as
 * ConfirmDisturbTimePeriodSettingEvent; a deleted period is sent with both times 0.
 */
public class TimePeriodSettingFragment extends BasePanelFullFragment {

    private static final long HOUR = 3600000L;
    private static final long DAY = 24 * HOUR;

    public FragmentTimePeriodSettingBinding binding;
    public long identifier;
    /**
     * A new period defaults to 22:00 to 08:00, which runs past midnight.
     */
    public long startTime = 22 * HOUR;
    public long endTime = 8 * HOUR;
    /** Set once the user agreed to a period that ends on the next day. */
    public boolean dialogConfirmed;

    public static Builder newBuilder(Bundle args) {
        return new Builder()
                .setPanelArguments(args)
                .setPanelClassName(TimePeriodSettingFragment.class.getName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_time_period_setting;
    }

    @Override
    public PanelTitleView createTitleView() {
        TextView confirmView = new TextView(getContext());
        confirmView.setText(R.string.confirm);
        return new PanelTitleView.Builder(getActivity())
                .addMenuItem(confirmView, new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        // Every tap on confirm starts over, so an earlier agreement is not reused
                        // after the times were changed.
                        dialogConfirmed = false;
                        confirm();
                    }
                })
                .createTitleView();
    }

    @Override
    public void initViews() {
        // The page's layout root holds all its views, so it is the delete button's parent.
        binding = FragmentTimePeriodSettingBinding.bind((View) getViewById(R.id.mb_delete).getParent());
        Bundle args = getArguments();
        if (args != null) {
            // 0 marks a new period; only an existing row gets the delete button.
            identifier = args.getLong("identifier", 0);
            startTime = args.getLong("startTime", startTime);
            endTime = args.getLong("endTime", endTime);
        }
        binding.mbDelete.setVisibility(identifier != 0 ? View.VISIBLE : View.GONE);
        binding.tvErrorHint.setVisibility(View.GONE);
        showTimes();
    }

    @Override
    public void initListener() {
        binding.tvStartTime.setOnClickListener(clickListener);
        binding.tvEndTime.setOnClickListener(clickListener);
        binding.mbDelete.setOnClickListener(clickListener);
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_start_time) {
                pickTime(true);
            } else if (id == R.id.tv_end_time) {
                pickTime(false);
            } else if (id == R.id.mb_delete) {
                // Both times 0 tell the receiver to delete the period with this identifier.
                EventBus.getDefault().post(new ConfirmDisturbTimePeriodSettingEvent(identifier, 0L, 0L));
                closeDialog();
            }
        }
    };

    private void pickTime(final boolean start) {
        long value = start ? startTime : endTime;
        // The % 24 keeps the picker's hour in 0 to 23 even for a value of a day or more, e.g. 25
        // hours opens at 01:00.
        int hour = (int) (value / HOUR) % 24;
        int minute = (int) (value % HOUR / 60000L);
        new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(android.widget.TimePicker view, int hourOfDay, int minuteOfHour) {
                // The result is always under one day, e.g. 23:30 gives 84,600,000.
                long picked = hourOfDay * HOUR + minuteOfHour * 60000L;
                if (start) {
                    startTime = picked;
                } else {
                    endTime = picked;
                }
                // A new choice hides the earlier error until confirm checks again.
                binding.tvErrorHint.setVisibility(View.GONE);
                showTimes();
            }
        }, hour, minute, true).show();
    }

    private void showTimes() {
        binding.tvStartTime.setText(TimePeriodSettingView.formatTime(startTime));
        String end = TimePeriodSettingView.formatTime(endTime);
        // An end before the start is shown with the next-day prefix.
        binding.tvEndTime.setText(endTime < startTime ? getString(R.string.oa_punch_next_day_space) + end : end);
    }

    /**
     * Sends the period. Equal times are refused; a period that ends on the next day is sent only after the user agreed
     * to it in a dialog, which sets dialogConfirmed and calls this again.
     */
    public void confirm() {
        // Compared modulo one day, so 08:00 to 08:00, and 00:00 to 24:00, count as equal and are
        // refused.
        if (startTime % DAY == endTime % DAY) {
            binding.tvErrorHint.setText(R.string.start_time_must_less_than_end);
            binding.tvErrorHint.setVisibility(View.VISIBLE);
            return;
        }
        // The dialog's confirm item comes back through DialogItemClickListener; until then nothing
        // is sent.
        if (endTime < startTime && !dialogConfirmed) {
            List<BottomDialogItem> items = new ArrayList<>();
            items.add(new BottomDialogItem(0, R.string.confirm));
            BottomDialog dialog = new BottomDialog(getContext(), items, new DialogItemClickListener(this));
            // The dialog repeats the end time with the next-day prefix, as the end field shows it.
            dialog.setMessage(getString(R.string.oa_punch_next_day_space) + TimePeriodSettingView.formatTime(endTime));
            dialog.show();
            return;
        }
        EventBus.getDefault().post(new ConfirmDisturbTimePeriodSettingEvent(identifier, startTime, endTime));
        closeDialog();
    }
}
