/*
 * Scroll actions posted for five meeting screens; the constructor sets mode from the target's
 * type, and run casts target back according to mode. The detail and minutes modes scroll a file
 * title to sit 10dp below the status and action bars. The outer-participant mode scrolls down by
 * one item's height plus its vertical margins. The edit and OAMeetingModelEditActivity modes
 * scroll by the window y of their more-settings view.
 */
package com.taltevo.android.vendor.module.meeting.activity;

import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.module.meeting.databinding.ActivityOaMeetingAddOuterParticipantBinding;

public final class ScrollToViewRunnable implements Runnable {

    /**
     * Set by the constructor: 0 detail, 1 minutes, 2 outer participant, 3 edit, 4
     * OAMeetingModelEditActivity. run sends any value not matched by a case to the
     * OAMeetingModelEditActivity cast.
     */
    public final int mode;
    public final Object target;

    public ScrollToViewRunnable(OAMeetingAddOuterParticipantActivity target) {
      this.mode = 2;
      this.target = target;
    }

    public ScrollToViewRunnable(OAMeetingDetailActivity target) {
      this.mode = 0;
      this.target = target;
    }

    public ScrollToViewRunnable(OAMeetingEditActivity target) {
      this.mode = 3;
      this.target = target;
    }

    public ScrollToViewRunnable(OAMeetingModelEditActivity target) {
      this.mode = 4;
      this.target = target;
    }

    public ScrollToViewRunnable(OAMinutesDetailActivity target) {
      this.mode = 1;
      this.target = target;
    }

    @Override
    public final void run() {
      switch (this.mode) {
        case 0:
          {
          OAMeetingDetailActivity detailActivity = (OAMeetingDetailActivity) this.target;
      int[] location = new int[2];
      detailActivity.binding.includeSummaryDetail.tvOaMeetingMinutesFileTitle.getLocationOnScreen(location);

      // Example: with the title at y=900, 10dp as 30px, a 168px action bar and a 72px status bar,
      // the view scrolls by 900 - 270 = 630 and ends just under the bars. A title above that line
      // gives a negative value and scrolls up.
      int dp2px = DensityUtils.dp2px(detailActivity, 10.0f) + DensityUtils.getActionBarHeight(detailActivity) + DensityUtils.getStatusBarHeight(detailActivity);
      detailActivity.binding.nsvContainer.smoothScrollBy(0, location[1] - dp2px);
          return;
          }
        case 1:
          {
          OAMinutesDetailActivity minutesActivity = (OAMinutesDetailActivity) this.target;
      int[] location = new int[2];
      minutesActivity.fileTitleText.getLocationOnScreen(location);

      int dp2px = DensityUtils.dp2px(minutesActivity, 10.0f) + DensityUtils.getActionBarHeight(minutesActivity) + DensityUtils.getStatusBarHeight(minutesActivity);
      minutesActivity.scrollContainer.smoothScrollBy(0, location[1] - dp2px);
          return;
          }
        case 2:
          {
          OAMeetingAddOuterParticipantActivity activity = (OAMeetingAddOuterParticipantActivity) this.target;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");

      ActivityOaMeetingAddOuterParticipantBinding binding = activity.mViewBinding;
      // If mViewBinding is unset, the Kotlin uninitialized-property exception is thrown instead of
      // scrolling.
      if (binding != null) {
        binding.scrollview.smoothScrollBy(0, activity.itemHeight + activity.itemLayoutParams.topMargin + activity.itemLayoutParams.bottomMargin);
        return;
      } else {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
        throw null;
      }
          }
        case 3:
          {
          OAMeetingEditActivity activity = (OAMeetingEditActivity) this.target;
      int[] location = new int[2];
      activity.moreSettingToggle.getLocationInWindow(location);
        activity.scrollView.smoothScrollBy(0, location[1]);
          return;
          }
        default:
          {
          OAMeetingModelEditActivity activity = (OAMeetingModelEditActivity) this.target;
      int[] location = new int[2];
      activity.moreSettingView.getLocationInWindow(location);

        activity.scrollView.smoothScrollBy(0, location[1]);
          return;
          }
      }
    }
  
}
