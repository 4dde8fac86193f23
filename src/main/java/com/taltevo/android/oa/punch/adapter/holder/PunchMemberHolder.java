/*
 * Shows one member row with avatar, name, department and two flag labels. Colours are resolved
 * once in the constructor, and one click listener, also attached there, reports whichever member
 * bindData stored last. A positive user id marks the member as active: highlight name, primary
 * department colour and no not-active label. Otherwise the name takes the primary colour, the
 * department turns gray and the label is shown. The not-set-rule label shows unless the rule id is
 * positive.
 */
package com.taltevo.android.oa.punch.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.officeauto.rest.techpark.punch.PunchMemberDTO;

public class PunchMemberHolder extends RecyclerView.ViewHolder {
    private final CircleImageView civIcon;
    private final TextView tvName;
    private final TextView tvNotSetRule;
    private final TextView tvNotActive;
    private final TextView tvDepartmentName;
    /**
     * Resolved once in the constructor, so binding only assigns cached ints.
     */
    private final int primaryColor;
    private final int highlightColor;
    private final int grayColor;
    private OnItemClickListener itemClickListener;
    /**
     * Last bound member; null until bindData runs, and the click listener passes it as it is.
     */
    private PunchMemberDTO member;

    /**
     * One instance per holder that reads member and itemClickListener at click time, so rebinding
     * or swapping the listener takes effect without re-attaching.
     */
    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(member);
            }
        }
    };

    public PunchMemberHolder(@NonNull View itemView) {
        super(itemView);
        civIcon = itemView.findViewById(R.id.civ_oa_punch_member_icon);
        tvName = itemView.findViewById(R.id.tv_oa_punch_member_name);
        tvNotSetRule = itemView.findViewById(R.id.tv_oa_punch_member_not_set_rule);
        tvNotActive = itemView.findViewById(R.id.tv_oa_punch_member_not_active);
        tvDepartmentName = itemView.findViewById(R.id.tv_oa_punch_member_department_name);

        Context context = itemView.getContext();
        primaryColor = ContextCompat.getColor(context, R.color.sdk_color_007);
        highlightColor = ContextCompat.getColor(context, R.color.sdk_color_104);
        grayColor = ContextCompat.getColor(context, R.color.sdk_color_106);

        itemView.setOnClickListener(clickListener);
    }

    public void bindData(PunchMemberDTO item) {
        member = item;
        Long userId = item.getUserId();
        String name = item.getContractName();
        String avatar = item.getContactAvatar();
        String departmentName = item.getDepartmentName();
        Long ruleId = item.getRuleId();

        // Null ids become 0, which the checks below treat as missing: a null userId makes the row
        // inactive, and a null ruleId shows the not-set-rule label.
        if (userId == null) {
            userId = 0L;
        }
        if (name == null) {
            name = "";
        }

        if (avatar == null) {
            avatar = "";
        }

        if (departmentName == null) {
            departmentName = "";
        }

        if (ruleId == null) {
            ruleId = 0L;
        }

        // Only strictly positive user ids count as active; 0 and negative ids take the else
        // branch.
        if (userId > 0) {
            tvName.setTextColor(highlightColor);
            tvDepartmentName.setTextColor(primaryColor);
            tvNotActive.setVisibility(View.GONE);
        } else {
            tvName.setTextColor(primaryColor);
            tvDepartmentName.setTextColor(grayColor);
            tvNotActive.setVisibility(View.VISIBLE);
        }

        tvNotSetRule.setVisibility(ruleId > 0 ? View.GONE : View.VISIBLE);

        tvName.setText(name);
        tvDepartmentName.setText(departmentName);
        RequestManager.applyPortrait(civIcon, R.drawable.user_avatar, avatar);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(PunchMemberDTO item);
    }

}
