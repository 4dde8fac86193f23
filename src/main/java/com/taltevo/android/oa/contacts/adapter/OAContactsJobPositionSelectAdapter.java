package com.taltevo.android.oa.contacts.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.databinding.ItemOaContactsSelectJobPositionBinding;
import com.taltevo.android.databinding.ItemOaContactsSelectJobPositionDepartmentBinding;
import com.taltevo.android.oa.contacts.bean.OAContactsJobPositionSelectItem;
import com.taltevo.rest.organization_v6.OrganizationDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 岗位选择列表：部门行（点击查看该部门的岗位，点击右侧下级进入子部门）和岗位行（点击勾选）
 */
public class OAContactsJobPositionSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(OAContactsJobPositionSelectItem item, int position);

        void onNextClick(OAContactsJobPositionSelectItem item, int position);
    }

    /** 1 单选，2 多选 */
    private final int selectType;
    private List<OAContactsJobPositionSelectItem> list = new ArrayList<>();
    private OnItemClickListener listener;

    public OAContactsJobPositionSelectAdapter(int selectType) {
        this.selectType = selectType;
    }

    public List<OAContactsJobPositionSelectItem> getList() {
        return list;
    }

    public void setList(List<OAContactsJobPositionSelectItem> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            ItemOaContactsSelectJobPositionDepartmentBinding binding = ItemOaContactsSelectJobPositionDepartmentBinding.inflate(inflater, parent, false);
            return new OAContactsJobLevelSelectAdapter.BindingHolder(binding.getRoot(), binding);
        }
        ItemOaContactsSelectJobPositionBinding binding = ItemOaContactsSelectJobPositionBinding.inflate(inflater, parent, false);
        return new OAContactsJobLevelSelectAdapter.BindingHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OAContactsJobPositionSelectItem item = list.get(position);
        Object binding = ((OAContactsJobLevelSelectAdapter.BindingHolder) holder).binding;
        if (binding instanceof ItemOaContactsSelectJobPositionDepartmentBinding) {
            ItemOaContactsSelectJobPositionDepartmentBinding department = (ItemOaContactsSelectJobPositionDepartmentBinding) binding;
            OrganizationDTO organization = item.getOrganizationDTO();
            department.tvName.setText(organization == null ? "" : organization.getName());
            boolean hasChildren = organization != null && organization.getChildren() != null
                    && !organization.getChildren().isEmpty();
            department.llNextLevel.setVisibility(hasChildren ? View.VISIBLE : View.GONE);
            department.llNextLevel.setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(item, item.getSelectedStatus());
            });
            department.getRoot().setOnClickListener(v -> {
                if (listener != null) listener.onNextClick(item, holder.getBindingAdapterPosition());
            });
        } else {
            ItemOaContactsSelectJobPositionBinding jobPosition = (ItemOaContactsSelectJobPositionBinding) binding;
            jobPosition.tvName.setText(item.getJobPositionDTO() == null ? "" : item.getJobPositionDTO().getName());
            boolean locked = item.getSelectedStatus() == 3;
            jobPosition.oaStatusView.setVisibility(selectType == 2 ? View.VISIBLE : View.GONE);
            jobPosition.oaStatusView.setStatus(item.getSelectedStatus());
            jobPosition.ivUnedit.setVisibility(locked ? View.VISIBLE : View.GONE);
            jobPosition.getRoot().setOnClickListener(v -> {
                if (listener != null && !locked) listener.onItemClick(item, holder.getBindingAdapterPosition());
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
