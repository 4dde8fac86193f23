/*
 * Header row of an expandable abnormal-punch group that shows the item name, the count joined with
 * its unit, and an indicator. The indicator is either an up or down arrow or a progress bar. state
 * records which UpdateState value was last passed to updateArrow, and getState returns it. Each
 * bind resets the header to UNEXPAND.
 */
package com.taltevo.android.oa.punch.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.utils.Utils;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatusStatisticsItemDTO;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PunchAbnormalGroupHolder extends RecyclerView.ViewHolder {
    /**
     * The three values accepted by updateArrow through UpdateState; state always holds the last
     * one passed in.
     */
    public static final int UNEXPAND = 0;
    public static final int EXPAND   = 1;
    public static final int LOADING  = 2;

    private final TextView  timesText;
    private final ImageView arrowIcon;
    private final TextView  titleText;
    private final ProgressBar progressBar;
    private int state;

    public PunchAbnormalGroupHolder(View view) {
        super(view);
        progressBar = view.findViewById(R.id.progressbar);
        arrowIcon = view.findViewById(R.id.iv_punch_abnormal_group_item_arrow);
        timesText = view.findViewById(R.id.tv_punch_abnormal_group_item_times);
        titleText = view.findViewById(R.id.tv_punch_abnormal_group_item_title);
    }

    public void binData(PunchStatusStatisticsItemDTO item) {
        String unit = item.getUnit();
        if (unit == null) {
            unit = "";
        }

        String itemName = item.getItemName();
        if (Utils.isNullString(itemName)) {
            itemName = "";
        }

        // A null count becomes 0 and a null unit becomes empty, and the two are concatenated with
        // no space: num 3 and unit "days" give "3days".
        int num = item.getNum() == null ? 0 : item.getNum();
        titleText.setText(itemName);
        timesText.setText(num + unit);

        // Reset on every bind so a recycled holder does not keep another group's expanded or
        // loading look.
        updateArrow(UNEXPAND);
    }

    public int getState() {
        return state;
    }

    public void updateArrow(@UpdateState int state) {
        this.state = state;
        // LOADING swaps the arrow for the progress bar. Any other value shows the arrow, pointing
        // up only for EXPAND and down otherwise.
        if (state == LOADING) {
            progressBar.setVisibility(View.VISIBLE);
            arrowIcon.setVisibility(View.INVISIBLE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            arrowIcon.setVisibility(View.VISIBLE);
            if (state == EXPAND) {
                arrowIcon.setImageResource(R.drawable.ic_oa_punch_static_item_up);
            } else {
                arrowIcon.setImageResource(R.drawable.ic_oa_punch_static_item_down);
            }
        }
    }

    @IntDef({UNEXPAND, EXPAND, LOADING})
    @Retention(RetentionPolicy.SOURCE)
    public @interface UpdateState {}
}
