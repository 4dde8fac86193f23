/*
 * Shows a tabbed, two-column grid feed as the bottom part of a continuous nested-scroll layout. On
 * construction it requests the tab configuration. Each configured tab becomes a TabItem holding
 * its config DTO, and the pager builds one page per tab. A page is a ViewHolder that reads that
 * DTO, builds the request URL and loads pages by anchor as the user scrolls to the footer. The
 * pager forwards scroll queries and commands to whichever page the adapter last made primary, held
 * in currentScrollView. Every request is registered under this view, so onDestroy cancels them
 * all.
 */
package com.taltevo.android.vendor.custom.innoplus;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.i18n.NamespaceHelper2;
import com.taltevo.android.comment.adapter.HeaderAndFooterWrapper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.track.ZlTrackSdk;
import com.taltevo.android.sdk.track.event.ZlTrackEvent;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.sdk.widget.decorator.GridSpacingItemDecoration;
import com.taltevo.android.sdk.widget.zltablayout.OnTabSelectedListener;
import com.taltevo.android.sdk.widget.zltablayout.TabItem;
import com.taltevo.android.sdk.widget.zltablayout.ZLTextTabLayout;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.UrlUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.custom.innoplus.adapter.ContinuousNestedScrollAdapter;
import com.taltevo.android.vendor.custom.innoplus.rest.GetMasonryTabConfigForShuionworkxRequest;
import com.taltevo.android.vendor.custom.innoplus.rest.GetMasonryTabDataForShuionworkxRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.launchpad.GetMasonryTabConfigForShuionworkxRestResponse;
import com.taltevo.rest.launchpad.ListMasonryTabDataResponse;
import com.taltevo.rest.launchpad.ListMasonryTabDataRestResponse;
import com.taltevo.rest.launchpad.MasonryTabConfigDTO;
import com.taltevo.rest.launchpad.MasonryTabDataDTO;
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventBigType;
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventType;
import com.taltevo.rest.userBehavior.UserBehaviorDetailProductFormType;
import com.qmuiteam.qmui.nestedScroll.IQMUIContinuousNestedBottomView;
import com.qmuiteam.qmui.nestedScroll.IQMUIContinuousNestedScrollCommon;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedBottomDelegateLayout;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedBottomRecyclerView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIPagerAdapter;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The delegate base supplies the header (tab strip) and the content (pager) through the two
 * onCreate methods below; the constructors then finish setup in initView.
 */
public class ContinuousLaunchpadBottomView extends QMUIContinuousNestedBottomDelegateLayout {

    /**
     * Kept so that a later refresh can cancel a config request that is still pending before it
     * sends a new one.
     */
    public GetMasonryTabConfigForShuionworkxRequest tabConfigRequest;

    public MyViewPager viewPager;
    public ZLTextTabLayout tabLayout;
    public ViewpagerAdapter pagerAdapter;

    public List<TabItem> tabItems;
    /**
     * Stays -1 until the adapter first marks a page primary; it is written to the saved-state
     * bundle.
     */
    public int currentPosition = -1;
    /**
     * The page that the nested-scroll calls on MyViewPager are forwarded to. It is null until a
     * page is made primary.
     */
    public QMUIContinuousNestedBottomRecyclerView currentScrollView;
    /**
     * Used for both the GridLayoutManager and the spacing decoration, so the two always agree on
     * the column count.
     */
    public int spanCount = 2;
    /**
     * Read from resources in initView. Each page uses it for grid gaps and to size its progress
     * view.
     */
    public int itemSpacing;
    /**
     * Kept so that a page that becomes primary after injection still receives the notifier.
     */
    public IQMUIContinuousNestedScrollCommon.OnScrollNotifier scrollNotifier;

