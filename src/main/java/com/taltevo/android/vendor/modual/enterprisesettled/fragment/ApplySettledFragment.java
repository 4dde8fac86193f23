/*
 * Shows a paged list of lease projects for one category, filtered by an optional city and district
 * chosen from popup lists. An anonymous EnterpriseSettledHandler sends its requests through the
 * fragment's executeRequest and hands results to handleResponse, which switches on request id: 6
 * for project pages, 8 for cities and 9 for a city's districts. pageAnchor is shared state: null
 * means the next request fetches the first page, and each filter change resets it and clears the
 * shown projects. onCreateView finds the views, then onActivityCreated builds the handler, adapter
 * and footer before the first load, so nothing that uses the handler may run earlier.
 */
package com.taltevo.android.vendor.modual.enterprisesettled.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.contacts.widget.module.SectionList;
import com.taltevo.android.contacts.widget.view.SectionSelectView;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.region.ListChildRequest;
import com.taltevo.android.rest.region.ListRequest;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.ListViewUtils;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.enterprisesettled.EnterpriseSettledHandler;
import com.taltevo.android.vendor.modual.enterprisesettled.LeaseProjectDetailActivity;
import com.taltevo.android.vendor.modual.enterprisesettled.adapter.AllLeaseProjectAdapter;
import com.taltevo.android.vendor.modual.enterprisesettled.util.CityUtil;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.region.RegionDTO;
import com.taltevo.rest.techpark.expansion.EntryListLeaseProjectsRestResponse;
import com.taltevo.rest.techpark.expansion.LeaseProjectDTO;
import com.taltevo.rest.techpark.expansion.ListLeaseProjectsCommand;
import com.taltevo.rest.techpark.expansion.listLeaseProjectsResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 申请入驻列表
 */
public class ApplySettledFragment extends BaseFragment implements AbsListView.OnScrollListener, UiProgress.Callback {
    /**
     * Created in onActivityCreated and null before then, so loadData, the filter listeners and the
     * scroll loader depend on that call having happened.
     */
    private EnterpriseSettledHandler enterpriseSettledHandler;
    private LinearLayout cityFilterContainer;
    private LinearLayout areaFilterContainer;
    private TextView cityTextView;
    private TextView areaTextView;
    private View divider;
    private SectionSelectView citySelectView;
    private SectionSelectView areaSelectView;
    private PopupWindow cityPopupWindow;
    private PopupWindow areaPopupWindow;
    private ListView listView;
    private LoadingFooter loadingFooter;
    private AllLeaseProjectAdapter adapter;

    /**
     * Anchor of the next page to request; null both selects the first page and tells onError to
     * show a full-screen network state instead of a footer error.
     */
    private Long pageAnchor;
    /**
     * True only after the user starts dragging the list, so onScroll calls caused by layout or
     * data changes never trigger a page load on their own.
     */
    private boolean isLoadingAllowed;

    /**
     * Index 0 of both lists holds the "全部" entry added by loadData; the district handling in
     * handleResponse trims everything after that index. Each loadData call appends another such
     * entry.
     */
    private List<RegionDTO> cityList = new ArrayList<>();
    private List<RegionDTO> areaList = new ArrayList<>();
    /**
     * Handed to the adapter in initAdapter and mutated in place followed by notifyDataSetChanged,
     * so it must not be reassigned.
     */
    private ArrayList<LeaseProjectDTO> projects = new ArrayList<>();
    private Long categoryId;
    /**
     * Null cityId or areaId means no filter on that level; every listLeaseProjects call passes
     * both as they stand.
     */
    private Long cityId;
    private Long areaId;

    private FrameLayout rootLayout;
    private UiProgress uiProgress;

