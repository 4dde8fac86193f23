/*
 * Shows a fixed cancellation-rules screen, reached through the router path or actionActivity, with
 * an optional title passed as the displayName extra. Opening slides it up from the bottom, and
 * finish slides it back down, so the two transition pairs should be changed together.
 */
package com.taltevo.android.vendor.module.approval.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.taltevo.android.annotation.Router;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.approval.R;

@Router(
   stringParams = {"displayName"},
   value = {"approval/rules/cancel"}
)
public class ApprovalCancellationRulesActivitiy extends BaseFragmentActivity {
   public static void actionActivity(Activity activity, String displayName) {
      Intent intent = new Intent(activity, ApprovalCancellationRulesActivitiy.class);
      // When Utils.isNullString rejects the name, no extra is added, and onCreate then keeps the
      // layout's default title.
      if (!Utils.isNullString(displayName)) {
         intent.putExtra("displayName", displayName);
      }

      activity.startActivity(intent);
      activity.overridePendingTransition(R.anim.activity_bottom_enter, R.anim.activity_open_exit);
   }

   @Override
   public void finish() {
      super.finish();
      // This has to run after super.finish to replace the default exit animation, and it mirrors
      // the bottom-enter transition used at launch.
      this.overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_bottom_exit);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_cancellation_rules);
      String displayName = this.getIntent().getStringExtra("displayName");
      if (!Utils.isNullString(displayName)) {
         this.setTitle(displayName);
      }

   }
}
