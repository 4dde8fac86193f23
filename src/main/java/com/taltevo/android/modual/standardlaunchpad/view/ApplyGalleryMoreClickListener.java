/*
 * Opens the task management screen when the gallery's "more" item is tapped. It only does so when
 * the gallery view has an activity and the authentication access check passes.
 */
package com.taltevo.android.modual.standardlaunchpad.view;

import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.vendor.modual.task.activity.TaskManageActivity;
import com.taltevo.rest.flow.FlowCaseLocationType;

public final class ApplyGalleryMoreClickListener implements View.OnClickListener {
    public final ApplyGalleryView.ApplyGalleryAdapter.MoreViewHolder moreViewHolder;

    public ApplyGalleryMoreClickListener(ApplyGalleryView.ApplyGalleryAdapter.MoreViewHolder moreViewHolder) {
        this.moreViewHolder = moreViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ApplyGalleryView.ApplyGalleryAdapter.MoreViewHolder moreViewHolder = this.moreViewHolder;
        // The null check runs first, so the short-circuiting && never passes a null activity to
        // verify. The call passes 0L, the personal-center location and a localized title.
        if (moreViewHolder.adapter.getGalleryView().activity != null && AccessController.verify(moreViewHolder.adapter.getGalleryView().activity, Access.AUTH)) {
            TaskManageActivity.actionActivity(moreViewHolder.adapter.getGalleryView().activity, 0L, FlowCaseLocationType.PERSONAL_CENTER, moreViewHolder.adapter.getGalleryView().activity.getString(R.string.account_service_application));
        }
    }
}
