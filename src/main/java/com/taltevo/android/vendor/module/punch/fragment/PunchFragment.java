/*
 * Hosts the punch screen. On setup it reads the organization id from the activity intent, wires
 * the back and record buttons, and asks the server for the user's punch rule. The reply decides
 * what the pager holds: a clock-in tab always, plus a field-clock tab only when the go-out flag
 * decodes to TRUE. The rule URL is handed to the clock-in page through its arguments. UiProgress
 * covers the pager while loading and shows the error or network-blocked states, and its retry
 * callbacks send the same request again.
 */
package com.taltevo.android.vendor.module.punch.fragment;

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

import com.taltevo.android.oa.punch.fragment.PunchClockFragment;
import com.taltevo.android.editor.rest.GetUserPunchRuleInfoUrlRequest;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.ui.OABaseFragment;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.tablayout.SlidingTabLayout;
import com.taltevo.android.oa.base.adapter.BaseViewPagerAdapter;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.activity.PunchRecordActivity;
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

public class PunchFragment extends OABaseFragment implements UiProgress.Callback{
    public static final int DEFAULT_VALUE = 0;
    public ImageView backIcon;
    public ImageView punchRecordIcon;
    public TextView titleView;
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;

    public UiProgress uiProgress;
    public FrameLayout container;
    /**
     * Set from each successful reply; it decides both the second tab and whether the tab strip or
     * the plain title is shown.
     */
    public boolean goOutPunchEnabled;
    public List<String> titles;
    public List<Fragment> fragments;
    /**
     * Created on the first successful reply and reused afterwards, so a retry keeps the same
     * clock-in page instance.
     */
    public Fragment punchClockFragment;
    public PunchOutFragment punchOutFragment;

    /**
     * Stays 0 unless parseArgument finds intent extras; it is sent as the owner id of the rule
     * request and passed to the record screen.
     */
    public long organizationId;
    public String punchRuleUrl;

    @Override
    protected void d() {
        // Runs before the request is built so that organizationId is already filled when
        // requestPunchRuleInfo copies it into the command.
        parseArgument();

        container = (FrameLayout) findViewById(R.id.fl_container);
        titleView = (TextView) findViewById(R.id.tv_title);
        tabLayout = (SlidingTabLayout) findViewById(R.id.slide_tab_layout);
        viewPager = (ViewPager) findViewById(R.id.vp_statistics);
        backIcon = (ImageView) findViewById(R.id.iv_back);
        punchRecordIcon = (ImageView) findViewById(R.id.iv_punch_record);

        uiProgress = new UiProgress(getContext(), this);
        // Lets UiProgress manage the pager inside the container, with this fragment as the
        // callback that its retry actions call back into.
        uiProgress.attach(container, viewPager);
        uiProgress.setThemeColor(R.color.sdk_color_001);
        backIcon.setOnClickListener(clickListener);
        punchRecordIcon.setOnClickListener(clickListener);
        requestPunchRuleInfo();
    }


