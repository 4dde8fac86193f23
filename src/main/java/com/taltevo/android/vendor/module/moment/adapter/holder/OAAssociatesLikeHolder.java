package com.taltevo.android.vendor.module.moment.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.officeauto.rest.enterprisemoment.FavouriteDTO;

/**
 * One user who liked a moment, shown by avatar.
 */
public class OAAssociatesLikeHolder extends RecyclerView.ViewHolder {

    public interface OnItemClickListener {
        void onItemClick(FavouriteDTO dto);
    }

    private final ImageView avatarView;
    private FavouriteDTO dto;
    private OnItemClickListener onItemClickListener;

    public OAAssociatesLikeHolder(ImageView itemView) {
        super(itemView);
        this.avatarView = itemView;
        itemView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (onItemClickListener != null && dto != null) {
                    onItemClickListener.onItemClick(dto);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void bindData(FavouriteDTO dto) {
        this.dto = dto;
        Glide.with(itemView.getContext()).load(dto.getAvatarUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(avatarView);
    }
}
