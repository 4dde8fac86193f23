/*
 * Feeds a ListView with a notice's attachments and adds one footer row after them whenever there
 * is at least one attachment. View type 1 is an attachment row bound through
 * EnterpriseNoticeAttachmentHolder, and type 0 is the footer. Each attachment row reports its
 * bound attachment to the registered click listener.
 */
package com.taltevo.android.oa.enterprisenotice.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.taltevo.android.R;
import com.taltevo.android.oa.enterprisenotice.adapter.holder.EnterpriseNoticeAttachmentHolder;
import com.taltevo.android.oa.enterprisenotice.adapter.holder.EnterpriseNotieFinishHolder;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.officeauto.rest.notice.EnterpriseNoticeAttachmentDTO;

import java.util.List;

public class EnterpriseNoticeAttachmentListAdapter extends BaseAdapter {

    private List<EnterpriseNoticeAttachmentDTO> attachments;

    private OnEnterpriseNoticeAttachmentListItemClickListener itemClickListener;

    public interface OnEnterpriseNoticeAttachmentListItemClickListener {
        void onItemClick(EnterpriseNoticeAttachmentDTO attachment);
    }

    /**
     * With n attachments the count is n + 1 for the footer, but it is 0 when the list is null or
     * empty, so no lone footer appears.
     */
    @Override
    public int getCount() {
        int count = 0;
        if (attachments != null) {
            count += attachments.size();

            if(count != 0) {
                //加1是因为加了一个footer
                count++;
            }
        }

        return count;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Returns null for the footer position, which has no attachment behind it.
     */
    @Override
    public EnterpriseNoticeAttachmentDTO getItem(int position) {
        if (getItemViewType(position) == 1) {
            return attachments.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        long id = 0;

        int viewType = getItemViewType(position);
        if (viewType == 1) {
            id = attachments == null ? 0 : attachments.get(position).getId();
        }
        return id;
    }
    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        if (attachments != null && position < attachments.size()) {
            viewType = 1;
        }
        return viewType;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        int viewType = getItemViewType(position);
        // A recycled view is only reused for the same view type, so each branch inflates its own
        // layout just once per view.
        if (convertView == null) {
            if (viewType == 1) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_enterprise_notice_attachment, null);
                final EnterpriseNoticeAttachmentHolder holder = new EnterpriseNoticeAttachmentHolder(convertView);
                convertView.setTag(holder);

                // The click reads holder.dto when it fires, and every bind updates holder.dto, so
                // a recycled row reports the attachment it currently shows.
                convertView.setOnClickListener(new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(holder.dto);
                        }
                    }
                });
            } else {
                convertView = new EnterpriseNotieFinishHolder(parent.getContext()).itemView;
            }
        }

        //只处理普通类型的
        if (viewType == 1) {
            EnterpriseNoticeAttachmentHolder holder = (EnterpriseNoticeAttachmentHolder) convertView.getTag();
            EnterpriseNoticeAttachmentDTO dto = attachments.get(position);
            holder.dto = dto;
            // For 3 attachments getCount() is 4, so positions 0 and 1 show a divider and position
            // 2, the last attachment just above the footer, hides it.
            if (position < getCount() - 2) {
                holder.showDivider(true);
            } else {
                holder.showDivider(false);
            }

            holder.bindData(dto);
        }

        return convertView;
    }

    /**
     * Stores the reference without calling notifyDataSetChanged, so the ListView picks up the new
     * list only when it is next refreshed.
     */
    public void setAttachmentList(List<EnterpriseNoticeAttachmentDTO> attachments) {
        this.attachments = attachments;
    }

    public void setOnEnterpriseNoticeAttachmentListItemClickListener(OnEnterpriseNoticeAttachmentListItemClickListener listener) {
        itemClickListener = listener;
    }
}
