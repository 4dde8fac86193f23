/*
 * Hosts two attendance screens, a personal punch fragment and a colleague statistics fragment, in
 * one container and switches between them from a bottom menu. onCreate creates the location
 * service, picks up fragments the fragment manager kept under their class-name tags, then runs
 * init. init reads the organization id from the extras, wires the menu and, on the next
 * main-thread pass, either asks for location permission with request code 1 or selects tab 0. A
 * grant for request code 1 ends in selectItem(0), and so does any denial. Each tab switch hides
 * whichever fragments are visible and shows the chosen one in one transaction.
 */
package com.taltevo.android.oa.punch.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.punch.fragment.PunchFragment;
import com.taltevo.android.oa.punch.fragment.PunchStatisticsFragment;
import com.taltevo.android.oa.widget.BottomMenuView;
import com.taltevo.android.sdk.map.OALocationService;
import com.taltevo.android.utils.PermissionUtils;

@Router(value = {
        "attendance/punch",
        "attendance/index"},
        longParams = {"organizationId", "appId"}
,stringParams = "displayName")
public class PunchActivity extends BaseFragmentActivity implements PermissionUtils.PermissionListener, BottomMenuView.OnWorkReportBottomMenuItemClickListener {
    private BottomMenuView bottomMenuView;
    private PunchFragment punchFragment;
    private PunchStatisticsFragment punchStatisticsFragment;

    // Starts from WorkbenchHelper.getOrgId() and is replaced by the "organizationId" extra only
    // when that extra is present.
    private long organizationId = WorkbenchHelper.getOrgId();
    public OALocationService locationService;
    // With null extras the screen starts without arguments, so parseArgument keeps the default
    // organization id.
    public static void actionActivity(Context context, Bundle extras) {
        Intent intent = new Intent(context, PunchActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }



    private void initBottomMenu() {
        bottomMenuView = (BottomMenuView) findViewById(R.id.wrbmv_punch_bottom_menu);
    }

    // initBottomMenu must come before initListener and initData, because both of them dereference
    // bottomMenuView.
    private void init(){
        parseArgument();
        initBottomMenu();
        initListener();
        initData();
    }

    //  同事考勤Fragment
    private void showStatisticsFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();

        if (punchStatisticsFragment == null) {
            punchStatisticsFragment = new PunchStatisticsFragment();
        }

        if (!punchStatisticsFragment.isAdded()) {
            ft.add(R.id.fl_container, punchStatisticsFragment, PunchStatisticsFragment.class.getName());
        }

        // hideFragments can queue a hide for the fragment just added, since it is not hidden yet;
        // the show queued after it still wins because a transaction runs its operations in order.
        hideFragments(ft);
        ft.show(punchStatisticsFragment);
        // commitAllowingStateLoss lets a switch go through even after the activity state has been
        // saved, for example from a posted permission callback; such a change may then be lost
        // when the activity is restored.
        ft.commitAllowingStateLoss();
        // Only the statistics path rebuilds the options menu; showPunchFragment does not.
        invalidateOptionsMenu();
    }

    // 我的考勤Fragment
    private void showPunchFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();

        if (punchFragment == null) {
            punchFragment = new PunchFragment();
        }

        if (!punchFragment.isAdded()) {
            ft.add(R.id.fl_container, punchFragment, PunchFragment.class.getName());
        }

        hideFragments(ft);
        ft.show(punchFragment);
        ft.commitAllowingStateLoss();
    }

    private void preloadFragments(){
        // Runs 1000 ms later and only creates the missing instances without adding them, so each
        // is added to fl_container on its first show. Because selectItem calls this on every
        // selection, later runs find both fields set and do nothing.
        bottomMenuView.postDelayed(() -> {
            if(punchFragment == null)
                punchFragment = new PunchFragment();

            if(punchStatisticsFragment == null)
                punchStatisticsFragment = new PunchStatisticsFragment();
        },1000);
    }

    private void initData() {
        // post defers the permission check until after onCreate has returned, on the main thread.
        bottomMenuView.post(() -> {
            if (!PermissionUtils.hasPermissionForLocation(PunchActivity.this)) {
                // Request code 1 must match the checks in onPermissionGranted and
                // onRequestPermissionsResult, or the first tab is never selected after the dialog.
                PermissionUtils.requestPermissions(
                        PunchActivity.this, PermissionUtils.PERMISSION_LOCATION, 1);
            } else {
                selectItem(0);
            }
        });

    }

    private void initListener() {
        bottomMenuView.addOnWorkReportBottomMenuItemClickListener(this);
    }

    private void parseArgument() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            organizationId = extras.getLong("organizationId", organizationId);
            extras.getLong("appId",0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punch);
        locationService = new OALocationService(getApplicationContext());
        // After the activity is recreated, the restored fragments are found by the same tags used
        // in ft.add; keeping the fields pointed at them stops a second copy from being added to
        // the container.
        punchFragment = (PunchFragment) getSupportFragmentManager().findFragmentByTag(PunchFragment.class.getName());
        punchStatisticsFragment = (PunchStatisticsFragment) getSupportFragmentManager().findFragmentByTag(PunchStatisticsFragment.class.getName());
        init();
    }



    @Override
    public void onPermissionGranted(int requestCode) {
        if(requestCode == 1){
            selectItem(0);
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {

        // A denial still opens the first tab, so the punch screen appears without location
        // permission.
        selectItem(0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1) {
            // Only results for request code 1 are forwarded, with this activity passed as the
            // listener for the outcome.
            PermissionUtils.onRequestPermissionResult(
                    requestCode, permissions, grantResults, PunchActivity.this);
        }
    }


    @Override
    public void onWorkReportBottomMenuItemClick(View view, int index) {
        // Index 0 is the personal tab and 1 the statistics tab; any other index falls back to the
        // personal tab.
        switch (index){
            case 0:
                showPunchFragment();
                break;
            case 1:
                showStatisticsFragment();
                break;
            default:

                showPunchFragment();
                break;
        }
    }

    private void selectItem(int position) {
        bottomMenuView.setSelectedItem(position);

        // The view argument is null because the handler never reads it.
        onWorkReportBottomMenuItemClick(null, position);

        preloadFragments();
    }

    // The null checks cover fragments not created yet, and the isHidden checks avoid queuing hides
    // that would change nothing.
    private void hideFragments(FragmentTransaction ft){
        if(punchFragment != null && !punchFragment.isHidden()){
            ft.hide(punchFragment);
        }

        if(punchStatisticsFragment != null && !punchStatisticsFragment.isHidden()){
            ft.hide(punchStatisticsFragment);
        }
    }
}
