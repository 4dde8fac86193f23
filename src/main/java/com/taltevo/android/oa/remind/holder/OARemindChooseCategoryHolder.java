/*
 * Row view holder for picking a category. It shows the name and a check icon, and reports clicks
 * with the bound bean. The selection state exists only as the icon's visibility, which isSelected
 * reads back.
 */
package com.taltevo.android.oa.remind.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.remind.bean.OARemindCategoryBean;
import com.taltevo.android.sdk.widget.MildClickListener;

public class OARemindChooseCategoryHolder extends RecyclerView.ViewHolder {

    private TextView nameText;
    private ImageView selectedIcon;
    private View dividerView;

    private OnItemClickListener onItemClickListener;

    public OARemindChooseCategoryHolder(Context context) {
        super(inflateView(context));

        nameText = itemView.findViewById(R.id.tv_oa_remind_choose_category);
        selectedIcon = itemView.findViewById(R.id.iv_oa_remind_choose_category);
        dividerView = itemView.findViewById(R.id.v_divider);
    }

    private static View inflateView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.item_oa_remind_choose_category, null);
    }

    /**
     * Requires a non-null bean. Binding does not touch the check icon, so a recycled holder keeps
     * its old selection until setSelected is called.
     */
    public void bindData(final OARemindCategoryBean bean) {
        nameText.setText(bean.getName());

        itemView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean);
                }
            }
        });
    }

    /**
     * Derives the state from the icon, so the result is true only after setSelected(true).
     */
    public boolean isSelected() {
        return (selectedIcon.getVisibility() == View.VISIBLE);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * INVISIBLE, not GONE, keeps the name text in the same place whether or not the row is
     * checked.
     */
    public void setSelected(boolean selected) {
        if (selected) {
            selectedIcon.setVisibility(View.VISIBLE);
        } else {
            selectedIcon.setVisibility(View.INVISIBLE);
        }
    }

    public void setShowDivider(boolean show) {
        if (show) {
            dividerView.setVisibility(View.VISIBLE);
        } else {
            dividerView.setVisibility(View.INVISIBLE);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(OARemindCategoryBean bean);
    }
}
