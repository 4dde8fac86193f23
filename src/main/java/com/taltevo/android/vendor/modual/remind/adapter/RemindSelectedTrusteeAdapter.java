package com.taltevo.android.vendor.modual.remind.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.ZLImageLoader;
import com.taltevo.android.sdk.widget.SimpleRcvViewHolder;
import com.taltevo.rest.remind.dto.RemindTrusteesDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The users who entrusted their reminders to me, one row each; the selected one is marked.
 */
public class RemindSelectedTrusteeAdapter extends RecyclerView.Adapter<SimpleRcvViewHolder> {
    /**
     * Holds its own copy of the caller's list, so later changes to that list show only after
     * setTrustees.
     */
    private final List<RemindTrusteesDTO> trustees = new ArrayList<>();
    /**
     * Matched by target uid, not by object, so a reloaded copy of the same user still shows as
     * selected. A selection with a null uid matches nothing.
     */
    private RemindTrusteesDTO selected;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(RemindTrusteesDTO trustee);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setTrustees(List<RemindTrusteesDTO> list) {
        trustees.clear();
        if (list != null) {
            trustees.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setSelected(RemindTrusteesDTO selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return trustees.size();
    }

    @NonNull
    @Override
    public SimpleRcvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SimpleRcvViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_oa_remind_reciver_choose_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleRcvViewHolder holder, int position) {
        final RemindTrusteesDTO trustee = trustees.get(position);
        ImageView avatar = holder.getView(R.id.civ_oa_remind_reciver_choose_list_item_icon);
        TextView name = holder.getView(R.id.tv_oa_remind_reciver_list_item_name);
        ZLImageLoader.get().load(trustee.getTargetAvatar()).into(avatar);
        name.setText(trustee.getTargetContactName());
        // The uids are compared with equals, so a trustee with a null uid is never selected.
        boolean isSelected = selected != null && selected.getTargetUid() != null
                && selected.getTargetUid().equals(trustee.getTargetUid());
        // The row layout has a delete button that this list does not use, so it is hidden on every
        // bind.
        holder.getView(R.id.iv_oa_remind_reciver_list_item_delete).setVisibility(View.GONE);
        // Selection shows only as a bold name. The typeface is set on every bind so recycled rows
        // don't stay bold.
        name.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
        holder.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(trustee);
                }
            }
        });
    }
}
