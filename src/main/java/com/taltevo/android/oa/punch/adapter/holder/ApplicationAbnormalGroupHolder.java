/*
 * Shows one collapsible row of abnormal-punch request statistics. binData writes the item's title
 * and a count-plus-unit label, then resets the row to collapsed. updateArrow switches the row
 * between collapsed, expanded and loading looks, and stores the chosen state so a caller can read
 * it back through getState.
 */
package com.taltevo.android.oa.punch.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.utils.Utils;
import com.taltevo.officeauto.rest.techpark.punch.PunchExceptionRequestStatisticsItemDTO;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ApplicationAbnormalGroupHolder extends RecyclerView.ViewHolder {
    private final ProgressBar progressBar;
    private final ImageView arrowIcon;
    private final TextView timesText;
    private final TextView titleText;

    /**
     * Row states for updateArrow. LOADING swaps the arrow for the progress bar, and EXPAND and
     * UNEXPAND pick the up or down arrow.
     */
    public static final int UNEXPAND = 0;
    public static final int EXPAND = 1;
    public static final int LOADING = 2;

    /**
     * Source-only marker for int parameters that hold one of the row states above.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UpdateState {

    }

    /**
     * Last value passed to updateArrow. It starts at 0, which equals UNEXPAND.
     */
    private int state;

    public ApplicationAbnormalGroupHolder(View itemView) {
        super(itemView);
        progressBar = (ProgressBar) itemView.findViewById(R.id.progressbar);
        arrowIcon = (ImageView) itemView.findViewById(R.id.iv_punch_abnormal_group_item_arrow);
        timesText = (TextView) itemView.findViewById(R.id.tv_punch_abnormal_group_item_times);
        titleText = (TextView) itemView.findViewById(R.id.tv_punch_abnormal_group_item_title);
    }

    public void binData(PunchExceptionRequestStatisticsItemDTO item) {
        String title = Utils.isNullString(item.getItemName()) ? "" : item.getItemName();
        String unit = item.getUnit() != null ? item.getUnit() : "";
        // A null count shows as 0. For example, num 3 with a null unit gives the label "3".
        int times = item.getNum() == null ? 0 : item.getNum().intValue();
        titleText.setText(title);
        String text = times + unit;
        timesText.setText(text);
        // Every rebind resets the row to collapsed, so a recycled view does not keep an earlier
        // row's expanded or loading look.
        updateArrow(UNEXPAND);
    }


    public int getState() {
        return state;
    }

    /**
     * Any value other than LOADING or EXPAND is drawn as collapsed with the down arrow. INVISIBLE
     * rather than GONE keeps each view's space, so the row does not shift while toggling.
     */
    public void updateArrow(@UpdateState int state) {
        this.state = state;
        if (this.state == LOADING) {
            progressBar.setVisibility(View.VISIBLE);
            arrowIcon.setVisibility(View.INVISIBLE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            arrowIcon.setVisibility(View.VISIBLE);
            if (this.state == EXPAND) {
                arrowIcon.setImageResource(R.drawable.ic_oa_punch_static_item_up);
            } else {
                arrowIcon.setImageResource(R.drawable.ic_oa_punch_static_item_down);
            }
        }
    }
}
