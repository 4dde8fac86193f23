/*
 * Shows one reminder in a shared list: the title, the formatted date, an add marker when the track
 * status maps to SUBSCRIBE, and struck-through grey text for any status other than UNDO. bindData
 * stores the bean and then calls setStatus, which reads that bean back to colour the date, so the
 * bean must be bound before setStatus is called on its own. Row clicks go to the registered
 * listener together with the bound bean.
 */
package com.taltevo.android.oa.remind.holder;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.oa.remind.bean.OARemindBean;
import com.taltevo.android.oa.remind.utils.OARemindDateUtil;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.rest.remind.constants.RemindStatus;
import com.taltevo.rest.remind.constants.SubscribeStatus;

public class OARemindShareHolder extends RecyclerView.ViewHolder {
    private final TextView titleView;
    private final TextView dateView;
    private final TextView addView;
    private View divider;

    private OnItemClickListener itemClickListener;

    private OARemindBean remindBean;

    public OARemindShareHolder(Context context) {
        super(createItemView(context));
        titleView = itemView.findViewById(R.id.tv_oa_remind_title);
        addView = itemView.findViewById(R.id.tv_oa_remind_add);
        dateView = itemView.findViewById(R.id.tv_oa_remind_date);
        divider = itemView.findViewById(R.id.divider);
    }

    /**
     * A null planTime counts as 0, and the date is shown only for a positive planDate. planDate
     * plus planTime is compared with the current milliseconds: a sum of 1500 against a clock
     * already past 1500 gives sdk_color_red, while a sum not yet reached, or exactly equal, gives
     * sdk_color_099.
     */
    private void setRemindDate(Long planDate, Long planTime) {
        planTime = planTime == null ? 0L : planTime;
        if (planDate != null && planDate > 0L) {
            dateView.setVisibility(View.VISIBLE);
            String date = OARemindDateUtil.formatRemindTime(planDate, planTime);
            dateView.setText(date);
            if (planDate + planTime >= System.currentTimeMillis()) {
                dateView.setTextColor(ModuleApplication.getContext().getResources().getColor(R.color.sdk_color_099));
            } else {
                dateView.setTextColor(ModuleApplication.getContext().getResources().getColor(R.color.sdk_color_red));
            }
        } else {
            dateView.setVisibility(View.GONE);
        }
    }

    public void bindData(final OARemindBean bean) {
        remindBean = bean;
        titleView.setText(remindBean.getPlanDescription());
        // This text is set unconditionally; for UNDO rows, setStatus then runs setRemindDate,
        // which writes the text again and may hide the view when planDate is not positive.
        dateView.setText(OARemindDateUtil.formatRemindTime(remindBean.getPlanDate(), remindBean.getPlanTime()));

        // A null track status becomes 0 before SubscribeStatus.fromCode. Only SUBSCRIBE shows the
        // add marker; every other result removes it with GONE.
        byte subscribeStatus = remindBean.getTrackStatus() == null ? 0 : remindBean.getTrackStatus();
        switch (SubscribeStatus.fromCode(subscribeStatus)) {
            case SUBSCRIBE:
                addView.setVisibility(View.VISIBLE);
                break;
            default:
                addView.setVisibility(View.GONE);
                break;
        }

        // A missing status defaults to UNDO, so the row is drawn as not done.
        byte remindStatus = remindBean.getStatus() == null ? RemindStatus.UNDO.getCode() : remindBean.getStatus();
        setStatus(remindStatus);

        itemView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(bean);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * setFlags replaces all paint flags, so both branches set ANTI_ALIAS_FLAG explicitly. UNDO
     * clears the strike-through and leaves the date colour to setRemindDate. Every other code,
     * such as DONE, strikes through both texts and gives them the same grey.
     */
    public void setStatus(byte status) {
        TextPaint paint1 = titleView.getPaint();
        TextPaint datePaint = dateView.getPaint();
        if (status == RemindStatus.UNDO.getCode()) {
            // 清除删除线
            paint1.setFlags(Paint.ANTI_ALIAS_FLAG);
            datePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

            int color = ModuleApplication.getContext().getResources().getColor(R.color.sdk_color_black_light);
            titleView.setTextColor(color);
            setRemindDate(remindBean.getPlanDate(), remindBean.getPlanTime());
        } else {
            // 添加删除线
            paint1.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            datePaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            int color = ModuleApplication.getContext().getResources().getColor(R.color.sdk_color_black_light_opaque_more);
            titleView.setTextColor(color);
            dateView.setTextColor(color);
        }
    }

    /**
     * INVISIBLE keeps the divider's space, so the row height stays the same.
     */
    public void showDivider(boolean isShow) {
        if (isShow) {
            divider.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Static because it runs inside the super(...) call before the instance exists; the view is
     * inflated without a parent, and RecyclerView attaches it later.
     */
    private static View createItemView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(R.layout.item_oa_remind_share_member, null);
    }

    public interface OnItemClickListener {
        void onItemClick(OARemindBean bean);
    }
}
