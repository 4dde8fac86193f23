/*
 * Shows one organization's detail page: a looping image banner, address, phone and website rows,
 * an HTML description in a WebView, and an apartment address picked from the organization's
 * address list. onCreate reads the organization id and the optional matching extras, builds the
 * views, starts the detail request through ParkMapHandler and sets up the banner. The handler's
 * onComplete feeds onRequestComplete, which fills each section or hides it. Banner advance is
 * driven by MSG_LOOP_BANNER messages on mainHandler; they are queued by the handler itself, by
 * showBanners and by the indicator's scroll callback, and cleared in onDestroy.
 */
package com.taltevo.android.vendor.modual.communitymap.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.viewpagerindicator.ChildViewPager;
import com.taltevo.android.sdk.widget.viewpagerindicator.CyclicCirclePageIndicator;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.communitymap.ParkMapHandler;
import com.taltevo.android.vendor.modual.communitymap.adapter.BannerAdapter;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.address.AddressDTO;
import com.taltevo.customsp.rest.forum.AttachmentDescriptor;
import com.taltevo.rest.organization.GetOrganizationBriefByIdRestResponse;
import com.taltevo.rest.organization.OrganizationBriefDTO;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class OrganizationDetailActivity extends BaseFragmentActivity implements UiProgress.Callback, CyclicCirclePageIndicator.OnPageScrollStateChanged {

    /**
     * Identifies the delayed banner-advance message; every scheduling path removes pending copies
     * of this value before posting, so at most one advance is queued.
     */
    private static final int MSG_LOOP_BANNER = 10;
    /**
     * Interval between automatic banner advances, in milliseconds; it is also cast to int for
     * scheduleBannerMessage.
     */
    private static final long DELAY_MILLIS = 3000L;

    private FrameLayout frameRoot;
    private ScrollView scrollView;
    private LinearLayout telContainer;
    private LinearLayout websiteContainer;
    private LinearLayout webContainer;
    private View dividerView;
    private ChildViewPager bannerPager;
    private CyclicCirclePageIndicator indicator;
    private BannerAdapter bannerAdapter;
    private WebView webView;
    private TextView addressView;
    private TextView apartmentView;

    private UiProgress uiProgress;

    /**
     * Last organization returned by the detail request; it is null until onRequestComplete runs,
     * and the phone and website click listeners read it later.
     */
    private OrganizationBriefDTO organizationBrief;

    private Handler mainHandler = new MainHandler();

    /**
     * True while the page indicator reports the user is dragging the banner; scheduleBannerMessage
     * checks it to pause auto-advance.
     */
    private boolean scrolling;

    /**
     * Optional matching criteria from the launching intent; onRequestComplete checks addressId
     * first, then keyword, then buildingId to choose which address fills the apartment row.
     */
    private Long addressId;
    private String keyword;
    private Long buildingId;

    /**
     * Routes request execution to this activity and sends results to onRequestComplete; on error
     * it switches uiProgress to its network-blocked state for the given code. The progress
     * callbacks do nothing because uiProgress drives the loading display.
     */
    private ParkMapHandler parkMapHandler = new ParkMapHandler(this) {
        @Override
        public void call(Request request) {
            OrganizationDetailActivity.this.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            request.cancel();
        }

        @Override
        public void progressShow() {

        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            uiProgress.networkblocked(errorCode);
            return false;
        }

        @Override
        public void progressHide() {

        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            onRequestComplete(request, response);
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {}

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            switch (state) {
                default:
                    return;
            }
        }
    };

    /**
     * Advances the banner one page per MSG_LOOP_BANNER message and wraps to the first page: with 3
     * pages and page 2 showing, item becomes 3, which is not below the count, so page 0 is shown.
     * The next advance is queued only when there are at least two pages; if no adapter is set yet,
     * the message is dropped and the loop waits for showBanners to restart it.
     */
    private class MainHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_LOOP_BANNER) {
                if (bannerPager != null && bannerAdapter != null) {
                    int item = bannerPager.getCurrentItem() + 1;
                    if (item >= bannerAdapter.getCount()) {
                        item = 0;
                    }
                    // Jumps to the page without the scroll animation.
                    bannerPager.setCurrentItem(item, false);
                    if (mainHandler != null && bannerAdapter.getCount() > 1) {
                        mainHandler.sendEmptyMessageDelayed(MSG_LOOP_BANNER, DELAY_MILLIS);
                    }
                }
            }
        }
    }

    /**
     * Starts the detail page for an organization; CLEAR_TOP together with SINGLE_TOP reuses an
     * instance already on top of the task instead of stacking a new one. The id is put as a Long
     * extra because onCreate reads it back with a Long cast.
     */
    public static void actionActivity(Context context, Long orgId, String displayName){
        Intent intent = new Intent(context, OrganizationDetailActivity.class);
        intent.putExtra("id", orgId);
        intent.putExtra("displayName", displayName);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Same as the two-argument launcher, plus the id of the address to show in the apartment row.
     */
    public static void actionActivity(Context context, Long orgId, String displayName,Long addressId){
        Intent intent = new Intent(context, OrganizationDetailActivity.class);
        intent.putExtra("id", orgId);
        intent.putExtra("displayName", displayName);
        intent.putExtra("addressId",addressId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
    /**
     * Launcher variant that picks the apartment address by keyword match; the building id is used
     * only when the keyword is empty.
     */
    public static void actionActivity(Context context, Long orgId, String displayName,String keyword,Long buildingId){
        Intent intent = new Intent(context, OrganizationDetailActivity.class);
        intent.putExtra("id", orgId);
        intent.putExtra("displayName", displayName);
        intent.putExtra("keyword",keyword);
        intent.putExtra("buildingId",buildingId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Fills the page from the detail response; each optional field either populates its row or
     * hides it. The cast assumes the response comes from the organization-by-id request, the only
     * request this activity issues.
     */
    private void onRequestComplete(RestRequestBase request, RestResponseBase response) {

        // The loading state ends before any field checks, so the content is shown even when the
        // response body is null.
        uiProgress.loadingSuccess();

        GetOrganizationBriefByIdRestResponse restResponse = (GetOrganizationBriefByIdRestResponse) response;
        organizationBrief = restResponse.getResponse();

        if (organizationBrief != null) {

            if (organizationBrief != null && CollectionUtils.isNotEmpty(organizationBrief.getAttachments())) {
                showBanners(organizationBrief.getAttachments());
            } else {
                findViewById(R.id.banner).setVisibility(View.GONE);
            }
            if (!Utils.isNullString(organizationBrief.getAddress())) {
                addressView.setText(organizationBrief.getAddress());
            }

            if (!Utils.isNullString(organizationBrief.getContact())) {
                telContainer.setVisibility(View.VISIBLE);
            } else {
                telContainer.setVisibility(View.GONE);
                // The shared list divider is hidden when either the phone row or the website row
                // is absent.
                findViewById(R.id.list_divider).setVisibility(View.GONE);
            }

            if (!Utils.isNullString(organizationBrief.getWebsite())) {
                // The listener is attached only when a website exists; otherwise the row is
                // hidden.
                websiteContainer.setOnClickListener(new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        UrlHandler.open(OrganizationDetailActivity.this, organizationBrief.getWebsite());
                    }
                });
            } else {
                websiteContainer.setVisibility(View.GONE);
                findViewById(R.id.list_divider).setVisibility(View.GONE);
            }

            if (!Utils.isNullString(organizationBrief.getDescription())) {
                String description = organizationBrief.getDescription();
                // The description fragment is wrapped in a full HTML page. The viewport meta fits
                // the page to the device width with zoom off, matching the WebView settings, and
                // the inline script sets every img to 100% width and auto height so images scale
                // to the view.
                description = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
                        "<!DOCTYPE html>"+
                        "<html>"+
                        "<head>"+
                        "<meta charset=\"utf-8\">"+
                        "<meta name=\"viewport\" content=\"width=device-width, user-scalable=no\" />"+
                        "</head>"+
                        "<body>"+ description+ "</body>"+
                        "<script>(function(){var allImage = document.getElementsByTagName('img');var length = allImage.length;for(var i=0;i<length;i++){var img = allImage[i];img.style.width = '100%';img.style.height = 'auto';}})()</script>"+
                        "</html>";

                // With a null base URL the content loads as plain data with no site origin.
                webView.loadDataWithBaseURL(null, description, "text/html", "UTF-8", null);
            } else {
                webView.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE);
            }

            if(CollectionUtils.isNotEmpty(organizationBrief.getAddresses())){
                List<AddressDTO> addresses = organizationBrief.getAddresses();
                // No loop breaks early, so every matching address overwrites the text and the last
                // match in list order is shown; with no match the row keeps its layout text. For
                // example, keyword "B2" against "Block B2 Room 1" and "Block B2 Room 5" leaves
                // "Block B2 Room 5".
                if(addressId != null){
                    for(AddressDTO dto:addresses){
                        if(dto.getId().equals(addressId)){
                            apartmentView.setText(dto.getAddress());
                        }
                    }
                }else if(!Utils.isNullString(keyword)){
                    for(AddressDTO dto:addresses){
                        if(!Utils.isNullString(dto.getAddress()) && dto.getAddress().contains(keyword)){
                            apartmentView.setText(dto.getAddress());
                        }
                    }
                }else if(buildingId != null){
                    for(AddressDTO dto:addresses){
                        if(dto.getBuildingId().equals(buildingId)){
                            apartmentView.setText(dto.getAddress());
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organization_detail);
        setTitle(R.string.detail);

        Intent intent = getIntent();
        // The id extra is read as Serializable and cast to Long, matching how actionActivity
        // stores it; the optional extras are read only when present, so their fields stay null
        // otherwise.
        Long orgId = (Long) intent.getSerializableExtra("id");
        if(intent.hasExtra("keyword")){
            keyword = intent.getStringExtra("keyword");
        }
        if(intent.hasExtra("addressId")){
            addressId = (Long) intent.getSerializableExtra("addressId");
        }
        if(intent.hasExtra("buildingId")){
            buildingId = (Long) intent.getSerializableExtra("buildingId");
        }

        frameRoot = (FrameLayout) findViewById(R.id.frame_root);
        scrollView = (ScrollView) findViewById(R.id.content_container);
        // uiProgress is attached to frameRoot and the scroll content; it must exist before the
        // request starts because the handler's callbacks use it.
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(frameRoot, scrollView, View.GONE);
        addressView = (TextView) findViewById(R.id.tv_address);
        apartmentView = (TextView) findViewById(R.id.tv_apartment);
        telContainer = (LinearLayout) findViewById(R.id.tel_container);
        websiteContainer = (LinearLayout) findViewById(R.id.website_container);
        telContainer.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (!Utils.isNullString(organizationBrief.getContact())) {
                    DeviceUtils.call(OrganizationDetailActivity.this, organizationBrief.getContact());
                }
            }
        });
        webContainer = (LinearLayout) findViewById(R.id.web_container);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The WebView is created in code and added to webContainer, which is why onDestroy removes
        // it from that container before destroying it.
        webView = new WebView(this);
        webContainer.addView(webView, params);
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSupportZoom(false);// 不支持缩放
        webSettings.setBuiltInZoomControls(false); // 不支持WebView缩放工具栏展示
        webSettings.setJavaScriptEnabled(true);// 支持javascript
        webSettings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        // Links tapped inside the description load in this same WebView; returning true tells the
        // WebView the URL was handled here.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        dividerView = findViewById(R.id.divider);

        // The loading state is shown before the request goes out. initBannerViews then posts a
        // first advance, which finds no adapter and stops until showBanners runs.
        uiProgress.loading();
        parkMapHandler.getOrganizationDetailById(orgId);
        initBannerViews();
    }

    @Override
    public void todoAfterNetworkBlocked() {

    }

    @Override
    public void todoAfterError() {

    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending banner advances are dropped so the handler no longer moves the pager after
        // destruction.
        mainHandler.removeMessages(MSG_LOOP_BANNER);
        if(webView != null){
            // The WebView is detached from its container before destroy, any failure from destroy
            // is swallowed, and the field is nulled so the null check above skips this on a later
            // call.
            webView.removeAllViews();
            webContainer.removeAllViews();
            try{
                webView.destroy();
            }catch (Throwable e){

            }
            webView = null;
        }
    }

    /**
     * Called by the indicator when dragging starts or stops; while dragging, the pending advance
     * is cancelled, and on release a fresh full delay starts.
     */
    @Override
    public void onScrollStateChanged(boolean isScrolling) {
        scrolling = isScrolling;
        scheduleBannerMessage(mainHandler, MSG_LOOP_BANNER, (int) DELAY_MILLIS);
    }

    /**
     * Starts with an empty indicator and no adapter; showBanners sets the real page count once the
     * response arrives.
     */
    private void initBannerViews() {
        bannerPager = (ChildViewPager) findViewById(R.id.banner_pager);
        indicator = (CyclicCirclePageIndicator) findViewById(R.id.indicator);
        indicator.setScrollStateChangedListener(this);
        indicator.setCount(0);
        bannerPager.setAdapter(null);
        setBannerAutoScroll(true);
    }

    /**
     * Null or empty attachments stop the loop and clear the pager and adapter. Otherwise a new
     * adapter replaces the old one, the indicator is bound starting at page 0, and the advance
     * timer restarts.
     */
    private void showBanners(List<AttachmentDescriptor> attachments) {

        if(attachments == null || attachments.size() == 0) {
            if(mainHandler != null) mainHandler.removeMessages(MSG_LOOP_BANNER);
            if(bannerPager != null && indicator != null) {
                indicator.setCount(0);
                if(bannerPager != null) bannerPager.setAdapter(null);
                bannerAdapter = null;
            }
        } else {
            bannerAdapter = new BannerAdapter(attachments);
            if(bannerPager != null) bannerPager.setAdapter(bannerAdapter);
            if(indicator != null) {
                indicator.setCount(attachments.size());
                indicator.setViewPager(bannerPager, 0);
            }
            scheduleBannerMessage(mainHandler, MSG_LOOP_BANNER, (int) DELAY_MILLIS);
        }
    }

    /**
     * While scrolling, this only removes pending messages; otherwise it replaces any pending
     * message with one delayed by delayMs, so the countdown restarts instead of stacking a second
     * advance.
     */
    private void scheduleBannerMessage(Handler handler, int messageType, int delayMs) {
        if(scrolling) {
            handler.removeMessages(messageType);
        } else {
            if (handler.hasMessages(messageType)) {
                handler.removeMessages(messageType);
            }
            handler.sendEmptyMessageDelayed(messageType, delayMs);
        }
    }

    /**
     * Clears any pending advance and, when enabled, queues the next one after DELAY_MILLIS.
     */
    private void setBannerAutoScroll(boolean autoScroll) {
        if(mainHandler != null) mainHandler.removeMessages(MSG_LOOP_BANNER);
        if(autoScroll && mainHandler != null) {
            mainHandler.sendEmptyMessageDelayed(MSG_LOOP_BANNER, DELAY_MILLIS);
        }
    }
}
