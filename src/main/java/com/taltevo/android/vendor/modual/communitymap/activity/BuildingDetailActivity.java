/*
 * Shows the detail page of one community-map building whose id arrives in the launching Intent.
 * onCreate shows a loading state through UiProgress, asks ParkMapHandler for the building detail,
 * and builds the banner pager, the tab views and a WebView for the description. The handler routes
 * the response to onRequestComplete, which fills or hides each section. The banner advances on its
 * own through message 10 on mainHandler every 3000 ms and pauses while the user drags it. The
 * description WebView starts 50 dp tall, and the expand button toggles it between that height and
 * its full content height.
 */
package com.taltevo.android.vendor.modual.communitymap.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.viewpagerindicator.ChildViewPager;
import com.taltevo.android.sdk.widget.viewpagerindicator.CyclicCirclePageIndicator;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.communitymap.ParkMapHandler;
import com.taltevo.android.vendor.modual.communitymap.adapter.BannerAdapter;
import com.taltevo.android.vendor.modual.communitymap.adapter.TabAdapter;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.community.BuildingAttachmentDTO;
import com.taltevo.rest.community_map.CommunityMapBuildingDetailDTO;
import com.taltevo.rest.community_map.CommunityMapGeoType;
import com.taltevo.rest.community_map.GetCommunityMapBuildingDetailByIdRestResponse;
import com.taltevo.customsp.rest.forum.AttachmentDescriptor;
import com.google.android.material.tabs.TabLayout;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Implements UiProgress.Callback for the retry hooks after error, empty or blocked states, and the
 * indicator's scroll-state listener so a drag can pause auto-scroll.
 */
public class BuildingDetailActivity extends BaseFragmentActivity implements UiProgress.Callback, CyclicCirclePageIndicator.OnPageScrollStateChanged {
    private FrameLayout frameRoot;
    private ScrollView contentContainer;
    private UiProgress uiProgress;
    private LinearLayout webContainer;
    private WebView webView;
    private Long buildingId;
    private ChildViewPager bannerPager;
    private CyclicCirclePageIndicator indicator;
    private View divider;
    private TabLayout tabLayout;
    private ViewPager pager;
    private BannerAdapter bannerAdapter;

