package com.taltevo.android.vendor.module.moment.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.module.moment.adapter.holder.OAAssociatesLikeHolder;
import com.taltevo.officeauto.rest.enterprisemoment.FavouriteDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The users who liked a moment, one page appended after another.
 */
public class OAAssociatesLikeAdapter extends RecyclerView.Adapter<OAAssociatesLikeHolder> {

    /**
     * Pages are only appended; this class never clears the list.
     */
    private final List<FavouriteDTO> data = new ArrayList<>();
    private OAAssociatesLikeHolder.OnItemClickListener onItemClickListener;

    public void addData(List<FavouriteDTO> favourites) {
        if (favourites != null) {
            // A null page adds nothing but still refreshes the list.
            data.addAll(favourites);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OAAssociatesLikeHolder.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public OAAssociatesLikeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView avatar = new ImageView(parent.getContext());
        // Avatars are 48dp squares with 8dp on each side, so each takes 64dp.
        int size = DensityUtils.dp2px(parent.getContext(), 48);
        int margin = DensityUtils.dp2px(parent.getContext(), 8);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(margin, margin, margin, margin);
        avatar.setLayoutParams(params);
        return new OAAssociatesLikeHolder(avatar);
    }

    @Override
    public void onBindViewHolder(@NonNull OAAssociatesLikeHolder holder, int position) {
        // Set on every bind, since holders are reused across rows.
        holder.setOnItemClickListener(onItemClickListener);
        holder.bindData(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
