/*
 * Shows a two-level expandable list of exception-request statistics: each group row is a
 * statistics item and its child rows are the request details under it, with each pair held in one
 * SecondaryListAdapter.DataTree. setData stores the trees and hands the same list to the parent
 * through notifyNewData, and the parent then calls the holder factories and bind methods with
 * group and child positions that index into that list. Group and child clicks are passed on to
 * optional listeners. setItemType arms a one-time automatic group click that fires when a group
 * with a matching item type is bound.
 */
package com.taltevo.android.oa.punch.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.punch.adapter.holder.ApplicationAbnormalGroupHolder;
import com.taltevo.android.oa.punch.adapter.holder.ApplicationAbnormalSubItemHolder;
import com.taltevo.officeauto.rest.techpark.punch.PunchExceptionRequestItemDetailDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchExceptionRequestStatisticsItemDTO;

import java.util.ArrayList;
import java.util.List;

public class ApplicationAbnormalAdapter extends SecondaryListAdapter<ApplicationAbnormalGroupHolder, ApplicationAbnormalSubItemHolder> {
    /**
     * Holds the same list object that was handed to the parent, so groupPosition and
     * childItemPosition from the parent index directly into it.
     */
    private List<SecondaryListAdapter.DataTree<PunchExceptionRequestStatisticsItemDTO, PunchExceptionRequestItemDetailDTO>> dataTrees = new ArrayList<>();
    /**
     * Compared with equals, so boxed values match by value; null means no automatic click is
     * pending.
     */
    private Byte itemType;//外部传入的itemType，绑定到匹配的分组时自动点击一次
    //构建group视图
    @Override
    public RecyclerView.ViewHolder groupItemViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.application_abnormal_group_item, parent, false);
        return new ApplicationAbnormalGroupHolder(itemView);
    }

    //初始化group数据
    @Override
    public void onGroupItemBindViewHolder(RecyclerView.ViewHolder holder, int groupPosition) {
        if (holder instanceof ApplicationAbnormalGroupHolder) {
            SecondaryListAdapter.DataTree<PunchExceptionRequestStatisticsItemDTO, PunchExceptionRequestItemDetailDTO> dataTree = this.dataTrees.get(groupPosition);
            PunchExceptionRequestStatisticsItemDTO groupItem = dataTree.getGroupItem();
            ApplicationAbnormalGroupHolder groupHolder = (ApplicationAbnormalGroupHolder) holder;
            groupHolder.binData(groupItem);
            // The field is cleared before the click so that rebinding the same group, for example
            // after scrolling, does not fire again. Only the first matching group to be bound
            // triggers. Example: with itemType 2 and groups of types 1, 2, 2, the click fires for
            // the first type-2 group that gets bound, and the other one is ignored.
            if (null != itemType && itemType.equals(groupItem.getItemType())) {
                itemType = null;
                // This goes through this class's own onGroupItemClick, which only forwards to the
                // group listener with isExpand false; nothing happens if no listener is set.
                onGroupItemClick(false, groupHolder, groupPosition);
            }
        }
    }

    //初始化数据
    public void setData(List dataTrees) {
        // The raw List is stored unchecked. Every element must be a DataTree of statistics item
        // and detail item, otherwise the typed assignments in the bind methods throw
        // ClassCastException.
        this.dataTrees = dataTrees;
        //传入父类进行数据展示
        notifyNewData(this.dataTrees);
    }

    //构建子项视图
    @Override
    public RecyclerView.ViewHolder subItemViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.application_abnormal_sub_item, parent, false);
        return new ApplicationAbnormalSubItemHolder(itemView);
    }

    //子项的绑定动作
    @Override
    public void onSubItemBindViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childItemPosition) {
        if (holder instanceof ApplicationAbnormalSubItemHolder) {
            SecondaryListAdapter.DataTree<PunchExceptionRequestStatisticsItemDTO, PunchExceptionRequestItemDetailDTO> dataTree = this.dataTrees.get(groupPosition);
            List<PunchExceptionRequestItemDetailDTO> items = dataTree.getSubItems();
            ApplicationAbnormalSubItemHolder subItemHolder = (ApplicationAbnormalSubItemHolder) holder;
            subItemHolder.bindData(items.get(childItemPosition));
            // The divider shows on every child except the last in its group. Example: with 3
            // children, positions 0 and 1 get a divider and position 2 does not.
            subItemHolder.updateDivider(childItemPosition != items.size() - 1);
        }
    }

    //子项的点击动作
    @Override
    public void onSubItemClick(ApplicationAbnormalSubItemHolder holder, int groupPosition, int childItemPosition) {
        // Child clicks are forwarded with both positions so the listener can look up the detail
        // item; without a listener the click is dropped.
        if (mOnApplicationAbnormalSubItemClickListener != null) {
            mOnApplicationAbnormalSubItemClickListener.onGroupItemClick(holder, groupPosition, childItemPosition);
        }
    }

    @Override
    public void onGroupItemClick(Boolean isExpand, ApplicationAbnormalGroupHolder holder, int groupPosition) {
        // Passes the parent's expand flag through unchanged.
        if (mOnApplicationAbnormalGroupItemClickListener != null) {
            mOnApplicationAbnormalGroupItemClickListener.onGroupItemClick(isExpand, holder, groupPosition);
        }
    }

    /**
     * The value only takes effect if it is set before the matching group is bound. A value that
     * matches no group stays armed until some later bind matches it.
     */
    public void setItemType(Byte itemType) {
        this.itemType = itemType;
    }



    /**
     * Receives group clicks, including the automatic one triggered by setItemType.
     */
    public interface onApplicationAbnormalGroupItemClickListener {
        void onGroupItemClick(Boolean isExpand, ApplicationAbnormalGroupHolder holder, int groupPosition);

    }

    /**
     * Receives child clicks with the child holder and its group and child positions.
     */
    public interface onApplicationAbnormalSubItemClickListener {
        void onGroupItemClick(ApplicationAbnormalSubItemHolder holder, int groupPosition, int childItemPosition);
    }

    private onApplicationAbnormalGroupItemClickListener mOnApplicationAbnormalGroupItemClickListener;
    private onApplicationAbnormalSubItemClickListener mOnApplicationAbnormalSubItemClickListener;

    public void setOnApplicationAbnormalGroupItemClickListener(onApplicationAbnormalGroupItemClickListener listener) {
        this.mOnApplicationAbnormalGroupItemClickListener = listener;
    }

    public void setOnApplicationAbnormalSubItemClickListener(onApplicationAbnormalSubItemClickListener listener) {
        this.mOnApplicationAbnormalSubItemClickListener = listener;
    }
}
