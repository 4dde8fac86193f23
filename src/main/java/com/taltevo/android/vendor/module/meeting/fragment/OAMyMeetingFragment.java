/*
 * Shows the user's meetings in two tabs, unfinished and finished, each an OAMeetingListFragment,
 * with an add button above them. When the view is created, it reads the organization and source
 * type from the hosting activity's intent, builds the tab titles and a UiProgress, and requests
 * the user's meeting templates. A successful response records whether any template exists and
 * builds the pager. EventBus events later adjust the first tab's count and the template flag.
 * Error and blocked states offer a retry, which repeats the template request.
 */
package com.taltevo.android.vendor.module.meeting.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog;
import com.taltevo.android.sdk.widget.tablayout.SlidingTabLayout;
import com.taltevo.android.oa.base.adapter.BaseViewPagerAdapter;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.vendor.module.meeting.activity.OAMeetingEditActivity;
import com.taltevo.android.oa.meeting.bean.OAMeetingEditParameter;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingNumEvent;
import com.taltevo.android.vendor.module.meeting.bean.OAModelEvent;
import com.taltevo.android.vendor.modual.remind.activity.ExtraOrgIdReader;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.MeetingSourceType;
import com.taltevo.officeauto.rest.meeting.template.ListMyMeetingTemplateCommand;
import com.taltevo.officeauto.rest.officeauto.meeting.ListMyMeetingTemplatesRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingListMyMeetingTemplatesRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的会议；
 */
public class OAMyMeetingFragment extends BaseFragment implements UiProgress.Callback, RestCallback {

    /**
     * Values passed to OAMeetingListFragment.newInstance to pick the list kind; with SOURCE
     * retention they exist only at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        /**
         * 已结束列表；
         */
        int FINISHED = 1;

