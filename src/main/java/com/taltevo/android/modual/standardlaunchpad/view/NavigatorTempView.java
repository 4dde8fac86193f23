/*
 * Shows the current community's business logo as a banner that opens the business URL when tapped.
 * bindView first shows any cached result stored under the request's API key, then asks the server
 * for fresh data. The REST callbacks store the answer in bizInfo, redraw the logo and write it
 * back to the cache. Errors and quits end in LOAD_FINISHED when a logo is already known, and
 * otherwise in LOAD_FAILED, which offers the base class's retry. The image height is set to one
 * third of the usable width once the view has been laid out.
 */
package com.taltevo.android.modual.standardlaunchpad.view;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.cache.CommunityBizCache;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.rest.communitybiz.FindCommunityBizForAppRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.launchpadbase.CommunityBizDTO;
import com.taltevo.rest.launchpadbase.FindCommunityBizForAppCommand;
import com.taltevo.rest.launchpadbase.FindCommunityBizForAppRestResponse;

public class NavigatorTempView extends LaunchPadBaseView implements RestCallback {
    public CommunityBizDTO bizInfo;
    public NetworkImageView imageView;
    /**
     * Taps are ignored when no info has arrived or the URL fails Utils.isNullString.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (bizInfo == null || Utils.isNullString(bizInfo.getBizUrl())) {
                return;
            }
            UrlHandler.redirect(activity, bizInfo.getBizUrl());
        }
    };

    public NavigatorTempView(BaseFragment fragment, LayoutInflater layoutInflater, Handler handler, RequestHandler requestHandler) {
        super(fragment, layoutInflater, handler, requestHandler);

    }

    @Override
    public void bindView() {
        // 取出上次结果缓存
        {
            // The request is built here only to get its API key, which is the cache key; it is not
            // sent.
            FindCommunityBizForAppCommand cmd = new FindCommunityBizForAppCommand();
            cmd.setCommunityId(CommunityHelper.getCommunityId());
            FindCommunityBizForAppRequest request = new FindCommunityBizForAppRequest(activity, cmd);

            bizInfo = CommunityBizCache.get(activity, request.getApiKey());
            // Passing false means a cache miss leaves the status unchanged, because the network
            // reply may still fill it.
            bindLogo(false);
        }

        // 拉取数据再绑定
        {
            loadBizInfo();
        }
    }

    /**
     * The reply comes back through this object's RestCallback methods.
     */
    public final void loadBizInfo() {
        // 发起请求
        FindCommunityBizForAppCommand cmd = new FindCommunityBizForAppCommand();
        cmd.setCommunityId(CommunityHelper.getCommunityId());
        RestRequestBase request = new FindCommunityBizForAppRequest(activity, cmd);
        request.setRestCallback(this);
        requestHandler.call(request.call());
    }

    /**
     * isCallback separates a network reply from a cache read: null after a reply gives EMPTY,
     * while null from the cache changes nothing.
     */
    public final void bindLogo(boolean isCallback) {
        if (bizInfo != null) {
            RequestManager.applyPortrait(imageView, R.drawable.default_bg, bizInfo.getLogoUrl());
            updateStatus(Status.LOAD_FINISHED);
        } else if (isCallback) {
            updateStatus(Status.EMPTY);
        }
    }

    @Override
    public View newView() {
        rootView = layoutInflater.inflate(R.layout.launchpad_navigator_temp_view, null);
        imageView = rootView.findViewById(R.id.imageview);
        imageView.setOnClickListener(clickListener);

        // Waits for a layout pass with a nonzero width, then removes itself so the sizing runs
        // once. For example, width 1080 with 36px padding on each side gives an image 1008 wide
        // and 336 high.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 等控件显示和布局完成，再计算
                if (rootView.getWidth() > 0) {
                    rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int viewWidth = rootView.getWidth();
                    int viewPaddingLeft = rootView.getPaddingLeft();
                    int viewPaddingRight = rootView.getPaddingRight();
                    int w = viewWidth - viewPaddingLeft - viewPaddingRight;
                    int h = w / 3;
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);
                    imageView.setLayoutParams(lp);
                }
            }
        });
        return rootView;
    }

    @Override
    public void onDestroy() {
        // 释放
        rootView = null;
        super.onDestroy();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The reply replaces bizInfo even when it is null; bindLogo(true) then turns a null reply
        // into EMPTY, and the cache is overwritten with that reply.
        FindCommunityBizForAppRestResponse resp = (FindCommunityBizForAppRestResponse) response;
        bizInfo = resp.getResponse();
        // 更新布局
        bindLogo(true);
        // 缓存更新
        CommunityBizCache.deleteOldThenInsertNew(activity, request.getApiKey(), bizInfo);
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int error, String errorDescription) {
        // On error, a logo already shown from the cache or an earlier reply stays up.
        if (bizInfo == null) {
            updateStatus(Status.LOAD_FAILED);
        } else {
            updateStatus(Status.LOAD_FINISHED);
        }

        ELog.logToFile("NavigatorTempView", request.getApi() + " error:" + error + "\nerrDesc:" + errorDescription, null);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Only QUIT is handled; other states are ignored.
        switch (state) {
            case QUIT:
                if (bizInfo == null) {
                    updateStatus(Status.LOAD_FAILED);
                } else {
                    updateStatus(Status.LOAD_FINISHED);
                }

                ELog.logToFile("NavigatorTempView", request.getApi() + " request quit!!!", null);
                break;
        }
    }

    @Override
    public void updateData() {
        super.updateData();
        loadBizInfo();
    }

    /**
     * Overridden so gallery margins and corners apply even though this class is not an
     * ApplyGalleryView.
     */
    @Override
    public boolean isApplyGallery() {
        return true;
    }

    @Override
    public Integer getExposeEventNo() {
        return null;
    }
}
