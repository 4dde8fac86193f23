/*
 * Shows one organization's details. On create it builds the screen, puts the progress view into
 * its loading state and asks EnterpriseHandler for the organization brief using the "id" extra.
 * When the response arrives, the anonymous handler loads an HTML description into a WebView and
 * fills in the address rows, phone and coordinates. It also feeds the attachments into a banner
 * pager. The banner advances itself through MainHandler, while scroll events from the page
 * indicator pause or reschedule it through scheduleAutoScroll. Tapping the address or the call
 * button uses fields that only the response callback sets, so taps made before the response
 * arrives do nothing.
 */
package com.taltevo.android.vendor.modual.communityenterprise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.viewpagerindicator.ChildViewPager;
import com.taltevo.android.sdk.widget.viewpagerindicator.CyclicCirclePageIndicator;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.communityenterprise.adapter.EnterpriseBannerAdapter;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.forum.AttachmentDescriptor;
import com.taltevo.rest.address.AddressDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.organization.GetOrganizationBriefByIdRestResponse;
import com.taltevo.rest.organization.OrganizationBriefDTO;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 入驻企业详情
 */
public class EnterpriseDetailsActivity extends BaseFragmentActivity  implements CyclicCirclePageIndicator.OnPageScrollStateChanged, UiProgress.Callback{

    public ChildViewPager viewPager;
    public EnterpriseBannerAdapter bannerAdapter;
    public CyclicCirclePageIndicator pageIndicator;
    /**
     * Set from the indicator's scroll-state callback. While it is true, scheduleAutoScroll cancels
     * pending advances instead of posting new ones.
     */
    public boolean isScrolling;
    /**
     * Created during field initialization, so it already exists when onCreate runs. It is bound to
     * the Looper of the thread that constructs the activity, and every auto-scroll message goes
     * through it until onDestroy clears its queue.
     */
    public Handler mainHandler = new MainHandler();
    public FrameLayout layoutRoot;
    public RelativeLayout layoutContent;
    public RelativeLayout addressContainer;
    public TextView tvAddress;
    public ImageView ivNavigation;
    public LinearLayout phoneContainer;
    public TextView tvPhone;
    public TextView tvCall;
    /**
     * Both stay 0 until the response supplies coordinates. The click listener treats 0 in either
     * one as no location and ignores the tap.
     */
    public double latitude;
    public double longitude;
    /**
     * Written by the response callback. When it is null or absent, the call button does nothing.
     */
    public String phone;

    public UiProgress uiProgress;


