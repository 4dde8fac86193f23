package com.taltevo.android.oa.remind.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.oa.remind.bean.OARemindCategoryBean;
import com.taltevo.android.oa.remind.holder.OARemindChooseCategoryHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** The remind categories to choose from, the current one marked as selected. */
public class OARemindChooseCategoryListAdapter extends RecyclerView.Adapter<OARemindChooseCategoryHolder> {
    /**
     * Holds a copy of the given elements, so later changes to the caller's list do not reach the
     * rows.
     */
    private final List<OARemindCategoryBean> dataList = new ArrayList<>();
    /**
     * Compared with Objects.equals, so boxed ids of equal value match; while this is null, beans
     * whose id is also null count as selected.
     */
    private Long selectedCategoryId;
    private OnOARemindChooseCategoryClickListener listener;

    public interface OnOARemindChooseCategoryClickListener {
        void onOARemindChooseCategoryClick(OARemindCategoryBean categoryBean);
    }

    public void setOnOARemindChooseCategoryClickListener(OnOARemindChooseCategoryClickListener listener) {
        this.listener = listener;
    }

    /**
     * Neither this nor setDataList notifies the adapter; the caller must refresh the list itself.
     */
    public void setSelectedCategoryId(Long selectedCategoryId) {
        this.selectedCategoryId = selectedCategoryId;
    }

    public void setDataList(List<OARemindCategoryBean> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
    }

    @NonNull
    @Override
    public OARemindChooseCategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OARemindChooseCategoryHolder holder = new OARemindChooseCategoryHolder(parent.getContext());
        holder.setOnItemClickListener(bean -> {
            if (listener != null) {
                listener.onOARemindChooseCategoryClick(bean);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull OARemindChooseCategoryHolder holder, int position) {
        OARemindCategoryBean bean = dataList.get(position);
        holder.bindData(bean);
        holder.setSelected(Objects.equals(bean.getId(), selectedCategoryId));
        // Every row but the last shows a divider.
        holder.setShowDivider(position < dataList.size() - 1);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
