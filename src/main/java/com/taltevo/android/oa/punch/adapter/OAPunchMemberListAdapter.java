/*
 * Shows a member list with a header at position 0 that displays peopleSum, followed by one row per
 * member. Every adapter position after the header is shifted by one, so position p shows member p
 * - 1. setData and addData change the members and refresh everything, while setPeopleSum refreshes
 * only the header. getListCount gives the member count without the header.
 */
package com.taltevo.android.oa.punch.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.punch.adapter.holder.PunchMemberHeadHolder;
import com.taltevo.android.oa.punch.adapter.holder.PunchMemberHolder;
import com.taltevo.officeauto.rest.techpark.punch.PunchMemberDTO;

import java.util.List;

public class OAPunchMemberListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PunchMemberDTO> members;
    /**
     * Shown in the header. It defaults to 0 and is set separately from the member list, so it need
     * not equal the list size.
     */
    private long peopleSum;

    private PunchMemberHolder.OnItemClickListener onItemClickListener;

    public void addData(List<PunchMemberDTO> members) {
        // With no list yet, the page becomes the stored list itself.
        if (this.members == null) {
            setData(members);
            return;
        }
        // Adds into the stored list object, which is the one first passed to setData.
        this.members.addAll(members);
        notifyDataSetChanged();
    }

    public List<PunchMemberDTO> getData() {
        return members;
    }

    @Override
    public int getItemCount() {
        int itemCount = 0;
        if (members != null) {
            itemCount += members.size();
        }
        // The extra position is the header. Example: 5 members give 6 positions, and a null list
        // gives 1, which is the header alone.
        return itemCount + 1;
    }

    public int getListCount() {
        // Removes the header from the count. Example: 5 members give 5, and a null list gives 0.
        return getItemCount() - 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the header and every other position is type 1, which matches the inflation in
        // onCreateViewHolder.
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PunchMemberHeadHolder) {
            PunchMemberHeadHolder punchStatusListHolder = (PunchMemberHeadHolder) holder;
            punchStatusListHolder.bind(peopleSum);
        } else if (holder instanceof PunchMemberHolder) {
            PunchMemberHolder computeHolder = (PunchMemberHolder) holder;
            // Subtracting 1 skips the header. Example: position 1 shows the first member.
            computeHolder.bindData(members.get(position - 1));
            computeHolder.setOnItemClickListener(onItemClickListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_punch_member_list_head, parent, false);
            return new PunchMemberHeadHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.oa_punch_member_list_item, parent, false);
            return new PunchMemberHolder(itemView);
        }
    }

    public void setData(List<PunchMemberDTO> members) {
        this.members = members;
        notifyDataSetChanged();
    }


    public void setOnItemClickLisenter(PunchMemberHolder.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setPeopleSum(long peopleSum) {
        this.peopleSum = peopleSum;
        // Only the header row is rebound, so member rows are not redrawn.
        notifyItemChanged(0);
    }

}
