/*
 * Shows one community-map shop: logo, name, address, category, business hours, a tap-to-call row
 * and an HTML description in a WebView built in code. onCreate reads the shop number, and
 * onCreateView binds the views and attaches a UiProgress over the scroll content.
 * onActivityCreated builds a ParkMapHandler and sends the first request while showing the loading
 * state. The reply goes through onComplete to onShopDetailLoaded. An error or a QUIT state
 * switches the progress to network-blocked, and both retry callbacks reissue the same request.
 */
package com.taltevo.android.vendor.modual.communitymap.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.communitymap.ParkMapHandler;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.community_map.CommunityMapOwnerType;
import com.taltevo.rest.community_map.CommunityMapShopDetailDTO;
import com.taltevo.rest.community_map.GetCommunityMapShopDetailByIdRestResponse;

public class ShopDetailFragment extends BaseFragment implements UiProgress.Callback {

    private static final String SHOP_NO = "shopNo";

    private FrameLayout frameRoot;
    private ScrollView contentContainer;
    private UiProgress progress;

    private ParkMapHandler mapHandler;

    private NetworkImageView logoView;

    private TextView nameView;

    private TextView addressView;

    private TextView contactView;

    private TextView categoryView;

    private TextView timeView;

    private LinearLayout webContainer;
    private WebView webView;

    /**
     * Shop number from the arguments; it is 0 when the key is missing.
     */
    private long shopNo;

