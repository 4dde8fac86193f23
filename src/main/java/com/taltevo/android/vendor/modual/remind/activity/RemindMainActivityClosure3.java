package com.taltevo.android.vendor.modual.remind.activity;

import com.taltevo.android.vendor.modual.remind.adapter.RemindSelectedTrusteeAdapter;
import com.taltevo.rest.remind.dto.RemindTrusteesDTO;

/**
 * Listener for the trustee picker popup: switches the host activity's selected trustee and
 * refreshes the views that depend on it.
 */
class RemindMainActivityClosure3 implements RemindSelectedTrusteeAdapter.OnItemClickListener {
   public final RemindMainActivity activity;

   public RemindMainActivityClosure3(RemindMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(RemindTrusteesDTO trustee) {
      // A null trustee is ignored and leaves the popup open.
      if(trustee != null) {
         // Picking the trustee that is already selected just closes the popup
         if(trustee.getTargetUid() != null && this.activity.current != null && trustee.getTargetUid().equals(this.activity.current.getTargetUid())) {
            this.activity.selectTrusteePopupView.dismiss();
         } else {
            RemindMainActivity host = this.activity;
            host.current = trustee;
            // Only the trustee fragment currently on screen is told about the new target; other
            // pages are left alone.
            if(host.fragmentList.get(this.activity.viewPagerCurPage) == this.activity.trusteeFragment) {
               host = this.activity;
               if(host.trusteeFragment != null) {
                  host.trusteeFragment.changeTargetUser(trustee);
               }
            }

            host = this.activity;
            // Runs after current is reassigned, so the popup marks the newly chosen
            // trustee.
            host.selectTrusteePopupView.setTrusteesDTO(host.current);
            host = this.activity;
            host.updateTitleAndArrow();
            host = this.activity;
            host.selectTrusteePopupView.dismiss();
         }
      }
   }
}
