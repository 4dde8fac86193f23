package com.taltevo.android.oa.contacts.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltevo.android.R;
import com.taltevo.android.databinding.ListItemContactEnterpriseWithCallBinding;
import com.taltevo.rest.organization_v6.ContactInfoDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 成员列表：头像和姓名，showCall 时显示拨号按钮
 */
public class OAContactListAdapter extends RecyclerView.Adapter<OAContactListAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(ContactInfoDTO contact);

        void onCallClick(ContactInfoDTO contact);
    }

    private List<ContactInfoDTO> list = new ArrayList<>();
    private boolean showCall;
    private OnItemClickListener listener;

    /**
     * Takes effect at the next bind, so set it before setData.
     */
    public void setShowCall(boolean showCall) {
        this.showCall = showCall;
    }

    /**
     * The given list is kept, not copied; null becomes an empty list. Every row is redrawn.
     */
    public void setData(List<ContactInfoDTO> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ListItemContactEnterpriseWithCallBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ContactInfoDTO contact = list.get(position);
        ListItemContactEnterpriseWithCallBinding binding = holder.binding;
        // The shared row layout has a section header, which is always hidden here.
        binding.includeSection.getRoot().setVisibility(View.GONE);
        binding.tvDisplayName.setText(contact.getName());
        Glide.with(binding.imgAvatar).load(contact.getAvatar()).placeholder(R.drawable.user_avatar_icon).into(binding.imgAvatar);
        binding.imgCall.setVisibility(showCall ? View.VISIBLE : View.GONE);
        // Listeners are set again on every bind and capture this row's contact, so a recycled view
        // reports the contact it currently shows.
        binding.imgCall.setOnClickListener(v -> {
            if (listener != null) listener.onCallClick(contact);
        });
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(contact);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ListItemContactEnterpriseWithCallBinding binding;

        Holder(ListItemContactEnterpriseWithCallBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
