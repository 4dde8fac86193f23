/*
 * Shows one exception-request statistics cell: a number and a title, with a background chosen by
 * style. NORMAL gets the plain list selector, while BOTTOM_LEFT and BOTTOM_RIGHT get
 * rounded-corner selectors. Any other value leaves the previous background in place. Each bind
 * installs a click listener capturing the item, which forwards to the listener set on the holder.
 */
package com.taltevo.android.oa.punch.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.officeauto.rest.techpark.punch.PunchExceptionRequestStatisticsItemDTO;

public class PunchStatisticsApplicationHolder extends RecyclerView.ViewHolder {
    /**
     * Accepted values of bindData's style argument.
     */
    public static final int NORMAL       = 0;
    public static final int BOTTOM_LEFT  = 1;
    public static final int BOTTOM_RIGHT = 2;

    private final TextView  numText;
    private final TextView  titleText;
    private OnItemClickListener listener;

    public PunchStatisticsApplicationHolder(View view) {
        super(view);
        numText = view.findViewById(R.id.tv_punch_statistics_item_num);
        titleText = view.findViewById(R.id.tv_punch_statistics_item_title);
    }

    public void bindData(final PunchExceptionRequestStatisticsItemDTO item, int style) {
        // A null count shows as "0"; a null or empty item name shows as empty text.
        int num = item.getNum() == null ? 0 : item.getNum();
        String title = TextUtils.isEmpty(item.getItemName()) ? "" : item.getItemName();

        numText.setText(String.valueOf(num));
        this.titleText.setText(title);


        // No default branch: an unknown style keeps whatever background the recycled view already
        // had.
        switch (style) {
            case NORMAL:
                itemView.setBackgroundResource(R.drawable.sdk_list_item_selector);
                break;
            case BOTTOM_LEFT:
                itemView.setBackgroundResource(R.drawable.selector_punch_statistics_item_radius_bootom_left);
                break;
            case BOTTOM_RIGHT:
                itemView.setBackgroundResource(R.drawable.selector_punch_statistics_item_radius_bootom_right);
                break;
        }

        // New listener per bind so the reported item matches the current cell; listener is looked
        // up when clicked.
        itemView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener{
        void onItemClick(PunchExceptionRequestStatisticsItemDTO item);
    }
}
