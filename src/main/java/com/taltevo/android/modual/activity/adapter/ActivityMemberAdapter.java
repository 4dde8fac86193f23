package com.taltevo.android.modual.activity.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.taltevo.android.R;
import com.taltevo.android.databinding.ListItemActivityMemberBinding;
import com.taltevo.android.modual.activity.fragment.ActivityEnrollDetailFragment;
import com.taltevo.customsp.rest.activity.ActivityMemberDTO;

import java.util.List;

/**
 * Enrolled members of an activity. The creator of the activity also gets a call button and, when
 * sign-ups need confirmation, confirm and reject buttons for members not yet confirmed.
 */
public class ActivityMemberAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<ActivityMemberDTO> members;
    private final ActivityEnrollDetailFragment.ActivityMemberHandler handler;
    /**
     * All of these are false until setAccess is called, so by default no call or confirm controls
     * show.
     */
    private boolean isCreator;
    private boolean checkinEnabled;
    private boolean confirmEnabled;
    private boolean charge;

    public ActivityMemberAdapter(Activity activity, List<ActivityMemberDTO> members, ActivityEnrollDetailFragment.ActivityMemberHandler handler) {
        this.activity = activity;
        this.members = members;
        this.handler = handler;
    }

    /**
     * Only rows drawn after this call pick up the new flags.
     */
    public void setAccess(boolean isCreator, boolean checkinEnabled, boolean confirmEnabled, boolean charge) {
        this.isCreator = isCreator;
        this.checkinEnabled = checkinEnabled;
        this.confirmEnabled = confirmEnabled;
        this.charge = charge;
    }

    @Override
    public int getCount() {
        return members == null ? 0 : members.size();
    }

    @Override
    public ActivityMemberDTO getItem(int position) {
        return members.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemActivityMemberBinding binding;
        if (convertView == null) {
            binding = ListItemActivityMemberBinding.inflate(LayoutInflater.from(activity), parent, false);
            // The binding rides on the row's tag, so recycled rows skip inflation.
            binding.getRoot().setTag(binding);
        } else {
            binding = (ListItemActivityMemberBinding) convertView.getTag();
        }
        ActivityMemberDTO member = getItem(position);
        Glide.with(activity).load(member.getUserAvatar()).placeholder(R.drawable.user_avatar_icon).into(binding.imgAvatar);
        binding.tvDisplayName.setText(member.getUserName());

        // Only a creator flag of exactly 1 marks the creator; null or any other value does not.
        boolean isMemberCreator = member.getCreatorFlag() != null && member.getCreatorFlag() == 1;
        binding.layoutUserFlag.setVisibility(isMemberCreator ? View.VISIBLE : View.GONE);
        binding.tvUserFlag.setText(R.string.club_creater);

        boolean hasPhone = member.getPhone() != null && !member.getPhone().isEmpty();
        // The call button needs both a viewer who created the activity and a member with a
        // non-empty phone.
        binding.phoneIv.setVisibility(isCreator && hasPhone ? View.VISIBLE : View.GONE);
        // Listeners are reassigned on every bind. A recycled row would otherwise call, confirm or
        // reject the member it showed before.
        binding.phoneIv.setOnClickListener(v -> handler.callPhone(member));

        // A null confirm flag counts as unconfirmed, the same as 0.
        boolean unconfirmed = member.getConfirmFlag() == null || member.getConfirmFlag() == 0;
        binding.layoutAdminOptions.setVisibility(isCreator && confirmEnabled && unconfirmed ? View.VISIBLE : View.GONE);
        binding.tvConfirm.setOnClickListener(v -> handler.confirm(member));
        binding.tvReject.setOnClickListener(v -> handler.reject(member));
        return binding.getRoot();
    }
}
