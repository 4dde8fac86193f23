package com.taltevo.android.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltevo.android.R;
import com.taltevo.android.databinding.ListItemNcBinding;
import com.taltevo.android.group.ClubDetailActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.rest.group.GroupDTO;

import java.util.List;

/**
 * Rows of clubs (logo, name, member count); a tap opens the club.
 */
abstract class ClubListAdapter extends RecyclerView.Adapter<ClubListAdapter.ClubHolder> {

    public final Context context;
    protected final List<GroupDTO> clubs;
    protected int style;

    ClubListAdapter(Context context, List<GroupDTO> clubs) {
        this.context = context;
        this.clubs = clubs;
    }

    /** The list's look: 1 on the club list pages, 0 in search results. */
    public void setStyle(int style) {
        this.style = style;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return clubs == null ? 0 : clubs.size();
    }

    @NonNull
    @Override
    public ClubHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClubHolder(ListItemNcBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ClubHolder holder, int position) {
        final GroupDTO club = clubs.get(position);
        holder.binding.tvName.setText(club.getName());
        // A missing member count shows as 0 people.
        long memberCount = club.getMemberCount() == null ? 0L : club.getMemberCount();
        holder.binding.tvMemberCount.setText(context.getString(R.string.num_people_format, String.valueOf(memberCount)));
        holder.binding.tvCategory.setVisibility(View.GONE);
        // The last row has no divider below it.
        holder.binding.divider.getRoot().setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        Glide.with(context).load(club.getAvatarUrl()).placeholder(R.drawable.user_avatar_icon)
                .error(R.drawable.user_avatar_icon).into(holder.avatar);
        // Set on each bind so that a recycled row opens the club it now shows, not the one it
        // showed before.
        holder.itemView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                ClubDetailActivity.actionActivity(context, club.getId());
            }
        });
    }

    static class ClubHolder extends RecyclerView.ViewHolder {
        final ListItemNcBinding binding;
        final ImageView avatar;

        ClubHolder(ListItemNcBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The avatar view is made once per holder, so a rebind reuses it instead of adding
            // another.
            this.avatar = new ImageView(binding.getRoot().getContext());
            binding.layoutAvatar.addView(avatar, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
