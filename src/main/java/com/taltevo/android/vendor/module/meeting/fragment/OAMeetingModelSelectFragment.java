/*
 * Shows a half-height panel that lists the user's meeting templates for an organization in a
 * two-column grid and opens the meeting editor in create mode, either with the picked template's
 * id or with none. initViews reads the organization id from the arguments, wires the views,
 * attaches a progress overlay and starts the request. The REST callbacks then move that overlay
 * between content, empty, error and network-blocked states. Each overlay action leads back to a
 * reload or to opening the editor without a template.
 */
package com.taltevo.android.vendor.module.meeting.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.activity.activity.BundleUtils;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;
import com.taltevo.android.user.account.DispatchRunnable;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.vendor.module.meeting.activity.OAMeetingEditActivity;
import com.taltevo.android.oa.meeting.adapter.OAMeetingModelSelectAdapter;
import com.taltevo.android.oa.meeting.bean.OAMeetingEditParameter;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.template.ListMyMeetingTemplateCommand;
import com.taltevo.officeauto.rest.meeting.template.MeetingTemplateDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.ListMyMeetingTemplatesRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingListMyMeetingTemplatesRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class OAMeetingModelSelectFragment extends BasePanelHalfFragment implements OAMeetingModelSelectAdapter.OnItemClickListener, UiProgress.Callback, RestCallback {
    public static final int NO_TEMPLATE_ID = 0;


    public RecyclerView listView;
    public OAMeetingModelSelectAdapter adapter;
    public TextView applyButton;
    public FrameLayout frameContainer;
    public LinearLayout linearContainer;
    public UiProgress uiProgress;
    /**
     * Starts as the workbench organization in the constructor; initViews may replace it with the
     * value stored under "organizationId" in the arguments, and it is then sent with both the
     * template request and the editor parameter.
     */
    public Long organizationId;

    public OAMeetingModelSelectFragment(){
        organizationId = WorkbenchHelper.getOrgId();
    }


    /**
     * Sizes the panel to 60% of the display height, so a 2000 px tall screen gives a 1200 px
     * panel, and passes the organization id through the panel arguments so initViews can read it
     * back.
     */
    public static Builder newBuilder(Long organizationId) {
        double modelSelectPanelHeight = 0.6;
        int panelHeight = (int) (DensityUtils.displayHeight(ModuleApplication.getContext()) * modelSelectPanelHeight);
        Bundle bundle = new Bundle();
        bundle.putLong("organizationId",organizationId);
        return new Builder()
                .setFixedHeight(panelHeight)
                .setPanelArguments(bundle)
                .setPanelClassName(OAMeetingModelSelectFragment.class.getName());
    }

    @Override
    public PanelTitleView createTitleView() {
        return new PanelTitleView.Builder(getActivity())
                .setTitle("")
                .setShowDivider(false)
                .setNavigatorType(0)
                .createTitleView();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_oa_meeting_model_select;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initViews() {

        Bundle bundle = getArguments();
        // Without arguments the id set in the constructor is kept.
        if(bundle != null){
            organizationId = BundleUtils.getBundleLong(organizationId,bundle,"organizationId");
        }

        frameContainer = (FrameLayout) findViewById(R.id.fl_container);
        linearContainer = (LinearLayout) findViewById(R.id.ll_container);
        applyButton = (TextView) findViewById(R.id.tv_add_meeting);
        listView = (RecyclerView) findViewById(R.id.rv_list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        listView.setLayoutManager(gridLayoutManager);
        adapter = new OAMeetingModelSelectAdapter();
        listView.setAdapter(adapter);

        applyButton.setOnClickListener(clickListener);
        adapter.setOnItemClickListener(this);


        // The overlay is attached before the request starts so the loading state covers the list
        // until a callback arrives.
        uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(frameContainer, linearContainer);
        uiProgress.setThemeColor(R.color.sdk_color_001);
        uiProgress.loading();

        loadMeetingTemplates();

    }

    @Override
    public void initData() {

    }

    /**
     * Only the apply button is handled here, and it opens the editor with no template.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_add_meeting) {
                openMeetingEditor(null);
            }
        }
    };

    /**
     * Shows loading again so that retries from the error or blocked states also display progress.
     * The page size of Integer.MAX_VALUE asks for all templates in a single page, and this
     * fragment receives the callbacks.
     */
    public final void loadMeetingTemplates(){
        uiProgress.loading();
        ListMyMeetingTemplateCommand cmd = new ListMyMeetingTemplateCommand();
        cmd.setOrganizationId(organizationId);
        cmd.setPageSize(Integer.MAX_VALUE);
        RestRequestBase request = new ListMyMeetingTemplatesRequest(getContext(),cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
    }


    @Override
    public void onItemClick(MeetingTemplateDTO dto) {
        openMeetingEditor(dto);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (response instanceof MeetingListMyMeetingTemplatesRestResponse) {
            List<MeetingTemplateDTO> meetingTemplates = ((MeetingListMyMeetingTemplatesRestResponse) response).getResponse().getTemplates();
            if(CollectionUtils.isNotEmpty(meetingTemplates)){
                // The adapter is only given data when there is at least one template.
                adapter.setData(meetingTemplates);
                uiProgress.loadingSuccess();
            }else {
                uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon,getString(R.string.oa_meeting_model_empty_tip),getString(R.string.oa_meeting_add_meeting));
            }
        }

        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, errorDescription, getStaticString(R.string.retry));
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


    /**
     * Returns without action once the fragment has no activity. A null dto leaves templateId null,
     * so the editor creates a meeting without a template.
     */
    public final void openMeetingEditor(MeetingTemplateDTO dto){
        FragmentActivity activity = getActivity();
        if(activity == null){
            return;
        }
        Long templateId = null;
        if(dto != null){
            templateId = dto.getId();
        }
        OAMeetingEditParameter parameter = new OAMeetingEditParameter(OAMeetingEditParameter.CREATE_MEETING);
        parameter.setOrganizationId(organizationId);
        parameter.setTemplateId(templateId);
        OAMeetingEditActivity.actionActivity(activity,parameter);
        // After the editor is launched, a DispatchRunnable for this fragment runs 300 ms later on
        // the apply button's queue.
        applyButton.postDelayed(new DispatchRunnable(this), 300L);
    }



    @Override
    public void todoAfterEmpty() {
        openMeetingEditor(null);
    }

    @Override
    public void todoAfterError() {
        loadMeetingTemplates();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadMeetingTemplates();
    }



}
