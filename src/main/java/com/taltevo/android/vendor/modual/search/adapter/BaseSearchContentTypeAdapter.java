package com.taltevo.android.vendor.modual.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;

import java.util.ArrayList;
import java.util.List;

/** Result list of one search content type: a title and a content line per item, a tap goes to the listener. */
public abstract class BaseSearchContentTypeAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final String typeName;
    public final String contentType;
    public final String keyword;
    /**
     * The list changes only through refresh and loadMore. getList returns this live list.
     */
    private final List<T> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(Context context, @NonNull Object item, int position);
    }

    public BaseSearchContentTypeAdapter(String typeName, String contentType, String keyword) {
        this.typeName = typeName;
        this.contentType = contentType;
        this.keyword = keyword;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<T> getList() {
        return list;
    }

    public void refresh(List<T> items) {
        list.clear();
        // A null list empties the results. In loadMore a null list leaves them unchanged.
        if (items != null) {
            list.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void loadMore(List<T> items) {
        if (items != null) {
            list.addAll(items);
        }
        notifyDataSetChanged();
    }

    protected abstract String getTitle(T item);

    protected abstract String getContent(T item);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_search_result_no_picture, parent, false);
        // The layout is shared with the "all" tab. Its category header and "more" link do not
        // apply here.
        view.findViewById(R.id.tv_category).setVisibility(View.GONE);
        view.findViewById(R.id.layout_more).setVisibility(View.GONE);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = list.get(position);
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
        TextView tvContent = holder.itemView.findViewById(R.id.tv_content);
        tvTitle.setText(getTitle(item));
        String content = getContent(item);
        tvContent.setText(content);
        // Only null hides the content line. An empty string still shows it.
        tvContent.setVisibility(content == null ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not at bind, because items may have shifted.
            // Clicks during removal or before relayout give NO_POSITION and are ignored.
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v.getContext(), list.get(pos), pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
