/*
 * Shows one shift-exchange candidate in a selectable list. bindData stores the target and its
 * position and writes the date and both people's names with their rule names. The click listener,
 * set once in the constructor, reports whatever target and position were bound last. Selection
 * exists only as the check icon's visibility: isSelected reads back what setSelected last drew.
 * bindData never touches the icon, so a recycled holder keeps its old selection until setSelected
 * is called again.
 */
package com.taltevo.android.oa.punch.adapter.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.officeauto.rest.techpark.punch.ExchangeTargetDTO;

/**
 * 调班列表 Item
 */
public class OAAlsoClassHolder extends RecyclerView.ViewHolder{
    private final TextView dateText;
    private final TextView initiatorNameText;//调班发起人
    private final TextView accepterNameText;//调班接受人
    private final ImageView selectedIcon;

    /**
     * Overwritten on each bindData and read by the constructor's click listener at tap time.
     */
    private int position;
    private ExchangeTargetDTO exchangeTarget;
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(ExchangeTargetDTO exchangeTarget, int position);
    }

    public OAAlsoClassHolder(View itemView) {
        super(itemView);
        dateText = (TextView) itemView.findViewById(R.id.tv_date);
        initiatorNameText = (TextView) itemView.findViewById(R.id.tv_initiator_class_name);
        accepterNameText = (TextView) itemView.findViewById(R.id.tv_accepter_class_name);
        selectedIcon = (ImageView) itemView.findViewById(R.id.iv_choosed);

        // mutate() gives this holder its own drawable state, so tinting it with the theme color
        // does not change other users of the same resource.
        Drawable icon = itemView.getResources().getDrawable(R.drawable.forum_vote_selected_icon).mutate();
        TintUtils.tintDrawable(icon, ContextCompat.getColor(itemView.getContext(), R.color.sdk_color_theme));
        selectedIcon.setImageDrawable(icon);

        itemView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // With no listener a tap is ignored. A tap before any bindData would report a null
                // target and position 0.
                if (null != itemClickListener) {
                    itemClickListener.onItemClick(exchangeTarget,position);
                }
            }
        });
    }

    public void bindData(ExchangeTargetDTO exchangeTarget,int _position) {
        this.exchangeTarget = exchangeTarget;
        position = _position;

        // A missing exchange date falls back to the current time, so the date label is never
        // empty.
        Long exchangeDate = exchangeTarget.getExchangeDate() == null ? System.currentTimeMillis() : exchangeTarget.getExchangeDate();
        String initiatorName = exchangeTarget.getRequestContactName() == null ? "" : exchangeTarget.getRequestContactName();
        String accepterName = exchangeTarget.getTargetContactName() == null ? "" : exchangeTarget.getTargetContactName();
        String initiatorRuleName = exchangeTarget.getRequestTimeRuleName() == null ? "" : exchangeTarget.getRequestTimeRuleName();
        String accepterRuleName = exchangeTarget.getTargetTimeRuleName() == null ? "" : exchangeTarget.getTargetTimeRuleName();

        // The label is the year string followed by the month-day string, both produced by
        // DateUtils from the same timestamp.
        String datekey = DateUtils.changeYearStringCN(exchangeDate) + DateUtils.changeMonthDayStrCN(exchangeDate);
        dateText.setText(datekey);
        // Null names or rule names become empty strings, so a missing name still leaves the
        // separator followed by the rule name.
        initiatorNameText.setText(initiatorName + "\uff1a" + initiatorRuleName);
        accepterNameText.setText(accepterName + "\uff1a" + accepterRuleName);

    }



    public boolean isSelected() {
        return selectedIcon.getVisibility() == View.VISIBLE;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setSelected(boolean selected) {
        if (selected) {
            selectedIcon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space, so the row's texts do not move when selection
            // changes.
            selectedIcon.setVisibility(View.INVISIBLE);
        }
    }
}
