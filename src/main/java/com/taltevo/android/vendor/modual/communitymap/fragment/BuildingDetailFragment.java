/*
 * Shows one building's details from a JSON argument in three parts: a banner of attachments that
 * advances every 3000 ms, an HTML description in a WebView, and tabs for organizations and shops.
 * onCreate parses the JSON and onCreateView inflates and wires the views. onActivityCreated then
 * fills them, so the views must exist before it runs. The Handler, the scrolling flag and
 * bannerAdapter are shared by the banner timer, the indicator's scroll callback and showBanners.
 * The expanded flag switches the WebView between a fixed 50dp height and wrap-content.
 */
package com.taltevo.android.vendor.modual.communitymap.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.WrapFragmentHeightViewPager;
import com.taltevo.android.sdk.widget.viewpagerindicator.ChildViewPager;
import com.taltevo.android.sdk.widget.viewpagerindicator.CyclicCirclePageIndicator;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.communitymap.adapter.BannerAdapter;
import com.taltevo.android.vendor.modual.communitymap.adapter.TabAdapter;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.community.BuildingAttachmentDTO;
import com.taltevo.rest.community_map.CommunityMapBuildingDetailDTO;
import com.taltevo.customsp.rest.forum.AttachmentDescriptor;
import com.google.android.material.tabs.TabLayout;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 建筑信息
 */
public class BuildingDetailFragment extends BaseFragment implements CyclicCirclePageIndicator.OnPageScrollStateChanged {

    private RelativeLayout bannerLayout;
    private ChildViewPager bannerPager;
    private CyclicCirclePageIndicator indicator;
    private TabLayout tabLayout;
    private WrapFragmentHeightViewPager contentPager;
    private BannerAdapter bannerAdapter;
    private LinearLayout container;
    private LinearLayout webContainer;
    private TabAdapter tabAdapter;
    private WebView webView;
    private ImageView expandButton;
    /**
     * True while the WebView uses WRAP_CONTENT height, false while it is held at 50dp; only the
     * expand button's listener changes it.
     */
    private boolean expanded;
    private View divider;

    /**
     * Parsed in onCreate; when it is null, onActivityCreated returns at once and none of the views
     * are filled.
     */
    private CommunityMapBuildingDetailDTO buildingDetail;

