package com.taltevo.android.vendor.module.rental.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.customsp.rest.rentalv2.RentalEvaluationDTO;

import java.util.List;

/**
 * The current user's orders waiting for an evaluation, each with its evaluate button.
 */
public class WaitingCommentAdapter extends BaseQuickAdapter<RentalEvaluationDTO, BaseViewHolder> {

    public WaitingCommentAdapter(List<RentalEvaluationDTO> data) {
        super(R.layout.rental_recycler_item_comment, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RentalEvaluationDTO item) {
        holder.setText(R.id.tv_site_name, item.getSiteName());
        // Each part is hidden or shown on every bind, because a recycled row may still show the
        // state of another item.
        holder.setGone(R.id.tv_user_name, true);
        holder.setGone(R.id.evaluate_star, true);
        holder.setGone(R.id.content, true);
        holder.setText(R.id.time, item.getCreateTime() == null ? "" : DateUtils.changeDate2String5(item.getCreateTime()));
        // This list is the only one that shows the evaluate button.
        holder.setGone(R.id.btn_comment, false);
    }
}
