package com.taltevo.android.vendor.module.rental.adapter;

import android.widget.RatingBar;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.customsp.rest.rentalv2.RentalEvaluationDTO;

import java.util.List;

/**
 * The current user's evaluated orders: resource, stars, text and time.
 */
public class CommentedAdapter extends BaseQuickAdapter<RentalEvaluationDTO, BaseViewHolder> {

    public CommentedAdapter(List<RentalEvaluationDTO> data) {
        super(R.layout.rental_recycler_item_comment, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RentalEvaluationDTO item) {
        holder.setText(R.id.tv_site_name, item.getSiteName());
        holder.setText(R.id.tv_user_name, item.getUserName());
        ((RatingBar) holder.getView(R.id.evaluate_star)).setRating(item.getScore() == null ? 0 : item.getScore());
        holder.setText(R.id.content, item.getContent());
        // A null time leaves the field empty.
        holder.setText(R.id.time, item.getCreateTime() == null ? "" : DateUtils.changeDate2String5(item.getCreateTime()));
        // Evaluated orders never offer the evaluate button. The layout is shared with the waiting
        // list, which shows it.
        holder.setGone(R.id.btn_comment, true);
    }
}
