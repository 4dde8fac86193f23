package com.taltevo.android.vendor.modual.workflow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltevo.android.R;
import com.taltevo.android.databinding.ItemFlowUserPersonSelectedBinding;
import com.taltevo.android.vendor.modual.workflow.model.Supervisor;
import com.taltevo.rest.flow.FlowCaseUserDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the supervisors of a flow case; while editable, removable ones carry a delete mark and a
 * last cell adds more.
 */
public class ChooseSupervisorAdapter extends RecyclerView.Adapter<ChooseSupervisorAdapter.Holder> {

    public interface OnClickItemListener {
        void onClickAdd();

        void onClickDelete(int index);

        void onClickItem(int position);
    }

    private final Context context;
    private final List<Supervisor> list = new ArrayList<>();
    private boolean editable;
    private OnClickItemListener onClickItemListener;

    public ChooseSupervisorAdapter(Context context) {
        this.context = context;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    /**
     * Copies the given supervisors into this adapter's own list, and null just empties it. Nothing
     * is redrawn here, so the caller has to notify the adapter afterwards.
     */
    public void setList(List<Supervisor> supervisors) {
        list.clear();
        if (supervisors != null) {
            list.addAll(supervisors);
        }
    }

    /**
     * Adds or removes the trailing add cell but does not notify, so the caller must refresh the
     * adapter.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public int getItemCount() {
        // While editable there is one extra cell after the supervisors, the add cell.
        return list.size() + (editable ? 1 : 0);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemFlowUserPersonSelectedBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ItemFlowUserPersonSelectedBinding binding = holder.binding;
        // The layout is shared with the selected-candidates list, and its description line is
        // never shown here.
        binding.tvDesc.setVisibility(View.GONE);
        // Any position past the supervisors is the add cell.
        if (position >= list.size()) {
            binding.civAvatar.setImageResource(R.drawable.uikit_manpicker_add_btn);
            binding.tvName.setText(R.string.task_add_supervisor);
            binding.ivDelete.setVisibility(View.GONE);
            // Listeners are set again on every bind because holders are recycled between the add
            // cell and supervisor cells.
            binding.getRoot().setOnClickListener(v -> {
                if (onClickItemListener != null) {
                    onClickItemListener.onClickAdd();
                }
            });
            return;
        }
        Supervisor supervisor = list.get(position);
        FlowCaseUserDTO user = supervisor.getFlowCaseUserDTO();
        binding.tvName.setText(user == null ? null : user.getUserName());
        Glide.with(context).load(user == null ? null : user.getAvatar()).placeholder(R.drawable.user_avatar_icon).into(binding.civAvatar);
        // The delete mark needs both edit mode and a deletable supervisor.
        binding.ivDelete.setVisibility(editable && supervisor.isDeletable() ? View.VISIBLE : View.GONE);
        binding.ivDelete.setOnClickListener(v -> {
            // The position is read at click time because the bound one may be stale. It is -1 once
            // the holder has left the adapter, and the upper bound keeps the add cell out.
            int index = holder.getAdapterPosition();
            if (onClickItemListener != null && index >= 0 && index < list.size()) {
                onClickItemListener.onClickDelete(index);
            }
        });
        binding.getRoot().setOnClickListener(v -> {
            if (onClickItemListener != null) {
                // Unlike delete, this passes the position unchecked, so it may be -1.
                onClickItemListener.onClickItem(holder.getAdapterPosition());
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemFlowUserPersonSelectedBinding binding;

        Holder(ItemFlowUserPersonSelectedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
