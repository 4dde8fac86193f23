package com.taltevo.android.vendor.modual.vehiclerelease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.modual.workflow.fragment.TaskFragment;

/**
 * The vehicle release records: the flow cases of the release module, listed by TaskFragment with
 * the search arguments handed in.
 */
public class VehicleReleaseRecordActivity extends BaseFragmentActivity {

    public static void actionActivity(Context context, Bundle bundle, String title) {
        Intent intent = new Intent(context, VehicleReleaseRecordActivity.class);
        intent.putExtra("displayName", title);
        intent.putExtra("args", bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        setTitle(displayName);
        // On re-creation the fragment manager restores TaskFragment itself; adding it again would
        // stack a second list.
        if (savedInstanceState == null) {
            Bundle args = getIntent().getBundleExtra("args");
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.layout_content, TaskFragment.newInstance(args != null ? args : new Bundle()))
                    .commitAllowingStateLoss();
        }
    }
}
