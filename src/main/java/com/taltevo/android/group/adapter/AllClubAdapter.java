package com.taltevo.android.group.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.rest.group.ClubType;
import com.taltevo.rest.group.GroupDTO;

import java.util.List;

/**
 * All clubs of one ClubType, as listed or found by a search.
 */
public class AllClubAdapter extends ClubListAdapter {

    public final Activity activity;
    public final ClubType clubType;

    /**
     * Activity and context are taken separately; the base class uses context for strings, images
     * and opening a club.
     */
    public AllClubAdapter(Activity activity, Context context, List<GroupDTO> clubs, ClubType clubType) {
        super(context, clubs);
        this.activity = activity;
        this.clubType = clubType;
    }

    /**
     * The list header; TaggedClickListener opens the club search for this adapter's club type from a tap on it.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * The holder keeps its adapter so the header's click handler can read clubType.
         */
        public final AllClubAdapter adapter;

        public HeaderViewHolder(AllClubAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
        }
    }
}