    /**
     * Puts the id as a Long extra, which onCreate reads back with getSerializableExtra and casts
     * to Long. With SINGLE_TOP and CLEAR_TOP, an instance already in the task is brought to the
     * front and the activities above it are cleared, instead of a new one stacking up.
     */
    public static void actionActivity(Context context, Long id, String displayName){
        Intent intent = new Intent(context, BuildingDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("displayName", displayName);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /** Whether the user is currently dragging the banner; auto-scroll pauses meanwhile. **/
    private boolean scrolling;
    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * constructs the activity; it carries only the banner auto-advance message 10.
     */
    private Handler mainHandler = new MainHandler();

    /**
     * Bridges request callbacks to this activity: requests run through executeRequest, errors
     * switch UiProgress to its network-blocked view, and completed responses go to
     * onRequestComplete.
     */
    private ParkMapHandler parkMapHandler = new ParkMapHandler(this){
        @Override
        public void call(com.taltevo.android.volley.framwork.Request request) {
            BuildingDetailActivity.this.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            request.cancel();
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            switch (state){
                case RUNNING:
                    break;
                case DONE:
                    break;
            }
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorMessage) {

            uiProgress.networkblocked(errorCode);
            return false;
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            BuildingDetailActivity.this.onRequestComplete(request, response);
        }

        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {

        }

    };

    /**
     * Last building detail received; null until the first response arrives.
     */
    private CommunityMapBuildingDetailDTO buildingDetail;

    /**
     * False while the description WebView is collapsed to 50 dp, true once it wraps its full
     * content; only the expand button listener flips it.
     */
    private boolean expanded;

    private void onRequestComplete(RestRequestBase request, RestResponseBase response){
        uiProgress.loadingSuccess();
        // Casts without a check, since this handler only issues the building-detail request; a
        // null payload skips all section setup after loadingSuccess.
        GetCommunityMapBuildingDetailByIdRestResponse restResponse = (GetCommunityMapBuildingDetailByIdRestResponse)response;
        buildingDetail = restResponse.getResponse();
        if(buildingDetail != null){
            // Number of sections above the tabs that are hidden (banner, description)
            int hiddenModules = 0;
            List<BuildingAttachmentDTO> buildingAttachmentDTOS = buildingDetail.getAttachments();
            if(CollectionUtils.isNotEmpty(buildingAttachmentDTOS)){
                // Each attachment is copied field by field into an AttachmentDescriptor, the type
                // that BannerAdapter takes.
                List<AttachmentDescriptor> descriptors = new ArrayList<>();
                for(BuildingAttachmentDTO dto: buildingAttachmentDTOS){
                    AttachmentDescriptor descriptor = new AttachmentDescriptor();
                    descriptor.setContentType(dto.getContentType());
                    descriptor.setContentUri(dto.getContentUri());
                    descriptor.setContentUrl(dto.getContentUrl());
                    descriptors.add(descriptor);
                }
                setupBanner(descriptors);
            }else {
                // With no attachments the banner is hidden and counted as the first hidden
                // section.
                findViewById(R.id.banner).setVisibility(View.GONE);
                hiddenModules = 1;
            }

            if(!Utils.isNullString(buildingDetail.getDescription())){
                String field = buildingDetail.getDescription();
                // The description is wrapped in a full HTML page. The viewport meta lays it out at
                // device width with no user zoom, and the trailing script stretches every img to
                // 100% width with auto height so pictures fit the screen. That script depends on
                // the JavaScript setting enabled in onCreate.
                String html = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
                html += "<!DOCTYPE html>";
                html += "<html>";
                html += "<head>";
                html += "<meta charset=\"utf-8\">";
                html += "<meta name=\"viewport\" content=\"width=device-width, user-scalable=no\" />";
                html += "</head>";
                html += "<body>";
                html += field;
                html += "<script>(function(){var allImage = document.getElementsByTagName('img');var length = allImage.length;for(var i=0;i<length;i++){var img = allImage[i];img.style.width = '100%';img.style.height = 'auto';}})()</script>";
                html += "</body>";
                html += "</html>";

                webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            }else {
                // A missing description hides the WebView container and its divider, and adds one
                // to the hidden count.
                findViewById(R.id.container).setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                hiddenModules++;
            }

            // Only when both the banner and the description are gone (count 2) is the divider
            // above the tabs hidden; with just one of them missing the count is 1 and the divider
            // stays.
            if(hiddenModules >= 2){
                findViewById(R.id.tab_top_divider).setVisibility(View.GONE);
            }

            if(CollectionUtils.isEmpty(buildingDetail.getOrganizations()) && CollectionUtils.isEmpty(buildingDetail.getShops())){
                tabLayout.setVisibility(View.GONE);
                pager.setVisibility(View.GONE);

                // No tabs to show: expand the description and hide the toggle
                expandButton.performClick();
                // The button is hidden after the click, so the expanded layout stays in effect and
                // the user has no way to collapse it again.
                expandButton.setVisibility(View.GONE);
            }else {

                // When only one of the two lists has entries, just one tab is shown, so its
                // indicator is made zero height and transparent; the next block handles the
                // opposite single-list case.
                if(CollectionUtils.isEmpty(buildingDetail.getOrganizations()) && CollectionUtils.isNotEmpty(buildingDetail.getShops())){
                    // Only one tab, so hide the selection indicator
                    tabLayout.setSelectedTabIndicatorHeight(0);
                    tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(BuildingDetailActivity.this, android.R.color.transparent));
                }

                if(CollectionUtils.isNotEmpty(buildingDetail.getOrganizations()) && CollectionUtils.isEmpty(buildingDetail.getShops())){
                    tabLayout.setSelectedTabIndicatorHeight(0);
                    tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(BuildingDetailActivity.this, android.R.color.transparent));
                }

                // TabAdapter receives the whole detail. setupWithViewPager builds the tabs from
                // the adapter's pages, so the adapter must be set first.
                pager.setAdapter(new TabAdapter(getSupportFragmentManager(), buildingDetail));
                tabLayout.setupWithViewPager(BuildingDetailActivity.this.pager);
            }



        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_building_detail);
        setTitle(R.string.detail);
        // buildingId is null if the extra is missing, and it is passed as is to every request.
        buildingId = (Long) getIntent().getSerializableExtra("id");
        frameRoot = (FrameLayout) this.findViewById(R.id.frame_root);
        contentContainer = (ScrollView) this.findViewById(R.id.content_container);
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(frameRoot, contentContainer, 8);
        uiProgress.loading();

        // The loading state is shown before the request goes out; the retry hooks below repeat
        // this same call.
        parkMapHandler.getCommunityMapBuildingDetailById(SceneHelper.getToken(), buildingId, CommunityMapGeoType.GAO_DE.getCode());



        //ViewPager - Banner
        initViews();



        // 10 dp side margins and a 50 dp starting height for the description WebView; the collapse
        // branch of the expand button uses the same 50 dp.
        int margin = DensityUtils.dp2px(this, 10f);
        int height = DensityUtils.dp2px(BuildingDetailActivity.this, 50);
        webContainer = (LinearLayout) this.findViewById(R.id.web_container);
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        mParams.leftMargin = mParams.rightMargin = margin;
        // The WebView is created in code and added to web_container, so onDestroy removes it from
        // that container before destroying it.
        webView = new WebView(this);
        webContainer.addView(webView, mParams);
        webView.setVerticalScrollBarEnabled(false);
        WebSettings webSettings = webView.getSettings();
        // A wide viewport with overview mode fits the page to the view width. Zoom is off to match
        // the user-scalable=no meta tag.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        divider = findViewById(R.id.divider);

        expandButton = (ImageView) findViewById(R.id.expand_drawable);
        // onMildClick does the toggle. Each branch swaps the WebView's layout params, the arrow
        // icon and the expanded flag together, so the three always agree.
        expandButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if(!expanded){
                    // Expand to full content height
                    LinearLayout.LayoutParams expandParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    webView.setLayoutParams(expandParams);
                    expandButton.setImageResource(R.drawable.ic_expand_up);
                    expanded = true;
                }else {
                    // Collapse back to the fixed height
                    int height = DensityUtils.dp2px(BuildingDetailActivity.this, 50);
                    LinearLayout.LayoutParams collapseParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                    webView.setLayoutParams(collapseParams);
                    expandButton.setImageResource(R.drawable.ic_expand_down);
                    expanded = false;
                }
            }
        });


        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // On every progress update, the Bugly JavaScript monitor is enabled for this
                // WebView before the default handling runs.
                CrashReport.setJavascriptMonitor(view, true);
                super.onProgressChanged(view, newProgress);
            }

        });
        webView.setWebViewClient(new WebViewClient());
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming ACTION_MOVE keeps drags out of the WebView, so it does not scroll its
                // own content. Down, up and other events return false and still reach it.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        return true;
                }
                return false;
            }
        });



        // This client replaces the one set just above. Each link the page navigates to is loaded
        // inside this same WebView, and returning true tells the WebView the navigation was
        // handled here.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mainHandler != null) {
            // Passing null removes every pending message, which stops the banner loop from firing
            // on a destroyed activity.
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (webView != null) {
            // The WebView is detached from web_container before destroy. Any Throwable from
            // destroy is ignored, and the field is cleared afterwards.
            webView.removeAllViews();
            webContainer.removeAllViews();
            try {
                webView.destroy();
            } catch (Throwable ex) {

            }
            webView = null;
        }
    }

    /**
     * Handles message 10, the banner auto-advance.
     */
    private class MainHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10:
                    if (bannerPager != null && bannerAdapter != null) {
                        // Advances one page and wraps to the start. With 3 banners on page 2, the
                        // index becomes 3, which is not less than the count of 3, so it resets to
                        // 0. setCurrentItem with false jumps without animation.
                        int index = bannerPager.getCurrentItem() + 1;
                        if (index >= bannerAdapter.getCount()) {
                            index = 0;
                        }
                        bannerPager.setCurrentItem(index, false);
                        // Reschedules itself only while there are at least two banners, so a
                        // single banner never loops. If the adapter is still null, the loop stops.
                        if (mainHandler != null && bannerAdapter.getCount() > 1) {
                            mainHandler.sendEmptyMessageDelayed(10, 3000);
                        }
                    }
                    break;
            }
        }
    }

    /** Pauses or resumes banner auto-scroll when the user drags it. **/
    @Override
    public void onScrollStateChanged(boolean isScrolling) {
        // Receives true when a drag starts and false when it ends. postDelayedMessage then either
        // cancels the pending advance or restarts the 3000 ms countdown from now.
        scrolling = isScrolling;
        postDelayedMessage(mainHandler, 10, 3000);
    }

    @Override
    public void todoAfterError() {
    }

    @Override
    public void todoAfterEmpty() {
        // Empty and network-blocked states both retry by re-sending the same building-detail
        // request.
        parkMapHandler.getCommunityMapBuildingDetailById(SceneHelper.getToken(), buildingId, CommunityMapGeoType.GAO_DE.getCode());
    }

    @Override
    public void todoAfterNetworkBlocked() {
        parkMapHandler.getCommunityMapBuildingDetailById(SceneHelper.getToken(), buildingId, CommunityMapGeoType.GAO_DE.getCode());
    }






    /**
     * Sets up the banner pager with its indicator, and looks up the tab views.
     */
    private void initViews() {
        bannerPager = (ChildViewPager) findViewById(R.id.banner_pager);
        indicator = (CyclicCirclePageIndicator) findViewById(R.id.indicator);
        indicator.setScrollStateChangedListener(this);
        // The banner starts with no adapter and a zero-count indicator; setupBanner fills both
        // once attachments arrive.
        indicator.setCount(0);
        bannerPager.setAdapter(null);
        // If this message fires while bannerAdapter is still null, MainHandler neither advances
        // nor reschedules.
        updateAutoScroll(true);


        tabLayout = (TabLayout) findViewById(R.id.tabs);
        pager = (ViewPager) findViewById(R.id.pager);


    }

    /**Data set up Banner**/
    private void setupBanner(List<AttachmentDescriptor> attachments){
        // A non-empty list builds a new adapter, sizes the indicator to it starting at page 0, and
        // restarts the 3000 ms countdown. Otherwise the loop is stopped and the banner cleared.
        if(attachments != null && attachments.size() != 0) {
            bannerAdapter = new BannerAdapter(attachments);
            if (bannerPager != null) {
                bannerPager.setAdapter(bannerAdapter);
            }
            if (indicator != null) {
                indicator.setCount(attachments.size());
                indicator.setViewPager(bannerPager, 0);
            }
            postDelayedMessage(mainHandler, 10, 3000);
        } else{
            if (mainHandler != null) {
                mainHandler.removeMessages(10);
            }
            if (bannerPager != null && indicator != null) {
                indicator.setCount(0);
                if (bannerPager != null) {
                    bannerPager.setAdapter(null);
                }
                bannerAdapter = null;
            }
        }
    }

    /** Schedules the message after the delay, or cancels it while scrolling. **/
    private void postDelayedMessage(Handler handler, int what, int millis) {
        // While the user is dragging, any pending message is dropped and nothing new is queued.
        // Otherwise the old message is removed first, so at most one of this kind is queued, and a
        // new one is sent after millis.
        if(scrolling){
            handler.removeMessages(what);
        }else{
            if(handler.hasMessages(what)){
                handler.removeMessages(what);
            }
            handler.sendEmptyMessageDelayed(what, millis);
        }
    }

    /**
     * Always cancels any pending message 10 first. With start true, it then queues a fresh one
     * after 3000 ms.
     */
    private void updateAutoScroll(boolean start) {
        if (mainHandler != null) {
            mainHandler.removeMessages(10);
        }
        if (start) {
            if (mainHandler != null) {
                mainHandler.sendEmptyMessageDelayed(10, 3000);
            }
        }
    }

    /**
     * Assigned in onCreate and clicked programmatically from onRequestComplete when the building
     * has no tabs.
     */
    private ImageView expandButton;
}
