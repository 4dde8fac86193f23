/*
 * Hour-of-day counterpart of the day filter popup. onCreate binds the views, sets the slider to
 * the full day and attaches three sources of change: preset chips, the two-thumb slider and the
 * reset button. Chips and reset move the slider from code. The slider's range listener writes a
 * label with zero-padded hh:00 bounds and stores rounded hours in the tags. Dragging a thumb
 * unchecks the preset chips. Unlike the day popup, the upper bound is the fixed 24 rather than the
 * slider's maximum. The confirm button gets no listener here.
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

import kotlin.math.MathKt;

import java.util.HashMap;

/**
 * Filter popup for an hour-of-day range from 0 to 24; the chosen bounds are kept as rounded
 * integers in the slider's bridetia_tag0 and bridetia_tag1 tags.
 */
public final class EnterHourFilterPopup extends PartShadowPopupView {

    public MaterialButton btnConfirm;
    public ChipGroup chipGroupAuthType;
    public ChipGroup chipGroupTime;
    public TextView tvFilterTime;
    /**
     * Hour bounds applied at the end of onCreate; changing these fields later does not move the
     * slider.
     */
    private float startProgress = 0.0F;
    private float endProgress = 24.0F;

    public MaterialButton getBtnConfirm() {
        return this.btnConfirm;
    }

    public ChipGroup getChipGroupAuthType() {
        return this.chipGroupAuthType;
    }

    public ChipGroup getChipGroupTime() {
        return this.chipGroupTime;
    }

    protected int getImplLayoutId() {
        return R.layout.bridetia_filter_enter_hour;
    }

    public RangeSeekBar getSeekBar() {
        return this.seekBar;
    }

    public TextView getTvFilterTime() {
        return this.tvFilterTime;
    }

