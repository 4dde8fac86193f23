package com.taltevo.android.modual.standardlaunchpad.view.cardextension.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.events.oa.UnReadEnterpriseNoticeUpdateEvent;
import com.taltevo.android.modual.standardlaunchpad.LaunchPadTrackUtils;
import com.taltevo.android.oa.enterprisenotice.rest.ListEnterpriseNoticeByUserIdRequest;
import com.taltevo.android.modual.standardlaunchpad.view.navigator.GetUserBadgeCounterEvent;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.marqueeview.BulletinItemViewType;
import com.taltevo.android.sdk.widget.marqueeview.MarqueeView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.notice.EnterpriseNoticeDTO;
import com.taltevo.officeauto.rest.notice.ListEnterpriseNoticeCommand;
import com.taltevo.officeauto.rest.notice.MyEnterpriseNoticeDTO;
import com.taltevo.officeauto.rest.officeauto.notice.EnterpriseNoticeListEnterpriseNoticeByUserIdRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * OA公告
 */
public class OAEnterpriseNoticeContentView extends BaseContentView implements RestCallback {

    public View rootView;
    public MarqueeView marqueeView;
    public List<MyEnterpriseNoticeDTO> notices = new ArrayList<>();
    public int marqueeLines = 2;
    public int marqueeDirection = 1;
    public int pageSize = 100;

    public OAEnterpriseNoticeContentView(Context context, Bundle bundle, LayoutInflater inflater) {
        super(context, bundle, inflater);
        this.contentBackgroundColor = ContextCompat.getColor(context, android.R.color.transparent);
    }

    @Override
    public View getView() {
        rootView = inflater.inflate(R.layout.launchpad_cardextension_oa_enterprise_notice_2, null);
        marqueeView = rootView.findViewById(R.id.view_marquee);
        onContentViewListener.onViewHided();

        rootView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {

                if (notices == null || notices.isEmpty()) {
                    return;
                }
                int currentIndex = marqueeView.getmCurIndex();
                currentIndex = Math.max(currentIndex, 0);
                if (currentIndex >= notices.size()) {
                    return;
                }

                MyEnterpriseNoticeDTO dto = notices.get(currentIndex);
                if (dto == null) {
                    return;
                }
                Long id = dto.getId();
                if (id != null) {
                    String bulletinTitle;
                    if (dto.getTitle() == null) {
                        bulletinTitle = context.getString(R.string.enterprise_notice);
                    } else {
                        bulletinTitle = dto.getTitle();
                    }

                    Router.open(new Route.Builder(context)
                            .path("zl://enterprise-bulletin/detail")
                            .withParam("bulletinId", id)
                            .withParam("organizationId", WorkbenchHelper.getOrgId())
                            .withParam("showListEntry", 1)
                            .withParam("bulletinTitle", bulletinTitle).build());
                }
            }
        });

        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {

            }
        });

        marqueeView.setOnMarqueeListener(new MarqueeView.OnMarqueeListener() {
            @Override
            public void onFlip(int currentIndex) {
                if (currentIndex >= 0 && currentIndex < notices.size()) {
                    EnterpriseNoticeDTO enterpriseNoticeDTO = notices.get(currentIndex);
                    if (enterpriseNoticeDTO != null) {
                        LaunchPadTrackUtils.trackBulletinContentExposure(enterpriseNoticeDTO.getTitle(), launchPadType);
                    }
                }
            }
        });

        refresh();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        updateAppearanceStyle(0);
        return rootView;
    }

    @Override
    public void destroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        RestRequestManager.cancelAll(this);
    }

    @Subscribe
    public void getGetUserBadgeCounterEvent(GetUserBadgeCounterEvent event) {
        refresh();
    }

    @Override
    public void refresh() {
        ListEnterpriseNoticeCommand cmd = new ListEnterpriseNoticeCommand();
        cmd.setOrganizationId(WorkbenchHelper.getOrgId());
        cmd.setPageOffset(null);
        cmd.setOnlyUnRead((byte) 1);
        cmd.setPageSize(pageSize);
        ListEnterpriseNoticeByUserIdRequest request = new ListEnterpriseNoticeByUserIdRequest(ModuleApplication.getContext(), cmd);
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(), toString());
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        EnterpriseNoticeListEnterpriseNoticeByUserIdRestResponse listCommunityNoticeRestResponse = (EnterpriseNoticeListEnterpriseNoticeByUserIdRestResponse) response;
        List<MyEnterpriseNoticeDTO> mNotices = listCommunityNoticeRestResponse.getResponse().getDtos();

        if (mNotices == null || mNotices.isEmpty()) {
            onContentViewListener.onViewHided();
        } else {
            notices.clear();
            notices.addAll(mNotices);
            marqueeView.stopFlipping();
            marqueeView.removeAllViews();

            bindRecyclerView();
            onContentViewListener.onViewShowed();
        }

        //通知未读公告更新
        try {
            String jsonNotices = GsonHelper.toJson(mNotices);
            UnReadEnterpriseNoticeUpdateEvent event = new UnReadEnterpriseNoticeUpdateEvent(jsonNotices);
            EventBus.getDefault().post(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    private void bindRecyclerView() {
        if (notices == null || notices.size() == 0) {
            return;
        }

        MarqueeView.ItemModule itemModule;
        ArrayList<MarqueeView.ItemModule> itemModules = new ArrayList<>();
        for (int i = 0; i < notices.size(); i++) {
            EnterpriseNoticeDTO notice = notices.get(i);
            if (notice != null && !Utils.isNullString(notice.getTitle())) {
                itemModule = new MarqueeView.ItemModule(i, notice.getTitle());
                itemModules.add(itemModule);
            }
        }
        marqueeView.setConfig(marqueeLines, marqueeDirection);
        marqueeView.startWithList(itemModules, BulletinItemViewType.OA_BULLETIN_ITEM_VIEW);
    }

    @Override
    public void updateAppearanceStyle(int style) {

        if (style == 1) {
            rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            marqueeView.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_104));
        } else {
            rootView.setBackgroundColor(Color.parseColor("#6607A6F0"));
            marqueeView.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
    }

    @Override
    public boolean isUnifiedSettingWidgetCorner() {
        return true;
    }

}
