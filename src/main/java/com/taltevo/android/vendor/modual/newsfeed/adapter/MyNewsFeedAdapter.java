package com.taltevo.android.vendor.modual.newsfeed.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.databinding.NewsItemBinding;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.modual.newsfeed.NewsFeedUtils;
import com.taltevo.customsp.rest.news.BriefNewsDTO;
import com.taltevo.rest.news.NewsTopFlag;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The news rows of the user's news feed, drawn like the news list rows.
 */
public class MyNewsFeedAdapter extends RecyclerView.Adapter<MyNewsFeedAdapter.Holder> {

    /**
     * Receives the tapped row's item.
     */
    public interface OnItemClickListener {
        void onItemClick(BriefNewsDTO briefNewsDTO);
    }

    private final List<BriefNewsDTO> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the whole list; a null list leaves it empty.
     */
    public void setData(List<BriefNewsDTO> list) {
        data.clear();
        addData(list);
    }

    /**
     * Appends without removing duplicates. A null list adds nothing but still triggers a full
     * redraw.
     */
    public void addData(List<BriefNewsDTO> list) {
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(NewsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Final, so the click listener keeps this row's item.
        final BriefNewsDTO dto = data.get(position);
        NewsItemBinding binding = holder.binding;
        binding.tvTitle.setText(dto.getTitle());
        binding.tvTop.setVisibility(dto.getTopFlag() != null && dto.getTopFlag().byteValue() == NewsTopFlag.TOP.getCode()
                ? View.VISIBLE : View.GONE);
        // A missing view count shows as "0".
        binding.tvLike.setText(NewsFeedUtils.getNewsViewNumStr(dto.getViewCount() == null ? 0 : dto.getViewCount()));
        binding.tvDate.setText(dto.getPublishTime() == null ? "" : DateUtils.changeDate2String3(new Date(dto.getPublishTime().getTime())));
        RequestManager.applyPortrait(binding.imgCover, R.drawable.item_news_default_bg, dto.getCoverUri());
        // A fresh listener is set on every bind, so a recycled row never opens its previous item.
        // The listener field is read at tap time, so a listener set later still applies.
        binding.getRoot().setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(dto);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final NewsItemBinding binding;

        Holder(NewsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
