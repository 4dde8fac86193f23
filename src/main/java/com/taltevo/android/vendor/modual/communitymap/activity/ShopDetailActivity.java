/*
 * Loads and shows one shop's detail from the community map service by shop number. onCreate binds
 * the views, builds a WebView in code inside web_container, reads shopNo and sends
 * getCommunityMapShopDetailById with the app namespace and the current community id. The response
 * reaches onRequestComplete through the ParkMapHandler. onRequestComplete fills the text fields,
 * hides rows with no data and renders the description HTML in the WebView. The empty and
 * network-blocked callbacks resend the same request, and onDestroy tears the WebView down.
 */
package com.taltevo.android.vendor.modual.communitymap.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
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

public class ShopDetailActivity extends BaseFragmentActivity implements UiProgress.Callback {

    private UiProgress progress;
    private FrameLayout rootFrame;
    private ScrollView contentContainer;
    /**
     * Read from the Intent with a default of 0, and reused for every retry.
     */
    private long shopNo;
    private NetworkImageView logoImage;
    private TextView nameText;
    private TextView contactText;
    private TextView categoryText;
    private TextView addressText;
    private TextView timeText;
    private LinearLayout webContainer;
    /**
     * Created in code rather than inflated, so onDestroy removes and destroys it itself.
     */
    private WebView webView;

    public static void actionActivity(Context context, long shopNo) {
        Intent intent = new Intent(context, ShopDetailActivity.class);
        intent.putExtra("shopNo", shopNo);
        context.startActivity(intent);
    }

    private ParkMapHandler mapHandler = new ParkMapHandler(this) {
        @Override
        public void call(Request request) {
            executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            request.cancel();
        }

        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            switch (state) {
                case QUIT:
                    progress.networkblocked();
                    break;
            }
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            progress.networkblocked();
            return false;
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            onRequestComplete(request, response);
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {

        }
    };

