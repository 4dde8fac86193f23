package com.taltevo.android.modual.standardlaunchpad.view.cardextension.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.cache.OAAssociatesCardCache;
import com.taltevo.android.developer.uidebug.ImageTintHelper;
import com.taltevo.android.imageloader.RequestImageSize;
import com.taltevo.android.imageloader.ZLImageLoader;
import com.taltevo.android.modual.standardlaunchpad.view.cardextension.event.OAAssociatesCaredEvent;
import com.taltevo.android.modual.standardlaunchpad.view.cardextension.rest.DashboardRequest;
import com.taltevo.android.modual.standardlaunchpad.view.navigator.GetUserBadgeCounterEvent;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.tablayout.MsgView;
import com.taltevo.android.sdk.widget.tablayout.UnreadMsgUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.message.rest.messaging.BadgeType;
import com.taltevo.officeauto.rest.enterprisemoment.DashboardCommand;
import com.taltevo.officeauto.rest.enterprisemoment.DashboardResponse;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.EnterprisemomentDashboardRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 工作圈
 * */
public class OAAssociatesContentView extends BaseContentView implements RestCallback {

    public View rootView;
    public TextView titleView;
    public TextView addAssociatesView;
    public AppCompatImageView avatar1View;
    public AppCompatImageView avatar2View;
    public AppCompatImageView avatar3View;
    public ImageView arrowView;
    public MsgView msgTipNumView;
    public AppCompatImageView[] avatarViews;

    public String apiKey;
    public long appId;

    public View bgView;

    public OAAssociatesContentView(Context context, Bundle bundle, LayoutInflater inflater) {
        super(context, bundle, inflater);
        this.contentBackgroundColor = ContextCompat.getColor(context, android.R.color.transparent);
        titleEnable = false;
    }

