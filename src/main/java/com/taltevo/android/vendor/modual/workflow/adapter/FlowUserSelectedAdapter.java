package com.taltevo.android.vendor.modual.workflow.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltevo.android.R;
import com.taltevo.android.databinding.ItemFlowUserPersonSelectedBinding;
import com.taltevo.android.databinding.ItemFlowUserSelectedBinding;
import com.taltevo.android.vendor.modual.workflow.FlowUserUtils;
import com.taltevo.android.vendor.modual.workflow.adapter.provider.node.FlowUserItemNode;
import com.taltevo.android.vendor.modual.workflow.event.FlowUserChangeSelectedEvent;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The chosen processor candidates; removing one tells the selection screens through
 * FlowUserChangeSelectedEvent.
 */
public class FlowUserSelectedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<FlowUserItemNode> selectedList;

    public FlowUserSelectedAdapter(List<FlowUserItemNode> selectedList) {
        // A null list becomes a private empty one. Otherwise the caller's list is shared and
        // shrinks on each delete.
        this.selectedList = selectedList == null ? new ArrayList<>() : selectedList;
    }

    @Override
    public int getItemViewType(int position) {
        // Every kind other than a person, such as departments and positions, uses the plain
        // layout.
        return selectedList.get(position).getSelectionType() == FlowUserUtils.ITEM_PERSON ? FlowUserUtils.ITEM_PERSON : FlowUserUtils.ITEM_OTHER;
    }

    @Override
    public int getItemCount() {
        return selectedList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == FlowUserUtils.ITEM_PERSON) {
            return new PersonHolder(ItemFlowUserPersonSelectedBinding.inflate(inflater, parent, false));
        }
        return new OtherHolder(ItemFlowUserSelectedBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FlowUserItemNode node = selectedList.get(position);
        View delete;
        if (holder instanceof PersonHolder) {
            ItemFlowUserPersonSelectedBinding binding = ((PersonHolder) holder).binding;
            binding.tvName.setText(node.getTitle());
            binding.tvDesc.setText(node.getDescription());
            // Only a null description hides the line.
            binding.tvDesc.setVisibility(node.getDescription() == null ? View.GONE : View.VISIBLE);
            Glide.with(binding.civAvatar).load(node.getAvatar()).placeholder(R.drawable.user_avatar_icon).into(binding.civAvatar);
            delete = binding.ivDelete;
        } else {
            ItemFlowUserSelectedBinding binding = ((OtherHolder) holder).binding;
            binding.tvName.setText(node.getTitle());
            binding.tvDesc.setText(node.getDescription());
            binding.tvDesc.setVisibility(node.getDescription() == null ? View.GONE : View.VISIBLE);
            delete = binding.ivDelete;
        }
        delete.setOnClickListener(v -> {
            // The position is read at click time. A holder already removed gives -1 and is
            // ignored, as is a position past the end.
            int index = holder.getAdapterPosition();
            if (index < 0 || index >= selectedList.size()) {
                return;
            }
            selectedList.remove(index);
            // Full redraw, since every later row moves up by one.
            notifyDataSetChanged();
            // The event carries the whole remaining list as JSON, not just the removed node.
            // Receivers match nodes by entity type and id, and children are not included.
            EventBus.getDefault().post(new FlowUserChangeSelectedEvent(GsonHelper.toJson(selectedList)));
        });
    }

    private static class PersonHolder extends RecyclerView.ViewHolder {
        final ItemFlowUserPersonSelectedBinding binding;

        PersonHolder(ItemFlowUserPersonSelectedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class OtherHolder extends RecyclerView.ViewHolder {
        final ItemFlowUserSelectedBinding binding;

        OtherHolder(ItemFlowUserSelectedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
