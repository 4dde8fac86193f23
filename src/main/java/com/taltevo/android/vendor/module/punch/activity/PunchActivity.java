package com.taltevo.android.vendor.module.punch.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.oa.widget.BottomMenuView;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.vendor.module.punch.fragment.PunchFragment;
import com.taltevo.android.vendor.module.punch.fragment.PunchStatisticsFragment;
import com.taltevo.android.vendor.module.punch.service.OALocationService;

/**
 * Attendance home of the punch module: tab 0 my attendance (punch), tab 1 colleague attendance
 * (statistics). Location permission is asked for first; the first tab opens either way.
 */
public class PunchActivity extends BaseFragmentActivity implements PermissionUtils.PermissionListener,
        PermissionUtils.RequestCallBack, BottomMenuView.OnWorkReportBottomMenuItemClickListener {
    /** Request code of the location permission request. */
    public static int requestCode = 1;

    public PunchFragment punchFragment;
    public PunchStatisticsFragment punchStatisticsFragment;
    public OALocationService locationService;
    private BottomMenuView bottomMenuView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punch);
        punchFragment = (PunchFragment) getSupportFragmentManager().findFragmentByTag(PunchFragment.class.getName());
        punchStatisticsFragment = (PunchStatisticsFragment) getSupportFragmentManager().findFragmentByTag(PunchStatisticsFragment.class.getName());
        locationService = new OALocationService(this);
        bottomMenuView = findViewById(R.id.wrbmv_punch_bottom_menu);
        bottomMenuView.addOnWorkReportBottomMenuItemClickListener(this);
        bottomMenuView.post(new PunchActivityRunnable(this, 1));
        bottomMenuView.postDelayed(new PunchActivityRunnable(this, 0), 1000);
    }

    /** Highlights the tab and shows its page. */
    public void setCurrentTab(int index) {
        bottomMenuView.setSelectedItem(index);
        onWorkReportBottomMenuItemClick(null, index);
    }

    @Override
    public void onWorkReportBottomMenuItemClick(View view, int index) {
        if (index == 1) {
            if (punchStatisticsFragment == null) {
                punchStatisticsFragment = new PunchStatisticsFragment();
            }
            show(punchStatisticsFragment);
        } else {
            if (punchFragment == null) {
                punchFragment = new PunchFragment();
            }
            show(punchFragment);
        }
    }

    private void show(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            ft.add(R.id.fl_container, fragment, fragment.getClass().getName());
        }
        for (Fragment other : new Fragment[]{punchFragment, punchStatisticsFragment}) {
            if (other != null && other != fragment && !other.isHidden()) {
                ft.hide(other);
            }
        }
        ft.show(fragment);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onRequestPermissionsResult(int code, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(code, permissions, grantResults);
        if (code == requestCode) {
            PermissionUtils.onRequestPermissionResult(code, permissions, grantResults, this);
        }
    }

    @Override
    public void onPermissionGranted(int code) {
        setCurrentTab(0);
    }

    @Override
    public void onPermissionDenied(int code) {
        setCurrentTab(0);
    }

    @Override
    public void onRequestDenied() {
        setCurrentTab(0);
    }

    @Override
    protected void onDestroy() {
        locationService.stopLocation();
        super.onDestroy();
    }
}