    protected void onCreate() {
        super.onCreate();
        View found = this.findViewById(R.id.chip_group_auth_type);
        this.chipGroupAuthType = (ChipGroup)found;
        found = this.findViewById(R.id.chip_group_time);
        this.chipGroupTime = (ChipGroup)found;
        found = this.findViewById(R.id.tv_filter_time);
        this.tvFilterTime = (TextView)found;
        found = this.findViewById(R.id.range_slider);
        this.seekBar = (RangeSeekBar)found;
        found = this.findViewById(R.id.btn_reset);
        this.btnReset = (MaterialButton)found;
        found = this.findViewById(R.id.btn_confirm);
        this.btnConfirm = (MaterialButton)found;
        RangeSeekBar rangeSeekBar = this.seekBar;

        SeekBar thumb = rangeSeekBar.getLeftSeekBar();
        thumb.setIndicatorShowMode(2);
        rangeSeekBar = this.seekBar;

        thumb = rangeSeekBar.getRightSeekBar();
        thumb.setIndicatorShowMode(2);
        rangeSeekBar = this.seekBar;

        // The full day is set once before the listeners are attached and again at the end of
        // onCreate after they are attached.
        rangeSeekBar.setProgress(0,24.0f);
        rangeSeekBar = this.seekBar;

        // The indicator shows the hour followed by a literal ":00" with no zero padding, so 9
        // reads as 9:00 on the thumb while the label reads 09:00.
        rangeSeekBar.setIndicatorTextDecimalFormat("#:'00'");
        ChipGroup timeGroup = this.chipGroupTime;

        // Preset hour ranges; each chip moves the slider and stores the bounds as tags
        timeGroup.setOnCheckedChangeListener((ChipGroup.OnCheckedChangeListener)(new ChipGroup.OnCheckedChangeListener() {
            // The presets split the day into 0–10, 11–15 and 16–24 with no shared hour, and each
            // one writes its exact bounds to the tags after moving the slider.
            public final void onCheckedChanged(ChipGroup group, int chipId) {
                if (chipId == R.id.chip_10) {
                    EnterHourFilterPopup.this.getSeekBar().setProgress(0.0F, 10.0F);
                    EnterHourFilterPopup.this.getSeekBar().setTag(R.integer.bridetia_tag0, 0);
                    EnterHourFilterPopup.this.getSeekBar().setTag(R.integer.bridetia_tag1, 10);
                } else if (chipId == R.id.chip_11_15) {
                    EnterHourFilterPopup.this.getSeekBar().setProgress(11.0F, 15.0F);
                    EnterHourFilterPopup.this.getSeekBar().setTag(R.integer.bridetia_tag0, 11);
                    EnterHourFilterPopup.this.getSeekBar().setTag(R.integer.bridetia_tag1, 15);
                } else if (chipId == R.id.chip_16) {
                    EnterHourFilterPopup.this.getSeekBar().setProgress(16.0F, 24.0F);
                    EnterHourFilterPopup.this.getSeekBar().setTag(R.integer.bridetia_tag0, 16);
                    EnterHourFilterPopup.this.getSeekBar().setTag(R.integer.bridetia_tag1, 24);
                }

            }
        }));
        rangeSeekBar = this.seekBar;

        rangeSeekBar.setOnRangeChangedListener((OnRangeChangedListener)(new OnRangeChangedListener() {
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Exact float comparison: the "all" text appears only when the thumbs sit exactly
                // on 0 and 24.
                if (leftValue == 0.0F && rightValue == 24.0F) {
                    EnterHourFilterPopup.this.getTvFilterTime().setText(EnterHourFilterPopup.this.getContext().getString(R.string.bridetia_statistics_open_time_interval_all));
                } else {
                    // Each bound is rounded to a whole hour and given ":00", e.g. 13.2 becomes
                    // "13:00".
                    String start = MathKt.roundToInt(leftValue) + ":00";
                    String end = MathKt.roundToInt(rightValue) + ":00";
                    // Single-digit hours are shown with a leading zero
                    if ((int)leftValue < 10) {
                        start = "0" + MathKt.roundToInt(leftValue) + ":00";
                    }

                    if ((int)rightValue < 10) {
                        end = "0" + MathKt.roundToInt(rightValue) + ":00";
                    }

                    EnterHourFilterPopup.this.getTvFilterTime().setText(
                            EnterHourFilterPopup.this.getContext().getString(R.string.bridetia_statistics_open_time_interval, start, end)
                    );
                }

                // The tags hold the same rounded hours the label shows, e.g. 15.5 is stored as 16.
                EnterHourFilterPopup.this.getSeekBar().setTag(R.integer.bridetia_tag0, MathKt.roundToInt(leftValue));
                EnterHourFilterPopup.this.getSeekBar().setTag(R.integer.bridetia_tag1, MathKt.roundToInt(rightValue));
            }

            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                // check(-1) clears the preset selection once the user drags, since a hand-set
                // range need not match a preset.
                EnterHourFilterPopup.this.getChipGroupTime().check(-1);
            }

            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
        }));
        rangeSeekBar = this.seekBar;

        // Runs after both listeners are attached.
        rangeSeekBar.setProgress(this.startProgress, this.endProgress);
        MaterialButton resetButton = this.btnReset;

        resetButton.setOnClickListener((View.OnClickListener)(new MildClickListener() {
            public void onMildClick(View v) {
                // Reset clears the auth-type and time chips and returns the slider to the full
                // 0–24 day.
                EnterHourFilterPopup.this.getChipGroupAuthType().check(-1);
                EnterHourFilterPopup.this.getChipGroupTime().check(-1);
                EnterHourFilterPopup.this.getSeekBar().setProgress(0.0F, 24.0F);
            }
        }));
    }

    public void setBtnConfirm(MaterialButton btnConfirm) {
        this.btnConfirm = btnConfirm;
    }

    public void setChipGroupAuthType(ChipGroup chipGroupAuthType) {
        this.chipGroupAuthType = chipGroupAuthType;
    }

    public void setChipGroupTime(ChipGroup chipGroupTime) {
        this.chipGroupTime = chipGroupTime;
    }

    public void setSeekBar(RangeSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    public void setTvFilterTime(TextView tvFilterTime) {
        this.tvFilterTime = tvFilterTime;
    }

    public EnterHourFilterPopup(Context context) {
        super(context);
    }

    public void _$_clearFindViewByIdCache() {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Returns the view for id from the map, or finds it in this popup and stores it; a null result
     * is stored and looked up again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View)this.viewCache.get(id);
        if(cached == null) {
            cached = this.findViewById(id);
            this.viewCache.put(id, cached);
        }

        return cached;
    }

    public RangeSeekBar seekBar;
    private MaterialButton btnReset;
    private HashMap viewCache;
}
