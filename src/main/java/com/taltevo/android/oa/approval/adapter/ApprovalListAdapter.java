/*
 * Turns a list of approval groups into one flat RecyclerView list. Each group becomes a header row
 * of type 1, followed by one row of type 2 for each of its approvals. setData builds the flat
 * ApprovalItemData list and refreshes the view. getItemViewType returns each entry's type,
 * onCreateViewHolder picks the section or item layout from that type, and onBindViewHolder binds
 * the matching holder. Clicks on approval rows are passed on through the adapter's own listener,
 * which a row picks up only if the listener is set when that row is bound.
 */
package com.taltevo.android.oa.approval.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.approval.adapter.holder.ApprovalListItemHolder;
import com.taltevo.android.oa.approval.adapter.holder.ApprovalListSectionHolder;
import com.taltevo.android.oa.approval.bean.ApprovalItemData;
import com.taltevo.officeauto.rest.enterpriseApproval.EnterpriseApprovalDTO;
import com.taltevo.officeauto.rest.enterpriseApproval.EnterpriseApprovalGroupDTO;

import java.util.ArrayList;
import java.util.List;

public class ApprovalListAdapter extends RecyclerView.Adapter {

    /**
     * Flat list of header and approval entries. It is null until setData runs, and getItemCount
     * then reports zero rows.
     */
    private List<ApprovalItemData> items;
    public OnItemClickListener onItemClickListener;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks a group header and type 2 an approval row; onCreateViewHolder tests for
        // exactly 1 to choose the header layout.
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ApprovalListSectionHolder) {
            ((ApprovalListSectionHolder)holder).bindData(items.get(position).getName());
        } else if (holder instanceof ApprovalListItemHolder) {
            EnterpriseApprovalDTO dto = items.get(position).getDto();
            ApprovalListItemHolder approvalListItemHolder = (ApprovalListItemHolder)holder;
            approvalListItemHolder.bindData(dto);
            // The divider is hidden on the last row and on any row followed directly by a header,
            // so no line separates a group's last approval from the next header. For example, with
            // rows [header, A, B, header, C], A shows a divider while B and C do not.
            approvalListItemHolder.showDivider(position < items.size() - 1 && items.get(position + 1).getType() != 1);
            // The holder's own click handler already carries the dto it was bound with; this
            // wrapper only forwards it to the adapter listener. When the adapter listener is null,
            // no holder listener is set, so a recycled holder keeps any listener from an earlier
            // bind.
            if (onItemClickListener != null)
                approvalListItemHolder.setOnItemClickListener(new ApprovalListItemHolder.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, EnterpriseApprovalDTO dto) {
                        onItemClickListener.onItemClick(view, dto);
                    }
                });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Any view type other than 1 gets the approval row layout.
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_approval_list_section, parent, false);
            return new ApprovalListSectionHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_approval_list, parent, false);
            return new ApprovalListItemHolder(view);
        }
    }

    /**
     * Rebuilds the whole list on every call, so earlier rows are dropped. groups and each group's
     * approvals list must be non-null, or the loops throw. A group with no approvals still
     * produces its header row.
     */
    public void setData(List<EnterpriseApprovalGroupDTO> groups) {
        items = new ArrayList<>();
        for (EnterpriseApprovalGroupDTO group : groups) {
            ApprovalItemData itemData = new ApprovalItemData();
            itemData.setName(group.getName());
            itemData.setType(1);
            items.add(itemData);
            for (EnterpriseApprovalDTO dto : group.getApprovals()) {
                ApprovalItemData item = new ApprovalItemData();
                item.setType(2);
                item.setDto(dto);
                items.add(item);
            }
        }
        // A full refresh is used because the list is replaced as a whole and no per-item change is
        // computed.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, EnterpriseApprovalDTO dto);
    }
}