    @Override
    public View getView() {
        rootView = inflater.inflate(R.layout.launchpad_cardextension_oa_assocaites, null);
        bgView = rootView.findViewById(R.id.bg_view);
        titleView = rootView.findViewById(R.id.tv_title);
        addAssociatesView = rootView.findViewById(R.id.tv_add_associates);
        avatar1View = rootView.findViewById(R.id.civ_user_avator_1);
        avatar2View = rootView.findViewById(R.id.civ_user_avator_2);
        avatar3View = rootView.findViewById(R.id.civ_user_avator_3);
        msgTipNumView = rootView.findViewById(R.id.msg_tip_num);
        arrowView = rootView.findViewById(R.id.iv_arrow);

        Drawable mDrawableWrite = context.getResources().getDrawable(R.drawable.colleague_circle_workplatform_write_icon).mutate();
        TintUtils.tintDrawable(mDrawableWrite, ContextCompat.getColor(context, R.color.sdk_color_theme));
        mDrawableWrite.setBounds(0, 0, mDrawableWrite.getMinimumWidth(), mDrawableWrite.getMinimumHeight());
        addAssociatesView.setCompoundDrawables(mDrawableWrite, null, null, null);
        addAssociatesView.setCompoundDrawablePadding(DensityUtils.dp2px(context, 4));
        avatarViews = new AppCompatImageView[] {avatar1View, avatar2View, avatar3View};

        onContentViewListener.onViewHided();

        DashboardCommand command = new DashboardCommand();
        command.setOrganizationId(WorkbenchHelper.getOrgId());
        command.setAppId(appId);
        DashboardRequest request = new DashboardRequest(context, command);
        apiKey = request.getApiKey();

        if (bundle != null) {
            appId = bundle.getLong("appId", appId);
        }

        rootView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {

                Router.open(new Route.Builder(context)
                        .path("zl://moments/index")
                        .withParam("appId", appId)
                        .withParam("organizationId", WorkbenchHelper.getOrgId())
                        .build());

            }
        });
        addAssociatesView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {

                Router.open(new Route.Builder(context)
                        .path("zl://moments/dynamic/edit")
                        .withParam("appId", appId)
                        .withParam("organizationId", WorkbenchHelper.getOrgId())
                        .build());

            }
        });

        DashboardResponse response = OAAssociatesCardCache.query(context, apiKey);
        if (null != response) {

            bindResponse(response);
            onContentViewListener.onViewShowed();
        } else {
            onContentViewListener.onViewHided();
        }

        refresh();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    @Subscribe
    public void getOAAssociatesCardEvent(OAAssociatesCaredEvent event) {

    }

    @Override
    public void updateAppearanceStyle(int style) {
        if (style == 1) {
            titleView.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_black_light));
            Drawable drawable = arrowView.getDrawable();
            ImageTintHelper.tintImage(context, R.color.sdk_color_106, drawable, arrowView);

            contentBackgroundColor = ContextCompat.getColor(context, R.color.white);
            bgView.setBackgroundResource(R.drawable.workplatform_colleague_circle_card_white_bg_img);
        } else {
            titleView.setTextColor(ContextCompat.getColor(context, R.color.white));
            Drawable drawable = arrowView.getDrawable();
            ImageTintHelper.tintImage(context, R.color.white, drawable, arrowView);

            contentBackgroundColor = ContextCompat.getColor(context, android.R.color.transparent);
            bgView.setBackgroundResource(R.drawable.colleague_circle_workplatform_bg_img);
        }
    }

    @Override
    public void destroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        RestRequestManager.cancelAll(this);
    }

    public final void bindResponse(DashboardResponse response) {

        List<String> avatarUrls = response.getAvatarUrls();
        if (null == avatarUrls) {
            avatarUrls = new ArrayList<>();
        }

        Integer badgeType = response.getBadgeType();
        String content = response.getContent() == null ? "" : response.getContent();
        Integer countNum = response.getCountNum() == null ? 0 : response.getCountNum();

        titleView.setText(content);

        Collections.reverse(avatarUrls);

        UnreadMsgUtils.show(msgTipNumView, 0);

        if (badgeType == null) {
            msgTipNumView.setVisibility(View.INVISIBLE);
        } else if (BadgeType.SPOT_TYPE.getCode().equals(badgeType)) {
            msgTipNumView.setVisibility(View.VISIBLE);
        } else if (BadgeType.NUMBER_TYPE.getCode().equals(badgeType)) {
            if (countNum > 0) {
                UnreadMsgUtils.show(msgTipNumView, countNum);
                msgTipNumView.setVisibility(View.VISIBLE);
            } else {
                msgTipNumView.setVisibility(View.INVISIBLE);
            }
        } else {
            msgTipNumView.setVisibility(View.INVISIBLE);
        }

        for (int index = 0; index < avatarViews.length; index++) {
            ImageView view = avatarViews[index];

            if (avatarUrls.size() <= index) {
                view.setVisibility(View.GONE);
            } else {
                String avatarUrl = avatarUrls.get(index) == null ? "" : avatarUrls.get(index);
                ZLImageLoader.get().load(avatarUrl)
                        .requestImageSize(RequestImageSize.THUMBNAIL)
                        .placeholder(R.drawable.user_avatar_icon)
                        .into(view);
                view.setVisibility(View.VISIBLE);
            }
        }

    }

    @Subscribe
    public void getGetUserBadgeCounterEvent(GetUserBadgeCounterEvent event) {
        refresh();
    }

    @Override
    public void refresh() {
        DashboardCommand command = new DashboardCommand();
        command.setOrganizationId(WorkbenchHelper.getOrgId());
        command.setAppId(appId);
        DashboardRequest request = new DashboardRequest(context, command);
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

        if (restResponseBase instanceof EnterprisemomentDashboardRestResponse) {
            DashboardResponse response = ((EnterprisemomentDashboardRestResponse) restResponseBase).getResponse();
            //缓存,以供下次使用
            OAAssociatesCardCache.update(context, apiKey, response);
            if (null != response) {
                bindResponse(response);
                onContentViewListener.onViewShowed();
            } else {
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
