/*
 * Shows a fixed layout confirming that an application was submitted; it has no logic of its own.
 */
package com.taltevo.android.vendor.modual.servicealliance.activity;

import android.content.Context;
import android.os.Bundle;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.common.navigationbar.debug.ActivityStarter;

public class ServiceAllianceApplySuccessActivity extends BaseFragmentActivity {

    /**
     * Started by ServiceAllianceApplyActivity after a successful submission, just before that
     * activity finishes.
     */
    public static void actionActivity(Context context){
        ActivityStarter.start(context, ServiceAllianceApplySuccessActivity.class );
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_alliance_apply_success);
    }
}
