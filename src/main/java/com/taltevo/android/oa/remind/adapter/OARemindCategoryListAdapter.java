package com.taltevo.android.oa.remind.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.oa.remind.bean.OARemindCategoryBean;
import com.taltevo.android.oa.remind.holder.OARemindCategoryHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The remind categories in their order; rows can be dragged to reorder them, which marks the list
 * as needing its order saved.
 */
public class OARemindCategoryListAdapter extends OARemindItemTouchAdapter {
    /**
     * Never null: a null from setCategoryList becomes an empty list. Other lists are kept by
     * reference, so drags also reorder the caller's list.
     */
    private List<OARemindCategoryBean> categoryList = new ArrayList<>();
    /**
     * Set by any drag and cleared only through setNeedSort, so the caller decides when the new
     * order counts as saved.
     */
    private boolean needSort;
    private OnOARemindCategoryClickListener listener;

    public interface OnOARemindCategoryClickListener {
        void onOARemindCategoryClick(OARemindCategoryBean categoryBean);
    }

    public void setOnOARemindCategoryClickListener(OnOARemindCategoryClickListener listener) {
        this.listener = listener;
    }

    public List<OARemindCategoryBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<OARemindCategoryBean> categoryList) {
        this.categoryList = categoryList == null ? new ArrayList<>() : categoryList;
    }

    public boolean getNeedSort() {
        return needSort;
    }

    public void setNeedSort(boolean needSort) {
        this.needSort = needSort;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OARemindCategoryHolder holder = new OARemindCategoryHolder(parent.getContext());
        holder.setOnItemClickListener(bean -> {
            if (listener != null) {
                listener.onOARemindCategoryClick(bean);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OARemindCategoryHolder categoryHolder = (OARemindCategoryHolder) holder;
        categoryHolder.bindDTO(categoryList.get(position));
        // Every row but the last shows a divider.
        categoryHolder.showDivider(position < categoryList.size() - 1);
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    @Override
    public boolean canDrag(int position) {
        // Any existing row may be dragged; a position outside the list is refused.
        return position >= 0 && position < categoryList.size();
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // The data is swapped before notifyItemMoved, so rows rebound after the move already read
        // the new order.
        Collections.swap(categoryList, fromPosition, toPosition);
        needSort = true;
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onSwiped(int position) {
    }
}
