/*
 * Shows a list of draft posts in a RecyclerView followed by one extra footer row. getItemCount
 * adds one slot for the footer, getItemViewType marks that last slot as type 1, onCreateViewHolder
 * inflates the draft or footer layout by type, and onBindViewHolder fills a draft row from
 * postList or sets the footer text's visibility from stopLoadingMore. Edit and delete taps on a
 * row are passed with the row position to the OnItemClickListener set by the caller.
 */
package com.taltevo.android.modual.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.core.log.Utils;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.customsp.rest.forum.PostDTO;

import java.util.List;

// 草稿箱
public class DraftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list. When it is null the adapter shows no rows at all, and that includes the
     * footer.
     */
    public List<PostDTO> postList;
    /**
     * Read when the footer is bound; the footer text is visible only while this is true.
     */
    public boolean stopLoadingMore;
    public OnItemClickListener mOnItemClickListener;

    public DraftAdapter(List<PostDTO> postList) {
        this.postList = postList;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the footer. With 3 posts this returns 4, and position 3 is the footer.
        // A null list gives 0, not 1.
        return postList != null ? postList.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is type 1 (footer). Every other position is type 0 and maps to
        // the post at the same index.
        if (position + 1 == getItemCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    public boolean isStopLoadingMore() {
        return stopLoadingMore;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            // Only positions below the list size reach here, so the index is always within
            // postList.
            PostDTO postDTO = postList.get(position);
            ((ViewHolder) holder).bindData(postDTO, position);
        } else if (holder instanceof  FooterViewHolder){
            ((FooterViewHolder) holder).setVisibility(isStopLoadingMore() ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType){
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_draft, parent, false);
                return new ViewHolder(view);
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_draft_footer, parent, false);
                return new FooterViewHolder(view);
            default:
                break;
        }
        return null;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setPostDto(List<PostDTO> postDto) {
        this.postList = postDto;
        // Replaces the whole list and redraws everything, and the footer's visibility is refreshed
        // as part of that rebind.
        notifyDataSetChanged();
    }

    public void setStopLoadingMore(boolean stopLoadingMore) {
        // Only stores the flag. The footer picks it up the next time it is bound, for example
        // after setPostDto or another notify call.
        this.stopLoadingMore = stopLoadingMore;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView deleteView;
        public TextView timeView, titleView, editView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_item_draft_title);
            timeView = itemView.findViewById(R.id.tv_item_draft_time);
            editView = itemView.findViewById(R.id.tv_item_draft_edit);
            deleteView = itemView.findViewById(R.id.tv_item_draft_delete);

        }

        public void bindData(PostDTO postDTO, int position) {
            Boolean isBold;
            String title;
            //设置标题
            if (!Utils.isEmpty(postDTO.getSubject())) {
                isBold = true;
                title = postDTO.getSubject();
            } else if (!Utils.isEmpty(postDTO.getContent())) {
                isBold = false;
                title = postDTO.getContent();
                if (postDTO.getContent().length() > 30) {
                    title = postDTO.getContent().substring(0, 30) + "...";
                }
            } else {
                isBold = true;
                title = "无标题";
            }
            // Set on every bind because holders are reused, and a previous row may have left the
            // paint bold.
            titleView.getPaint().setFakeBoldText(isBold);
            titleView.setText(title);

            //设置时间
            timeView.setText(DateUtils.changeDate2String3(postDTO.getCreateTime()));

            // Both listeners capture the position passed at bind time. They look up
            // mOnItemClickListener on each click, so a listener set after binding is still used.
            deleteView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (null != mOnItemClickListener) {
                        mOnItemClickListener.onItemDeleteClick(v, position);
                    }
                }
            });

            editView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (null != mOnItemClickListener) {
                        mOnItemClickListener.onItemEditClick(v, position);
                    }
                }
            });
        }
    }

    //加载更多
    public class FooterViewHolder extends RecyclerView.ViewHolder{

        public TextView moreTextView;

        public FooterViewHolder(View v){
            super(v);
            moreTextView = v.findViewById(R.id.tv_item_draft_more);
        }

        public void setVisibility(int visibility) {
            moreTextView.setVisibility(visibility);
        }

    }


    public interface OnItemClickListener {
        void onItemEditClick(View view, int pos);
        void onItemDeleteClick(View view, int pos);
    }
}
