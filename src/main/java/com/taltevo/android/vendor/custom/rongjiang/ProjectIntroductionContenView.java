/*
 * Launchpad card that shows one project introduction: a cover picture, a digest text that can be
 * cut off behind a gradient, and a "more" link that opens a router. getView inflates the layout,
 * reads the app id and router from the bundle, binds the views and starts loadIntroductions;
 * refresh sends the same request again. The reply comes back through onRestComplete, which fills
 * the views from the first introduction and tells the card listener whether to show or hide the
 * card. getView must run before a reply arrives, because onRestComplete writes to the views it
 * creates.
 */
package com.taltevo.android.vendor.custom.rongjiang;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.standardlaunchpad.view.cardextension.view.BaseContentView;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.custom.rongjiang.rest.ListProjectIntroDuctionRequest;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.dingzhi.rongjiang.DingzhiRongjiangListProjectIntroductionCommand;
import com.taltevo.rest.dingzhi.rongjiang.DingzhiRongjiangListProjectIntroductionResponse;
import com.taltevo.rest.dingzhi.rongjiang.DingzhiRongjiangProjectIntroductionDTO;
import com.taltevo.rest.dingzhi.rongjiang.RongjiangListProjectIntroductionRestResponse;
import com.taltevo.rest.module.AccessControlType;

import java.util.List;

/**
 * 项目介绍内容view
 */
public class ProjectIntroductionContenView extends BaseContentView implements RestCallback {

    /**
     * Stays 0 until getView reads it from the bundle; it is sent as the app id of each request.
     */
    public long appId;
    public String router;
    /**
     * Holds the first entry of the latest non-empty reply.
     */
    public DingzhiRongjiangProjectIntroductionDTO introduction;
    public View rootView;

    public NetworkImageView pictureView;
    public TextView contentView;
    public View gradientView;
    public TextView moreView;

    public ProjectIntroductionContenView(final Context context, Bundle bundle, final LayoutInflater inflater) {
        super(context, bundle, inflater);
    }

    @Override
    public void refresh() {
        loadIntroductions();
    }

    @Override
    public View getView() {
        rootView = inflater.inflate(R.layout.launchpad_cardextension_project_introduction, null);
        pictureView = (NetworkImageView) rootView.findViewById(R.id.iv_project_introduction_picture);
        contentView = (TextView) rootView.findViewById(R.id.tv_project_introduction_content);
        gradientView = rootView.findViewById(R.id.view_project_introduction_gradient);
        moreView = (TextView) rootView.findViewById(R.id.tv_project_introduction_more);

        if (bundle != null) {
            // A missing appId key keeps the current value; a missing router becomes an empty
            // string, which turns the more link into a no-op.
            this.appId = bundle.getLong("appId", this.appId);
            this.router = bundle.getString("router", "");
        }

        loadIntroductions();

        moreView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Only a non-empty router opens a page, forwarded with the logged-on access type.
                if (!Utils.isNullString(router)) {
                    ModuleDispatchingController
                            .forward(context, AccessControlType.LOGON.getCode(), router);
                }
            }
        });

        return rootView;
    }

    public final void loadIntroductions() {
        DingzhiRongjiangListProjectIntroductionCommand cmd = new DingzhiRongjiangListProjectIntroductionCommand();
        cmd.setAppId(this.appId);
        // The project id is the current community, and the namespace comes from the app's base
        // config.
        cmd.setProjectId(CommunityHelper.getCommunityId());
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());

        ListProjectIntroDuctionRequest request = new ListProjectIntroDuctionRequest(context, cmd);
        // Replies are delivered back to this object's onRestComplete or onRestError.
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(), this);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {

        List<DingzhiRongjiangProjectIntroductionDTO> dtos;

        // A reply of another type, or one with no inner response, changes nothing and leaves the
        // card as it was.
        if (response instanceof RongjiangListProjectIntroductionRestResponse) {

            DingzhiRongjiangListProjectIntroductionResponse rs = ((RongjiangListProjectIntroductionRestResponse) response).getResponse();

            if (rs != null) {

                dtos = rs.getDtos();

                // A non-empty list shows the card; a null or empty list hides it.
                if (dtos != null && dtos.size() > 0) {

                    onContentViewListener.onViewShowed();

                    // Only the first introduction is displayed; any further entries are ignored.
                    introduction = dtos.get(0);

                    contentView.setText(introduction.getDigest());
                    RequestManager.applyPortrait(pictureView, introduction.getCoverUrl());

                    // The line count is only known once the text has been laid out, so it is
                    // checked just before the next draw.
                    contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            try {
                                // With no layout yet, this pass is allowed to draw and the
                                // listener stays for the next one.
                                if (contentView.getLayout() == null) {
                                    return true;
                                }
                                // More than four lines shows the gradient and the more link: five
                                // lines shows them, four hides them.
                                if (contentView.getLayout().getLineCount() > 4) {
                                    gradientView.setVisibility(View.VISIBLE);
                                    moreView.setVisibility(View.VISIBLE);
                                } else {
                                    moreView.setVisibility(View.GONE);
                                    gradientView.setVisibility(View.GONE);
                                }
                                // remove it
                                contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                            } catch (Exception e) {
                            }
                            // Returning false cancels the current draw, so the next frame is drawn
                            // with the new visibility.
                            return false;
                        }
                    });

                } else {
                    onContentViewListener.onViewHided();
                }
            }
        }

        return false;
    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // An error leaves the views and the card's visibility unchanged.
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {

    }

    @Override
    public void updateAppearanceStyle(int style) {

    }

    @Override
    public boolean isUnifiedSettingWidgetCorner() {
        return true;
    }
}
