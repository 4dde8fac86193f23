package com.taltevo.android.oa.contacts.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltevo.android.R;
import com.taltevo.android.databinding.ItemOaContactsSelectContactBinding;
import com.taltevo.android.databinding.ItemOaContactsSelectDepartmentBinding;
import com.taltevo.android.databinding.ItemOaContactsSelectGroupBinding;
import com.taltevo.android.oa.contacts.bean.OAContactsMultipleItem;
import com.taltevo.rest.organization_v6.ContactInfoDTO;
import com.taltevo.rest.organization_v6.OrganizationDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 选人列表。行类型：1 我的部门，2/3 部门，4 成员，5 组织标题，7 字母，8 只选当前部门，9 间隔
 */
public class OAContactSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onDetailClick(OAContactsMultipleItem item, int position);

        void onItemClick(OAContactsMultipleItem item, int position);

        void onMoreClick(OAContactsMultipleItem item, int position);

        void onNextClick(OAContactsMultipleItem item, int position);
    }

    /**
     * Internal view types; getItemViewType maps item types onto them.
     */
    private static final int VIEW_CONTACT = 0;
    private static final int VIEW_DEPARTMENT = 1;
    private static final int VIEW_TITLE = 2;
    private static final int VIEW_SPACE = 3;

    /** 1 单选，2 多选 */
    private final int selectType;
    private List<OAContactsMultipleItem> list = new ArrayList<>();
    private OnItemClickListener listener;

    public OAContactSelectAdapter(int selectType) {
        this.selectType = selectType;
    }

    /**
     * Returns the live list, so changes made through it need a notify call.
     */
    public List<OAContactsMultipleItem> getList() {
        return list;
    }

    public void setData(List<OAContactsMultipleItem> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Types 1, 2, 3 and 8 share the department row, 4 is a contact and 9 a spacer. Types 5 and
        // 7, and any unknown type, become title rows.
        switch (list.get(position).getType()) {
            case 4:
                return VIEW_CONTACT;
            case 1:
            case 2:
            case 3:
            case 8:
                return VIEW_DEPARTMENT;
            case 9:
                return VIEW_SPACE;
            default:
                return VIEW_TITLE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_CONTACT: {
                ItemOaContactsSelectContactBinding binding = ItemOaContactsSelectContactBinding.inflate(inflater, parent, false);
                return new OAContactsJobLevelSelectAdapter.BindingHolder(binding.getRoot(), binding);
            }
            case VIEW_DEPARTMENT: {
                ItemOaContactsSelectDepartmentBinding binding = ItemOaContactsSelectDepartmentBinding.inflate(inflater, parent, false);
                return new OAContactsJobLevelSelectAdapter.BindingHolder(binding.getRoot(), binding);
            }
            case VIEW_SPACE: {
                View space = new View(parent.getContext());
                space.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        parent.getResources().getDimensionPixelSize(R.dimen.sdk_spacing_large)));
                // Spacers have a null binding and are left unbound.
                return new OAContactsJobLevelSelectAdapter.BindingHolder(space, null);
            }
            default: {
                ItemOaContactsSelectGroupBinding binding = ItemOaContactsSelectGroupBinding.inflate(inflater, parent, false);
                return new OAContactsJobLevelSelectAdapter.BindingHolder(binding.getRoot(), binding);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OAContactsMultipleItem item = list.get(position);
        Object binding = ((OAContactsJobLevelSelectAdapter.BindingHolder) holder).binding;
        if (binding instanceof ItemOaContactsSelectContactBinding) {
            bindContact((ItemOaContactsSelectContactBinding) binding, item, holder);
        } else if (binding instanceof ItemOaContactsSelectDepartmentBinding) {
            bindDepartment((ItemOaContactsSelectDepartmentBinding) binding, item, holder);
        } else if (binding instanceof ItemOaContactsSelectGroupBinding) {
            ItemOaContactsSelectGroupBinding group = (ItemOaContactsSelectGroupBinding) binding;
            OrganizationDTO organization = item.getOrganizationDTO();
            // Letter rows show their letter. Other titles use the organization name first, then
            // the department title, then an empty string.
            group.tvGroupName.setText(item.getType() == 7 ? item.getLetterStr()
                    : organization != null ? organization.getName() : item.getDepartmentTitle() == null ? "" : item.getDepartmentTitle().getName());
            group.ivArrow.setVisibility(View.GONE);
        }
    }

    private void bindContact(ItemOaContactsSelectContactBinding binding, OAContactsMultipleItem item, RecyclerView.ViewHolder holder) {
        ContactInfoDTO contact = item.getContactDTO();
        binding.tvName.setText(contact == null ? "" : contact.getName());
        Glide.with(binding.civAvatar).load(contact == null ? null : contact.getAvatar())
                .placeholder(R.drawable.user_avatar_icon).into(binding.civAvatar);
        // A missing contact, or a null or non-positive target id, is shown as not signed up.
        boolean unSignup = contact == null || contact.getTargetId() == null || contact.getTargetId() <= 0;
        binding.tvUnSignup.setVisibility(unSignup ? View.VISIBLE : View.GONE);
        // Status 3 locks the row. locked is fixed at bind time, so a change of status only shows
        // after a rebind.
        boolean locked = item.getSelectStatus() == 3;
        // The status box only shows for multiple selection (type 2).
        binding.oaStatusView.setVisibility(selectType == 2 ? View.VISIBLE : View.GONE);
        binding.oaStatusView.setStatus(item.getSelectStatus());
        binding.ivUnedit.setVisibility(locked ? View.VISIBLE : View.GONE);
        binding.llDetail.setOnClickListener(v -> {
            // The position is read at click time and can be RecyclerView.NO_POSITION (-1) while
            // the row is being removed. The detail link works even on locked rows.
            if (listener != null) listener.onDetailClick(item, holder.getBindingAdapterPosition());
        });
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null && !locked) listener.onItemClick(item, holder.getBindingAdapterPosition());
        });
    }

    private void bindDepartment(ItemOaContactsSelectDepartmentBinding binding, OAContactsMultipleItem item, RecyclerView.ViewHolder holder) {
        OrganizationDTO organization = item.getOrganizationDTO();
        binding.tvName.setText(item.getType() == 1 ? binding.getRoot().getContext().getString(R.string.oa_contacts_my_department)
                : organization == null ? "" : organization.getName());
        boolean locked = item.getSelectStatus() == 3;
        binding.oaStatusView.setVisibility(selectType == 2 ? View.VISIBLE : View.GONE);
        binding.oaStatusView.setStatus(item.getSelectStatus());
        binding.ivUnedit.setVisibility(locked ? View.VISIBLE : View.GONE);
        // Type 8 is the "only the current department" row; it has no next level, so its arrow is
        // hidden.
        boolean hasNext = item.getType() != 8;
        binding.llNextLevel.setVisibility(hasNext ? View.VISIBLE : View.GONE);
        // This link ignores the lock, so locked departments can still be opened.
        binding.llNextLevel.setOnClickListener(v -> {
            if (listener != null) listener.onNextClick(item, holder.getBindingAdapterPosition());
        });
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null && !locked) listener.onItemClick(item, holder.getBindingAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
