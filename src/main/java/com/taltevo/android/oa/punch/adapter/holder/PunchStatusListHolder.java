/*
 * Binds one punch member record to a recycler row, showing name, department, an optional
 * count-plus-unit text, the avatar, and labels for a missing rule and an inactive account.
 * bindData swaps null fields for empty text or zero. It then uses the type, rule id and user id to
 * choose visibility and text colors. A click on the row passes the bound record to whatever
 * listener the holder has at the moment of the click, so setOnItemClickListener may be called
 * before or after binding.
 */
package com.taltevo.android.oa.punch.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.utils.Utils;
import com.taltevo.officeauto.rest.techpark.punch.PunchMemberDTO;

public class PunchStatusListHolder extends RecyclerView.ViewHolder {

    private final TextView userNameView;
    private final TextView departmentNameView;
    private final TextView timeView;
    private final CircleImageView avatarView;
    private final TextView notSetRuleView;
    private final TextView notActiveView;

    /**
     * Views are looked up once here so that each later bind only writes to the cached references.
     */
    public PunchStatusListHolder(View itemView) {
        super(itemView);

        avatarView = itemView.findViewById(R.id.civ_user_avatar);
        userNameView = itemView.findViewById(R.id.tv_user_name);
        departmentNameView = itemView.findViewById(R.id.tv_department_name);
        timeView = itemView.findViewById(R.id.tv_time);
        notActiveView = itemView.findViewById(R.id.tv_oa_punch_member_not_active);
        notSetRuleView = (TextView) itemView.findViewById(R.id.tv_oa_punch_member_not_set_rule);
    }

    /**
     * Must run on every bind, because a recycled holder keeps the colors and visibilities of its
     * previous item; each branch below therefore sets both states explicitly.
     */
    public void bindData(PunchMemberDTO item, int type) {
        String avatar = item.getContactAvatar() == null ? "" : item.getContactAvatar();
        String userName = item.getContractName() == null ? "" : item.getContractName();
        String department = item.getDepartmentName() == null ? "" : item.getDepartmentName();
        // A null count becomes 0, so a record with only a unit still shows a number.
        int count = item.getStatisticsCount() == null ? 0 : item.getStatisticsCount();
        String unit = Utils.isNullString(item.getStatisticsUnit()) ? "" : item.getStatisticsUnit();
        long userId = item.getUserId() == null ? 0L : item.getUserId().longValue();
        String timeString = "";
        // The unit is appended to the format string, so count 3 with unit "h" gives "3h" and a
        // null count gives "0h"; an empty or null unit leaves the text empty.
        if(!TextUtils.isEmpty(unit)){
            timeString = String.format("%1$d"+unit, count);
        }
        userNameView.setText(userName);
        departmentNameView.setText(department);
        timeView.setText(timeString);
        // Only type 1 shows the time text; any other value hides it and frees its space.
        if(type == 1) {
            timeView.setVisibility(View.VISIBLE);
        } else {
            timeView.setVisibility(View.GONE);
        }
        RequestManager.applyPortrait(avatarView, R.drawable.user_avatar, avatar);
        long ruleId = item.getRuleId() == null ? 0 : item.getRuleId();
        int color_007 = ContextCompat.getColor(itemView.getContext(), R.color.sdk_color_007);
        int color_104 = ContextCompat.getColor(itemView.getContext(), R.color.sdk_color_104);
        int color_106 = ContextCompat.getColor(itemView.getContext(), R.color.sdk_color_106);
        // A rule id of 0 or null shows the not-set-rule label.
        notSetRuleView.setVisibility(ruleId > 0 ? View.GONE : View.VISIBLE);
        // A positive user id counts as active; 0 or null swaps the name and department colors and
        // shows the not-active label.
        if (userId > 0) {
            userNameView.setTextColor(color_104);
            departmentNameView.setTextColor(color_007);
            notActiveView.setVisibility(View.GONE);
        } else {
            userNameView.setTextColor(color_007);
            departmentNameView.setTextColor(color_106);
            notActiveView.setVisibility(View.VISIBLE);
        }
        // The listener field is read when the click happens, not at bind time, and while it is
        // null a click does nothing.
        itemView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stays null until setOnItemClickListener is called.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(PunchMemberDTO item);
    }

}
