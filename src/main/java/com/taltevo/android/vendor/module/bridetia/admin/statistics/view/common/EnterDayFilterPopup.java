/*
 * Binds a partial-shadow popup's chip groups, label, two-thumb RangeSeekBar and buttons in
 * onCreate, then keeps them in step. A preset chip or the reset button moves the slider from code.
 * The slider's range listener rewrites the label and the two tags. Touching a thumb unchecks any
 * preset chip so a checked chip never sits beside a hand-set range. The confirm button gets no
 * listener in this class and is exposed through getBtnConfirm.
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
 * Filter popup for a day range; the chosen bounds are kept as rounded integers in the slider's
 * bridetia_tag0 and bridetia_tag1 tags.
 */
public final class EnterDayFilterPopup extends PartShadowPopupView {

    public MaterialButton btnConfirm;
    public ChipGroup chipGroup;
    public ChipGroup chipGroupTime;
    public TextView tvFilterTime;
    /**
     * Day bounds applied once at the end of onCreate; changing these fields later does not move
     * the slider.
     */
    private float startProgress = 1.0F;
    private float endProgress = 30.0F;

    public MaterialButton getBtnConfirm() {
        return this.btnConfirm;
    }

    public ChipGroup getChipGroup() {
        return this.chipGroup;
    }

    public ChipGroup getChipGroupTime() {
        return this.chipGroupTime;
    }

    protected int getImplLayoutId() {
        return R.layout.bridetia_filter_enter_day;
    }

    public RangeSeekBar getSeekBar() {
        return this.seekBar;
    }

    public TextView getTvFilterTime() {
        return this.tvFilterTime;
    }

    protected void onCreate() {
        super.onCreate();
        // The chipGroup field is bound from the chip_group_auth_type id.
        View found = this.findViewById(R.id.chip_group_auth_type);
        this.chipGroup = (ChipGroup)found;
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

        // The indicator shows the value as a whole number followed by a literal suffix, so 7.4
        // reads as 7 with the suffix.
        rangeSeekBar.setIndicatorTextDecimalFormat("#'日'");
        ChipGroup timeGroup = this.chipGroupTime;

        // Preset day ranges; each chip moves the slider and stores the bounds as tags
        timeGroup.setOnCheckedChangeListener((ChipGroup.OnCheckedChangeListener)(new ChipGroup.OnCheckedChangeListener() {
            // Each preset sets the slider and then writes whole-day tags directly, so the tags
            // hold exact integers such as 8 and 15 for chip_7_15.
            public final void onCheckedChanged(ChipGroup group, int chipId) {
                if (chipId == R.id.chip_7) {
                    EnterDayFilterPopup.this.getSeekBar().setProgress(1.0F, 7.0F);
                    EnterDayFilterPopup.this.getSeekBar().setTag(R.integer.bridetia_tag0, 1);
                    EnterDayFilterPopup.this.getSeekBar().setTag(R.integer.bridetia_tag1, 7);
                } else if (chipId == R.id.chip_7_15) {
                    EnterDayFilterPopup.this.getSeekBar().setProgress(8.0F, 15.0F);
                    EnterDayFilterPopup.this.getSeekBar().setTag(R.integer.bridetia_tag0, 8);
                    EnterDayFilterPopup.this.getSeekBar().setTag(R.integer.bridetia_tag1, 15);
                } else if (chipId == R.id.chip_15) {
                    // The upper bound comes from the slider's configured maximum, and the int cast
                    // truncates it for the tag, e.g. a maximum of 30.0 gives 30.
                    EnterDayFilterPopup.this.getSeekBar().setProgress(16.0F, EnterDayFilterPopup.this.getSeekBar().getMaxProgress());
                    EnterDayFilterPopup.this.getSeekBar().setTag(R.integer.bridetia_tag0, 16);
                    EnterDayFilterPopup.this.getSeekBar().setTag(R.integer.bridetia_tag1, (int)EnterDayFilterPopup.this.getSeekBar().getMaxProgress());
                }

            }
        }));
        rangeSeekBar = this.seekBar;

        rangeSeekBar.setOnRangeChangedListener((OnRangeChangedListener)(new OnRangeChangedListener() {
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // The "all" text is shown only when the left thumb is exactly 0 and the right
                // thumb equals the maximum; any other range is shown with both bounds rounded,
                // e.g. 3.6 and 12.2 display as 4 and 12.
                if (leftValue == 0.0F && rightValue == EnterDayFilterPopup.this.getSeekBar().getMaxProgress()) {
                    EnterDayFilterPopup.this.getTvFilterTime().setText(EnterDayFilterPopup.this.getContext().getString(R.string.bridetia_statistics_open_time_interval_all));
                } else {
                    EnterDayFilterPopup.this.getTvFilterTime().setText(EnterDayFilterPopup.this.getContext().getString(R.string.bridetia_statistics_open_time_interval_hour, MathKt.roundToInt(leftValue), MathKt.roundToInt(rightValue)));
                }

                // roundToInt rounds halves upward, so 2.5 is stored as 3 and 2.4 as 2.
                EnterDayFilterPopup.this.getSeekBar().setTag(R.integer.bridetia_tag0, MathKt.roundToInt(leftValue));
                EnterDayFilterPopup.this.getSeekBar().setTag(R.integer.bridetia_tag1, MathKt.roundToInt(rightValue));
            }

            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                // check(-1) clears the chip selection once the user drags, since the slider no
                // longer matches a preset.
                EnterDayFilterPopup.this.getChipGroupTime().check(-1);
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
                // Reset clears both chip groups and stretches the slider from 1 to the configured
                // maximum.
                EnterDayFilterPopup.this.getChipGroup().check(-1);
                EnterDayFilterPopup.this.getChipGroupTime().check(-1);
                EnterDayFilterPopup.this.getSeekBar().setProgress(1.0F, EnterDayFilterPopup.this.getSeekBar().getMaxProgress());
            }
        }));
    }

    public void setBtnConfirm(MaterialButton btnConfirm) {
        this.btnConfirm = btnConfirm;
    }

    public void setChipGroup(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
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

    public EnterDayFilterPopup(Context context) {
        super(context);
    }

    public void _$_clearFindViewByIdCache() {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Same lookup as the fragment's, but it searches this popup directly, so there is no
     * missing-root case; a null result is stored and retried on the next call.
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
