package com.taltevo.android.vendor.module.bridetia.admin.active.weigen;

import android.content.Intent;
import android.view.View;

import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.BridetiaChooseActivity;
import com.taltevo.bridetia.rest.bridetia.BridetiaValueOwnerType;

/** Opens the company address picker of the current enterprise; its answer comes back as request 21. */
public final class EnterpriseAddressClickListener extends MildClickListener {
    private final Bridetia500ActiveActivity activity;

    public EnterpriseAddressClickListener(Bridetia500ActiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMildClick(View view) {
        // With no current org, 0 is sent as the owner id.
        Long orgId = WorkbenchHelper.getOrgId();
        Intent intent = BridetiaChooseActivity.actionActivityForRequest(activity,
                BridetiaValueOwnerType.ENTERPRISE.getCode(), orgId == null ? 0L : orgId, 1);
        // Request code 21 must match the one the activity's result handler checks. 22 is used for
        // the space search.
        activity.startActivityForResult(intent, 21);
    }
}
