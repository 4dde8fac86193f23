/*
 * Binds the list of notices to a RecyclerView using EnterpriseNoticeListHolder rows, one row per
 * notice and no extra rows. Every row is given the same unread total along with its notice. Clicks
 * are sent to one listener as the notice stored in the row view's tag. The adapter keeps the
 * caller's list object itself, so appending or clearing changes that same list.
 */
package com.taltevo.android.oa.enterprisenotice.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.oa.enterprisenotice.adapter.holder.EnterpriseNoticeListHolder;
import com.taltevo.officeauto.rest.notice.MyEnterpriseNoticeDTO;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseNoticeListAdapter extends RecyclerView.Adapter {

    /**
     * The list passed in by the caller, kept as-is rather than copied; the activity changes read
     * flags through getEnterpriseNoticeList.
     */
    private List<MyEnterpriseNoticeDTO> noticeList;

    private long unReadCount;

    private OnEnterpriseNoticeListItemClickListener itemClickListener;


    public interface OnEnterpriseNoticeListItemClickListener {
        void onItemClick(MyEnterpriseNoticeDTO attachment);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (noticeList != null) {
            count += noticeList.size();
        }
        return count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyEnterpriseNoticeDTO dto  = noticeList.get(position);
        // The tag is refreshed on every bind, so the click listener set once in onCreateViewHolder
        // always sees the row's current notice.
        holder.itemView.setTag(dto);
        ((EnterpriseNoticeListHolder)holder).bindData(dto, unReadCount);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EnterpriseNoticeListHolder holder = new EnterpriseNoticeListHolder(parent.getContext());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick((MyEnterpriseNoticeDTO) holder.itemView.getTag());
                }
            }
        });
        return holder;
    }


    /**
     * Replaces the rows but keeps the previously set unread count.
     */
    public void setEnterpriseNoticeData(List<MyEnterpriseNoticeDTO> noticeList) {
        this.noticeList = noticeList;
        notifyDataSetChanged();
    }

    public void setOnEnterpriseNoticeListItemClickListener(OnEnterpriseNoticeListItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setEnterpriseNoticeData(List<MyEnterpriseNoticeDTO> noticeList, long unReadCount) {
        this.noticeList = noticeList;
        this.unReadCount = unReadCount;
        notifyDataSetChanged();
    }

    /**
     * Appends into whichever list was last passed in, so that caller-owned list grows as well; a
     * new list is created only when none was set.
     */
    public void addEnterpriseNoticeData(List<MyEnterpriseNoticeDTO> noticeList) {
        if (this.noticeList == null) {
            this.noticeList = new ArrayList<>();
        }

        this.noticeList.addAll(noticeList);
        notifyDataSetChanged();
    }

    /**
     * Empties the list without notifying the RecyclerView, so the rows on screen stay until the
     * next notify.
     */
    public void clear() {
        if (noticeList != null) {
            noticeList.clear();
        }
    }

    public List<MyEnterpriseNoticeDTO> getEnterpriseNoticeList() {
        return noticeList;
    }
}
