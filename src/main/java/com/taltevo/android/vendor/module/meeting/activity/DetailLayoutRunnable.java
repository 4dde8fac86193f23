/*
 * Layout work posted for the meeting detail screen, with mode choosing the job. Mode 0 caps the
 * material list at 192dp and shows the show-all row. Any other mode records the action bar height
 * in unusedCount and the status bar height in unusedIndex, which the scroll listener adds together
 * to decide when the title appears.
 */
package com.taltevo.android.vendor.module.meeting.activity;

import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DensityUtils;

public final class DetailLayoutRunnable implements Runnable {
    public final OAMeetingDetailActivity activity;
    public final int mode;

    public DetailLayoutRunnable(OAMeetingDetailActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
    }

    @Override
    public final void run() {
      switch (this.mode) {
        case 0:
          OAMeetingDetailActivity activity = this.activity;

      ViewGroup.LayoutParams layoutParams = activity.binding.rlMeetingMaterial.getLayoutParams();
      int measuredHeight = activity.binding.rlMeetingMaterial.getHeight();
      // collapse the material list to 192dp and offer "show all"
      int height = StaticUtils.dpToPixel(192);
      // A list exactly 192dp tall is also capped, so the show-all row appears even when nothing is
      // cut off.
      if (measuredHeight >= height) {
        activity.binding.rlShowAllMaterials.setVisibility(View.VISIBLE);
        layoutParams.height = height;
        activity.binding.rlMeetingMaterial.setLayoutParams(layoutParams);
      }
      return;
        default:
      OAMeetingDetailActivity activity1 = this.activity;
      activity1.unusedCount = activity1.getSupportActionBar().getHeight();
      activity1.unusedIndex = DensityUtils.getStatusBarHeight(activity1);
      return;
      }

    }
  
}
