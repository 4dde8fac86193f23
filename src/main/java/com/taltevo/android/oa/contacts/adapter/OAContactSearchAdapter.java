package com.taltevo.android.oa.contacts.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltevo.android.R;
import com.taltevo.android.databinding.ItemOaContactsSearchJobPositionDepartmentBinding;
import com.taltevo.android.databinding.ItemOaContactsSelectContactBinding;
import com.taltevo.android.databinding.ItemOaContactsSelectDepartmentBinding;
import com.taltevo.android.databinding.ItemOaContactsSerachNotFindBinding;
import com.taltevo.android.databinding.ItemOaContactsSerachTitleBinding;
import com.taltevo.android.oa.base.rv.OnItemClickListener;
import com.taltevo.android.oa.contacts.bean.OAContactsSearchItem;
import com.taltevo.rest.organization_v6.ContactInfoDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录搜索结果：分组标题、部门、员工、岗位所在部门；无结果时显示一行提示
 */
public class OAContactSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Type of the single not-found row. Item types are 1 title, 3 contact and 4 job position
     * department; anything else is a department row.
     */
    private static final int VIEW_NOT_FIND = 0;

    private List<OAContactsSearchItem> list = new ArrayList<>();
    /**
     * While true, the adapter shows exactly one row and ignores list.
     */
    private boolean notFind;
    private OnItemClickListener<OAContactsSearchItem> listener;

    /**
     * The list is kept by reference; null becomes empty. This also leaves the not-found state.
     */
    public void setData(List<OAContactsSearchItem> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notFind = false;
        notifyDataSetChanged();
    }

    public void showNotFindView() {
        list = new ArrayList<>();
        notFind = true;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<OAContactsSearchItem> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // notFind is checked first because list is empty in that state.
        return notFind ? VIEW_NOT_FIND : list.get(position).getItemType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_NOT_FIND: {
                ItemOaContactsSerachNotFindBinding binding = ItemOaContactsSerachNotFindBinding.inflate(inflater, parent, false);
                binding.getRoot().setText(R.string.auth_address_search_empty_tip);
                // Every row uses the shared BindingHolder, and the type of its binding decides how
                // the row is bound.
                return new OAContactsJobLevelSelectAdapter.BindingHolder(binding.getRoot(), binding);
            }
            case 1: {
                ItemOaContactsSerachTitleBinding binding = ItemOaContactsSerachTitleBinding.inflate(inflater, parent, false);
                return new OAContactsJobLevelSelectAdapter.BindingHolder(binding.getRoot(), binding);
            }
            case 3: {
                ItemOaContactsSelectContactBinding binding = ItemOaContactsSelectContactBinding.inflate(inflater, parent, false);
                return new OAContactsJobLevelSelectAdapter.BindingHolder(binding.getRoot(), binding);
            }
            case 4: {
                ItemOaContactsSearchJobPositionDepartmentBinding binding = ItemOaContactsSearchJobPositionDepartmentBinding.inflate(inflater, parent, false);
                return new OAContactsJobLevelSelectAdapter.BindingHolder(binding.getRoot(), binding);
            }
            default: {
                ItemOaContactsSelectDepartmentBinding binding = ItemOaContactsSelectDepartmentBinding.inflate(inflater, parent, false);
                return new OAContactsJobLevelSelectAdapter.BindingHolder(binding.getRoot(), binding);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The not-found row already got its fixed text when it was created.
        if (notFind) {
            return;
        }
        OAContactsSearchItem item = list.get(position);
        Object binding = ((OAContactsJobLevelSelectAdapter.BindingHolder) holder).binding;
        // Select type 2 is multiple selection; the status box only shows then.
        boolean multi = item.getSelectType() == 2;
        if (binding instanceof ItemOaContactsSerachTitleBinding) {
            ((ItemOaContactsSerachTitleBinding) binding).tvName.setText(item.getContent());
            // Title rows return before the click listener is set, so they cannot be clicked.
            return;
        } else if (binding instanceof ItemOaContactsSelectContactBinding) {
            ItemOaContactsSelectContactBinding contact = (ItemOaContactsSelectContactBinding) binding;
            // Contact rows need a non-null contact DTO.
            ContactInfoDTO dto = item.getContactDTO();
            contact.tvName.setText(item.getContent());
            Glide.with(contact.civAvatar).load(dto.getAvatar()).placeholder(R.drawable.user_avatar_icon).into(contact.civAvatar);
            // A null or non-positive target id marks a member who has not signed up.
            contact.tvUnSignup.setVisibility(dto.getTargetId() == null || dto.getTargetId() <= 0 ? View.VISIBLE : View.GONE);
            contact.oaStatusView.setVisibility(multi ? View.VISIBLE : View.GONE);
            contact.oaStatusView.setStatus(item.getSelectStatus());
            // Status 3 shows the lock icon.
            contact.ivUnedit.setVisibility(item.getSelectStatus() == 3 ? View.VISIBLE : View.GONE);
        } else if (binding instanceof ItemOaContactsSearchJobPositionDepartmentBinding) {
            ((ItemOaContactsSearchJobPositionDepartmentBinding) binding).tvName.setText(item.getContent());
        } else {
            ItemOaContactsSelectDepartmentBinding department = (ItemOaContactsSelectDepartmentBinding) binding;
            department.tvName.setText(item.getContent());
            department.oaStatusView.setVisibility(multi ? View.VISIBLE : View.GONE);
            department.oaStatusView.setStatus(item.getSelectStatus());
            department.ivUnedit.setVisibility(item.getSelectStatus() == 3 ? View.VISIBLE : View.GONE);
            // Search results never offer to open a department's sub-levels.
            department.llNextLevel.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            // Rows with status 2 or 3 ignore taps. The position is read at click time, so it stays
            // correct after the list changes.
            if (listener != null && item.getSelectStatus() != 3 && item.getSelectStatus() != 2) {
                listener.onItemClick(v, item, holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The not-found state always shows exactly one row.
        return notFind ? 1 : list.size();
    }
}