    /**
     * Stores the category under "categoryId" for onCreate to read back; a null categoryId is
     * passed through unchanged.
     */
    public static ApplySettledFragment newInstance(Long categoryId) {
        ApplySettledFragment fragment = new ApplySettledFragment();
        Bundle args = new Bundle();
        args.putSerializable("categoryId", categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here, which holds when the fragment comes from
        // newInstance.
        categoryId = (Long) getArguments().getSerializable("categoryId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_settled_list, container, false);
        // initViews must run first because initListeners attaches to the filter containers it
        // looks up.
        initViews(root);
        initListeners();
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The progress and requestForResult callbacks are left empty; loading progress is shown
        // through uiProgress and loadingFooter instead.
        enterpriseSettledHandler = new EnterpriseSettledHandler(getActivity()) {

            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener onRequestForResultListener, Intent intent, int requestCode) {

            }

            @Override
            public void progressHide() {

            }

            @Override
            public void progressShow() {

            }

            @Override
            public void call(Request request) {
                ApplySettledFragment.this.executeRequest(request);
            }

            @Override
            public void cancel(Request request) {
                // Hands the request to the fragment's executeCancel(Request), not the handler's own cancel.
                ApplySettledFragment.this.executeCancel(request);
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {
                handleResponse(request, response);
            }

            @Override
            public boolean onError(RestRequestBase request, int restResponseHttpCode, String restErrorDescription) {
                // 6: lease project list request
                if (request.getId() == 6) {
                    if (pageAnchor == null) {
                        uiProgress.networkblocked(restResponseHttpCode);
                    } else {
                        loadingFooter.setState(LoadingFooter.State.Error);
                    }
                }
                return false;
            }

            @Override
            public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                // Only project list requests change the footer; RUNNING sets Loading, which
                // onScroll checks to avoid requesting the same page twice.
                switch (state) {
                    case RUNNING:
                        if (request.getId() == 6) {
                            loadingFooter.setState(LoadingFooter.State.Loading);
                        }
                        break;
                    case QUIT:
                    case DONE:
                        if (request.getId() == 6) {
                            loadingFooter.setState(LoadingFooter.State.Idle);
                        }
                        break;
                }
            }
        };
        // The adapter and footer must exist before loadFirstPageAndScrollToTop, which sets the
        // footer state.
        initAdapter();
        loadFirstPageAndScrollToTop();
    }

    private void initAdapter() {
        adapter = new AllLeaseProjectAdapter(getActivity(), projects);
        listView.setAdapter(adapter);
        loadingFooter = new LoadingFooter(getActivity());//上滚加载footer
        // Added as not selectable, so item clicks come only from project rows.
        listView.addFooterView(loadingFooter.getView(), null, false);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No header view is added, so the clicked position is the project's index in the
                // adapter.
                LeaseProjectDTO dto = adapter.getItem(position);
                // The project is passed to the detail screen serialized as JSON.
                LeaseProjectDetailActivity.actionActivity(getContext(), GsonHelper.toJson(dto));
            }
        });
    }

    /**
     * Puts the same "全部" object at the head of both region lists before the city request, so
     * cities from response 8 are appended after it.
     */
    public void loadData() {
        RegionDTO all = new RegionDTO();
        all.setName("全部");
        cityList.add(all);
        areaList.add(all);

        enterpriseSettledHandler.loadAllCities();
        // Project filters start from the current cityId and areaId, which are null on the first
        // load.
        enterpriseSettledHandler.listLeaseProjects(cityId, areaId, "", pageAnchor, categoryId);
    }

    public void loadFirstPageAndScrollToTop() {
        // Resetting the footer to Idle clears a previous TheEnd that would block onScroll, and the
        // null anchor makes the project response clear the old rows.
        ListViewUtils.smoothScrollListViewToTop(listView);
        loadingFooter.setState(LoadingFooter.State.Idle);
        pageAnchor = null;
        loadData();
    }

    private MildClickListener filterClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // Each popup is built once on its first tap and reused afterwards; further taps toggle
            // it open or closed.
            if (v.getId() == R.id.city_filter_container) {  //城市
                if (citySelectView == null) {
                    citySelectView = new SectionSelectView(getActivity());
                    citySelectView.setRefreshSectionListener(cityRefreshListener);
                    FrameLayout layout = new FrameLayout(getContext());
                    layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    layout.addView(citySelectView.getRecyclerView());
                    //计算根布局高度
                    int[] location = new int[2];
                    divider.getLocationOnScreen(location);
                    // Height of the area below the divider, where showAsDropDown anchors the
                    // popup: with a 1920 px display, divider top at 300 and height 2, rootHeight =
                    // 1920 - 300 - 2 = 1618.
                    int rootHeight = DensityUtils.displayHeight(getContext()) - location[1] - divider.getHeight();
                    citySelectView.setHeight(rootHeight);
                    citySelectView.setIsWrapContent(true);
                    //用popupWindow，可以点边界消失
                    cityPopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, rootHeight, true);
                    cityPopupWindow.setTouchable(true);
                    cityPopupWindow.setOutsideTouchable(true);
                    cityPopupWindow.setAnimationStyle(R.style.Animation_Dialog);
                    cityPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    cityPopupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.sdk_color_black_opaque_more)));
                    cityPopupWindow.setOnDismissListener(() -> cityCollapse());
                    layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.sdk_color_black_opaque_more));
                    // A tap on the dimmed background inside the popup, outside the list, also
                    // closes it.
                    layout.setOnClickListener(new MildClickListener() {
                        @Override
                        public void onMildClick(View v) {
                            cityCollapse();
                        }
                    });
                }
                if (citySelectView.isExpand()) {
                    cityCollapse();
                } else {
                    // The section is rebuilt from cityList on each open, so cities that arrive
                    // after an earlier open appear next time; the highlighted position is always
                    // reset to 0.
                    citySelectView.clear();
                    SectionList sectionList = CityUtil.createSectionListRank(getActivity());
                    sectionList.dtoList = cityList;
                    sectionList.currentSelectedPosition = 0;
                    citySelectView.addSectionList(sectionList);
                    cityExpand();
                }
            } else if (v.getId() == R.id.area_filter_container) {
                // Districts are loaded per city by request 9, so the district filter stays blocked
                // until a city is chosen.
                if (cityId == null) {
                    ToastManager.show(getContext(), "请先选择城市");
                    return;
                }
                if (areaSelectView == null) {
                    areaSelectView = new SectionSelectView(getActivity());
                    areaSelectView.setRefreshSectionListener(areaRefreshListener);
                    FrameLayout layout = new FrameLayout(getContext());
                    layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    layout.addView(areaSelectView.getRecyclerView());
                    //计算根布局高度
                    int[] location = new int[2];
                    divider.getLocationOnScreen(location);
                    int rootHeight = DensityUtils.displayHeight(getContext()) - location[1] - divider.getHeight();
                    areaSelectView.setHeight(rootHeight);
                    areaSelectView.setIsWrapContent(true);
                    //用popupWindow，可以点边界消失
                    areaPopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, rootHeight, true);
                    areaPopupWindow.setTouchable(true);
                    areaPopupWindow.setOutsideTouchable(true);
                    areaPopupWindow.setAnimationStyle(R.style.Animation_Dialog);
                    areaPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    areaPopupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.sdk_color_black_opaque_more)));
                    areaPopupWindow.setOnDismissListener(() -> areaCollapse());
                    layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.sdk_color_black_opaque_more));
                    layout.setOnClickListener(new MildClickListener() {
                        @Override
                        public void onMildClick(View v) {
                            areaCollapse();
                        }
                    });
                }
                if (areaSelectView.isExpand()) {
                    areaCollapse();
                } else {
                    areaSelectView.clear();
                    SectionList sectionList = CityUtil.createSectionListRank(getActivity());
                    sectionList.dtoList = areaList;
                    sectionList.currentSelectedPosition = 0;
                    areaSelectView.addSectionList(sectionList);
                    areaExpand();
                }
            }
        }
    };

    /**
     * model is the tapped entry and holder the previous one; the same non-null id means nothing
     * changed. The "全部" entry gets only a name in loadData, so picking it always goes on.
     */
    private SectionSelectView.RefreshSectionListener cityRefreshListener = new SectionSelectView.RefreshSectionListener<RegionDTO>() {
        @Override
        public void refresh(RegionDTO model, RegionDTO holder) {
            if (model.getId() != null && holder.getId() != null && model.getId().equals(holder.getId()))
                return;
            cityCollapse();
            // The "全部" entry is recognised by its name, not by an id.
            if ("全部".equals(model.getName())) {
                cityId = null;
                cityTextView.setText("城市");
            } else {
                cityId = model.getId();
                cityTextView.setText(model.getName());
            }
            //城市变更，区域变为全部
            areaTextView.setText("区县");
            // A city change resets the district to all and restarts paging; clearing the rows
            // right away keeps the old city's projects from showing while the new page loads.
            areaId = null;
            pageAnchor = null;
            projects.clear();
            adapter.notifyDataSetChanged();
            if (cityId != null) {
                // Picking "全部" skips the district request and leaves the previous districts in
                // areaList, but the district filter stays blocked while cityId is null.
                enterpriseSettledHandler.loadCitySub(cityId);
            }
            enterpriseSettledHandler.listLeaseProjects(cityId, areaId, "", pageAnchor, categoryId);
        }
    };

    private SectionSelectView.RefreshSectionListener areaRefreshListener = new SectionSelectView.RefreshSectionListener<RegionDTO>() {
        @Override
        public void refresh(RegionDTO model, RegionDTO holder) {
            if (model.getId() != null && holder.getId() != null && model.getId().equals(holder.getId()))
                return;
            areaCollapse();
            if ("全部".equals(model.getName())) {
                areaId = null;
                areaTextView.setText("区县");
            } else {
                areaId = model.getId();;
                areaTextView.setText(model.getName());
            }
            // Any district change restarts paging from the first page with the current city.
            pageAnchor = null;
            projects.clear();
            adapter.notifyDataSetChanged();
            enterpriseSettledHandler.listLeaseProjects(cityId, areaId, "", pageAnchor, categoryId);
        }
    };

    /**
     * Needs areaSelectView and areaPopupWindow, which exist only after the first tap on the
     * district filter.
     */
    public void areaCollapse() {
        areaSelectView.collapse();
        areaPopupWindow.dismiss();
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_fold_grey);
        areaTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        areaTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.sdk_color_008));
    }

    public void areaExpand() {
        areaSelectView.expand();
        areaPopupWindow.showAsDropDown(divider);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_unfold_grey);
        // mutate() gives this drawable its own state, so tinting it leaves other uses of the same
        // resource untouched.
        drawable.mutate();
        drawable = TintUtils.tintDrawable(drawable, ContextCompat.getColor(getContext(), R.color.sdk_color_theme));
        areaTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        areaTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.sdk_color_theme));
    }

    public void cityCollapse() {
        citySelectView.collapse();
        cityPopupWindow.dismiss();
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_fold_grey);
        cityTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        cityTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.sdk_color_008));
    }

    /**
     * Expanded state: the popup is shown under the divider and the label and icon take the theme
     * color.
     */
    public void cityExpand() {
        citySelectView.expand();
        cityPopupWindow.showAsDropDown(divider);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_unfold_grey);
        drawable.mutate();
        drawable = TintUtils.tintDrawable(drawable, ContextCompat.getColor(getContext(), R.color.sdk_color_theme));
        cityTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        cityTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.sdk_color_theme));
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // SCROLL_STATE_FLING is not handled, so a fling that follows a drag keeps loading allowed
        // and can still reach the end.
        switch (scrollState) {
            // 当不滚动时
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                isLoadingAllowed = false;
                break;
            // 当滚动时
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                isLoadingAllowed = true;
                break;
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!isLoadingAllowed)
            return;

        // Loading means a page request is in flight; TheEnd means the last response had no next
        // anchor.
        if(loadingFooter.getState() == LoadingFooter.State.Loading || loadingFooter.getState() == LoadingFooter.State.TheEnd)
            return;

        // totalItemCount includes the footer: with 10 projects and 1 footer it is 11, and
        // firstVisibleItem 5 plus 6 visible rows reaches 11, so the next page is requested. Having
        // only the footer, or no adapter rows, does not count.
        if (firstVisibleItem + visibleItemCount >= totalItemCount && totalItemCount != 0
                && totalItemCount != listView.getHeaderViewsCount() + listView.getFooterViewsCount()
                && adapter.getCount() > 0) {
            // A non-null pageAnchor here makes the response append to the list.
            enterpriseSettledHandler.listLeaseProjects(cityId, areaId, "", pageAnchor, categoryId);
        }
    }

    @Override
    public void todoAfterError() {

    }

    @Override
    public void todoAfterNetworkBlocked() {
        todoAfterEmpty();
    }

    /**
     * Retries from the first page with the current filters; the network-blocked retry ends here
     * too.
     */
    @Override
    public void todoAfterEmpty() {
        pageAnchor = null;
        projects.clear();
        adapter.notifyDataSetChanged();
        enterpriseSettledHandler.listLeaseProjects(cityId, areaId, "", pageAnchor, categoryId);
    }

    private void initListeners() {
        cityFilterContainer.setOnClickListener(filterClickListener);
        areaFilterContainer.setOnClickListener(filterClickListener);
    }

    private void initViews(View root) {
        listView = (ListView) root.findViewById(R.id.list_shots);
        rootLayout = (FrameLayout) root.findViewById(R.id.layout_root);
        // uiProgress covers listView inside rootLayout and shows loading until the first project
        // response or error.
        uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(rootLayout, listView);
        uiProgress.loading();

        cityFilterContainer = (LinearLayout) root.findViewById(R.id.city_filter_container);
        areaFilterContainer = (LinearLayout) root.findViewById(R.id.area_filter_container);
        cityTextView = (TextView) root.findViewById(R.id.tv_city);
        areaTextView = (TextView) root.findViewById(R.id.tv_area);
        divider = root.findViewById(R.id.divider);
    }

    private void handleResponse(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            // lease project list
            case 6:
                // Clearing depends on the anchor the request was sent with, so the response that
                // answers a first-page request always replaces the rows.
                ListLeaseProjectsCommand cmd = (ListLeaseProjectsCommand) request.getCommand();
                if (cmd.getPageAnchor() == null) {
                    projects.clear();
                }
                listLeaseProjectsResponse entryResponse = ((EntryListLeaseProjectsRestResponse) response).getResponse();
                if (entryResponse != null) {
                    List<LeaseProjectDTO> categoryDTOs = entryResponse.getProjects();
                    // A null or empty page leaves the rows, pageAnchor and footer as they were.
                    if (CollectionUtils.isNotEmpty(categoryDTOs)) {
                        projects.addAll(categoryDTOs);
                        adapter.notifyDataSetChanged();
                        pageAnchor = entryResponse.getNextPageAnchor();
                        if (pageAnchor != null) {
                            loadingFooter.setState(LoadingFooter.State.Idle);
                        } else {
                            loadingFooter.setState(LoadingFooter.State.TheEnd);
                        }
                    }
                }
                if (pageAnchor == null && adapter.getCount() == 0) {
                    uiProgress.loadingSuccessButEmpty();
                } else {
                    uiProgress.loadingSuccess();
                }
                break;
            // city list
            case 8:
                ListRequest listRequest = (ListRequest) request;
                List<RegionDTO> entityList = listRequest.getRegionDTOs();
                if (CollectionUtils.isNotEmpty(entityList)) {
                    cityList.addAll(entityList);
                }
                break;

            // child regions of the selected city
            case 9:
                ListChildRequest listChildRequest = (ListChildRequest) request;
                List<RegionDTO> areaEntityList = listChildRequest.getRegionDTOs();
                // Keep the leading "全部" entry and drop the previous city's areas.
                areaList.subList(1, areaList.size()).clear();
                if (CollectionUtils.isNotEmpty(areaEntityList)) {
                    areaList.addAll(areaEntityList);
                    // If the district popup was never opened, its view is null and the new list is
                    // picked up when it first opens, since opening rebuilds the section from
                    // areaList.
                    if (areaSelectView != null) {
                        areaSelectView.clear();
                        SectionList sectionList = CityUtil.createSectionListRank(getActivity());
                        sectionList.dtoList = areaList;
                        sectionList.currentSelectedPosition = 0;
                        areaSelectView.addSectionList(sectionList);
                        areaSelectView.updateUI();
                    }
                }
                break;
        }
    }
}
