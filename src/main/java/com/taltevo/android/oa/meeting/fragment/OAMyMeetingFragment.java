/*
 * Shows the user's meetings in two tabs, unfinished and finished, with an add button whose action
 * depends on whether the user has any meeting templates. When the view is created, initPage reads
 * the organization id and tab titles, binds the views and the progress overlay, and then sends a
 * one-item template query. The pager is built only in onRestComplete, so the tabs appear only
 * after that query succeeds. Error and network-quit states re-send the same query from their
 * callbacks. EventBus is registered in onViewCreated and unregistered in onDestroyView; its events
 * update the unfinished tab's count badge and the hasModel flag.
 */
package com.taltevo.android.oa.meeting.fragment;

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

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.adapter.BaseViewPagerAdapter;
import com.taltevo.android.oa.base.view.tablayout.SlidingTabLayout;
import com.taltevo.android.oa.meeting.activity.OAMeetingEditActivity;
import com.taltevo.android.oa.meeting.bean.OAMeetingEditParameter;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingNumEvent;
import com.taltevo.android.vendor.module.meeting.bean.OAModelEvent;
import com.taltevo.android.oa.meeting.rest.ListMyMeetingTemplatesRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.template.ListMyMeetingTemplateCommand;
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

public class OAMyMeetingFragment extends BaseFragment implements UiProgress.Callback, RestCallback {

    private FrameLayout flContainer;
    private RelativeLayout rlContainer;
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private OAMeetingListFragment meetingListFragment;
    private OAMeetingListFragment finishedListFragment;

    private UiProgress uiProgress;
    /**
     * Starts as the workbench org id; parseArgument replaces it with the intent's "organizationId"
     * extra, falling back to this value when the extra is absent.
     */
    private Long organizationId = WorkbenchHelper.getOrgId();//需要的参数
    /**
     * True when the user has at least one template. It is set by the template query and by
     * OAModelEvent, and is read on each add-button click.
     */
    private boolean hasModel;
    private ImageView addMeetingView;
    private BaseViewPagerAdapter pagerAdapter;
    /**
     * Base titles indexed by the Type constants; they are never modified, so count badges are
     * always applied to a copy.
     */
    private String[] tabTitles;

    /**
     * Tab indexes that double as the list type passed to OAMeetingListFragment: UNFINISHED is page
     * 0 and FINISHED is page 1. SOURCE retention keeps this annotation at compile time only.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int UNFINISHED = 0;
        int FINISHED = 1;
    }

    private void loadTemplates() {
        requestMyMeetingTemplates();
    }

    private void bindClickListeners() {
        addMeetingView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // With templates, a draggable half-height panel lets the user pick one for this
                // organization; without any, the edit activity opens directly in create mode.
                if (hasModel) {
                    //关联的模板大于0 弹出抽屉式面板
                    new PanelHalfDialog.Builder(getActivity())
                            .setDraggable(true)
                            .setOutsideTouchable(true)
                            .setPanelFragmentBuilder(OAMeetingModelSelectFragment.newBuilder(organizationId))
                            .show();
                } else {
                    //关联的模板不大于0
                    OAMeetingEditParameter parameter = new OAMeetingEditParameter(OAMeetingEditParameter.CREATE_MEETING);
                    parameter.setOrganizationId(organizationId);
                    OAMeetingEditActivity.actionActivity(getActivity(), parameter);
                }
            }
        });
    }

    private void setupViewPager() {
        List<String> pagerTitles = Arrays.asList(tabTitles);
        List<Fragment> fragmentList = new ArrayList<>();
        // The list fragments are created once and reused, so a later call, for example after the
        // view is recreated, keeps the same instances.
        if (meetingListFragment == null) {
            meetingListFragment = OAMeetingListFragment.getInstance(getContext(), organizationId, Type.UNFINISHED);
        }
        if (finishedListFragment == null) {
            finishedListFragment = OAMeetingListFragment.getInstance(getContext(), organizationId, Type.FINISHED);
        }
        fragmentList.add(meetingListFragment);
        fragmentList.add(finishedListFragment);
        pagerAdapter = new BaseViewPagerAdapter(getChildFragmentManager(), pagerTitles, fragmentList);
        viewPager.setAdapter(pagerAdapter);
        // With two titles the limit is 2 - 1 = 1, so both pages stay alive and neither is rebuilt
        // when the user swipes.
        viewPager.setOffscreenPageLimit(pagerTitles.size() - 1);
        tabLayout.setViewPager(viewPager, tabTitles);
    }

    private void initViews() {
        flContainer = (FrameLayout) findViewById(R.id.fl_container);
        rlContainer = (RelativeLayout) findViewById(R.id.rl_container);
        tabLayout = (SlidingTabLayout) findViewById(R.id.slide_tab_layout);
        viewPager = (ViewPager) findViewById(R.id.vp_container);
        addMeetingView = (ImageView) findViewById(R.id.iv_add_meeting);
        uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(flContainer, rlContainer);
        uiProgress.setThemeColor(R.color.sdk_color_001);
    }

    /**
     * The order matters: parseArgument fills organizationId and tabTitles, which later steps use,
     * and initViews creates uiProgress, which requestMyMeetingTemplates calls first, so loading
     * must come last.
     */
    private void initPage() {
        parseArgument();
        initViews();
        bindClickListeners();
        loadTemplates();
    }

