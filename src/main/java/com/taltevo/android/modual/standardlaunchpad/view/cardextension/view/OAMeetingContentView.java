package com.taltevo.android.modual.standardlaunchpad.view.cardextension.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.modual.standardlaunchpad.view.cardextension.adapter.OAMeetingContentAdapter;
import com.taltevo.android.modual.standardlaunchpad.view.cardextension.rest.ListMyUnfinishedMeetingsRequest;
import com.taltevo.android.modual.standardlaunchpad.view.navigator.GetUserBadgeCounterEvent;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.officeauto.rest.meeting.MeetingDashboardDTO;
import com.taltevo.officeauto.rest.meeting.reservation.ListMyUnfinishedMeetingCommand;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingListMyUnfinishedMeetingsRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的会议
 * */
public class OAMeetingContentView extends BaseContentView implements RestCallback {

    public View rootView;
    public RecyclerView recyclerView;
    public OAMeetingContentAdapter adapter;


    public OAMeetingContentView(Context context, Bundle bundle, LayoutInflater inflater) {
        super(context, bundle, inflater);
        this.contentBackgroundColor = ContextCompat.getColor(context, android.R.color.transparent);
        titleEnable = false;
    }

    @Override
    public View getView() {
        rootView = inflater.inflate(R.layout.launchpad_cardextension_oa_meeting, null);
        recyclerView = rootView.findViewById(R.id.rv_list);
        recyclerView.setNestedScrollingEnabled(false);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, 1, ContextCompat.getDrawable(context, R.drawable.launchpad_cardextension_oameeting_divider), false);
        itemDecoration.setHeight(DensityUtils.dp2px(context, 1));
        recyclerView.addItemDecoration(itemDecoration);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new OAMeetingContentAdapter(inflater);
        recyclerView.setAdapter(adapter);
        onContentViewListener.onViewHided();

        adapter.setOnItemClickLisenter(new OAMeetingContentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MeetingDashboardDTO meetingDashboardDTO, int position) {

            }
        });

        refresh();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    @Subscribe
    public void getGetUserBadgeCounterEvent(GetUserBadgeCounterEvent event){
       refresh();
   }


    @Override
    public void destroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        RestRequestManager.cancelAll(this);
    }

    @Override
    public void updateAppearanceStyle(int style) {
    }


    @Override
    public void refresh() {
        ListMyUnfinishedMeetingCommand command = new ListMyUnfinishedMeetingCommand();
        command.setOrganizationId(WorkbenchHelper.getOrgId());
        command.setPageSize(40);

        ListMyUnfinishedMeetingsRequest  request = new ListMyUnfinishedMeetingsRequest (context, command);
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(), this);

    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }

    @Override
    public boolean onRestComplete(RestRequestBase restRequestBase, RestResponseBase restResponseBase) {
        if (restResponseBase instanceof MeetingListMyUnfinishedMeetingsRestResponse) {

            List<MeetingDashboardDTO> dtos = ((MeetingListMyUnfinishedMeetingsRestResponse) restResponseBase).getResponse().getDtos();

            if(null != dtos && !dtos.isEmpty()){
                adapter.setData(dtos);
                onContentViewListener.onViewShowed();
            }else {
                onContentViewListener.onViewHided();
            }

        }
        return true;
    }

    @Override
    public boolean isUnifiedSettingWidgetCorner() {
        return true;
    }

}
