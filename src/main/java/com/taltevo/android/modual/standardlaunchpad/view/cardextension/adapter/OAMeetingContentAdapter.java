package com.taltevo.android.modual.standardlaunchpad.view.cardextension.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.databinding.OaMeetingContentViewItemBinding;
import com.taltevo.officeauto.rest.meeting.MeetingDashboardDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's unfinished meetings on the launchpad card: subject, status, place and content.
 */
public class OAMeetingContentAdapter extends RecyclerView.Adapter<OAMeetingContentAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(MeetingDashboardDTO meetingDashboardDTO, int position);
    }

    private final LayoutInflater inflater;
    /**
     * Holds its own copy of the rows. A later change to the caller's list shows only after another
     * setData.
     */
    private final List<MeetingDashboardDTO> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public OAMeetingContentAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    /**
     * null clears all rows.
     */
    public void setData(List<MeetingDashboardDTO> dtos) {
        data.clear();
        if (dtos != null) {
            data.addAll(dtos);
        }
        notifyDataSetChanged();
    }

    /**
     * One listener serves all rows. A null listener means clicks report nothing.
     */
    public void setOnItemClickLisenter(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(OaMeetingContentViewItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MeetingDashboardDTO dto = data.get(position);
        holder.binding.tvOaMeetingSubject.setText(dto.getSubject());
        holder.binding.tvOaMeetingStatus.setText(dto.getShowStatus());
        holder.binding.tvOaMeetingAddress.setText(dto.getAddress());
        holder.binding.tvOmMeetingContent.setText(dto.getContent());
        // The listener is read at click time, so one set after binding still receives clicks.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at click time rather than taken from onBindViewHolder,
                // because rows may move after binding. NO_POSITION, during removal or a data
                // reset, is ignored.
                int pos = holder.getBindingAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(data.get(pos), pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final OaMeetingContentViewItemBinding binding;

        ViewHolder(OaMeetingContentViewItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