    /**
     * Handles only the tab-config response, which it recognises by request id 1.
     */
    public RestCallback restCallback = new RestCallback() {
        @Override
        public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
            if (request.getId() == 1) {
                GetMasonryTabConfigForShuionworkxRestResponse restResponse = (GetMasonryTabConfigForShuionworkxRestResponse) response;
                List<MasonryTabConfigDTO> list = restResponse.getResponse();
                if (CollectionUtils.isNotEmpty(list)) {
                    // The shared list is rebuilt in place. Null DTOs are skipped, and each DTO is
                    // stored as extras so ViewHolder.loadData can read its request settings back.
                    tabItems.clear();
                    for (MasonryTabConfigDTO masonryTabConfigDTO : list) {
                        if (masonryTabConfigDTO != null) {
                            TabItem tabItem = new TabItem();
                            tabItem.setName(masonryTabConfigDTO.getTitle());
                            tabItem.setExtras(masonryTabConfigDTO);
                            tabItems.add(tabItem);
                        }
                    }
                    tabLayout.setTabItems(tabItems);
                    // A new adapter is set so the pager discards pages built for the old list and
                    // hydrates fresh ones for the new tabs.
                    pagerAdapter = new ViewpagerAdapter(tabItems);
                    tabLayout.setupWithViewPager(viewPager);
                    viewPager.setAdapter(pagerAdapter);
                    // After the tabs are rebuilt, the first tab is selected.
                    tabLayout.setCurrentItem(0);
                    tabLayout.setVisibility(VISIBLE);
                    // The tab strip becomes visible here, which makes getHeaderStickyHeight report
                    // 45dp instead of 0.
                    setVisibility(VISIBLE);
                } else {
                    // A null or empty tab list hides the whole bottom view.
                    setVisibility(GONE);
                }
                postInvalidate();
            }
            // The config callback reports the response as handled for every request id.
            return true;
        }

