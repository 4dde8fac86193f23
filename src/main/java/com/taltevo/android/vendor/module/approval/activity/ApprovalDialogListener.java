/*
 * Dialog click listener that closes ApprovalActivity in one of two ways, chosen by mode. Mode 0
 * clears shouldUpdateCache before finishing, and any other mode cancels the dialog first.
 */
package com.taltevo.android.vendor.module.approval.activity;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.Objects;

public final class ApprovalDialogListener implements DialogInterface.OnClickListener {
   public final int mode;
   public final ApprovalActivity activity;


   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch(this.mode) {
      case 0:
         ApprovalActivity approvalActivity = this.activity;
         // Cleared before finish, so anything the activity does with this flag while closing sees
         // false.
         approvalActivity.shouldUpdateCache = false;
         approvalActivity.finish();
         return;
      default:
         Activity owner = this.activity;
         Objects.requireNonNull(owner);
         dialog.cancel();
         owner.finish();
      }
   }

   public ApprovalDialogListener(ApprovalActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }
}
