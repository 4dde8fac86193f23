package com.taltevo.android.oa.contacts.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltevo.android.R;
import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.databinding.ItemOaContactsSelectDepartmentBinding;
import com.taltevo.android.databinding.ItemOaContactsSelectGroupBinding;
import com.taltevo.android.databinding.ItemOaContactsSelectTagBinding;
import com.taltevo.android.databinding.ListItemContactEnterpriseWithCallBinding;
import com.taltevo.android.oa.contacts.bean.OAContactsMultipleItem;
import com.taltevo.rest.organization_v6.ContactInfoDTO;
import com.taltevo.rest.organization_v6.OrganizationDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 通讯录列表（按字母分节）。行类型即 OAContactsMultipleItem 的 type：1 我的部门，2/3 部门，4 成员，
 * 5 组织标题，6 标签，7 字母，9 间隔；列表位置与数据下标一一对应
 */
public class OAContactSectionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onCallClick(OAContactsMultipleItem item);

        void onItemClick(OAContactsMultipleItem item);

        void onShowAllClick(OAContactsMultipleItem item);
    }

    private List<OAContactsMultipleItem> data;
    private OnItemClickListener listener;

    public OAContactSectionsAdapter(List<OAContactsMultipleItem> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    public List<OAContactsMultipleItem> getData() {
        return data;
    }

    public void setData(List<OAContactsMultipleItem> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /** 每个分组一行字母，后接该组的成员 */
    public void setData(Map<String, List<Contact>> groupContactMap) {
        List<OAContactsMultipleItem> items = new ArrayList<>();
        for (Map.Entry<String, List<Contact>> entry : groupContactMap.entrySet()) {
            OAContactsMultipleItem letter = new OAContactsMultipleItem();
            letter.setType(7);
            letter.setLetterStr(entry.getKey());
            items.add(letter);
            if (entry.getValue() == null) {
                continue;
            }
            for (Contact contact : entry.getValue()) {
                ContactInfoDTO dto = new ContactInfoDTO();
                dto.setDetailId(contact.getDetailId());
                dto.setTargetId(contact.getUserId());
                dto.setName(contact.getDisplayName());
                dto.setAvatar(contact.getAvatar());
                OAContactsMultipleItem item = new OAContactsMultipleItem();
                item.setType(4);
                item.setContactDTO(dto);
                items.add(item);
            }
        }
        this.data = items;
        notifyDataSetChanged();
    }

    public int getListPosition(int adapterPosition) {
        return adapterPosition;
    }

    public String getLetterStr(int listPosition) {
        return data.get(listPosition).getLetterStr();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < 0 || position >= data.size()) {
            return -1;
        }
        return data.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 4: {
                ListItemContactEnterpriseWithCallBinding binding = ListItemContactEnterpriseWithCallBinding.inflate(inflater, parent, false);
                return new OAContactsJobLevelSelectAdapter.BindingHolder(binding.getRoot(), binding);
            }
            case 1:
            case 2:
            case 3: {
                ItemOaContactsSelectDepartmentBinding binding = ItemOaContactsSelectDepartmentBinding.inflate(inflater, parent, false);
                return new OAContactsJobLevelSelectAdapter.BindingHolder(binding.getRoot(), binding);
            }
            case 6: {
                ItemOaContactsSelectTagBinding binding = ItemOaContactsSelectTagBinding.inflate(inflater, parent, false);
                return new OAContactsJobLevelSelectAdapter.BindingHolder(binding.getRoot(), binding);
            }
            case 9: {
                View space = new View(parent.getContext());
                space.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        parent.getResources().getDimensionPixelSize(R.dimen.sdk_spacing_large)));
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
        OAContactsMultipleItem item = data.get(position);
        Object binding = ((OAContactsJobLevelSelectAdapter.BindingHolder) holder).binding;
        if (binding instanceof ListItemContactEnterpriseWithCallBinding) {
            ListItemContactEnterpriseWithCallBinding contact = (ListItemContactEnterpriseWithCallBinding) binding;
            ContactInfoDTO dto = item.getContactDTO();
            contact.includeSection.getRoot().setVisibility(View.GONE);
            contact.tvDisplayName.setText(dto == null ? "" : dto.getName());
            Glide.with(contact.imgAvatar).load(dto == null ? null : dto.getAvatar())
                    .placeholder(R.drawable.user_avatar_icon).into(contact.imgAvatar);
            contact.imgCall.setOnClickListener(v -> {
                if (listener != null) listener.onCallClick(item);
            });
        } else if (binding instanceof ItemOaContactsSelectDepartmentBinding) {
            ItemOaContactsSelectDepartmentBinding department = (ItemOaContactsSelectDepartmentBinding) binding;
            OrganizationDTO organization = item.getOrganizationDTO();
            department.tvName.setText(item.getType() == 1 ? department.getRoot().getContext().getString(R.string.oa_contacts_my_department)
                    : organization == null ? "" : organization.getName());
            department.oaStatusView.setVisibility(View.GONE);
            department.ivUnedit.setVisibility(View.GONE);
        } else if (binding instanceof ItemOaContactsSelectTagBinding) {
            ItemOaContactsSelectTagBinding tag = (ItemOaContactsSelectTagBinding) binding;
            tag.getRoot().setVisibility(item.getLabelType() == 2 ? View.GONE : View.VISIBLE);
            tag.getRoot().setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    item.getLabelType() == 2 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT));
            tag.tvName.setText(item.getLabelDTO() == null ? "" : item.getLabelDTO().getName());
            tag.oaStatusView.setVisibility(View.GONE);
            tag.tvShowAllLabel.setVisibility(item.getLabelType() == 1 ? View.VISIBLE : View.GONE);
            tag.tvShowAllLabel.setOnClickListener(v -> {
                if (listener != null) listener.onShowAllClick(item);
            });
        } else if (binding instanceof ItemOaContactsSelectGroupBinding) {
            ItemOaContactsSelectGroupBinding group = (ItemOaContactsSelectGroupBinding) binding;
            group.tvGroupName.setText(item.getType() == 7 ? item.getLetterStr()
                    : item.getDepartmentTitle() == null ? "" : item.getDepartmentTitle().getName());
            group.ivArrow.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(item);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
