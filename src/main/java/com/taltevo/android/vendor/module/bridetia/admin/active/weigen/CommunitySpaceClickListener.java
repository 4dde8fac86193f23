package com.taltevo.android.vendor.module.bridetia.admin.active.weigen;

import android.content.Intent;
import android.view.View;

import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.SearchSpaceActivity;

/** Opens the space search of the current community; its answer comes back as request 22. */
public final class CommunitySpaceClickListener extends MildClickListener {
    private final Bridetia500ActiveActivity activity;

    public CommunitySpaceClickListener(Bridetia500ActiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMildClick(View view) {
        Intent intent = new Intent(activity, SearchSpaceActivity.class);
        // With no current community, 0 is sent as communityId.
        Long communityId = CommunityHelper.getCommunityId();
        intent.putExtra("communityId", communityId == null ? 0L : communityId.longValue());
        // Request code 22 must match the one the activity's result handler checks. 21 is used for
        // the address picker.
        activity.startActivityForResult(intent, 22);
        // Must follow the start call so the search screen slides up from the bottom instead of
        // using the default transition.
        activity.overridePendingTransition(R.anim.activity_bottom_enter, R.anim.activity_open_exit);
    }
}
