package com.taltevo.android.vendor.modual.remind.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.ZLImageLoader;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SimpleRcvViewHolder;
import com.taltevo.rest.remind.ShareMemberDTO;

import java.util.ArrayList;
import java.util.List;

/** The members a reminder is shared with: avatar and name; a tap hands the member to the callback. */
public class RemindSharingListAdapter extends RecyclerView.Adapter<SimpleRcvViewHolder> {
    /**
     * setShareMemberDTOS keeps the caller's list without copying it and turns null into an empty
     * list, so getItemCount has a list to count.
     */
    public List<ShareMemberDTO> shareMemberDTOS = new ArrayList<>();
    public Callback callback;

    public interface Callback {
        void onItemClick(ShareMemberDTO memberDTO);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setShareMemberDTOS(List<ShareMemberDTO> shareMemberDTOS) {
        this.shareMemberDTOS = shareMemberDTOS == null ? new ArrayList<>() : shareMemberDTOS;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return shareMemberDTOS.size();
    }

    @NonNull
    @Override
    public SimpleRcvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SimpleRcvViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_remind_sharing, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleRcvViewHolder holder, int position) {
        // A null member still takes a row: the loader gets a null source, the name is cleared, and
        // a tap hands null to the callback.
        final ShareMemberDTO member = shareMemberDTOS.get(position);
        ImageView avatar = holder.getView(R.id.iv_avatar);
        ZLImageLoader.get().load(member == null ? null : member.getContactAvatar())
                .placeholder(R.drawable.user_avatar_icon)
                .into(avatar);
        TextView name = holder.getView(R.id.tv_name);
        name.setText(member == null ? null : member.getSourceName());
        // The shared layout has a job line that this list does not use, so it is hidden.
        holder.getView(R.id.tv_job).setVisibility(View.GONE);
        holder.getView().setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (callback != null) {
                    callback.onItemClick(member);
                }
            }
        });
    }
}
