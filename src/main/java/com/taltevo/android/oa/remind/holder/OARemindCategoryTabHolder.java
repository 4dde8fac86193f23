/*
 * Row view holder for the category tab list. A null bean stands for the all-reminds tab, and any
 * other bean shows its own name. setSelected swaps the row background and the side marker, and
 * clicks pass the bound bean, or null, to the listener.
 */
package com.taltevo.android.oa.remind.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.remind.bean.OARemindCategoryBean;
import com.taltevo.android.sdk.widget.MildClickListener;

public class OARemindCategoryTabHolder extends RecyclerView.ViewHolder {

    private LinearLayout contentLayout;
    private View signalView;
    private ImageView iconImage;
    private TextView nameText;
    private View dividerView;

    private OnItemClickListener onItemClickListener;

    public OARemindCategoryTabHolder(Context context) {
        super(inflateView(context));

        contentLayout = itemView.findViewById(R.id.linear_oa_remind_content);
        signalView = itemView.findViewById(R.id.v_signal);
        iconImage = itemView.findViewById(R.id.iv_oa_remind_icon);
        nameText = itemView.findViewById(R.id.tv_oa_remind_name);
        dividerView = itemView.findViewById(R.id.divider);
    }

    private static View inflateView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.item_oa_remind_category_tab, null);
    }

    /**
     * A null bean shows the text "所有日程" with the all icon. The icon goes in as a background, not
     * an image source.
     */
    public void bindData(final OARemindCategoryBean bean) {
        if (bean == null) {
            nameText.setText("所有日程");
            iconImage.setBackgroundResource(R.drawable.schedule_all_icon);
        } else {
            nameText.setText(bean.getName());
            iconImage.setBackgroundResource(R.drawable.schedule_category_icon);
        }

        // For the all tab the click passes null, so listeners must treat null as the
        // all-categories choice.
        itemView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Selection is shown only through the background colour and the signal view; the holder does
     * not keep it in a field.
     */
    public void setSelected(boolean selected) {
        if (selected) {
            contentLayout.setBackgroundResource(R.color.sdk_color_003);
            signalView.setVisibility(View.VISIBLE);
        } else {

            contentLayout.setBackgroundResource(R.color.sdk_color_001);
            signalView.setVisibility(View.INVISIBLE);
        }
    }

    public void showDivider(boolean show) {
        if (show) {
            dividerView.setVisibility(View.INVISIBLE);
        } else {
            dividerView.setVisibility(View.INVISIBLE);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(OARemindCategoryBean bean);
    }
}
