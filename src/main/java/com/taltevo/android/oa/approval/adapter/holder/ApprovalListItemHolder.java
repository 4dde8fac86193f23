/*
 * Holds the views of one approval row: an icon tinted with the approval's colour, the approval
 * name, and a divider. bindData fills the views and installs a click handler that reports the
 * bound approval to the listener given through setOnItemClickListener. The adapter calls
 * showDivider separately to decide whether the divider is visible.
 */
package com.taltevo.android.oa.approval.adapter.holder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.approval.ApprovalUtils;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.officeauto.rest.enterpriseApproval.EnterpriseApprovalDTO;

public class ApprovalListItemHolder extends RecyclerView.ViewHolder {

    private ImageView iconView;
    private TextView titleView;
    private View dividerView;
    /**
     * Read when a click happens, not at bind time, so a listener set after bindData still receives
     * clicks.
     */
    private OnItemClickListener onItemClickListener;

    public ApprovalListItemHolder(View itemView) {
        super(itemView);
        iconView = itemView.findViewById(R.id.niv_approval_icon);
        titleView = itemView.findViewById(R.id.tv_approval_title);
        dividerView = itemView.findViewById(R.id.divider);
    }

    public void bindData(EnterpriseApprovalDTO dto) {
        // The icon resource is chosen by ApprovalUtils from the approval attribute.
        Drawable icon = ContextCompat.getDrawable(itemView.getContext(), ApprovalUtils.getImageResourceId(dto.getApprovalAttribute()));
        try {
            // An empty colour string leaves iconColor at 0, which skips tinting. A malformed
            // string makes Color.parseColor throw IllegalArgumentException, which is caught below
            // and leaves the untinted icon. A parsed fully transparent black such as #00000000
            // also yields 0 and is not applied.
            int iconColor = TextUtils.isEmpty(dto.getColor()) ? 0 : Color.parseColor(dto.getColor());
            if (iconColor != 0 && icon != null) {
                icon = TintUtils.tintDrawable(icon, iconColor);
                icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Placed after the try block so the icon is shown even when tinting failed.
        iconView.setImageDrawable(icon);
        titleView.setText(dto.getApprovalName());
        // The handler captures this bind's dto, so a recycled holder reports the approval it
        // currently shows.
        itemView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, dto);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void showDivider(boolean isShow) {
        if (dividerView != null) {
            // INVISIBLE rather than GONE keeps the divider's space, so the row height is the same
            // whether or not the divider shows.
            dividerView.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, EnterpriseApprovalDTO dto);
    }
}
