package com.taltevo.android.oa.contacts.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.databinding.ItemOaContactsSelectDepartmentBinding;
import com.taltevo.android.oa.contacts.bean.OAContactsDepartmentSelectItem;
import com.taltevo.rest.organization_v6.OrganizationDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门选择列表：点击一行选择（多选时切换勾选），点击右侧下级进入子部门；"我的部门" 一行只能进入
 */
public class OAContactsDepartmentSelectAdapter extends RecyclerView.Adapter<OAContactsDepartmentSelectAdapter.Holder> {

    /**
     * onItemClick receives the adapter's selectType as its second argument, while onNextClick
     * receives the item's own type.
     */
    public interface OnItemClickListener {
        void onItemClick(OAContactsDepartmentSelectItem item, int operateType);

        void onNextClick(OAContactsDepartmentSelectItem item, int type);
    }

    /** 1 单选，2 多选 */
    private final int selectType;
    private List<OAContactsDepartmentSelectItem> list = new ArrayList<>();
    private OnItemClickListener listener;

    public OAContactsDepartmentSelectAdapter(int selectType) {
        this.selectType = selectType;
    }

    public List<OAContactsDepartmentSelectItem> getList() {
        return list;
    }

    /**
     * Keeps the caller's list itself, so the caller's later edits show after a notify. A null
     * argument becomes an empty list.
     */
    public void setList(List<OAContactsDepartmentSelectItem> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void setOnItemClikcListern(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemOaContactsSelectDepartmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        OAContactsDepartmentSelectItem item = list.get(position);
        ItemOaContactsSelectDepartmentBinding binding = holder.binding;
        OrganizationDTO organization = item.getOrganizationDTO();
        // Type 1 is the "my department" entry. It shows a string resource instead of a name, never
        // shows a checkbox and always offers the next level.
        boolean myDepartment = item.getType() == 1;
        binding.tvName.setText(myDepartment ? binding.getRoot().getContext().getString(R.string.oa_contacts_my_department)
                : organization == null ? "" : organization.getName());
        // Status 3 marks a row that cannot be changed. The lock icon shows and a row click is
        // ignored, but the next-level button still responds.
        boolean locked = item.getSelectedStatus() == 3;
        binding.oaStatusView.setVisibility(selectType == 2 && !myDepartment ? View.VISIBLE : View.GONE);
        binding.oaStatusView.setStatus(item.getSelectedStatus());
        binding.ivUnedit.setVisibility(locked ? View.VISIBLE : View.GONE);
        // Ordinary departments (type 0) offer the next level only when they have at least one
        // child. Search results (type 2) never offer it.
        boolean hasNext = myDepartment || (item.getType() == 0 && organization != null
                && organization.getChildren() != null && !organization.getChildren().isEmpty());
        binding.llNextLevel.setVisibility(hasNext ? View.VISIBLE : View.GONE);
        binding.llNextLevel.setOnClickListener(v -> {
            if (listener != null) listener.onNextClick(item, item.getType());
        });
        binding.getRoot().setOnClickListener(v -> {
            if (listener == null || locked) return;
            // The "my department" entry and search results open a level on a row click instead of
            // toggling selection.
            if (myDepartment || item.getType() == 2) {
                listener.onNextClick(item, item.getType());
            } else {
                listener.onItemClick(item, selectType);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemOaContactsSelectDepartmentBinding binding;

        Holder(ItemOaContactsSelectDepartmentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
