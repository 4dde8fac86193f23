package com.taltevo.android.vendor.modual.remind.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.databinding.ListItemWorkmateRemindHistoryBinding;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.rest.remind.dto.RemindBrowsinglogsDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The workmates whose reminders the user looked at lately, after one leading button that adds a
 * workmate.
 */
public class RemindBrowsingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_LOG = 0;

    public List<RemindBrowsinglogsDTO> browsingLogsDTOS = new ArrayList<>();
    public Callback callback;

    public interface Callback {
        void onAddClick();

        void onItemClick(RemindBrowsinglogsDTO browsinglogsDTO);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setBrowsingLogsDTOS(List<RemindBrowsinglogsDTO> logs) {
        // The caller's list is kept, not copied, so later changes to it show on the next notify. A
        // null list becomes an empty one.
        browsingLogsDTOS = logs == null ? new ArrayList<>() : logs;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The extra item is the add button, so an empty log list still shows the button.
        return browsingLogsDTOS.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the add button, so log i sits at position i + 1.
        return position == 0 ? TYPE_ADD : TYPE_LOG;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workmate_person_add, parent, false);
            view.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (callback != null) {
                        callback.onAddClick();
                    }
                }
            });
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return new LogHolder(ListItemWorkmateRemindHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Subtracting 1 undoes the shift caused by the add button.
        if (holder instanceof LogHolder) {
            ((LogHolder) holder).bind(browsingLogsDTOS.get(position - 1));
        }
    }

    public class LogHolder extends RecyclerView.ViewHolder {
        private final ListItemWorkmateRemindHistoryBinding binding;

        public LogHolder(ListItemWorkmateRemindHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final RemindBrowsinglogsDTO dto) {
            // A null entry shows no name, yet a tap on it still passes null to onItemClick.
            binding.tvName.setText(dto == null ? null : dto.getContactName());
            binding.tvJob.setVisibility(View.GONE);
            binding.getRoot().setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (callback != null) {
                        callback.onItemClick(dto);
                    }
                }
            });
        }
    }
}
