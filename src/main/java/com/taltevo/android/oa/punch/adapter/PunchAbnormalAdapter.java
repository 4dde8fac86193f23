package com.taltevo.android.oa.punch.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.punch.adapter.holder.PunchAbnormalGroupHolder;
import com.taltevo.android.oa.punch.adapter.holder.PunchAbnormalSubItemHolder;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatusItemDetailDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatusStatisticsItemDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a two-level expandable list of punch-status statistics: each group row is a statistics
 * item and its children are status detail items, with each pair held in a
 * SecondaryListAdapter.DataTree. setData keeps the trees and passes the same list to the parent
 * with notifyNewData, and the parent drives creation and binding through the overridden callbacks
 * using group and child positions into that list. Group and child clicks go to optional listeners.
 * setItemType arms a single automatic group click for the first bound group whose item type
 * matches.
 */
public class PunchAbnormalAdapter extends SecondaryListAdapter<PunchAbnormalGroupHolder, PunchAbnormalSubItemHolder> {
    /**
     * The parent's group and child positions index into this list, so it must be the same list
     * given to notifyNewData.
     */
    private List<SecondaryListAdapter.DataTree<PunchStatusStatisticsItemDTO, PunchStatusItemDetailDTO>> dataTrees = new ArrayList<>();
    /**
     * Matched with equals, so any Byte with the same value triggers it; null turns the automatic
     * click off.
     */
    private Byte itemType;//外部传入的itemType，绑定到匹配的分组时自动点击一次
    //构建group视图
    @Override
    public RecyclerView.ViewHolder groupItemViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.punch_abnormal_group_item, parent, false);
        return new PunchAbnormalGroupHolder(itemView);
    }

    //初始化group数据
    @Override
    public void onGroupItemBindViewHolder(RecyclerView.ViewHolder holder, int groupPosition) {
        if (holder instanceof PunchAbnormalGroupHolder) {
            SecondaryListAdapter.DataTree<PunchStatusStatisticsItemDTO, PunchStatusItemDetailDTO> dataTree = this.dataTrees.get(groupPosition);
            PunchStatusStatisticsItemDTO groupItem = dataTree.getGroupItem();
            PunchAbnormalGroupHolder groupHolder = (PunchAbnormalGroupHolder) holder;
            groupHolder.binData(groupItem);
            // Clearing the field before clicking makes the automatic click happen once, even if
            // the group is bound again after scrolling or a refresh. Example: with itemType 3 and
            // groups of types 3 and 3, only the one bound first is clicked.
            if (null != itemType && itemType.equals(groupItem.getItemType())) {
                itemType = null;
                // isExpand is passed as false. The call just forwards to the group listener if one
                // is set.
                onGroupItemClick(false, groupHolder, groupPosition);
            }
        }
    }

    //初始化数据
    public void setData(List dataTrees) {
        // The raw list is not checked here. Elements that are not DataTree instances of the
        // expected types fail with ClassCastException when a row is bound.
        this.dataTrees = dataTrees;
        //传入父类进行数据展示
        notifyNewData(this.dataTrees);
    }

    //构建子项视图
    @Override
    public RecyclerView.ViewHolder subItemViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.punch_abnormal_sub_item, parent, false);
        return new PunchAbnormalSubItemHolder(itemView);
    }

    //子项的绑定动作
    @Override
    public void onSubItemBindViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childItemPosition) {
        if (holder instanceof PunchAbnormalSubItemHolder) {
            SecondaryListAdapter.DataTree<PunchStatusStatisticsItemDTO, PunchStatusItemDetailDTO> dataTree = this.dataTrees.get(groupPosition);
            List<PunchStatusItemDetailDTO> items = dataTree.getSubItems();
            PunchAbnormalSubItemHolder subItemHolder = (PunchAbnormalSubItemHolder) holder;
            subItemHolder.bindData(items.get(childItemPosition));
            // Every child except the last in its group shows a divider. Example: 2 children mean
            // only position 0 gets one.
            subItemHolder.updateDivider(childItemPosition != items.size() - 1);
        }
    }

    //子项的点击动作
    @Override
    public void onSubItemClick(PunchAbnormalSubItemHolder holder, int groupPosition, int childItemPosition) {
        // Child clicks are passed on with both positions; without a listener the click is ignored.
        if (mOnPunchAbnormalSubItemClickListener != null) {
            mOnPunchAbnormalSubItemClickListener.onGroupItemClick(holder, groupPosition, childItemPosition);
        }
    }

    @Override
    public void onGroupItemClick(Boolean isExpand, PunchAbnormalGroupHolder holder, int groupPosition) {
        // The expand flag from the parent is forwarded unchanged.
        if (mOnPunchAbnormalGroupItemClickListener != null) {
            mOnPunchAbnormalGroupItemClickListener.onGroupItemClick(isExpand, holder, groupPosition);
        }
    }

    /**
     * This must be called before the matching group is bound, otherwise the automatic click waits
     * for a later bind.
     */
    public void setItemType(Byte itemType) {
        this.itemType = itemType;
    }



    /**
     * Notified of group clicks, including the one triggered automatically from setItemType.
     */
    public interface onPunchAbnormalGroupItemClickListener {
        void onGroupItemClick(Boolean isExpand, PunchAbnormalGroupHolder holder, int groupPosition);

    }

    /**
     * Notified of child clicks with the child holder and its group and child positions.
     */
    public interface onPunchAbnormalSubItemClickListener {
        void onGroupItemClick(PunchAbnormalSubItemHolder holder, int groupPosition, int childItemPosition);
    }

    private onPunchAbnormalGroupItemClickListener mOnPunchAbnormalGroupItemClickListener;
    private onPunchAbnormalSubItemClickListener mOnPunchAbnormalSubItemClickListener;

    /**
     * Replaces any earlier group listener. Passing null stops group clicks from being forwarded.
     */
    public void setOnPunchAbnormalGroupItemClickListener(onPunchAbnormalGroupItemClickListener listener) {
        this.mOnPunchAbnormalGroupItemClickListener = listener;
    }

    public void setOnPunchAbnormalSubItemClickListener(onPunchAbnormalSubItemClickListener listener) {
        this.mOnPunchAbnormalSubItemClickListener = listener;
    }
}