    private void onRequestComplete(RestRequestBase request, RestResponseBase response) {
        // The cast assumes the only request this handler sends is the shop detail request. With a
        // null body, nothing is filled in.
        CommunityMapShopDetailDTO communityMapShopDetailDTO = ((GetCommunityMapShopDetailByIdRestResponse) response).getResponse();
        if (communityMapShopDetailDTO != null) {
            if (!Utils.isNullString(communityMapShopDetailDTO.getShopAvatarUrl())) {
                RequestManager.applyPortrait(logoImage, communityMapShopDetailDTO.getShopAvatarUrl());
            }
            if (!Utils.isNullString(communityMapShopDetailDTO.getShopName())) {
                nameText.setText(communityMapShopDetailDTO.getShopName());
            }
            // The listener is set even when there is no phone number. The number is checked on
            // each click, so a tap with no number does nothing.
            contactText.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (!Utils.isNullString(communityMapShopDetailDTO.getContactPhone())) {
                        DeviceUtils.call(ShopDetailActivity.this, communityMapShopDetailDTO.getContactPhone());
                    }
                }
            });

            // Building and apartment names are joined with no separator. Either one is used alone
            // if the other is empty, and the row is hidden when both are empty. For example,
            // building "A" and apartment "101" give the label followed by "A101".
            if (!Utils.isNullString(communityMapShopDetailDTO.getBuildingName())) {
                if (!Utils.isNullString(communityMapShopDetailDTO.getApartmentName())) {
                    addressText.setText("地址：" + communityMapShopDetailDTO.getBuildingName() + communityMapShopDetailDTO.getApartmentName());
                } else {
                    addressText.setText("地址：" + communityMapShopDetailDTO.getBuildingName());
                }
            } else if (!Utils.isNullString(communityMapShopDetailDTO.getApartmentName())) {
                addressText.setText("地址：" + communityMapShopDetailDTO.getApartmentName());
            } else {
                addressText.setVisibility(View.GONE);
            }

            // Type and hours each hide their row when empty, so no bare label is shown.
            if (!Utils.isNullString(communityMapShopDetailDTO.getShopType())) {
                categoryText.setText("类型：" + communityMapShopDetailDTO.getShopType());
            } else {
                categoryText.setVisibility(View.GONE);
            }

            if (!Utils.isNullString(communityMapShopDetailDTO.getBusinessHours())) {
                timeText.setText("营业时间：" + communityMapShopDetailDTO.getBusinessHours());
            } else {
                timeText.setVisibility(View.GONE);
            }
            // The description is wrapped in a full HTML page with a device-width viewport. A
            // trailing script sets every img to 100% width with auto height so wide images fit the
            // screen. The page loads with a null base URL, and an empty description hides the
            // WebView.
            if (!Utils.isNullString(communityMapShopDetailDTO.getDescription())) {
                String data = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, user-scalable=no\" /></head><body>";
                data += communityMapShopDetailDTO.getDescription();
                data += "<script>(function(){var allImage = document.getElementsByTagName('img');var length = allImage.length;for(var i=0;i<length;i++){var img = allImage[i];img.style.width = '100%';img.style.height = 'auto';}})()</script></body></html>";
                webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
            } else {
                webView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_detail);
        rootFrame = (FrameLayout) findViewById(R.id.frame_root);
        contentContainer = (ScrollView) findViewById(R.id.content_container);
        progress = new UiProgress(this, this);
        progress.attach(rootFrame, contentContainer);
        logoImage = (NetworkImageView) findViewById(R.id.img_logo);
        nameText = (TextView) findViewById(R.id.tv_name);
        contactText = (TextView) findViewById(R.id.tv_contact);
        categoryText = (TextView) findViewById(R.id.tv_category);
        addressText = (TextView) findViewById(R.id.tv_address);
        timeText = (TextView) findViewById(R.id.tv_time);
        webContainer = (LinearLayout) findViewById(R.id.web_container);
        // MATCH_PARENT width with WRAP_CONTENT height lets the page grow to its full height inside
        // the outer ScrollView.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        webView = new WebView(this);
        webContainer.addView(webView, layoutParams);
        WebSettings webViewSetting = webView.getSettings();
        // A wide viewport with overview mode scales the page to the view, and zoom is turned off.
        // JavaScript is on, which the image-resizing script in onRequestComplete needs.
        webViewSetting.setUseWideViewPort(true);
        webViewSetting.setLoadWithOverviewMode(true);
        webViewSetting.setLoadsImagesAutomatically(true);
        webViewSetting.setSupportZoom(false);
        webViewSetting.setBuiltInZoomControls(false);
        webViewSetting.setJavaScriptEnabled(true);//交互
        webViewSetting.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 在当前的webview中跳转到新的url
                view.loadUrl(url);
                return true;
            }
        });
        // A missing extra yields 0, which is still sent as the shop id.
        shopNo = getIntent().getLongExtra("shopNo", 0);
        mapHandler.getCommunityMapShopDetailById(TaltevoApp.getBaseConfig().getNamespace(), CommunityMapOwnerType.COMMUNITY.getCode(), CommunityHelper.getCommunityId(), shopNo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is detached from its container before destroy. Any error from destroy is
        // swallowed, and the field is cleared so later code sees null.
        if (webView != null) {
            webView.removeAllViews();
            webContainer.removeAllViews();
            try {
                webView.destroy();
            } catch (Throwable e) {
                //ignore
            }
            webView = null;
        }
    }

    /**
     * Switches progress back to loading and resends the same detail request. The blocked-network
     * callback reuses this method as its retry.
     */
    @Override
    public void todoAfterEmpty() {
        progress.loading();
        mapHandler.getCommunityMapShopDetailById(TaltevoApp.getBaseConfig().getNamespace(), CommunityMapOwnerType.COMMUNITY.getCode(), CommunityHelper.getCommunityId(), shopNo);
    }

    @Override
    public void todoAfterNetworkBlocked() {
        todoAfterEmpty();
    }

    /**
     * The error callback does not retry.
     */
    @Override
    public void todoAfterError() {

    }
}
