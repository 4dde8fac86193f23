/*
 * Holder for the toggle row that shows or hides completed reminds. show and hide change the label
 * and the arrow icon and record the state, which isShow reports.
 */
package com.taltevo.android.oa.remind.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;

public class OARemindHandleHolder extends RecyclerView.ViewHolder {

    private final TextView textView;
    private final ImageView arrowIcon;
    /**
     * Starts true, but the views keep the layout's initial content until show or hide is first
     * called.
     */
    private boolean shown = true;

    public OARemindHandleHolder(Context context) {
        super(inflateView(context));

        textView = itemView.findViewById(R.id.tv_oa_remind_show);
        arrowIcon = itemView.findViewById(R.id.iv_oa_remind_show);
    }

    private static View inflateView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.item_oa_remind_handle, null);
    }

    /**
     * Sets the label to "显示已完成" with a down arrow, offering to show completed reminds again.
     */
    public void hide() {
        shown = false;
        textView.setText("显示已完成");
        arrowIcon.setImageResource(R.drawable.schedule_arrow_down_icon);
    }

    public boolean isShow() {
        return shown;
    }

    public void show() {
        shown = true;
        textView.setText("隐藏已完成");
        arrowIcon.setImageResource(R.drawable.schedule_arrow_icon);
    }
}
