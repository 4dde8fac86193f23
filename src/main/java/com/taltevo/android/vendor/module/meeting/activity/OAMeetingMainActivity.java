/*
 * Hosts two tabs, one for the user's meetings and one for meeting minutes, as fragments that are
 * shown or hidden inside one content container. onCreate reads the organization id and the meeting
 * source type from the launch extras, builds the tab data and looks up any fragments the fragment
 * manager has restored. It then selects the first tab. onTabSelect creates each fragment the first
 * time it is needed, hides the other one, sets the title and updates isMyMeetingTab. The
 * navigation bar's text menu opens the template list for the current organization.
 */
package com.taltevo.android.vendor.module.meeting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.activity.activity.BundleUtils;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.sdk.widget.tablayout.CommonTabLayout;
import com.taltevo.android.sdk.widget.tablayout.CustomTabEntity;
import com.taltevo.android.sdk.widget.tablayout.OnTabSelectListener;
import com.taltevo.android.sdk.widget.tablayout.TabEntity;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.vendor.module.meeting.fragment.OAMeetingMinutesFragment;
import com.taltevo.android.vendor.module.meeting.fragment.OAMyMeetingFragment;
import com.taltevo.officeauto.rest.meeting.MeetingSourceType;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class OAMeetingMainActivity extends BaseFragmentActivity implements OnTabSelectListener {

    public CommonTabLayout tabLayout;

    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    /**
     * Parallel to tabIcons: onCreate pairs tabTitles[i] with tabIcons[i], so both arrays must have
     * the same length, or the loop throws ArrayIndexOutOfBoundsException.
     */
    public String[] tabTitles = {ModuleApplication.getString(R.string.oa_meeting_my_meeting), ModuleApplication.getString(R.string.oa_meeting_meeting_minute)};
    public int[] tabIcons = {R.drawable.selector_theme_meeting_bottomnav_mymeeting_btn, R.drawable.selector_theme_meeting_bottomnav_summary_btn};

    /**
     * Default taken from the workbench; onCreate passes it as the fallback to
     * BundleUtils.getBundleLong for the "organizationId" extra.
     */
    public Long orgId = WorkbenchHelper.getOrgId();
    /**
     * Set by onTabSelect (true for position 0, false for 1) and read in onNavigationBarAttached to
     * decide whether the template-management menu is visible.
     */
    public boolean isMyMeetingTab = true;

    public MeetingSourceType sourceType = MeetingSourceType.MEETING;

    public OAMyMeetingFragment myMeetingFragment;
    public OAMeetingMinutesFragment minutesFragment;
    /**
     * Extras key holding a MeetingSourceType code; an absent or unknown code leaves the activity
     * on MEETING.
     */
    public static final String KEY_SOURCE_TYPE = "sourceType";

    /**
     * A null bundle starts the activity with no extras, so onCreate falls back to the workbench
     * org id and the MEETING source type.
     */
    public static void actionActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, OAMeetingMainActivity.class);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar navigationBar) {
        // Added with Menu.NONE (0) as its id, which is the action onMenuClick handles as case 0.
        TextView textView = navigationBar.addTextMenuView(Menu.NONE, R.string.oa_meeting_model_manage);
        // Visible only on the my-meeting tab and only when the source type is MEETING; otherwise
        // it is GONE and takes no space.
        textView.setVisibility((isMyMeetingTab && sourceType.equals(MeetingSourceType.MEETING))  ? View.VISIBLE : View.GONE);
    }

    public Toolbar getToolbar() {
        return this.getNavigationBar().getToolbar();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_meeting_main);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();

        // An empty bundle stands in for missing extras, so the lookups below return their defaults
        // instead of failing on null.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }
        orgId = BundleUtils.getBundleLong(orgId, bundle, "organizationId");

        String sourceTypeCode = bundle.getString(KEY_SOURCE_TYPE);
        // fromCode returning null (for example, no "sourceType" extra) falls back to MEETING just
        // below.
        MeetingSourceType type = MeetingSourceType.fromCode(sourceTypeCode);
        if (type == null) {
            type = MeetingSourceType.MEETING;
        }
        sourceType = type;

        // Clearing first keeps exactly one entry per title even if onCreate runs on a list that
        // was already filled.
        tabEntities.clear();
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], tabIcons[i]));
        }
        this.setNavigationBarToViewGroup((LinearLayout) findViewById(R.id.ll_container));

        // After recreation the fragment manager restores fragments under the tags used in
        // onTabSelect; reusing them here stops onTabSelect from adding a second copy. The fields
        // stay null on a fresh start.
        myMeetingFragment = (OAMyMeetingFragment) getSupportFragmentManager().findFragmentByTag(OAMyMeetingFragment.class.getName());
        minutesFragment = (OAMeetingMinutesFragment) getSupportFragmentManager().findFragmentByTag(OAMeetingMinutesFragment.class.getName());

        tabLayout = (CommonTabLayout) findViewById(R.id.tab_layout);
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(this);
        tabLayout.setCurrentTab(0);
        // Called directly so the first fragment is attached and the title is set when the screen
        // opens.
        onTabSelect(0);
    }

    @Override
    public boolean onMenuClick(int action) {
        switch (action) {
            // Action 0 is the Menu.NONE id given to the text menu in onNavigationBarAttached.
            case 0:
                OAMeetingModelListActivity.actionActivity(OAMeetingMainActivity.this, orgId);
                return true;
        }
        return super.onMenuClick(action);
    }

    /**
     * Positions other than 0 and 1 do nothing. The source type reaches the my-meeting fragment
     * only through the arguments set when it is first created; a restored fragment keeps the
     * arguments it had.
     */
    @Override
    public void onTabSelect(int position) {
        FragmentTransaction transaction;
        switch (position) {
            case 0:
                transaction = getSupportFragmentManager().beginTransaction();
                if (myMeetingFragment == null) {
                    myMeetingFragment = new OAMyMeetingFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("sourceType", sourceType.getCode());
                    myMeetingFragment.setArguments(bundle);
                    transaction.add(R.id.content_container, myMeetingFragment, OAMyMeetingFragment.class.getName());
                }
                //hide other fragment
                if (minutesFragment != null) {
                    transaction.hide(minutesFragment);
                }
                transaction.show(myMeetingFragment);
                // Allows the commit even after the state has been saved, without throwing; such a
                // change may not survive a later state restore.
                transaction.commitAllowingStateLoss();
                setTitle(getString(R.string.oa_meeting_my_meeting));
                isMyMeetingTab = true;
                // Runs after the flag changes so that the menu is rebuilt for the newly selected
                // tab.
                invalidateOptionsMenu();
                break;
            case 1:
                transaction = getSupportFragmentManager().beginTransaction();
                if (myMeetingFragment != null) {
                    transaction.hide(myMeetingFragment);
                }
                if (minutesFragment == null) {
                    minutesFragment = new OAMeetingMinutesFragment();
                    transaction.add(R.id.content_container, minutesFragment, OAMeetingMinutesFragment.class.getName());
                }
                transaction.show(minutesFragment);
                transaction.commitAllowingStateLoss();
                setTitle(getString(R.string.oa_meeting_meeting_minute));
                isMyMeetingTab = false;
                invalidateOptionsMenu();
                break;
        }
    }

    @Override
    public void onTabReselect(int position) {

    }
}