    public static Fragment newInstance(long shopNo) {
        Fragment fragment = new ShopDetailFragment();
        Bundle bundle = new Bundle();
        // The long is boxed to a Long for putSerializable, and onCreate reads it back with
        // getLong.
        bundle.putSerializable(SHOP_NO, shopNo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Built here because progress, created in onCreateView, already exists and the handler's
        // callbacks drive it; the reply comes back through onComplete.
        mapHandler = new ParkMapHandler(getActivity()) {
            @Override
            public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                switch (state){
                    case QUIT:
                        // A QUIT state is treated like a network failure and puts the page in the
                        // network-blocked state.
                        progress.networkblocked();
                        break;
                    default:break;
                }
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {
                onShopDetailLoaded(request, response);
            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
                // Any request error is shown the same way as a QUIT state.
                progress.networkblocked();
                return false;
            }

            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener orfrListener, Intent retData, int requestCode) {

            }

            @Override
            public void progressShow() {

            }

            @Override
            public void progressHide() {

            }

            @Override
            public void call(Request queRequest) {
                executeRequest(queRequest);
            }

            @Override
            public void cancel(Request request) {
                request.cancel();
            }
        };

        progress.loading();
        // The request is scoped by the app namespace, the COMMUNITY owner type code and the
        // current community id, plus the shop number.
        mapHandler.getCommunityMapShopDetailById(TaltevoApp.getBaseConfig().getNamespace(),
                CommunityMapOwnerType.COMMUNITY.getCode(), CommunityHelper.getCommunityId(), shopNo);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shopNo = getArguments().getLong(SHOP_NO, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_shop_detail, container, false);
        frameRoot = (FrameLayout) view.findViewById(R.id.frame_root);
        contentContainer = (ScrollView) view.findViewById(R.id.content_container);

        progress = new UiProgress(getContext(), this);
        // progress is created here, before onActivityCreated calls loading() on it, and is
        // attached to the root frame and the scroll content.
        progress.attach(frameRoot, contentContainer);

        logoView = (NetworkImageView) view.findViewById(R.id.img_logo);

        nameView = (TextView) view.findViewById(R.id.tv_name);

        contactView = (TextView) view.findViewById(R.id.tv_contact);

        categoryView = (TextView) view.findViewById(R.id.tv_category);

        addressView = (TextView) view.findViewById(R.id.tv_address);

        timeView = (TextView) view.findViewById(R.id.tv_time);

        webContainer = (LinearLayout) view.findViewById(R.id.web_container);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Same WebView setup as the organization detail. JavaScript is on because the generated
        // page runs an image-resizing script, and followed links load back into this view.
        webView = new WebView(getContext());
        webContainer.addView(webView, params);

        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);

        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);


        WebChromeClient wvcc = new WebChromeClient();
        webView.setWebChromeClient(wvcc);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        return view;
    }

    @Override
    public void todoAfterEmpty() {
        // Retry path: shows loading again and repeats the exact request sent in onActivityCreated.
        progress.loading();
        mapHandler.getCommunityMapShopDetailById(TaltevoApp.getBaseConfig().getNamespace(),
                CommunityMapOwnerType.COMMUNITY.getCode(), CommunityHelper.getCommunityId(), shopNo);
    }

    @Override
    public void todoAfterNetworkBlocked() {
        // A network-blocked retry behaves the same as an empty-state retry.
        todoAfterEmpty();
    }

    /**
     * Generic errors get no retry action.
     */
    @Override
    public void todoAfterError() {

    }

    /**
     * Fills each field from the reply and hides the fields that are empty, except name and logo,
     * which keep their layout state. A null detail changes nothing, so the page stays as it was.
     */
    private void onShopDetailLoaded(RestRequestBase request, RestResponseBase response) {
        GetCommunityMapShopDetailByIdRestResponse restResponse = (GetCommunityMapShopDetailByIdRestResponse) response;
        CommunityMapShopDetailDTO shopDetail = restResponse.getResponse();

        if(shopDetail != null) {

            if(!Utils.isNullString(shopDetail.getShopAvatarUrl())) {
                RequestManager.applyPortrait(logoView, shopDetail.getShopAvatarUrl());
            }

            if(!Utils.isNullString(shopDetail.getShopName())) {
                nameView.setText(shopDetail.getShopName());
            }

            // The listener is always attached and checks the phone at tap time, so with an empty
            // phone the tap does nothing.
            contactView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if(!Utils.isNullString(shopDetail.getContactPhone())) {
                        DeviceUtils.call(getContext(), shopDetail.getContactPhone());
                    }
                }
            });

            // The address joins the building and apartment names directly after the label, with no
            // separator: building "Block 3" and apartment "Unit 12" give the label plus "Block
            // 3Unit 12". Either name alone is shown by itself, and with neither the view is
            // hidden.
            if(!Utils.isNullString(shopDetail.getBuildingName())) {
                if(!Utils.isNullString(shopDetail.getApartmentName())) {
                    addressView.setText("地址：" + shopDetail.getBuildingName() + shopDetail.getApartmentName());
                } else {
                    addressView.setText("地址：" + shopDetail.getBuildingName());
                }
            } else if(!Utils.isNullString(shopDetail.getApartmentName())) {
                addressView.setText("地址：" + shopDetail.getApartmentName());
            } else {
                addressView.setVisibility(View.GONE);
            }

            // Category and business hours each get their own label prefix, or are hidden when
            // empty.
            if(!Utils.isNullString(shopDetail.getShopType())){
                categoryView.setText("类型：" + shopDetail.getShopType());
            } else {
                categoryView.setVisibility(View.GONE);
            }

            if(!Utils.isNullString(shopDetail.getBusinessHours())) {
                timeView.setText("营业时间：" + shopDetail.getBusinessHours());
            } else {
                timeView.setVisibility(View.GONE);
            }

            if(!Utils.isNullString(shopDetail.getDescription())){
                StringBuilder html = new StringBuilder();
                // Same page wrapper as the organization detail: a device-width viewport, and a
                // script that stretches every img to full width with auto height.
                html.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>")
                        .append("<!DOCTYPE html>")
                        .append("<html>")
                        .append("<head>")
                        .append("<meta charset=\"utf-8\">")
                        .append("<meta name=\"viewport\" content=\"width=device-width, user-scalable=no\" />")
                        .append("</head>")
                        .append("<body>")
                        .append(shopDetail.getDescription())
                        .append("<script>")
                        .append("(function(){")
                        .append("var allImage = document.getElementsByTagName('img');")
                        .append("var length = allImage.length;")
                        .append("for(var i=0;i<length;i++){")
                        .append("var img = allImage[i];")
                        .append("img.style.width = '100%';")
                        .append("img.style.height = 'auto';")
                        .append("}})()")
                        .append("</script>")
                        .append("</body>")
                        .append("</html>");
                if(webView != null) {
                    webView.loadDataWithBaseURL(null, html.toString(), "text/html", "UTF-8", null);
                }
            } else {
                // Without a description only the WebView is hidden; its container stays in place.
                webView.setVisibility(View.GONE);
            }
        }


    }
}
