/*
 * Adapts a UiProgress callback to ApprovalActivity. Whether the progress view reports an empty
 * result, an error or a blocked network, each of its retry paths calls the activity's loadTemplate
 * again.
 */
package com.taltevo.android.vendor.module.approval.activity;

import com.taltevo.android.nirvana.base.UiProgress;

class ApprovalActivityClosure2 implements UiProgress.Callback {
   public final ApprovalActivity activity;

   public ApprovalActivityClosure2(ApprovalActivity activity) {
      this.activity = activity;
   }

   @Override
   public void todoAfterEmpty() {
      ApprovalActivity owner = this.activity;
      owner.loadTemplate();
   }

   @Override
   public void todoAfterError() {
      ApprovalActivity owner = this.activity;
      owner.loadTemplate();
   }

   @Override
   public void todoAfterNetworkBlocked() {
      ApprovalActivity owner = this.activity;
      owner.loadTemplate();
   }
}
