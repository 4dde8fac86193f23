/*
 * Top-level punch screen. It fetches the user's punch rule info for the current organization, then
 * builds a ViewPager with a punch-in tab and, when the go-out flag is true, a second
 * PunchOutFragment tab. While the request runs, UiProgress shows loading. On an error or a QUIT
 * state, the tab strip is hidden and the error or network-blocked page offers a retry that calls
 * requestRuleUrl again. The back and record icons finish the activity or open PunchRecordActivity,
 * and child fragments call childIsResume to learn whether their tab is showing.
 */
package com.taltevo.android.oa.punch.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.editor.rest.GetUserPunchRuleInfoUrlRequest;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.adapter.BaseViewPagerAdapter;
import com.taltevo.android.oa.base.ui.OABaseFragment;
import com.taltevo.android.oa.base.view.tablayout.SlidingTabLayout;
import com.taltevo.android.oa.punch.activity.PunchRecordActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchGetUserPunchRuleInfoUrlRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.GetUserPunchRuleInfoUrlCommand;
import com.taltevo.officeauto.rest.techpark.punch.GetUserPunchRuleInfoUrlResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class PunchFragment extends OABaseFragment implements UiProgress.Callback {

    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private FrameLayout container;
    private TextView titleView;
    private ImageView backView;
    private ImageView recordView;

    private Fragment clockFragment;
    private PunchOutFragment outFragment;
    private List<String> titles;
    private List<Fragment> fragments;

    private UiProgress progress;

    /**
     * Set from the last successful response and never null after that. It reaches the clock tab
     * only when that tab is first created.
     */
    private String ruleUrl;
    /**
     * True only when the response's go-out flag decodes to TrueOrFalseFlag.TRUE. It decides both
     * whether the second tab exists and whether the tab strip replaces the title.
     */
    private boolean outEnabled;
    private long orgId;

    @Override
    protected void d() {
        initData();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_punch, null);
    }

    private void initData() {
        parseArgument();
        initPageViews();
        bindListeners();
        requestData();
    }


    public void parseArgument(){
        Activity activity = getActivity();
        Bundle bundle = activity == null ? null : activity.getIntent().getExtras();
        if (bundle != null) {
            // orgId stays 0 when the activity has no extras; with extras but no organizationId
            // key, it takes the workbench org id.
            orgId = bundle.getLong("organizationId", WorkbenchHelper.getOrgId());
        }
    }

    private void initPageViews() {
        container = (FrameLayout) findViewById(R.id.fl_container);
        titleView = (TextView) findViewById(R.id.tv_title);
        tabLayout = (SlidingTabLayout) findViewById(R.id.slide_tab_layout);
        viewPager = (ViewPager) findViewById(R.id.vp_statistics);
        backView = (ImageView) findViewById(R.id.iv_back);
        recordView = (ImageView) findViewById(R.id.iv_punch_record);
        progress = new UiProgress(getContext(), this);
        progress.attach(container, viewPager);
        progress.setThemeColor(R.color.sdk_color_001);
    }

    private void bindListeners() {
        backView.setOnClickListener(clickListener);
        recordView.setOnClickListener(clickListener);

    }

    /**
     * Both icons share this listener and are told apart by view id; each branch does nothing once
     * getActivity returns null.
     */
    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            Activity activity = getActivity();
            if (v.getId() == R.id.iv_back) {
                if (activity != null) {
                    activity.finish();
                }
            } else if (v.getId() == R.id.iv_punch_record) {
                if (activity != null) {
                    PunchRecordActivity.actionActivity(activity, orgId, 0L);
                }
            }
        }
    };

    private void requestData() {
        requestRuleUrl();
    }

    private void requestRuleUrl() {
        // Loading is shown on every call, including retries from the error and network-blocked
        // pages.
        progress.loading();
        GetUserPunchRuleInfoUrlCommand command = new GetUserPunchRuleInfoUrlCommand();
        command.setOwnerId(orgId);
        // The rule is requested for the current moment in the device's default time zone.
        command.setPunchDate(System.currentTimeMillis());
        command.setTimeZone(TimeZone.getDefault().getID());
        RestRequestBase request = new GetUserPunchRuleInfoUrlRequest(getContext(),command);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                if (response instanceof TechparkPunchGetUserPunchRuleInfoUrlRestResponse) {
                    GetUserPunchRuleInfoUrlResponse retval = ((TechparkPunchGetUserPunchRuleInfoUrlRestResponse) response).getResponse();
                    // A null URL is stored as an empty string.
                    ruleUrl = retval.getUrl() == null ? "" : retval.getUrl();
                    TrueOrFalseFlag trueOrFalseFlag = TrueOrFalseFlag.fromCode(retval.getGoOutPunchFlag());
                    outEnabled = TrueOrFalseFlag.TRUE.equals(trueOrFalseFlag);

                    // Tabs are rebuilt on every successful response, before the loading page is
                    // dismissed.
                    setupTabs();
                    progress.loadingSuccess();
                }
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String message) {
                progress.error(R.drawable.uikit_blankpage_error_interface_icon, message, PunchFragment.this.getString(R.string.retry));
                // A failure hides the tab strip and shows the plain title next to the error page.
                updateTabVisibility(false);
                return true;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                switch (state){
                    case QUIT:
                        updateTabVisibility(false);
                        progress.networkblocked();
                        break;
                }
            }
        });
        executeRequest(request.call());
    }

    private void setupTabs() {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        // The clock and out fragments are created once and reused across rebuilds, so a clock
        // fragment built earlier keeps the rule URL it was first given.
        if (clockFragment == null) {
            clockFragment = new PunchClockFragment();
            Bundle clockBundle = new Bundle();
            clockBundle.putString("punch_rule_url", ruleUrl);
            clockFragment.setArguments(clockBundle);
        }
        // The punch-in tab is always first, which is why PunchClockFragment asks childIsResume(0).
        titles.add(getString(R.string.oa_punch_punch_in));
        fragments.add(clockFragment);

        if (outEnabled) {
            if (outFragment == null) {
                outFragment = new PunchOutFragment();
            }
            titles.add(getString(R.string.oa_punch_field_clock));
            fragments.add(outFragment);
        }
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getChildFragmentManager(), titles, fragments);
        viewPager.setAdapter(adapter);
        // One tab gives a limit of 0 and two tabs give 1, so each other tab is kept alive.
        viewPager.setOffscreenPageLimit(titles.size()-1);

        tabLayout.setViewPager(viewPager);
        updateTabVisibility(outEnabled);
    }

    private void updateTabVisibility(boolean visible) {
        // Passing true shows the tab strip and hides the title; passing false does the reverse.
        titleView.setVisibility(visible ? View.GONE : View.VISIBLE);
        tabLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {
        requestRuleUrl();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        requestRuleUrl();
    }

    public boolean childIsResume(int position) {
        // Before initPageViews has run, no tab counts as resumed.
        if (viewPager == null) {
            return false;
        }
        // True only when the given tab is current and this fragment is not hidden. For example,
        // position 0 while the out tab is showing gives false.
        return viewPager.getCurrentItem() == position && !isHidden();
    }
}
