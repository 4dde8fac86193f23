/*
 * Shows the cancellation-rules layout under a title the caller may pass in. actionActivity adds a
 * "displayName" extra when the name passes Utils.isNullString and starts the screen with a
 * bottom-enter animation. onCreate sets the layout and then applies that extra as the title.
 * finish plays the matching bottom-exit animation.
 */
package com.taltevo.android.oa.approval.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.utils.Utils;

public class ApprovalCancellationRulesActivitiy extends BaseFragmentActivity {

    public static void actionActivity(Activity activity, String name) {
        Intent intent = new Intent(activity, ApprovalCancellationRulesActivitiy.class);
        if(!Utils.isNullString(name)){
            intent.putExtra("displayName", name);
        }
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_bottom_enter, R.anim.activity_open_exit);
    }

    private void initData(){
        parseArgument();

    }

    private void parseArgument() {
        String name = getIntent().getStringExtra("displayName");
        if(!Utils.isNullString(name)){
            setTitle(name);
        }

    }

    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish so the closing transition replaces the default one.
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_bottom_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancellation_rules);
        initData();
    }
}