    /**
     * The id is passed as the "id" extra, which initData reads back with 0 as the default. With
     * FLAG_ACTIVITY_SINGLE_TOP, an instance already at the top of the task is reused rather than
     * stacked.
     */
    public static void actionActivity(Context context, long id){
        Intent intent = new Intent(context, EnterpriseDetailsActivity.class);
        intent.putExtra("id", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_detail);

        layoutRoot = findViewById(R.id.layout_root);
        layoutContent = findViewById(R.id.layout_content);
        viewPager = findViewById(R.id.pager);
        pageIndicator = findViewById(R.id.indicator);

        addressContainer = findViewById(R.id.address_container);
        tvAddress = findViewById(R.id.tv_address);
        ivNavigation = findViewById(R.id.iv_navigation);
        phoneContainer = findViewById(R.id.phone_container);
        tvPhone = findViewById(R.id.tv_phone);
        tvCall = findViewById(R.id.tv_call);

        // The progress view is attached over the content and held in the loading state until the
        // request callback reports success, empty or network-blocked.
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(layoutRoot, layoutContent, 8);
        uiProgress.loading();

        // Receives one TextView for each non-empty address in the response.
        apartmentContainer = findViewById(R.id.apartment_container);

        webContainer = findViewById(R.id.web_container);
        // The WebView is created in code and added to webContainer so that onDestroy can detach
        // and destroy it explicitly. It renders the description HTML built in the response
        // callback.
        webView = new WebView(this);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setVerticalScrollBarEnabled(false);
        webContainer.addView(webView);

        WebSettings webSettings = webView.getSettings();
        // Wide viewport together with overview mode fits the page to the screen width, matching
        // the width=device-width meta tag injected around the description.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);

        // 支持js
        webSettings.setJavaScriptEnabled(true);
        // DomStorage
        webSettings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient()
        {
            // 链接在当前 WebView 中打开
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Returning true after loadUrl reports the navigation as handled, so the link
                // loads inside this WebView instead of being handed off elsewhere.
                view.loadUrl(url);
                return true;
            }
        });

        // The indicator reports drag start and stop here, which drives onScrollStateChanged.
        pageIndicator.setScrollStateChangedListener(this);

        addressContainer.setOnClickListener(clickListener);
        tvCall.setOnClickListener(clickListener);
        // Runs last, after every view and listener is in place, because it touches pageIndicator
        // and viewPager and starts the request whose callback fills them.
        initData();
    }

    /**
     *   地址导航和拨打电话点击监听
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if(v.getId() == R.id.address_container) {
                // Both coordinates must be non-zero, so a point lying exactly on the equator or
                // the prime meridian is also treated as missing.
                if(EnterpriseDetailsActivity.this.latitude != 0 && EnterpriseDetailsActivity.this.longitude != 0) {
                    ShowLocationActivity.actionActivity(EnterpriseDetailsActivity.this, latitude, longitude);
                }
            }else if (v.getId() == R.id.tv_call){
                // Skips the dial when no phone has been loaded yet or the response had none.
                if(!Utils.isNullString(phone)){
                    DeviceUtils.call(EnterpriseDetailsActivity.this, phone);
                }
            }
        }
    };


    /**
     * Drives the banner carousel. Each message 10 advances one page, wrapping after the last page,
     * and reposts itself while there is more than one page.
     */
    public class MainHandler extends Handler {
        private MainHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            // The message is ignored while bannerAdapter is null. The tick that initData posts
            // before the response arrives is then dropped without being reposted.
            if (msg.what == 10 && EnterpriseDetailsActivity.this.viewPager != null && EnterpriseDetailsActivity.this.bannerAdapter != null) {
                // Example: with 3 pages and current item 2, index becomes 3, which is >=
                // getCount(), so it wraps to 0.
                int index = EnterpriseDetailsActivity.this.viewPager.getCurrentItem() + 1;
                if (index >= EnterpriseDetailsActivity.this.bannerAdapter.getCount()) {
                    index = 0;
                }

                // The false argument jumps to the page without a scroll animation.
                EnterpriseDetailsActivity.this.viewPager.setCurrentItem(index, false);
                // A single-page banner stops after one tick. With two or more pages, the next tick
                // is queued 3000 ms out, which forms the loop.
                if (EnterpriseDetailsActivity.this.mainHandler != null && EnterpriseDetailsActivity.this.bannerAdapter.getCount() > 1) {
                    EnterpriseDetailsActivity.this.mainHandler.sendEmptyMessageDelayed(10, 3000L);
                }
            }

        }
    }

    /**
     * 滑动中停止轮播，否则重新安排下一次轮播
     */
    public final void scheduleAutoScroll(Handler handler, int what, int delay) {
        if (this.isScrolling) {
            handler.removeMessages(what);
        } else {
            // Removing before sending keeps at most one pending advance, so repeated scroll-state
            // changes never stack several ticks and speed up the carousel.
            if (handler.hasMessages(what)) {
                handler.removeMessages(what);
            }

            handler.sendEmptyMessageDelayed(what, (long)delay);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears every pending auto-scroll message so the handler never touches the views of a
        // destroyed activity.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }

        // Child views are removed and the WebView is detached from webContainer before destroy().
        // Any Throwable from destroy() is caught so teardown still finishes and the field is
        // nulled, and the response callback checks that field before loading HTML.
        if(webView != null){
            webView.removeAllViews();
            webContainer.removeAllViews();
            try{
                webView.destroy();
            } catch(Throwable e){
            }

            webView = null;
        }
    }

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onScrollStateChanged(boolean isScrolling) {
        this.isScrolling = isScrolling;
        scheduleAutoScroll(mainHandler, 10, 3000);
    }

    public LinearLayout webContainer;
    public WebView webView;
    public LinearLayout apartmentContainer;

    @Override
    public void todoAfterError() {

    }

    /**
     * Reloads from scratch: initData resets the banner and re-requests using the same intent id.
     */
    @Override
    public void todoAfterEmpty() {
        initData();
    }

    /**
     * The network-blocked state shares the empty state's retry path.
     */
    @Override
    public void todoAfterNetworkBlocked() {
        todoAfterEmpty();
    }


    /**
     * Resets the banner, queues one carousel tick 3000 ms ahead, then requests the organization
     * brief. The result arrives later through enterpriseHandler.onComplete.
     */
    public final void initData() {
        // Clearing the indicator and adapter first means a retry starts with an empty banner.
        // Removing message 10 before posting leaves exactly one pending tick.
        this.pageIndicator.setCount(0);
        this.viewPager.setAdapter(null);
        if (this.mainHandler != null) {
            this.mainHandler.removeMessages(10);
        }

        if (this.mainHandler != null) {
            this.mainHandler.sendEmptyMessageDelayed(10, 3000L);
        }

        // 0 is used when the extra is absent and is passed unchanged into the request.
        long organization = getIntent().getLongExtra("id", 0);

        // The long is autoboxed to the Long parameter.
        this.enterpriseHandler.getOrganizationDetailWithDefaultAttachmentById(organization);

    }

    /**
     * An EnterpriseHandler bound to this activity. Success goes to onComplete and errors go to
     * onError. Outgoing requests are run through the activity's executeRequest, and cancellation
     * calls Request.cancel.
     */
    public EnterpriseHandler enterpriseHandler = new EnterpriseHandler(this) {
        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            // The cast relies on this handler only issuing the brief-by-id request. A null inner
            // response is shown as the empty state.
            OrganizationBriefDTO response2 = ((GetOrganizationBriefByIdRestResponse)response).getResponse();
            if (response2 == null) {
                uiProgress.loadingSuccessButEmpty();
            } else {
                uiProgress.loadingSuccess();

                if (!Utils.isNullString(response2.getDescription())) {
                    // Wraps the description in a minimal HTML page with a device-width,
                    // non-scalable viewport. A script placed after the body content forces every
                    // img to 100% width and auto height, so images scale to the screen.
                    StringBuilder sb = new StringBuilder();

                    sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
                    sb.append("<!DOCTYPE html>");
                    sb.append("<html>");
                    sb.append("<head>");
                    sb.append("<meta charset=\"utf-8\">");
                    sb.append("<meta name=\"viewport\" content=\"width=device-width, user-scalable=no\" />");
                    sb.append("</head>");
                    sb.append("<body>");
                    sb.append(response2.getDescription());
                    sb.append("<script>");
                    sb.append("(function(){");
                    sb.append("var allImage = document.getElementsByTagName('img');");
                    sb.append("var length = allImage.length;");
                    sb.append("for(var i=0;i<length;i++){");
                    sb.append("var img = allImage[i];");
                    sb.append("img.style.width = '100%';");
                    sb.append("img.style.height = 'auto';");
                    sb.append("}})()");
                    sb.append("</script>");
                    sb.append("</body>");
                    sb.append("</html>");

                    if (EnterpriseDetailsActivity.this.webView != null) {
                        // Passes a null base URL and a null history URL, and renders the string as
                        // UTF-8 text/html.
                        EnterpriseDetailsActivity.this.webView.loadDataWithBaseURL(null, sb.toString(), "text/html", "UTF-8", null);
                    }

                } else {
                    // Without a description, the whole web area is hidden.
                    webContainer.setVisibility(View.GONE);
                }

                // If any step throws NullPointerException, the rest of the address list is skipped
                // and rows already added stay. The method then continues with the primary address
                // and phone below.
                try {
                    if (CollectionUtils.isNotEmpty(response2.getAddresses())) {
                        for (AddressDTO addressDTO : response2.getAddresses()) {
                            if (!Utils.isNullString(addressDTO.getAddress())) {
                                // Creates one single-line TextView per non-empty address,
                                // ellipsized at the end. Blank entries are skipped without a
                                // placeholder.
                                TextView tv = new TextView(EnterpriseDetailsActivity.this);
                                tv.setMaxLines(1);
                                tv.setEllipsize(TextUtils.TruncateAt.END);
                                tv.setText(addressDTO.getAddress());
                                tv.setTextAppearance(EnterpriseDetailsActivity.this, R.style.Sdk_TextAppearance_Gray_Light_Normal);
                                apartmentContainer.addView(tv);
                            }
                        }
                    } else {
                        apartmentContainer.setVisibility(View.GONE);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

                // Without a primary address, the location icon, the address text and the
                // navigation arrow are all hidden.
                if (!Utils.isNullString(response2.getAddress())) {
                    tvAddress.setText(response2.getAddress());
                } else {
                    findViewById(R.id.ic_location).setVisibility(View.GONE);
                    tvAddress.setVisibility(View.GONE);
                    ivNavigation.setVisibility(View.GONE);
                }

                // The field is assigned even when the value is empty, so the call button stays
                // inert in that case.
                phone = response2.getAccountPhone();
                if (!Utils.isNullString(phone)) {
                    tvPhone.setText(phone);
                    phoneContainer.setVisibility(View.VISIBLE);
                } else {
                    phoneContainer.setVisibility(View.GONE);
                }

                List<AttachmentDescriptor> attachments = response2.getAttachments();
                if (CollectionUtils.isNotEmpty(attachments)) {
                    this.setBannerData(attachments);
                }

                // Arrow visibility is decided again here from the coordinates. This overrides the
                // earlier hide when the address was empty but both coordinates are present.
                if (!Utils.isNullString(response2.getLatitude()) && !Utils.isNullString(response2.getLongitude())) {
                    ivNavigation.setVisibility(View.VISIBLE);
                } else {
                    ivNavigation.setVisibility(View.GONE);
                }

                // Coordinates arrive as strings and are parsed with Double.parseDouble. A
                // non-numeric string throws NumberFormatException, which is not caught in this
                // method, so setTitle would then not run.
                if (!Utils.isNullString(response2.getLatitude())) {
                    latitude = Double.parseDouble(response2.getLatitude());
                }
                if (!Utils.isNullString(response2.getLongitude())) {
                    longitude = Double.parseDouble(response2.getLongitude());
                }

                EnterpriseDetailsActivity.this.setTitle(response2.getName());
            }

        }

        // Replaces the banner adapter and indicator and restarts the carousel. A null or empty
        // list instead cancels the ticks and clears the banner, although onComplete only calls it
        // with a non-empty list.
        private void setBannerData(List<AttachmentDescriptor> attachments) {
            if (attachments == null || attachments.size() == 0){
                if (EnterpriseDetailsActivity.this.mainHandler != null) {
                    EnterpriseDetailsActivity.this.mainHandler.removeMessages(10);
                }

                if (EnterpriseDetailsActivity.this.viewPager != null && EnterpriseDetailsActivity.this.pageIndicator != null) {
                    EnterpriseDetailsActivity.this.pageIndicator.setCount(0);
                    EnterpriseDetailsActivity.this.viewPager.setAdapter(null);
                    EnterpriseDetailsActivity.this.bannerAdapter = null;
                }

                return;

            }

            // A new adapter is built on each call. The indicator gets its count first and is then
            // bound to the pager at page 0.
            EnterpriseDetailsActivity.this.bannerAdapter = new EnterpriseBannerAdapter(attachments);
            if (EnterpriseDetailsActivity.this.viewPager != null) {
                EnterpriseDetailsActivity.this.viewPager.setAdapter(EnterpriseDetailsActivity.this.bannerAdapter);
            }

            if (EnterpriseDetailsActivity.this.pageIndicator != null) {
                EnterpriseDetailsActivity.this.pageIndicator.setCount(attachments.size());
                EnterpriseDetailsActivity.this.pageIndicator.setViewPager(EnterpriseDetailsActivity.this.viewPager, 0);
            }

            // Goes through scheduleAutoScroll so any pending tick from initData is replaced rather
            // than doubled, and nothing is posted while the user is mid-swipe.
            EnterpriseDetailsActivity.this.scheduleAutoScroll(mainHandler, 10, 3000);
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String message) {
            uiProgress.networkblocked(errorCode);
            return false;
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

        }

        @Override
        public void progressHide() {

        }

        @Override
        public void progressShow() {

        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {

        }

        @Override
        public void call(Request req) {
            EnterpriseDetailsActivity.this.executeRequest(req);
        }

        @Override
        public void cancel(Request req) {
            req.cancel();
        }
    };
}
