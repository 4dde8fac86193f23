package com.taltevo.android.access.strategyImpl;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;

import java.util.List;

import app.dialog.ActionClickListener;

/**
 * ANY_COMMUNITY_ACCESS: the user may use at least one community; otherwise offers to verify an address.
 */
public class AnyCommunityAccessStrategy {

    public final Context context;

    public AnyCommunityAccessStrategy(Context context) {
        this.context = context;
    }

    public boolean verify() {
        List<Long> communities = UserInfoCache.getAccessCommunities();
        // A null list and an empty list both count as no access.
        if (communities != null && !communities.isEmpty()) {
            return true;
        }
        // The dialog appears only on an Activity that is not finishing. Any other context gets no
        // dialog, yet the answer is still false.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            new AlertDialog.Builder(context)
                    .setMessage(R.string.access_error_address_unauthroized)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.access_error_goto_address_verify, new ActionClickListener(this))
                    .show();
        }
        return false;
    }
}