    private void requestMyMeetingTemplates() {
        uiProgress.loading();
        ListMyMeetingTemplateCommand command = new ListMyMeetingTemplateCommand();
        command.setOrganizationId(organizationId);
        // Only whether any template exists is needed, so one item is enough to decide hasModel.
        command.setPageSize(1);
        ListMyMeetingTemplatesRequest request = new ListMyMeetingTemplatesRequest(getContext(), command);
        // Results come back to this fragment through onRestComplete, onRestError and
        // onRestStateChanged.
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void parseArgument() {
        Activity context = getActivity();
        if (context != null) {
            Intent intent = context.getIntent();
            // The current organizationId is passed as the default, so a missing extra leaves it
            // unchanged.
            organizationId = intent.getLongExtra("organizationId", organizationId);
        }
        tabTitles = new String[]{
                getString(R.string.oa_meeting_meeting_list),
                getString(R.string.oa_meeting_is_over)
        };
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_oa_my_meeting, container, false);
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * Both retry paths re-send the template query, which shows loading again and rebuilds the
     * pager on success.
     */
    @Override
    public void todoAfterError() {
        requestMyMeetingTemplates();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        requestMyMeetingTemplates();
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (response instanceof MeetingListMyMeetingTemplatesRestResponse) {
            MeetingListMyMeetingTemplatesRestResponse meetingList = (MeetingListMyMeetingTemplatesRestResponse) response;
            // isNotEmpty treats both a null and an empty template list as "no templates", so
            // hasModel becomes false in either case.
            hasModel = CollectionUtils.isNotEmpty(meetingList.getResponse().getTemplates());
            // This is the only place the pager is built, so the tabs and lists exist only after a
            // successful template response.
            setupViewPager();
            uiProgress.loadingSuccess();
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String restErrorCode) {
        // Shows the error icon with the server's error code text and a retry label.
        uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, restErrorCode, getString(R.string.retry));
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Only QUIT is handled, by switching to the network-blocked state; every other state is
        // ignored.
        switch (state) {
            case QUIT:
                uiProgress.networkblocked();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPage();
        // The guard avoids registering twice, which EventBus rejects, when the view is created
        // again for the same fragment instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void getOAMeetingNumEvent(OAMeetingNumEvent event) {
        // Before the pager is built, pagerAdapter is null and the event is dropped, so no badge
        // shows until a later event arrives.
        if (pagerAdapter != null) {
            // A clone is used so earlier badges never accumulate: without it, counts 3 then 4
            // would give a title ending in "·3·4".
            String[] titles = tabTitles.clone();
            Integer num = event.getNum();
            // For num 3 the suffix is "·3", giving the base title followed by "·3"; a null or zero
            // count leaves the title unchanged.
            String numString = num != null && num > 0 ? "·" + num : "";
            titles[Type.UNFINISHED] = titles[Type.UNFINISHED] + numString;
            tabLayout.setViewPager(viewPager, titles);
        }
    }

    @Subscribe
    public void getOAModelEvent(OAModelEvent event) {
        // Only the flag changes and no view is refreshed; the next add-button click reads the new
        // value.
        hasModel = event.isHasModel();
    }

}
