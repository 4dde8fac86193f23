package com.taltevo.android.group.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltevo.android.R;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.rest.group.GroupDTO;

import java.util.List;

/**
 * The horizontal strip of the user's clubs: logo above name. Taps are handled by the list's owner.
 */
public class ClubImageAdapter extends RecyclerView.Adapter<ClubImageAdapter.Holder> {

    private final List<GroupDTO> groups;

    public ClubImageAdapter(List<GroupDTO> groups) {
        this.groups = groups;
    }

    @Override
    public int getItemCount() {
        return groups == null ? 0 : groups.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // A 48dp logo with 8dp padding; the name may be at most 48 + 2 × 8 = 64dp wide, so a long
        // name is cut off with an ellipsis rather than widening the cell.
        int size = DensityUtils.dp2px(context, 48);
        int padding = DensityUtils.dp2px(context, 8);
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        item.setPadding(padding, padding, padding, padding);
        ImageView logo = new ImageView(context);
        logo.setScaleType(ImageView.ScaleType.CENTER_CROP);
        item.addView(logo, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(context);
        name.setSingleLine(true);
        name.setEllipsize(TextUtils.TruncateAt.END);
        name.setMaxWidth(size + 2 * padding);
        item.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(item, logo, name);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        GroupDTO group = groups.get(position);
        holder.name.setText(group.getName());
        // The same icon serves as placeholder and on error, so a failed or null URL still shows an
        // avatar.
        Glide.with(holder.itemView.getContext()).load(group.getAvatarUrl()).placeholder(R.drawable.user_avatar_icon)
                .error(R.drawable.user_avatar_icon).into(holder.logo);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView logo;
        final TextView name;

        Holder(LinearLayout item, ImageView logo, TextView name) {
            super(item);
            this.logo = logo;
            this.name = name;
        }
    }
}