        @Override
        public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
            return false;
        }

        @Override
        public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

        }
    };

    /**
     * All three constructors end in initView, which needs the header and content views to already
     * exist.
     */
    public ContinuousLaunchpadBottomView(Context context) {
        super(context);
        initView();
    }

    public ContinuousLaunchpadBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ContinuousLaunchpadBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @NonNull
    @Override
    public View onCreateContentView() {
        // The pager starts with an empty list, so getCount is 0 until the config arrives. That
        // same list object is later refilled by restCallback.
        viewPager = new MyViewPager(getContext());
        tabItems = new ArrayList<>();
        pagerAdapter = new ViewpagerAdapter(tabItems);
        viewPager.setAdapter(pagerAdapter);
        return viewPager;
    }

    @NonNull
    @Override
    public View onCreateHeaderView() {
        // The tab strip stays hidden until tabs arrive; its visibility decides the sticky header
        // height.
        tabLayout = new ZLTextTabLayout(getContext());
        tabLayout.setDividerVisible(false);
        tabLayout.setFocusAdjustMode(false);
        tabLayout.removeRightViews();
        tabLayout.setVisibility(GONE);
        return tabLayout;
    }

    /**
     * Dereferences tabLayout and viewPager, so it must run after onCreateHeaderView and
     * onCreateContentView have set them. It ends by starting the config request.
     */
    public final void initView() {
        itemSpacing = getContext().getResources().getDimensionPixelOffset(R.dimen.sdk_spacing_medium);
        tabLayout.setupWithViewPager(viewPager);
        // The listener only sends a tracking event. Page switching comes from setupWithViewPager.
        tabLayout.setOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                if (CollectionUtils.isNotEmpty(tabItems)) {
                    // The position is checked against the current list, so a selection made while
                    // tabs are being rebuilt sends no event.
                    if (position >= 0 && position < tabItems.size()) {
                        TabItem tabItem = tabItems.get(position);
                        if (tabItem != null) {
                            ZlTrackEvent event = new ZlTrackEvent();
                            // Only the title changes per tab; every other field of the click event
                            // is fixed.
                            event.title = tabItem.getName();
                            event.eventNo = "5";
                            event.eventName = "\u7011\u5e03\u6d41\u9875\u7b7e\u70b9\u51fb";
                            event.eventEnName = "waterfallTabCLick";
                            event.eventType = UserBehaviorDetailEventType.COMMON_EVENT.getCode();
                            event.eventBigType = UserBehaviorDetailEventBigType.CLICK.getCode();
                            event.productFormType = UserBehaviorDetailProductFormType.SERVICE_MARKET.getCode();
                            event.namespaceId = NamespaceHelper2.getNamespace2();

                            ZlTrackSdk.get().track(event);
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }

            @Override
            public void onDoubleTap(int position) {

            }
        });
        // The tab config is requested as soon as the view is built.
        refresh();
    }

    /**
     * Each page is the RecyclerView of a new ViewHolder. The holder is kept alive only by the
     * listeners and callbacks it registers on its own views.
     */
    public class ViewpagerAdapter extends QMUIPagerAdapter {

        public List<TabItem> tabItems;

        public ViewpagerAdapter(List<TabItem> tabItems) {
            this.tabItems = tabItems;
        }

        @Override
        public void destroy(ViewGroup container, int position, Object object) {
            // The view is removed and no holder is cached, so a page that is hydrated again is
            // built anew and reloads from its first page.
            container.removeView((View) object);
        }

        @Override
        public Object hydrate(ViewGroup container, int position) {
            // Building a ViewHolder also sends that tab's first data request.
            return new ViewHolder(getContext(), position).recyclerView;
        }

        @Override
        public void populate(ViewGroup container, Object object, int position) {
            container.addView((View) object);
        }

        @Override
        public int getCount() {
            // Reads the list passed in, which is the outer tabItems instance.
            return tabItems == null ? 0 : tabItems.size();
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Records the shown page so MyViewPager forwards scroll calls to it. It also injects
            // the stored notifier, so the nested-scroll parent follows the page after a tab
            // switch.
            super.setPrimaryItem(container, position, object);
            currentScrollView = (QMUIContinuousNestedBottomRecyclerView) object;
            currentPosition = position;
            if (scrollNotifier != null) {
                currentScrollView.injectScrollNotifier(scrollNotifier);
            }
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // hydrate returns the view itself, so identity is the match.
            return view == object;
        }
    }

    /**
     * Holds one tab's state: its rows, paging anchor, full-area progress view and loading footer.
     * Its UiProgress retry hooks reload through loadData.
     */
    public class ViewHolder implements UiProgress.Callback {
        public List<MasonryTabDataDTO> dataList = new ArrayList<>();
        public GridLayoutManager layoutManager;
        public HeaderAndFooterWrapper headerAndFooterWrapper;
        public UiProgress uiProgress;
        public LoadingFooter loadingFooter;
        /**
         * Null means the next request asks for the first page. After each successful response it
         * takes the response's next anchor.
         */
        public Long nextPageAnchor = null;
        public QMUIContinuousNestedBottomRecyclerView recyclerView;
        public MasonryTabConfigDTO tabConfig;
        public int tabIndex;

        /**
         * Built on the first loadData that has a valid config and reused for every later page.
         */
        public String requestUrl = "";

        /**
         * The grid adapter is wrapped with two footers, the progress container first and the
         * loading footer last. The wrapper count is therefore rows + 2; the index checks in the
         * scroll listener and the success callback rely on this.
         */
        public ViewHolder(@NonNull Context context, int tabIndex) {
            this.tabIndex = tabIndex;
            recyclerView = new QMUIContinuousNestedBottomRecyclerView(getContext());
            layoutManager = new GridLayoutManager(getContext(), spanCount);
            recyclerView.setLayoutManager(layoutManager);
            // 6dp side padding with clipToPadding off lets rows scroll through the padding area.
            recyclerView.setPadding(DensityUtils.dp2px(getContext(), 6.0F), 0, DensityUtils.dp2px(getContext(), 6.0F), 0);
            recyclerView.setClipToPadding(false);
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, itemSpacing, true));
            ContinuousNestedScrollAdapter adapter = new ContinuousNestedScrollAdapter(getContext(), dataList);
            loadingFooter = new LoadingFooter(getContext());
            loadingFooter.setState(LoadingFooter.State.Idle);
            FrameLayout uiProgressContainer = new FrameLayout(context);
            uiProgress = new UiProgress(context, this);
            uiProgress.attach(uiProgressContainer, null);
            uiProgress.getView().setBackgroundColor(ContextCompat.getColor(context, android.R.color.white));
            uiProgress.setLoadingBackgroundColor(ContextCompat.getColor(context, android.R.color.white));
            // Once the list has a height, the progress view is sized to fill it less two spacings.
            // For example, a height of 1000 and a spacing of 24 give 952. It returns true so
            // drawing continues.
            recyclerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (recyclerView.getHeight() > 0) {
                        uiProgress.getView().setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, recyclerView.getHeight() - 2 * itemSpacing));
                        ContinuousLaunchpadBottomView.this.getViewTreeObserver().removeOnPreDrawListener(this);
                    }
                    return true;
                }
            });
            headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
            headerAndFooterWrapper.addFootView(uiProgressContainer);
            FrameLayout loadingFooterContainer = new FrameLayout(context);
            loadingFooterContainer.addView(loadingFooter.getView());
            headerAndFooterWrapper.addFootView(loadingFooterContainer);
            recyclerView.setAdapter(headerAndFooterWrapper);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                public int lastVisibleItemPosition;

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // The last wrapper position is the loading footer. With 10 rows the count is
                    // 12, so reaching position 11 counts as bottom.
                    boolean isSlideToBottom = (lastVisibleItemPosition == headerAndFooterWrapper.getItemCount() - 1);
                    if (isSlideToBottom) {
                        // Only Idle or Error start a load. Loading blocks duplicate requests while
                        // one is pending, and TheEnd stops paging.
                        if (loadingFooter.getState() == LoadingFooter.State.Idle
                                || loadingFooter.getState() == LoadingFooter.State.Error) {
                            loadingFooter.setState(LoadingFooter.State.Loading);
                            loadData();
                        }
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Refreshed on every scroll so the check above uses the latest visible
                    // position when scrolling stops.
                    lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                }
            });
            // The first page is requested immediately on construction.
            loadData();
        }

        public final void loadData() {
            // The config is resolved lazily from this tab's position, so a holder built before the
            // tabs were filled can pick it up on a later retry.
            if (tabConfig == null && CollectionUtils.isNotEmpty(tabItems)) {
                if (tabIndex >= 0 && tabIndex < tabItems.size()) {
                    tabConfig = (MasonryTabConfigDTO) tabItems.get(tabIndex).getExtras();
                }
            }
            // With no config or request path, the full-area error is shown. Its retry hook calls
            // loadData again.
            if (tabConfig == null || Utils.isNullString(tabConfig.getRequest())) {
                uiProgress.error();
                loadingFooter.getView().setVisibility(GONE);
                return;
            }

            if (tabConfig != null && Utils.isNullString(requestUrl)) {
                // Each key of the JSON object in requestParam becomes a query parameter, with its
                // value turned into a string; for example {"type":3} gives type=3. If the JSON is
                // malformed, the trace is printed and any keys read before the failure are still
                // used.
                HashMap<String, String> map = new HashMap<>( 5 );
                if (!Utils.isNullString(tabConfig.getRequestParam())) {
                    try {
                        JSONObject jsonObject = new JSONObject(tabConfig.getRequestParam());
                        Iterator iterator = jsonObject.keys();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();
                            map.put(key, String.valueOf(jsonObject.get(key)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Built once and cached, so later pages reuse the same URL and differ only in the
                // anchor.
                requestUrl = UrlUtils.appendParameters(tabConfig.getRequest(), map);
            }

            // The anchor travels with the request, and the callback reads it back to tell a
            // first-page response from a later one.
            RestRequestBase restRequestBase = new GetMasonryTabDataForShuionworkxRequest(getContext(), requestUrl, nextPageAnchor);
            restRequestBase.setRestCallback(new RestCallback() {
                @Override
                public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                    // A response to a first-page request replaces the rows instead of appending to
                    // them.
                    if (((GetMasonryTabDataForShuionworkxRequest) request).getPageAnchor() == null) {
                        dataList.clear();
                        headerAndFooterWrapper.notifyDataSetChanged();
                    }

                    ListMasonryTabDataRestResponse restResponse = (ListMasonryTabDataRestResponse) response;
                    ListMasonryTabDataResponse listResponse = restResponse.getResponse();
                    Long anchor = null;
                    if (listResponse != null) {
                        if (listResponse.getList() != null) {
                            dataList.addAll(listResponse.getList());
                            headerAndFooterWrapper.notifyDataSetChanged();
                        }
                        anchor = listResponse.getNextPageAnchor();
                    }

                    // With no real rows, the footer is hidden and marked TheEnd, and the full-area
                    // empty state with a retry button is shown.
                    if (headerAndFooterWrapper.getRealItemCount() == 0) {
                        loadingFooter.getView().setVisibility(GONE);
                        loadingFooter.setState(LoadingFooter.State.TheEnd);

                        uiProgress.setLastLoad( Boolean.TRUE );
                        uiProgress.loadingSuccessButEmpty(-1, getOuter().getContext().getString(R.string.form_no_data), getContext().getString(R.string.button_retry));
                    } else {
                        uiProgress.loadingSuccess();
                        loadingFooter.getView().setVisibility(VISIBLE);
                        // A null next anchor ends paging.
                        if (anchor == null) {
                            // Position count - 2 is the progress footer. The no-more-content hint
                            // is set unless the last fully visible position is exactly that
                            // footer.
                            if (layoutManager.findLastCompletelyVisibleItemPosition() != headerAndFooterWrapper.getItemCount() - 2) {
                                loadingFooter.setTheEndHint(getOuter().getContext().getString(R.string.no_more_content));
                            }
                            loadingFooter.setState(LoadingFooter.State.TheEnd);
                        } else {
                            loadingFooter.setState(LoadingFooter.State.Idle);
                        }
                    }
                    // Stored last. When the anchor is null, TheEnd stops scroll loads, but a retry
                    // from the progress view would request the first page again.
                    nextPageAnchor = anchor;
                    return true;
                }

                @Override
                public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
                    // An error with no rows shows the full-area error. With rows already shown,
                    // the footer goes to Error, which the next scroll to the bottom retries.
                    if (headerAndFooterWrapper.getRealItemCount() == 0) {
                        uiProgress.error();
                        loadingFooter.getView().setVisibility(GONE);
                    } else {
                        loadingFooter.getView().setVisibility(VISIBLE);
                        loadingFooter.setState(LoadingFooter.State.Error);
                    }
                    return true;
                }

                @Override
                public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                    switch (state) {
                        // QUIT is treated like a failure, except that the full area shows the
                        // network-blocked state.
                        case QUIT:
                            if (headerAndFooterWrapper.getRealItemCount() == 0) {
                                uiProgress.networkblocked();
                                loadingFooter.getView().setVisibility(GONE);
                            } else {
                                loadingFooter.getView().setVisibility(VISIBLE);
                                loadingFooter.setState(LoadingFooter.State.Error);
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
            // Registered under the outer view, so onDestroy also cancels the page requests of
            // every tab.
            RestRequestManager.addRequest(restRequestBase.call(), ContinuousLaunchpadBottomView.this);

        }

        final ContinuousLaunchpadBottomView getOuter() {
            return ContinuousLaunchpadBottomView.this;
        }

        @Override
        public void todoAfterEmpty() {
            uiProgress.loading();
            loadData();
        }

        @Override
        public void todoAfterError() {
            uiProgress.loading();
            loadData();
        }

        @Override
        public void todoAfterNetworkBlocked() {
            uiProgress.loading();
            loadData();
        }
    }

    @Override
    public int getHeaderStickyHeight() {
        // While the tab strip is hidden nothing sticks; otherwise 45dp sticks, the same height
        // used for the header layout below.
        if (tabLayout.getVisibility() == GONE) {
            return 0;
        } else {
            return QMUIDisplayHelper.dp2px(getContext(), 45);
        }
    }

    @Override
    public int getHeaderHeightLayoutParam() {
        return QMUIDisplayHelper.dp2px(getContext(), 45);
    }

    public void onDestroy() {
        // Cancels the config request and every page request, since all are registered under this
        // view.
        RestRequestManager.cancelAll(this);
    }

    public void refresh() {
        getMasonryTabConfig();
    }

    private void getMasonryTabConfig() {
        // Cancelling the previous request means only the latest config response rebuilds the tabs.
        if (tabConfigRequest != null) {
            RestRequestManager.cancelRequest(tabConfigRequest.getRequest());
        }
        tabConfigRequest = new GetMasonryTabConfigForShuionworkxRequest(getContext());
        // This id is what restCallback checks before treating a response as tab config.
        tabConfigRequest.setId(1);
        tabConfigRequest.setRestCallback(restCallback);
        RestRequestManager.addRequest(tabConfigRequest.call(), ContinuousLaunchpadBottomView.this);
    }

    /**
     * Makes the whole pager act as one nested bottom view by forwarding each call to the current
     * page. Before any page is primary, it returns 0 or its own height.
     */
    public class MyViewPager extends QMUIViewPager implements IQMUIContinuousNestedBottomView {
        public MyViewPager(Context context) {
            super(context);
        }

        @Override
        public int getCurrentScroll() {
            if (currentScrollView != null) {
                return currentScrollView.getCurrentScroll();
            }
            return 0;
        }

        @Override
        public int getContentHeight() {
            if (currentScrollView != null) {
                return currentScrollView.getContentHeight();
            }
            return 0;
        }

        @Override
        public void stopScroll() {
            if (currentScrollView != null) {
                currentScrollView.stopScroll();
            }
        }

        @Override
        public void consumeScroll(int dy) {
            if (currentScrollView != null) {
                currentScrollView.consumeScroll(dy);
            }
        }

        @Override
        public void smoothScrollYBy(int dy, int duration) {
            if (currentScrollView != null) {
                // A non-touch nested scroll is started first so the smooth scroll is reported
                // through the nested-scroll chain.
                currentScrollView.startNestedScroll(View.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH);
                currentScrollView.smoothScrollBy(0, dy, null);
            }
        }

        @Override
        public int getScrollOffsetRange() {
            if (currentScrollView != null) {
                return currentScrollView.getScrollOffsetRange();
            }
            // With no page shown yet, the pager's own height serves as the scroll range.
            return getHeight();
        }

        @Override
        public void injectScrollNotifier(IQMUIContinuousNestedScrollCommon.OnScrollNotifier notifier) {
            // Stored on the outer view so setPrimaryItem can pass it to pages shown later.
            ContinuousLaunchpadBottomView.this.scrollNotifier = notifier;
            if (currentScrollView != null) {
                currentScrollView.injectScrollNotifier(scrollNotifier);
            }
        }

        @Override
        public void saveScrollInfo(@NonNull Bundle bundle) {
            bundle.putInt("bottom_current_position", currentPosition);
            if (currentScrollView != null) {
                currentScrollView.saveScrollInfo(bundle);
            }
        }

        @Override
        public void restoreScrollInfo(@NonNull Bundle bundle) {
            if (currentScrollView != null) {
                int tabIndex = bundle.getInt("bottom_current_position", -1);
                // The saved offsets belong to the tab that was current when saved, so they are
                // applied only if the same tab is current now.
                if (tabIndex == currentPosition) {
                    currentScrollView.restoreScrollInfo(bundle);
                }
            }
        }
    }
}