    /**
     * Handles both header icons. Back finishes the host activity, and the record icon opens
     * PunchRecordActivity with the current organization id and 0L. Each branch does nothing if the
     * fragment is no longer attached to an activity.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            Activity activity = getActivity();
            if (v.getId() == R.id.iv_back) {
                if (activity != null) {
                    activity.finish();
                }

            } else if (v.getId() == R.id.iv_punch_record) {
                if (activity != null) {
                    PunchRecordActivity.actionActivity(activity, organizationId, 0L);
                }

            }
        }
    };

    /**
     * 请求考勤规则
     */
    public final void requestPunchRuleInfo() {
        // Shows the loading state first; exactly one of the error, network-blocked or success
        // paths below replaces it.
        uiProgress.loading();
        GetUserPunchRuleInfoUrlCommand cmd = new GetUserPunchRuleInfoUrlCommand();
        cmd.setOwnerId(organizationId);
        // The rule is asked for the current moment in the device's default time zone, sent as a
        // zone id string.
        cmd.setPunchDate(System.currentTimeMillis());
        cmd.setTimeZone(TimeZone.getDefault().getID());
        GetUserPunchRuleInfoUrlRequest request = new GetUserPunchRuleInfoUrlRequest(getContext(), cmd);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
                // Shows the server's error text with a retry label; hiding the tabs brings the
                // plain title back while nothing can be shown.
                uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, errorDescription, getString(R.string.retry));
                setTabVisible(false);
                return true;
            }

            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                if (response instanceof TechparkPunchGetUserPunchRuleInfoUrlRestResponse) {
                    GetUserPunchRuleInfoUrlResponse ruleResponse = ((TechparkPunchGetUserPunchRuleInfoUrlRestResponse) response).getResponse();
                    // A null URL becomes an empty string, so the bundle and later checks always
                    // receive a non-null value.
                    punchRuleUrl = ruleResponse.getUrl() == null ? "" : ruleResponse.getUrl();
                    TrueOrFalseFlag goOutPunchTrueOrFalseFlag = TrueOrFalseFlag.fromCode(ruleResponse.getGoOutPunchFlag());
                    // Any flag code that does not decode to TRUE leaves field clocking off.
                    goOutPunchEnabled = TrueOrFalseFlag.TRUE.equals(goOutPunchTrueOrFalseFlag);

                    // Both lists are rebuilt on every reply, so a retry never stacks duplicate
                    // tabs.
                    titles = new ArrayList<>();
                    fragments = new ArrayList<>();
                    if (punchClockFragment == null) {
                        punchClockFragment = new PunchClockFragment();
                        Bundle bundle = new Bundle();
                        // Only read when the page is first created, so the URL from the first
                        // successful reply is the one the clock-in page keeps.
                        bundle.putString("punch_rule_url", punchRuleUrl);
                        punchClockFragment.setArguments(bundle);
                    }
                    titles.add(getString(R.string.oa_punch_punch_in));
                    fragments.add(punchClockFragment);

                    if (goOutPunchEnabled) {
                        if (punchOutFragment == null) {
                            punchOutFragment = new PunchOutFragment();
                        }
                        titles.add(getString(R.string.oa_punch_field_clock));
                        fragments.add(punchOutFragment);
                    }

                    BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getChildFragmentManager(), titles, fragments);
                    viewPager.setAdapter(adapter);
                    // Keeps every page alive: with two tabs the limit is 1, and with one tab it is
                    // 0.
                    viewPager.setOffscreenPageLimit(titles.size() - 1);
                    tabLayout.setViewPager(viewPager);
                    // The tab strip is shown only when there are two pages; with the clock-in page
                    // alone the plain title is shown instead.
                    setTabVisible(goOutPunchEnabled);

                    uiProgress.loadingSuccess();

                }
                return true;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                switch (state) {
                    case QUIT:
                        setTabVisible(false);
                        uiProgress.networkblocked();
                        break;
                    default:
                        break;
                }
            }
        });

        executeRequest(request.call());
    }

    /**
     * true shows the tab strip and hides the title; false does the opposite.
     */
    public final void setTabVisible(boolean show) {
        titleView.setVisibility(show ? View.GONE : View.VISIBLE);
        tabLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_punch, container, false);
    }

    /**
     * True only when the pager is on the given position and this fragment is not hidden; false
     * before the views are set up.
     */
    public boolean childIsResume(int postion) {
        if (viewPager == null) {
            return false;
        }
        return viewPager.getCurrentItem() == postion && !isHidden();
    }

    public void parseArgument() {
        Activity activity = getActivity();
        // Without an attached activity or intent extras, organizationId keeps its current value.
        if (activity == null || activity.getIntent().getExtras() == null) {
            return;
        }

        // Falls back to the workbench's organization id when the extras carry no "organizationId"
        // key.
        organizationId = activity.getIntent().getExtras().getLong("organizationId", WorkbenchHelper.getOrgId().longValue());

    }

    @Override
    public void todoAfterError() {
        requestPunchRuleInfo();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        requestPunchRuleInfo();
    }

    @Override
    public void todoAfterEmpty() {

    }
}
