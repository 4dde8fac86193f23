package com.taltevo.android.oa.contacts.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltevo.android.R;
import com.taltevo.android.databinding.ItemOaContactsSelectContactBinding;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选列表：成员显示头像和姓名，其他类型显示名称；点击一行删除（状态 3 的项不可删）
 */
public class OAContactsMultiSelectedAdapter extends RecyclerView.Adapter<OAContactsMultiSelectedAdapter.Holder> {

    public interface OnDeleteClickListener {
        void onDeleteClick(OAContactsSelected selected, int position);
    }

    private List<OAContactsSelected> list = new ArrayList<>();
    private OnDeleteClickListener listener;

    public List<OAContactsSelected> getList() {
        return list;
    }

    /** 直接使用传入的列表，删除会反映到调用方的列表 */
    public void setList(List<OAContactsSelected> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row after the removed one. For example, removing index 1 of 5 leaves 4 rows
     * and rebinds rows 1 to 3. position must be within the list.
     */
    public void itemRemoved(int position) {
        list.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, list.size() - position);
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemOaContactsSelectContactBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        OAContactsSelected selected = list.get(position);
        ItemOaContactsSelectContactBinding binding = holder.binding;
        // Only type 3 with details is a member and gets an avatar. Otherwise the avatar is hidden
        // so a reused holder does not show an earlier row's picture.
        boolean contact = selected.getType() == 3 && selected.getDetailDTO() != null;
        binding.civAvatar.setVisibility(contact ? View.VISIBLE : View.GONE);
        if (contact) {
            Glide.with(binding.civAvatar).load(selected.getDetailDTO().getAvatar())
                    .placeholder(R.drawable.user_avatar_icon).into(binding.civAvatar);
        }
        binding.tvName.setText(nameOf(selected));
        // The status box and the sign-up tag of this shared layout are always hidden in this list.
        binding.oaStatusView.setVisibility(View.GONE);
        binding.tvUnSignup.setVisibility(View.GONE);
        boolean locked = selected.getSelectStatus() == 3;
        binding.ivUnedit.setVisibility(locked ? View.VISIBLE : View.GONE);
        // Locked rows (status 3) and an absent listener get no handler. The position is read at
        // click time and is -1 while the row is being removed.
        binding.getRoot().setOnClickListener(locked || listener == null ? null
                : v -> listener.onDeleteClick(selected, holder.getBindingAdapterPosition()));
    }

    /**
     * Type codes: 1 department, 2 label, 3 member, 4 job level, 5 job position. Missing data or an
     * unknown type gives an empty name.
     */
    private static String nameOf(OAContactsSelected selected) {
        switch (selected.getType()) {
            case 1:
                return selected.getOrganizationDTO() == null ? "" : selected.getOrganizationDTO().getName();
            case 2:
                return selected.getLabel() == null || selected.getLabel().getLabelDTO() == null ? ""
                        : selected.getLabel().getLabelDTO().getName();
            case 3:
                return selected.getDetailDTO() == null ? "" : selected.getDetailDTO().getName();
            case 4:
                return selected.getJobLevel() == null || selected.getJobLevel().getJobLevelDTO() == null ? ""
                        : selected.getJobLevel().getJobLevelDTO().getName();
            case 5:
                return selected.getJobPositionDTO() == null ? "" : selected.getJobPositionDTO().getName();
            default:
                return "";
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemOaContactsSelectContactBinding binding;

        Holder(ItemOaContactsSelectContactBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
