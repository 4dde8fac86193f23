package com.taltevo.android.group.adapter;

import android.content.Context;

import com.taltevo.rest.group.ClubType;
import com.taltevo.rest.group.GroupDTO;

import java.util.List;

/**
 * The clubs of one ClubType that the user belongs to.
 */
public class MyClubAdapter extends ClubListAdapter {

    public final ClubType clubType;

    public MyClubAdapter(Context context, List<GroupDTO> clubs, ClubType clubType) {
        super(context, clubs);
        this.clubType = clubType;
    }
}