    /**
     * The detail JSON goes under "json" and the display name under "displayName"; onCreate reads
     * the "json" key.
     */
    public static BuildingDetailFragment newInstance(String jsonBuildingDetail, String displayName){
        BuildingDetailFragment fragment = new BuildingDetailFragment();
        Bundle args = new Bundle();
        args.putString("json", jsonBuildingDetail);
        args.putString("displayName", displayName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(buildingDetail==null){
            return;
        }
        // Counts the empty sections, banner and description; when both are empty (flag reaches 2)
        // the divider above the tabs is hidden too.
        int flag = 0;
        List<BuildingAttachmentDTO> attachmentDTOs = buildingDetail.getAttachments();
        if (CollectionUtils.isNotEmpty(attachmentDTOs)) {
            // Each BuildingAttachmentDTO's content type, URI and URL are copied into an
            // AttachmentDescriptor, the type BannerAdapter is built from.
            List<AttachmentDescriptor> attachments = new ArrayList<>();
            for (BuildingAttachmentDTO attachmentDTO : attachmentDTOs) {
                AttachmentDescriptor item = new AttachmentDescriptor();
                item.setContentType(attachmentDTO.getContentType());
                item.setContentUri(attachmentDTO.getContentUri());
                item.setContentUrl(attachmentDTO.getContentUrl());
                attachments.add(item);
            }
            showBanners(attachments);
        }else {
            flag++;
            bannerLayout.setVisibility(View.GONE);
        }
        if (!Utils.isNullString(buildingDetail.getDescription())) {
            // The description is inserted as raw HTML into a full page with a device-width,
            // non-scalable viewport, and a trailing script sets every img to 100% width and auto
            // height so pictures fit the view's width.
            StringBuilder builder = new StringBuilder().append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>")
                    .append("<!DOCTYPE html>")
                    .append("<html>")
                    .append("<head>")
                    .append("<meta charset=\"utf-8\">")
                    .append("<meta name=\"viewport\" content=\"width=device-width, user-scalable=no\" />")
                    .append("</head>")
                    .append("<body>")
                    .append(buildingDetail.getDescription()).append("<script>")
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
            if(webView!=null){
                // No base URL and no history URL are given; the page is handed over as UTF-8
                // text/html.
                webView.loadDataWithBaseURL(null, builder.toString(), "text/html", "UTF-8",null);
            }
        }else {
            flag++;
            container.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }

        if(flag>=2){
            findViewById(R.id.tab_top_divider).setVisibility(View.GONE);
        }

        // With neither organizations nor shops, the tabs are hidden, and the expand button is
        // clicked once in code so the description opens at full height (expanded goes false to
        // true). The button is then hidden so it can't be collapsed again.
        if(CollectionUtils.isEmpty(buildingDetail.getOrganizations())&&CollectionUtils.isEmpty(buildingDetail.getShops())){
            tabLayout.setVisibility(View.GONE);
            contentPager.setVisibility(View.GONE);
            expandButton.performClick();
            expandButton.setVisibility(View.GONE);
        }else {
            // When exactly one of the two lists has items, the selected-tab indicator is hidden
            // with zero height and a transparent colour; the two checks differ only in which list
            // is empty.
            if(CollectionUtils.isEmpty(buildingDetail.getOrganizations()) && CollectionUtils.isNotEmpty(buildingDetail.getShops())){
                tabLayout.setSelectedTabIndicatorHeight(0);
                if(getActivity()!=null) {
                    tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));
                }
            }
            if(tabLayout!=null && CollectionUtils.isNotEmpty(buildingDetail.getOrganizations())&&CollectionUtils.isEmpty(buildingDetail.getShops())){
                tabLayout.setSelectedTabIndicatorHeight(0);
                if(getActivity()!=null) {
                    tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));
                }
            }
            // The adapter must be set on contentPager before setupWithViewPager, which builds the
            // tabs from the adapter's pages.
            tabAdapter = new TabAdapter(getChildFragmentManager(), buildingDetail);
            contentPager.setAdapter(tabAdapter);
            tabLayout.setupWithViewPager(contentPager);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes arguments were set, as newInstance does; a null result leaves buildingDetail
        // null.
        buildingDetail = GsonHelper.fromJson(getArguments().getString("json"), CommunityMapBuildingDetailDTO.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map_building_detail, container, false);

        bannerLayout = view.findViewById(R.id.banner);
        // Finds the banner pager, indicator, tabs and content pager, and arms the first banner
        // timer before any banner data exists.
        initViews(view);

        this.container = view.findViewById(R.id.container);
        this.webContainer = view.findViewById(R.id.web_container);

        // The WebView starts collapsed at 50dp converted to pixels; the collapse branch of the
        // expand listener restores the same height.
        int height = DensityUtils.dp2px(getContext(), 50);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT,height);

        // The WebView is created in code and added to webContainer, not inflated from the layout.
        webView = new WebView(getContext());
        webContainer
                .addView(webView,params);

        //隐藏Y轴滚动条
        webView.setVerticalScrollBarEnabled(false);
        WebSettings webSettings = webView.getSettings();
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setLoadsImagesAutomatically(true);

        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        //开启JavaScript支持
        webSettings.setJavaScriptEnabled(true);
        // 辅助DOM storage API
        webSettings
                .setDomStorageEnabled(true);

        divider = view.findViewById(R.id.divider);

        expandButton = view.findViewById(R.id.expand_drawable);
        // Toggles between WRAP_CONTENT and 50dp height and swaps the up/down icon to match the new
        // state.
        expandButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if(!expanded){
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    webView.setLayoutParams(params);
                    expandButton.setImageResource(R.drawable.ic_expand_up);
                    expanded = true;
                }else {
                    int height = DensityUtils.dp2px(getContext(), 50);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                            (ViewGroup.LayoutParams.MATCH_PARENT,height);
                    webView.setLayoutParams(params);

                    expandButton.setImageResource(R.drawable.ic_expand_down);
                    expanded = false;
                }
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // On every progress update, Bugly's JavaScript monitoring is switched on for this
                // WebView.
                CrashReport.setJavascriptMonitor(view, true);
                super.onProgressChanged(view, newProgress);
            }
        });
        // Links in the description load inside this same WebView, and returning true stops the
        // default handling; false is returned only when the view is null.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //返回值是true的时候控制去WebView打开，为false调用系统浏览器或第三方浏览器
                if (view != null) {
                    /**
                     * 返回true ：表示事件已被处理，WebView中不会执行任何加载动作 false :
                     * 该事件没有被处理,WebView会自动处理执行加载动作，直接响应之
                     */
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }
        });

        return view;
    }

    /**
     * what-code of the message that advances the banner by one page.
     */
    private static final int MESSAGE_ID_DECOR = 10;

    /**
     * Set from the indicator's callback; while true, resendMessage only cancels the pending
     * advance and never schedules one.
     */
    private boolean scrolling;

    @Override
    public void onScrollStateChanged(boolean state) {
        scrolling = state;//正在滑动(有可能滑回去)的时候，可以将所有Handler暂停
        // Every change reschedules the timer: while the pager is scrolling the pending advance is
        // cancelled, and once scrolling stops the next advance comes 3000 ms later.
        resendMessage(handler, MESSAGE_ID_DECOR, 3000);
    }

    /**
     * Built with Handler's no-argument constructor, so it posts to the Looper of the thread that
     * constructs the fragment.
     */
    private Handler handler = new MainHandler();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Cancels any pending advance so the handler does not move bannerPager once the view is
        // gone.
        handler.removeMessages(MESSAGE_ID_DECOR);
        super.onDestroyView();
    }

    private void initViews(View view) {
        bannerPager = (ChildViewPager)view.findViewById(R.id.banner_pager);
        indicator = (CyclicCirclePageIndicator)view.findViewById(R.id.indicator);
        // This fragment gets the indicator's scroll-state changes through onScrollStateChanged.
        indicator.setScrollStateChangedListener(this);
        indicator.setCount(0);
        bannerPager.setAdapter(null);
        // Arms a 3000 ms advance; if bannerAdapter is still null when it fires, handleMessage does
        // nothing and doesn't repost it, so cycling then starts only from showBanners or a scroll
        // callback.
        setAutoScroll(true);

        tabLayout = view.findViewById(R.id.tabs);
        contentPager = view.findViewById(R.id.pager);
        // Resizes contentPager to the heights of the tab pages as they scroll.
        contentPager.addOnPageChangeListener(pageChangeListener);

    }

    private void showBanners(List<AttachmentDescriptor> attachments) {

        // An empty list stops the timer and clears the pager, indicator and adapter;
        // onActivityCreated only ever passes a non-empty list.
        if (attachments == null || attachments.size() == 0) {
            if (handler != null) {
                handler.removeMessages(MESSAGE_ID_DECOR);
            }
            if (bannerPager != null && indicator != null) {
                indicator.setCount(0);
                if (bannerPager != null) {
                    bannerPager.setAdapter(null);
                }
                bannerAdapter = null;
            }
            return;
        }

        bannerAdapter = new BannerAdapter(attachments);
        if (bannerPager != null) {
            bannerPager.setAdapter(bannerAdapter);
        }
        if (indicator != null) {
            indicator.setCount(attachments.size());
            // The indicator gets the page count first and is then bound to the pager at page 0.
            indicator.setViewPager(bannerPager, 0);
        }

        // Starts the cycle: the first advance comes after 3000 ms unless the pager is scrolling.
        resendMessage(handler, MESSAGE_ID_DECOR, 3000);

    }

    /**
     * Keeps at most one pending message of this what-code: any queued copy is removed before a new
     * one is posted after delay ms.
     */
    private void resendMessage(Handler handler,int what, int delay) {
        if (scrolling) {//正在滚动的时候不发送消息
            handler.removeMessages(what);
        } else {
            /*防止出现多条未处理的消息*/
            if (handler.hasMessages(what)) {
                handler.removeMessages(what);
            }
            handler.sendEmptyMessageDelayed(what, delay);
        }
    }

    private void setAutoScroll(boolean on) {
        if (handler != null) {
            handler.removeMessages(MESSAGE_ID_DECOR);
        }
        if (on
                && handler != null) {
            handler.sendEmptyMessageDelayed(MESSAGE_ID_DECOR, 3000L);
        }
    }

    private class MainHandler extends Handler{

        @Override
        public void handleMessage(Message msg) {
            // Moves one page forward and wraps: with 3 items and current page 2, ++ gives 3, which
            // is at least 3, so it goes back to 0. The jump is not animated, and the message is
            // reposted only when there is more than one item, so a single banner never cycles.
            if (msg.what == MESSAGE_ID_DECOR) {
                if (bannerPager != null && bannerAdapter != null) {
                    int currentItem = bannerPager.getCurrentItem();
                    if (++currentItem >= bannerAdapter.getCount()) {
                        currentItem = 0;
                    }
                    bannerPager.setCurrentItem(currentItem, false);
                    if(handler!=null && bannerAdapter.getCount() > 1){
                        handler.sendEmptyMessageDelayed(msg.what, 3000L);
                    }
                }
            }
        }

    }

    /**
     * While the user swipes between tab pages, the pager's height moves from the current page's
     * height toward the next page's height.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Returns when position equals the pager's child count minus one, before the adapter
            // is asked for page position + 1.
            if (position == contentPager.getChildCount()-1) {
                return;
            }
            View curView = tabAdapter.getItem(position).getView();
            if (curView == null) {
                return;
            }

            // measure(0,0) passes UNSPECIFIED specs, so getMeasuredHeight gives the view's natural
            // height.
            curView.measure(0,0);

            View nextView = tabAdapter.getItem(position+1).getView();
            if (nextView == null) {
                return;
            }

            nextView.measure(0,0);

            float cur = curView.getMeasuredHeight();
            float next = nextView.getMeasuredHeight();
            // Linear interpolation by the scroll offset: cur 200, next 400, offset 0.25 gives 200
            // + 200 × 0.25 = 250 px.
            float height = cur + (next-cur) * positionOffset;
            ViewGroup.LayoutParams layoutParams = contentPager.getLayoutParams();
            layoutParams.height = (int) height;
            contentPager.setLayoutParams(layoutParams);
        }

        @Override
        public void onPageSelected(int position) {
            // Requests a new layout so the pager is measured again for the page that was selected.
            contentPager.requestLayout();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Wrapping is stopped while the user drags and turned back on in the idle and settling
            // states.
            if (state != ViewPager.SCROLL_STATE_DRAGGING) {
                contentPager.setStopWrap(false);
            }else {
                contentPager.setStopWrap(true);
            }
        }
    };

}
