/*
 * Row view holder for the category management list. It shows a colour dot, the category name and
 * the share summary, and reports clicks with the bound bean. bindDTO must run for each bind,
 * because it fills the views and replaces the click listener. The listener field is read only when
 * a click happens, so setOnItemClickListener works whether it is called before or after binding.
 */
package com.taltevo.android.oa.remind.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.oa.remind.bean.OARemindCategoryBean;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;

public class OARemindCategoryHolder extends RecyclerView.ViewHolder {

    private ImageView colorImage;
    private TextView nameText;
    private TextView membersText;
    private View dividerView;

    private OnItemClickListener onItemClickListener;

    public OARemindCategoryHolder(Context context) {
        super(inflateView(context));

        colorImage = itemView.findViewById(R.id.iv_oa_remind_category_color);
        nameText = itemView.findViewById(R.id.tv_oa_remind_category_name);
        membersText = itemView.findViewById(R.id.tv_oa_remind_category_members);
        dividerView = itemView.findViewById(R.id.v_divider);
    }

    /**
     * Inflating with a null parent means the root's layout_ attributes from the XML are not
     * applied.
     */
    private static View inflateView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.item_oa_remind_category, null);
    }

    /**
     * Requires a non-null bean. A null or empty colour, as judged by Utils.isNullString, shows the
     * fixed no-colour icon instead of a tinted circle.
     */
    public void bindDTO(final OARemindCategoryBean bean) {
        String colour = bean.getColour();
        if (Utils.isNullString(colour)) {
            colorImage.setImageResource(R.drawable.schedule_category_management_nocolor_icon);
        } else {
            // Color.parseColor accepts forms such as "#3F51B5" or "#803F51B5" and throws
            // IllegalArgumentException on an unrecognised string. Nothing here catches that
            // exception.
            int color = Color.parseColor(colour);
            // mutate so the colour is not shared with other items using the same drawable resource
            Drawable gradientDrawable = ModuleApplication.getContext().getResources().getDrawable(R.drawable.shape_circle_theme).mutate();
            ((GradientDrawable) gradientDrawable).setColor(color);
            colorImage.setImageDrawable((GradientDrawable) gradientDrawable);
        }
        nameText.setText(bean.getName());
        membersText.setText(bean.getShareShortDisplay());

        // A new listener is set on each bind, capturing the current bean, so a recycled holder
        // reports the item it shows now and not an earlier one.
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
     * INVISIBLE keeps the divider's space in the layout, so rows stay the same height whether or
     * not the divider shows.
     */
    public void showDivider(boolean show) {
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
