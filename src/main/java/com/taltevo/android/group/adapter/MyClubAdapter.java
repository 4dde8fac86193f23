package com.taltevo.android.group.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.rest.group.ClubType;
import com.taltevo.rest.group.GroupDTO;

import java.util.List;

/**
 * The clubs of one ClubType that the user belongs to.
 */
public class MyClubAdapter extends ClubListAdapter {

    public final ClubType clubType;

    /**
     * Unlike AllClubAdapter, it keeps no Activity; its header holder reaches the club type through
     * adapter.
     */
    public MyClubAdapter(Context context, List<GroupDTO> clubs, ClubType clubType) {
        super(context, clubs);
        this.clubType = clubType;
    }

    /**
     * The list header; TaggedClickListener opens the club search for this adapter's club type from a tap on it.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final MyClubAdapter adapter;

        public HeaderViewHolder(MyClubAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
        }
    }
}
