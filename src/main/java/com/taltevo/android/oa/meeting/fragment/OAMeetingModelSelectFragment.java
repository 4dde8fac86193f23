/*
 * Shows a half-height panel listing the user's meeting templates in a two-column grid, and opens
 * the meeting editor in create mode either from a tapped template or with no template. On
 * initialize it reads the organization id from its arguments, builds the views, wraps the content
 * in a UiProgress that switches between loading, empty, error and network-blocked states, and then
 * requests every template. The REST callbacks feed the adapter and set the UiProgress state. The
 * UiProgress retry callbacks request the list again, and its empty-state button creates a meeting
 * with no template. After the editor starts, the hosting activity is finished after a short delay.
 */
package com.taltevo.android.oa.meeting.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.meeting.activity.OAMeetingEditActivity;
import com.taltevo.android.oa.meeting.adapter.OAMeetingModelSelectAdapter;
import com.taltevo.android.oa.meeting.bean.OAMeetingEditParameter;
import com.taltevo.android.oa.meeting.rest.ListMyMeetingTemplatesRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.template.ListMyMeetingTemplateCommand;
import com.taltevo.officeauto.rest.meeting.template.MeetingTemplateDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingListMyMeetingTemplatesRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class OAMeetingModelSelectFragment extends BasePanelHalfFragment implements OAMeetingModelSelectAdapter.OnItemClickListener, UiProgress.Callback, RestCallback {
    private FrameLayout containerLayout;
    private LinearLayout contentLayout;
    private RecyclerView templateList;
    private TextView addMeetingView;
    private UiProgress uiProgress;
    private OAMeetingModelSelectAdapter adapter;
    /**
     * Starts as the workbench's current organization and is replaced in parseArgument when the
     * panel arguments carry an id.
     */
    private Long organizationId = WorkbenchHelper.getOrgId();

    /**
     * The id must not be null, since putLong takes a primitive long and unboxing null throws. The
     * panel height is fixed at 60% of the display height, so a 2000 px display gives a 1200 px
     * panel.
     */
    public static Builder newBuilder(Long organizationId) {
        Bundle args = new Bundle();
        args.putLong("organizationId", organizationId);
        return new Builder()
                .setFixedHeight((int) (DensityUtils.displayHeight(ModuleApplication.getContext()) * 0.6))
                .setPanelArguments(args)
                .setPanelClassName(OAMeetingModelSelectFragment.class.getName());
    }

    @Override
    protected void initialize() {
        // The order matters: the id must be parsed before the request uses it, and the views must
        // exist before loadTemplates, because requestTemplates calls uiProgress.loading() and
        // sends results to the adapter.
        parseArgument();
        initViews();
        loadTemplates();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_oa_meeting_model_select;
    }

    @Override
    protected PanelTitleView createTitleView() {
        // Builds a title bar with an empty title and no divider.
        return new PanelTitleView.Builder(getActivity())
                .setTitle("")
                .setShowDivider(false)
                .setNavigatorType(0)
                .createTitleView();
    }

    @Override
    protected void onPanelHidden() {

    }

    @Override
    protected void onPanelShown() {

    }

    private void loadTemplates(){
        requestTemplates();
    }

    protected void initViews() {
        containerLayout = (FrameLayout) findViewById(R.id.fl_container);
        contentLayout = (LinearLayout) findViewById(R.id.ll_container);
        addMeetingView = (TextView) findViewById(R.id.tv_add_meeting);
        templateList = (RecyclerView) findViewById(R.id.rv_list);
        // Two columns, so templates fill the grid in rows of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),2);
        templateList.setLayoutManager(gridLayoutManager);
        adapter = new OAMeetingModelSelectAdapter();
        templateList.setAdapter(adapter);
        addMeetingView.setOnClickListener(clickListener);
        adapter.setOnItemClickListener(this);
        uiProgress = new UiProgress(getContext(), this);
        // UiProgress takes containerLayout as its host and contentLayout as the view it shows or
        // hides when the state changes.
        uiProgress.attach(containerLayout, contentLayout);
        uiProgress.setThemeColor(R.color.sdk_color_001);
        uiProgress.loading();
    }

    private void requestTemplates() {
        uiProgress.loading();
        ListMyMeetingTemplateCommand listMyMeetingTemplateCommand = new ListMyMeetingTemplateCommand();
        listMyMeetingTemplateCommand.setOrganizationId(organizationId);
        // Uses the largest possible page size so that all templates arrive in one response and no
        // paging is needed.
        listMyMeetingTemplateCommand.setPageSize(Integer.MAX_VALUE);
        ListMyMeetingTemplatesRequest request = new ListMyMeetingTemplatesRequest(getContext(),listMyMeetingTemplateCommand);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void parseArgument(){
        Bundle args = getArguments();
        if(args != null){
            // Passes the current field value as the default, so a missing key keeps the workbench
            // organization.
            organizationId = args.getLong("organizationId",organizationId);
        }
    }

    @Override
    public void onItemClick(MeetingTemplateDTO meetingTemplateDTO) {
        createMeeting(meetingTemplateDTO);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Only the template-list response is handled. Any other response type leaves the UI
        // unchanged.
        if (response instanceof MeetingListMyMeetingTemplatesRestResponse) {
            List<MeetingTemplateDTO> meetingTemplateDTOList = ((MeetingListMyMeetingTemplatesRestResponse) response).getResponse().getTemplates();
            if (CollectionUtils.isNotEmpty(meetingTemplateDTOList)){
                adapter.setData(meetingTemplateDTOList);
                uiProgress.loadingSuccess();
            }else {
                uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon,
                        getString(R.string.oa_meeting_model_empty_tip),
                        getString(R.string.oa_meeting_add_meeting));
            }
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String restApi) {
        uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, restApi, getString(R.string.retry));
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state){
            case QUIT:
                uiProgress.networkblocked();
                break;
        }
    }

    @Override
    public void todoAfterEmpty() {
        // The empty-state action creates a meeting without a template, just like the add-meeting
        // button.
        createMeeting(null);
    }

    @Override
    public void todoAfterError() {
        requestTemplates();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        requestTemplates();
    }

    private void createMeeting(MeetingTemplateDTO meetingTemplateDTO) {
        FragmentActivity activity = getActivity();
        // The fragment may already be detached when a click or callback arrives, and then there is
        // no activity to start the editor from.
        if(activity == null){
            return;
        }

        // A null templateId tells the editor to create a blank meeting instead of prefilling from
        // a template.
        Long templateId = (meetingTemplateDTO == null)?null:meetingTemplateDTO.getId();

        OAMeetingEditParameter parameter = new OAMeetingEditParameter(OAMeetingEditParameter.CREATE_MEETING);

        parameter.setOrganizationId(organizationId);
        parameter.setTemplateId(templateId);

        OAMeetingEditActivity.actionActivity(activity, parameter);
        // Close the hosting activity shortly after the editor has been started
        addMeetingView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Finishes the activity that was captured when createMeeting ran, even if the
                // fragment has been detached by the time the delay ends.
                activity.finish();
            }
        }, 300);
    }

    /**
     * Wired only to the add-meeting view. The id check sends its clicks to blank meeting creation.
     */
    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if(v.getId() == R.id.tv_add_meeting){
                createMeeting(null);
            }
        }
    };
}
