/*
 * Shows one member in an exception-request list: avatar, name, department and a formatted count of
 * times. The count is visible only when bindData gets type 1; every other type hides it with GONE.
 * Each bind replaces the row's click listener with one capturing the bound item. That listener
 * forwards to whatever OnItemClickListener is set at click time.
 */
package com.taltevo.android.oa.punch.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.officeauto.rest.techpark.punch.PunchMemberDTO;

public class PunchExceptionRequestListHolder extends RecyclerView.ViewHolder {

    private final CircleImageView civUserAvatar;
    private final TextView tvDepartmentName;
    private final TextView tvUserName;
    private final TextView tvTime;
    private OnItemClickListener itemClickListener;

    public PunchExceptionRequestListHolder(@NonNull View itemView) {
        super(itemView);
        civUserAvatar = itemView.findViewById(R.id.civ_user_avatar);
        tvUserName = itemView.findViewById(R.id.tv_user_name);
        tvDepartmentName = itemView.findViewById(R.id.tv_department_name);
        tvTime = itemView.findViewById(R.id.tv_time);
    }

    public void bindData(final PunchMemberDTO item, int type) {
        String avatar = item.getContactAvatar();
        String name = item.getContractName();
        String departmentName = item.getDepartmentName();
        // A null statistics count is shown as 0 through the oa_punch_num_times_format string.
        int num = item.getStatisticsCount() == null ? 0 : item.getStatisticsCount();

        // Null fields become empty strings, so neither the text views nor
        // RequestManager.applyPortrait is handed null.
        if (avatar == null) {
            avatar = "";
        }
        if (name == null) {
            name = "";
        }

        if (departmentName == null) {
            departmentName = "";
        }

        String time = itemView.getContext().getString(R.string.oa_punch_num_times_format, num);

        tvUserName.setText(name);
        tvDepartmentName.setText(departmentName);
        tvTime.setText(time);
        tvTime.setVisibility(type == 1 ? View.VISIBLE : View.GONE);

        RequestManager.applyPortrait(civUserAvatar, R.drawable.user_avatar, avatar);

        // Created on every bind so the click reports the item of the current binding.
        // itemClickListener is read when clicked, so it may be set before or after bindData.
        itemView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item);
                }
            }
        });

    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(PunchMemberDTO item);
    }
}