        /**
         * 未结束列表；
         */
        int UNFINISHED = 0;
    }

    /**
     * Intent extra key whose string is turned into a MeetingSourceType in onViewCreated.
     */
    public static final String KEY_SOURCE_TYPE = "sourceType";

    /**
     * Starts from WorkbenchHelper's org id and is replaced in onViewCreated by the intent's
     * "organizationId" extra through ExtraOrgIdReader, which receives the current value as well.
     */
    public Long organizationId;
    public MeetingSourceType sourceType = MeetingSourceType.MEETING;
    /**
     * Decides what the add button opens; set from the template response and overwritten by any
     * later OAModelEvent.
     */
    public boolean hasModel;

    public UiProgress uiProgress;

    public FrameLayout frameContainer;
    public RelativeLayout relativeContainer;
    public ImageView addMeetingView;
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public OAMeetingListFragment meetingListFragment;
    public OAMeetingListFragment overListFragment;
    public BaseViewPagerAdapter pagerAdapter;
    public String[] tabTitles;

    public OAMyMeetingFragment() {
        organizationId = WorkbenchHelper.getOrgId();
    }

    public final void loadMyMeetingTemplates() {
        uiProgress.loading();
        ListMyMeetingTemplateCommand command = new ListMyMeetingTemplateCommand();
        command.setOrganizationId(organizationId);
        // Only whether the template list is empty is used later, so one item is enough.
        command.setPageSize(1);
        ListMyMeetingTemplatesRequest request = new ListMyMeetingTemplatesRequest(getContext(), command);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Subscribe
    public void getOAMeetingNumEvent(OAMeetingNumEvent event) {
        // pagerAdapter is null until the first successful template response, so counts posted
        // before that are dropped.
        if (pagerAdapter != null) {
            // update
            String[] titles = tabTitles.clone();
            Integer num = event.getNum();
            if (num != null && num > 0) {
                titles[0] = titles[0] + "·" + num;
            } else {
                titles[0] = titles[0] + "";
            }
            tabLayout.setViewPager(viewPager, titles);
        }
    }

    @Subscribe
    public void getOAModelEvent(OAModelEvent event) {
        hasModel = event.isHasModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater,
                             @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_oa_my_meeting, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        // 注销消息
        if (EventBus.getDefault().isRegistered(this)) {
            // Pairs with the registration at the end of onViewCreated, so a recreated view
            // registers afresh.
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Other response types are ignored but still reported as handled.
        if (response instanceof MeetingListMyMeetingTemplatesRestResponse) {
            // CollectionUtils.isNotEmpty treats a null template list as empty, giving false.
            hasModel = CollectionUtils.isNotEmpty(((MeetingListMyMeetingTemplatesRestResponse) response).getResponse().getTemplates());
            List<String> titles = Arrays.asList(tabTitles);

            List<Fragment> fragments = new ArrayList<>();
            // Existing list fragments are reused when a retry reloads, so only the adapter is
            // rebuilt.
            if (meetingListFragment == null) {
                meetingListFragment = OAMeetingListFragment.newInstance(organizationId, Type.UNFINISHED, sourceType);
            }
            if (overListFragment == null) {
                overListFragment = OAMeetingListFragment.newInstance(organizationId, Type.FINISHED, sourceType);
            }
            fragments.add(meetingListFragment);
            fragments.add(overListFragment);
            pagerAdapter = new BaseViewPagerAdapter(getChildFragmentManager(), titles, fragments);
            viewPager.setAdapter(pagerAdapter);
            // With two titles, the limit is 1, which keeps both tabs alive while switching.
            viewPager.setOffscreenPageLimit(titles.size() - 1);
            // Sets titles without a count; the next OAMeetingNumEvent adds it.
            tabLayout.setViewPager(viewPager, tabTitles);

            uiProgress.loadingSuccess();
            return true;
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, errorDescription, getString(R.string.retry));
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                uiProgress.networkblocked();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //init extras param :
        // organizationId.
        // sourceType.
        Activity activity = getActivity();
        // Without an activity, the constructor's org id and the MEETING default stay in place.
        if (null != activity) {
            Intent intent = activity.getIntent();
            organizationId = ExtraOrgIdReader.getLongExtra(this.organizationId, intent, "organizationId");
            sourceType = MeetingSourceType.fromCode(intent.getStringExtra(KEY_SOURCE_TYPE));
            // fromCode can yield null for a missing or unknown code, which falls back to MEETING.
            if (null == sourceType) {
                sourceType = MeetingSourceType.MEETING;
            }
        }

        //init data.
        tabTitles = new String[]{
                getString(R.string.oa_meeting_meeting_list),
                getString(R.string.oa_meeting_is_over)
        };

        //init view.
        frameContainer = (FrameLayout) getViewById(R.id.fl_container);
        relativeContainer = (RelativeLayout) getViewById(R.id.rl_container);
        tabLayout = (SlidingTabLayout) getViewById(R.id.slide_tab_layout);
        viewPager = (ViewPager) getViewById(R.id.vp_container);

        addMeetingView = (ImageView) getViewById(R.id.iv_add_meeting);
        if (null != addMeetingView) {
            // Rental sources cannot create meetings here, so the button is hidden.
            addMeetingView.setVisibility(sourceType == MeetingSourceType.RENTAL ? View.GONE : View.VISIBLE);
        }

        uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(frameContainer, relativeContainer);
        uiProgress.setThemeColor(R.color.sdk_color_001);

        //setListener.
        addMeetingView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (hasModel) {
                    // 有会议模版可选，打开模版选择界面；
                    new PanelHalfDialog.Builder(getActivity())
                            .setDraggable(true)
                            .setOutsideTouchable(true)
                            .setPanelFragmentBuilder(OAMeetingModelSelectFragment.newBuilder(organizationId))
                            .show();
                } else {
                    // 无会议模版可选，直接进入预约会议界面
                    OAMeetingEditParameter params = new OAMeetingEditParameter(OAMeetingEditParameter.CREATE_MEETING);
                    params.setOrganizationId(organizationId);
                    OAMeetingEditActivity.actionActivity(getActivity(), params);
                }
            }
        });

        // The pager and tabs are filled in only when this request succeeds.
        loadMyMeetingTemplates();

        //注册消息；
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void todoAfterError() {
        loadMyMeetingTemplates();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadMyMeetingTemplates();
    }

    @Override
    public void todoAfterEmpty() {

    }
}
