/*
 * Builds a drop-down filter panel where the user picks authorization and open-method chips plus an
 * hour range from 0 to 24 on a two-thumb seek bar. The time chips and the seek bar stay in step:
 * choosing a preset chip moves the thumbs, while touching a thumb clears the chip choice. Each
 * range change the listener sees rewrites the label and stores the rounded endpoints as tags on
 * the seek bar, so code holding the popup's public views can read the chosen hours from there. The
 * reset button returns all three chip groups and the bar to their empty, full-day state.
 */
package com.taltevo.android.vendor.module.bridetia.admin.statistics.view.common;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.module.bridetia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.SeekBar;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.HashMap;

import kotlin.math.MathKt;

public final class OpenHourFilterPopup extends PartShadowPopupView {

    public OpenHourFilterPopup(Context context) {
        super(context);
    }

    public ChipGroup chipGroupAuthType;
    public ChipGroup chipGroupOpenMethod;
    public ChipGroup chipGroupTime;
    public TextView tvFilterTime;
    public RangeSeekBar seekBar;
    private MaterialButton btnReset;
    public MaterialButton btnConfirm;
    /**
     * Thumb positions applied once the range listener is attached; the defaults 0 and 24 cover the
     * whole day.
     */
    private float startProgress;
    private float endProgress = 24;
    // Cache of views looked up by id
    private HashMap<Integer, View> viewCache;

    @Override
    protected int getImplLayoutId() {
        return R.layout.bridetia_filter_hour;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        chipGroupAuthType = (ChipGroup) findViewById(R.id.chip_group_auth_type);
        chipGroupOpenMethod = (ChipGroup) findViewById(R.id.chip_group_open_method);
        chipGroupTime = (ChipGroup) findViewById(R.id.chip_group_time);
        tvFilterTime = (TextView) findViewById(R.id.tv_filter_time);
        seekBar = (RangeSeekBar) findViewById(R.id.range_slider);
        btnReset = findViewById(R.id.btn_reset);
        btnConfirm = findViewById(R.id.btn_confirm);

        SeekBar bar = seekBar.getLeftSeekBar();
        bar.setIndicatorShowMode(2);
        bar = seekBar.getRightSeekBar();
        bar.setIndicatorShowMode(2);

        seekBar.setProgress(0, 24);
        // The pattern prints each thumb value as a whole hour followed by a literal :00, so a
        // thumb at 15 shows 15:00.
        seekBar.setIndicatorTextDecimalFormat("#:'00'");

        // Each preset moves the thumbs and writes the endpoints to the tags directly. A checkedId
        // of -1, sent when the group is cleared, matches no branch and leaves the bar where it is.
        chipGroupTime.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.chip_10) {
                seekBar.setProgress(0, 10);
                seekBar.setTag(R.integer.bridetia_tag0, 0);
                seekBar.setTag(R.integer.bridetia_tag1, 10);
            } else if (checkedId == R.id.chip_11_15) {
                seekBar.setProgress(11, 15);
                seekBar.setTag(R.integer.bridetia_tag0, 11);
                seekBar.setTag(R.integer.bridetia_tag1, 15);
            } else if (checkedId == R.id.chip_16) {
                seekBar.setProgress(16, 24);
                seekBar.setTag(R.integer.bridetia_tag0, 16);
                seekBar.setTag(R.integer.bridetia_tag1, 24);
            }
        });

        seekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // The full range 0 to 24 shows the "all" text instead of a start and end.
                if (leftValue == 0 && rightValue == 24) {
                    tvFilterTime.setText(getContext().getString(R.string.bridetia_statistics_open_time_interval_all));
                } else {
                    // Endpoints are rounded to whole hours, and hours below 10 get a leading zero,
                    // so a left value of 9 and a right value of 15 give 09:00 and 15:00.
                    String start = MathKt.roundToInt(leftValue) + ":00";
                    String end = MathKt.roundToInt(rightValue) + ":00";
                    if (((int) leftValue) < 10) {
                        start = "0" + MathKt.roundToInt(leftValue) + ":00";
                    }
                    if (((int) rightValue) < 10) {
                        end = "0" + MathKt.roundToInt(rightValue) + ":00";
                    }
                    tvFilterTime.setText(getContext().getString(R.string.bridetia_statistics_open_time_interval, start, end));
                }

                // Written on every change this listener receives, whether from a drag or from
                // setProgress, so the tags follow the last range it saw.
                seekBar.setTag(R.integer.bridetia_tag0, MathKt.roundToInt(leftValue));
                seekBar.setTag(R.integer.bridetia_tag1, MathKt.roundToInt(rightValue));
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                // Once a thumb is dragged the range may no longer match a preset, so the time chip
                // selection is cleared.
                chipGroupTime.check(-1);
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        // Reapplied here, after the listener is in place, from the stored start and end fields.
        seekBar.setProgress(startProgress, endProgress);
        btnReset.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Clearing the time chips fires its listener with -1, which changes nothing, so
                // the bar is reset to the full day explicitly afterwards.
                chipGroupAuthType.check(-1);
                chipGroupOpenMethod.check(-1);
                chipGroupTime.check(-1);
                seekBar.setProgress(0, 24);
            }
        });
    }

    public final MaterialButton getBtnConfirm() {
        return btnConfirm;
    }

    public final ChipGroup getChipGroupAuthType() {
        return chipGroupAuthType;
    }

    public final ChipGroup getChipGroupOpenMethod() {
        return chipGroupOpenMethod;
    }

    public final ChipGroup getChipGroupTime() {
        return chipGroupTime;
    }

    public final RangeSeekBar getSeekBar() {
        return seekBar;
    }

    public final TextView getTvFilterTime() {
        return tvFilterTime;
    }

    public final void setBtnConfirm(MaterialButton btnConfirm) {
        this.btnConfirm = btnConfirm;
    }

    public final void setChipGroupAuthType(ChipGroup chipGroupAuthType) {
        this.chipGroupAuthType = chipGroupAuthType;
    }

    public final void setChipGroupOpenMethod(ChipGroup chipGroupOpenMethod) {
        this.chipGroupOpenMethod = chipGroupOpenMethod;
    }

    public final void setChipGroupTime(ChipGroup chipGroupTime) {
        this.chipGroupTime = chipGroupTime;
    }

    public final void setSeekBar(RangeSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    public final void setTvFilterTime(TextView tvFilterTime) {
        this.tvFilterTime = tvFilterTime;
    }

    public void _$_clearFindViewByIdCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Looks a view up once and keeps it by id. A view that is not found is stored as null and
     * searched for again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
