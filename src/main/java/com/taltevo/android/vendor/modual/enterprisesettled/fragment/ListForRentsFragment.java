/*
 * Shows a paged list of buildings for rent and lets the user narrow it by project, area, price and
 * rent/sell type. Every load goes through the EnterpriseSettledHandler's listBuildingForRent,
 * which receives the current filter fields plus nextPageAnchor. A null anchor asks for the first
 * page, and handleResponse then replaces the list. A non-null anchor appends the next page, and
 * the anchor returned with it decides whether the footer offers more. The project picker and the
 * filter form each reset the anchor, clear the shared buildings list and reload. A local broadcast
 * receiver, registered in onCreate and removed in onDestroy, patches, prepends or reloads rows
 * after edits made elsewhere. Setup must follow the fragment lifecycle: views are found in
 * onCreateView, the adapter is built in onViewCreated, and the handler and the first request are
 * created in onActivityCreated.
 */
package com.taltevo.android.vendor.modual.enterprisesettled.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.contacts.widget.module.SectionList;
import com.taltevo.android.contacts.widget.view.SectionSelectView;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.enterprisesettled.BuildingSpaceDetailActivity;
import com.taltevo.android.vendor.modual.enterprisesettled.Constant;
import com.taltevo.android.vendor.modual.enterprisesettled.EnterpriseSettledHandler;
import com.taltevo.android.vendor.modual.enterprisesettled.PublishLeaseInfoActivity;
import com.taltevo.android.vendor.modual.enterprisesettled.adapter.RentBuildingAdapter;
import com.taltevo.android.vendor.modual.enterprisesettled.util.EnterpriseUtil;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.techpark.expansion.BriefLeaseProjectDTO;
import com.taltevo.rest.techpark.expansion.BuildingForRentDTO;
import com.taltevo.rest.techpark.expansion.EntryListAllLeaseProjectsRestResponse;
import com.taltevo.rest.techpark.expansion.EntryListForRentsRestResponse;
import com.taltevo.rest.techpark.expansion.HouseResourceType;
import com.taltevo.rest.techpark.expansion.ListBuildingForRentCommand;
import com.taltevo.rest.techpark.expansion.ListBuildingForRentResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Acts as the list's scroll listener so it can load further pages. It also acts as the UiProgress
 * callback so a blocked network can be retried from the first page.
 */
public class ListForRentsFragment extends BaseFragment implements  AbsListView.OnScrollListener, UiProgress.Callback {

    /**
     * Opens the project picker when tapped. It is hidden when limitCommunityFlag is TRUE, and then
     * no project list is fetched.
     */
    private LinearLayout projectFilterContainer;

    private LinearLayout filterContainer;

    /**
     * Shows the chosen project's name, or a fixed label for the two special entries. Its arrow
     * icon and colour follow the picker's open or closed state.
     */
    private TextView tvProject;

    private TextView tvFilter;

    private FrameLayout layoutRoot;

    private View divider;

    /**
     * Stays null until the project container is first tapped. collapse and expand dereference it,
     * so they must only run after that first tap.
     */
    private SectionSelectView sectionSelectView;

    /**
     * Built together with sectionSelectView on the first tap of the project container.
     */
    private PopupWindow projectPopup;

    /**
     * Built on the first tap of the filter container and reused afterwards, so typed values and
     * checkbox states survive closing the popup.
     */
    private PopupWindow filterPopup;

    /**
     * Null until the filter popup has been built. The submit branch reads it, and that branch can
     * only be reached from inside the popup.
     */
    private CheckBox cbRent;

    private CheckBox cbSell;

    /**
     * Comes from the fragment arguments. It is sent with every list request and passed on when
     * opening the publish screen.
     */
    private Long categoryId;

    private ListView listView;

    private MildClickListener filterClickListener;

    private UiProgress uiProgress;

    private LoadingFooter loadingFooter;

    private Long enterpriseId;

    /**
     * Replaced in onCreate by the argument value, which is null if the caller passed none. It
     * appears as the unit label in the filter popup.
     */
    private String rentAmountUnit = "元/㎡/月";

    /**
     * Filter bounds parsed from the popup. Null means no bound is sent for that side.
     */
    private BigDecimal minimumArea;
    private BigDecimal maximumArea;
    private BigDecimal lowestPrice;
    private BigDecimal highestPrice;
    /**
     * A JSON array string of resource-type codes, or an empty string when neither checkbox is
     * ticked. It stays null until the first submit.
     */
    private String houseResourceTypes;
    private EditText etMinimumArea;
    private EditText etMaximumArea;
    private EditText etLowestPrice;
    private EditText etHighestPrice;

    private TextView tvAmountUnit;

    /**
     * A null value means the next request fetches the first page. It is set from each non-empty
     * response and reset to null by every filter change, retry or removal broadcast.
     */
    private Long nextPageAnchor;

    /**
     * True only between a touch-drag and the return to idle; a fling leaves it unchanged. onScroll
     * ignores calls while it is false, so layout passes alone never trigger paging.
     */
    private boolean scrolling;
    /**
     * The default is overwritten in onCreate by the rentType argument.
     */
    private String rentType= "1";
    /**
     * Set to the current user's uid when the picker entry 我发布的 is chosen, and cleared by any other
     * choice.
     */
    private Long publisherId;
    /**
     * The same list instance backs the adapter. It is always changed in place and followed by
     * notifyDataSetChanged; assigning a new list would disconnect it from the adapter.
     */
    private List<BuildingForRentDTO> buildings = new ArrayList<>();
    private RentBuildingAdapter adapter;
    private EnterpriseSettledHandler settledHandler;

    /**
     * These flag defaults are all replaced by the values passed to newInstance. Any of them may be
     * null if the caller passed null.
     */
    private Byte rentAmountFlag = TrueOrFalseFlag.FALSE.getCode();

    private Byte isLeaseIssuerFlag = TrueOrFalseFlag.FALSE.getCode();

    private Byte areaSearchFlag = TrueOrFalseFlag.FALSE.getCode();

    private Byte hideAddressFlag = TrueOrFalseFlag.FALSE.getCode();

    private Byte limitCommunityFlag = TrueOrFalseFlag.TRUE.getCode();

    private Long projectId;

    /**
     * Index 0 holds the 全部 entry added in onActivityCreated. Projects from request 11 are appended
     * after it, and the picker always opens with position 0 selected.
     */
    private List<BriefLeaseProjectDTO> projects = new ArrayList<>();

    /**
     * Maps the tapped picker entry to exactly one of three filters: no filter, publisher filter or
     * project filter. It then reloads from the first page.
     */
    private SectionSelectView.RefreshSectionListener refreshSectionListener = new SectionSelectView.RefreshSectionListener<BriefLeaseProjectDTO>(){

        @Override
        public void refresh(BriefLeaseProjectDTO newSectionTargetDto, BriefLeaseProjectDTO oldSectionTargetDto) {
            // Closes the picker first, so it is already dismissed while the list is cleared and
            // reloaded.
            collapse();
            // 全部 is the entry built locally with no project id. Choosing it clears both projectId
            // and publisherId and restores the placeholder label.
            if ("全部".equals(newSectionTargetDto.getProjectName())){
                projectId = null;
                publisherId = null;
                tvProject.setText("项目");
            }else if ("我发布的".equals(newSectionTargetDto.getProjectName())){
                publisherId = UserInfoCache.getUid();
                tvProject.setText("我发布的");
                projectId = null;
            }else {
                projectId = newSectionTargetDto.getProjectId();
                tvProject.setText(newSectionTargetDto.getProjectName());
                publisherId = null;
            }
            // Clearing here empties the screen at once. handleResponse would also clear it when
            // the first page arrives, because the anchor sent is null.
            nextPageAnchor = null;
            buildings.clear();
            adapter.notifyDataSetChanged();
            settledHandler.listBuildingForRent(minimumArea,maximumArea,lowestPrice,highestPrice,nextPageAnchor,rentType,publisherId,enterpriseId,projectId,categoryId,houseResourceTypes);
        }
    };

    private BroadcastReceiver localReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // 更新条目
            if (intent.getAction().equals(Constant.EH_LOCAL_ACTION_REFRESH_RENT_LIST)) {
                // isEdit defaults to true, so a broadcast without that extra is treated as an edit
                // of an existing row.
                boolean isEdit = intent.getBooleanExtra("isEdit", true);
                boolean isRemove = intent.getBooleanExtra("isRemove", false);
                String json = intent.getStringExtra("json");
                // The changed building arrives as a JSON string and is parsed with the same Gson
                // helper used when opening the detail screen.
                BuildingForRentDTO buildingForRentDTO = GsonHelper.fromJson(json, BuildingForRentDTO.class);
                // When no rows are loaded yet, the broadcast is ignored completely, including
                // additions.
                if (CollectionUtils.isNotEmpty(buildings)) {
                    if (isEdit) {
                        // The loop does not stop at the first match, so every row whose id equals
                        // the incoming id is replaced, with one notify per match.
                        for (int i = 0, size = buildings.size(); i < size; i++) {
                            if (buildings.get(i).getId().equals(buildingForRentDTO.getId())) {
                                buildings.set(i, buildingForRentDTO);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // A removal reloads from the first page rather than dropping the row
                        // locally.
                        if (isRemove) {
                            nextPageAnchor = null;
                            settledHandler.listBuildingForRent(minimumArea,maximumArea,lowestPrice,highestPrice,nextPageAnchor,rentType,publisherId,enterpriseId,projectId,categoryId,houseResourceTypes);
                        } else {
                            // A new item is put at index 0 so it appears at the top without a
                            // network round trip. nextPageAnchor is left as it was.
                            buildings.add(0, buildingForRentDTO);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    };

    /**
     * Stores every option in the arguments Bundle so it survives fragment recreation. The boxed
     * Byte and Long values go in through putSerializable, so null values pass through as null.
     */
    public static ListForRentsFragment newInstance(String rentType, Byte rentAmountFlag, Byte isLeaseIssuerFlag, Byte areaSearchFlag, Byte hideAddressFlag, String rentAmountUnit, Long categoryId, Byte limitCommunityFlag) {

        ListForRentsFragment fragment = new ListForRentsFragment();
        Bundle args = new Bundle();
        args.putString("rentType", rentType);
        args.putSerializable("rentAmountFlag", rentAmountFlag);
        args.putSerializable("isLeaseIssuerFlag", isLeaseIssuerFlag);
        args.putSerializable("areaSearchFlag", areaSearchFlag);
        args.putSerializable("hideAddressFlag", hideAddressFlag);
        args.putString("rentAmountUnit", rentAmountUnit);
        args.putSerializable("categoryId", categoryId);
        args.putSerializable("limitCommunityFlag", limitCommunityFlag);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver is registered before the arguments are read, and onDestroy removes it
        // again.
        registerLocalReceiver();
        // Arguments must have been set, as newInstance does. A fragment built without arguments
        // gets a null Bundle here and fails on the next line.
        Bundle args = getArguments();
        rentType = args.getString("rentType");
        rentAmountFlag = (Byte)args.getSerializable("rentAmountFlag");
        isLeaseIssuerFlag = (Byte) args.getSerializable("isLeaseIssuerFlag");
        areaSearchFlag = (Byte) args.getSerializable("areaSearchFlag");
        hideAddressFlag = (Byte) args.getSerializable("hideAddressFlag");
        rentAmountUnit = args.getString("rentAmountUnit");
        categoryId = (Long) args.getSerializable("categoryId");
        limitCommunityFlag = (Byte) args.getSerializable("limitCommunityFlag");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rents_list, container, false);
        // initViews must run first, because it creates filterClickListener. bindClickListeners
        // would otherwise attach a null listener.
        initViews(view);
        bindClickListeners();
        return view;
    }

    /**
     * 折叠
     */
    public void collapse() {
        // Requires the project picker to have been built. It runs on a button tap, on a tap
        // outside the list and from the popup's dismiss listener, and it always resets the arrow
        // to the fold icon in colour 008.
        sectionSelectView.collapse();
        projectPopup.dismiss();
        Drawable foldDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_fold_grey);
        tvProject.setCompoundDrawablesWithIntrinsicBounds(null, null, foldDrawable, null);
        tvProject.setTextColor(ContextCompat.getColor(getContext(), R.color.sdk_color_008));
    }

    public void expand() {
        sectionSelectView.expand();
        projectPopup.showAsDropDown(divider);
        Drawable unFoldDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_unfold_grey);
        // mutate gives this drawable its own state, so tinting it does not recolour other users of
        // the same resource.
        unFoldDrawable.mutate();
        unFoldDrawable = TintUtils.tintDrawable(unFoldDrawable, ContextCompat.getColor(getContext(), R.color.sdk_color_theme));
        tvProject.setCompoundDrawablesWithIntrinsicBounds(null, null, unFoldDrawable, null);
        tvProject.setTextColor(ContextCompat.getColor(getContext(), R.color.sdk_color_theme));
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here because its callbacks use uiProgress, loadingFooter and the adapter, which
        // exist only after onCreateView and onViewCreated.
        settledHandler = new EnterpriseSettledHandler(getActivity()) {
            @Override
            public void progressHide() {

            }

            @Override
            public void progressShow() {

            }

            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener onRequestForResultListener, Intent intent, int requestCode) {

            }

            @Override
            public void call(Request request) {
                // Requests are run through the fragment's executeRequest, and cancel calls cancel
                // on the request itself.
                executeRequest(request);
            }

            @Override
            public void cancel(Request request) {
                request.cancel();
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {
                handleResponse(request, response);
            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
                // Any failing request removes the full-screen loading state. Only the list request
                // also flags the footer as Error and returns true.
                uiProgress.loadingSuccess();
                // 10: building list request
                if (request.getId() == 10) {
                    loadingFooter.setState(LoadingFooter.State.Error);
                    return true;
                }
                return false;
            }

            @Override
            public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                // 10: building list request
                if (request.getId() == 10) {
                    // RUNNING shows the footer spinner, and QUIT or DONE return it to Idle.
                    // handleResponse may then switch it to TheEnd when no anchor comes back.
                    switch (state) {
                        case RUNNING:
                            loadingFooter.setState(LoadingFooter.State.Loading);
                            break;
                        case QUIT:
                        case DONE:
                            loadingFooter.setState(LoadingFooter.State.Idle);
                            break;
                    }
                }
            }
        };
        // The first load sends null for every filter and for the anchor, so the unfiltered first
        // page is fetched.
        settledHandler.listBuildingForRent(minimumArea,maximumArea,lowestPrice,highestPrice,nextPageAnchor,rentType,publisherId,enterpriseId,projectId,categoryId,houseResourceTypes);
        // 判断是否需要显示项目列表
        if (TrueOrFalseFlag.TRUE.getCode().equals(limitCommunityFlag)) {
            projectFilterContainer.setVisibility(View.GONE);
        }else {
            // The sentinel has no project id. It is added before request 11 so it stays at index
            // 0, ahead of every fetched project.
            BriefLeaseProjectDTO dto = new BriefLeaseProjectDTO();
            dto.setProjectName("全部");
            projects.add(dto);
            settledHandler.listAllLeaseProjects();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so listView exists, and before onActivityCreated, so the
        // adapter exists when the first response arrives.
        initListView();
    }

    private void initListView() {
        // The adapter shares the buildings list and receives the display flags. rentAmountFlag and
        // hideAddressFlag are read here, so they must already be set by onCreate.
        adapter = new RentBuildingAdapter(buildings,rentType, rentAmountFlag, hideAddressFlag);
        listView.setAdapter(adapter);
        loadingFooter = new LoadingFooter(getActivity());
        // The footer is added as not selectable. It counts in getFooterViewsCount, which onScroll
        // uses to spot a list that holds only the footer.
        listView.addFooterView(loadingFooter.getView(), null, false);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No header views are added, so the clicked position indexes the adapter directly.
                // The footer cannot be clicked because it is not selectable.
                BuildingForRentDTO item = adapter.getItem(position);
                BuildingSpaceDetailActivity.actionActivity(getContext(), GsonHelper.toJson(item), rentAmountFlag, areaSearchFlag);
            }
        });
    }

    // Request ids: 10 lists buildings, 11 lists lease projects
    private void handleResponse(RestRequestBase request, RestResponseBase response){
        int requestId = request.getId();
        if(requestId == 10){
            // The anchor the request was sent with, not the current field, decides between
            // replacing and appending. For example, a submit sends null and replaces the list,
            // while a scroll load sends the saved anchor and appends.
            if (((ListBuildingForRentCommand) request.getCommand()).getPageAnchor() == null) {
                buildings.clear();
            }
            ListBuildingForRentResponse res = ((EntryListForRentsRestResponse) response).getResponse();
            // A missing response or an empty page leaves nextPageAnchor and the footer as they
            // were, and only the loading state below is updated.
            if (res != null) {
                List<BuildingForRentDTO> objs = res.getDtos();
                if (CollectionUtils.isNotEmpty(objs)) {
                    buildings.addAll(objs);
                    adapter.notifyDataSetChanged();
                    nextPageAnchor = res.getNextPageAnchor();
                    if (this.nextPageAnchor != null) {
                        loadingFooter.setState(LoadingFooter.State.Idle);
                    } else {
                        loadingFooter.setState(LoadingFooter.State.TheEnd);
                    }
                }
            }
            // The empty view appears only when there is no further page and no row is loaded.
            // Otherwise the list is shown, even when this page added nothing.
            if (nextPageAnchor == null && adapter.getCount() == 0) {
                uiProgress.loadingSuccessButEmpty();
            } else {
                uiProgress.loadingSuccess();
            }
        } else if (requestId == 11) {
            // Fetched projects are appended after the 全部 sentinel and are shown the next time the
            // picker opens.
            List<BriefLeaseProjectDTO> objs = ((EntryListAllLeaseProjectsRestResponse) response).getResponse();
            if (CollectionUtils.isNotEmpty(objs)) {
                projects.addAll(objs);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // A fling keeps the previous value, so a fling that follows a drag still counts as
        // scrolling until the list comes to rest.
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                scrolling = false;
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                scrolling = true;
                break;
            case SCROLL_STATE_FLING:
                break;
        }
    }

    /**
     * Loads the next page once the user's own scroll reaches the last visible row. For example, 20
     * rows plus the footer give a total of 21; with the first visible row at 14 and 7 rows
     * visible, 14 + 7 reaches 21 and a load starts.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!scrolling) {
            return;
        }
        // No new request is made while one is running or after the last page has been reached.
        if (loadingFooter.getState() == LoadingFooter.State.Loading
                || loadingFooter.getState() == LoadingFooter.State.TheEnd) {
            return;
        }
        if ((firstVisibleItem + visibleItemCount) < totalItemCount || totalItemCount == 0) {
            return ;
        }
        // A list holding only the footer, with 0 headers and 1 footer for a total of 1, has no
        // rows to page from.
        if (totalItemCount == listView.getHeaderViewsCount() + listView.getFooterViewsCount()) {
            return;
        }
        // The request carries the saved nextPageAnchor, so handleResponse appends the page instead
        // of replacing the list.
        if(adapter.getCount() > 0){
            settledHandler.listBuildingForRent(minimumArea,maximumArea,lowestPrice,highestPrice,nextPageAnchor,rentType,publisherId,enterpriseId,projectId,categoryId,houseResourceTypes);
        }
    }

    @Override
    public void todoAfterNetworkBlocked() {
        // The retry starts again from the first page and keeps the current filters.
        nextPageAnchor = null;
        buildings.clear();
        adapter.notifyDataSetChanged();
        settledHandler.listBuildingForRent(minimumArea,maximumArea,lowestPrice,highestPrice,nextPageAnchor,rentType,publisherId,enterpriseId,projectId,categoryId,houseResourceTypes);
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {

    }

    private void bindClickListeners() {
        // One listener serves both containers and the popup's submit button, and it tells them
        // apart by view id.
        projectFilterContainer.setOnClickListener(filterClickListener);
        filterContainer.setOnClickListener(filterClickListener);
    }

    private void registerLocalReceiver() {
        // LocalBroadcastManager delivers only broadcasts sent within this app process.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(localReceiver, new IntentFilter(Constant.EH_LOCAL_ACTION_REFRESH_RENT_LIST));
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, while getContext is still available, to match the
        // registration in onCreate.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(localReceiver);
        super.onDestroy();
    }

    private void initViews(View view) {
        listView = (ListView) view.findViewById(R.id.list_shots);
        layoutRoot = (FrameLayout) view.findViewById(R.id.layout_root);
        projectFilterContainer = (LinearLayout) view.findViewById(R.id.project_filter_container);
        filterContainer = (LinearLayout) view.findViewById(R.id.filter_container);
        tvProject = (TextView) view.findViewById(R.id.tv_project);
        tvFilter = (TextView) view.findViewById(R.id.tv_filter);
        divider = view.findViewById(R.id.divider);
        LinearLayout listContainer = (LinearLayout) view.findViewById(R.id.list_container);
        ViewStub viewStub = (ViewStub) view.findViewById(R.id.view_stub);


        // The loading state covers the list inside layoutRoot until the first list response or
        // error changes it.
        uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(layoutRoot, listView);
        uiProgress.loading();

        // Each branch is chosen by the id of the tapped view. The popups are built the first time
        // they are opened, and the submit branch reads views that exist only once the filter popup
        // has been built.
        filterClickListener = new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (v.getId() == R.id.publish_lease_info_container) {
                    PublishLeaseInfoActivity.actionActivity(getContext(), rentAmountFlag, areaSearchFlag, categoryId);
                } else if (v.getId() == R.id.project_filter_container) {
                    // The picker and its popup are built once and reused. Their size is computed
                    // from where the divider sits at that first tap.
                    if (sectionSelectView == null) {
                        sectionSelectView = new SectionSelectView(getActivity());
                        sectionSelectView.setRefreshSectionListener(refreshSectionListener);
                        FrameLayout frameLayout = new FrameLayout(getContext());
                        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        frameLayout.addView(sectionSelectView.getRecyclerView());
                        int[] location = new int[2];
                        divider.getLocationOnScreen(location);
                        // The popup fills the screen below the divider. For example, a display
                        // height of 1920, a divider top at 300 and a divider height of 2 give 1920
                        // − 300 − 2 = 1618.
                        int height = DensityUtils.displayHeight(getContext()) - location[1] - divider.getHeight();
                        sectionSelectView.setHeight(height);
                        sectionSelectView.setIsWrapContent(true);
                        // The final argument makes the popup focusable, so outside taps and the
                        // back key dismiss it.
                        projectPopup = new PopupWindow(frameLayout, LinearLayout.LayoutParams.MATCH_PARENT, height, true);
                        projectPopup.setTouchable(true);
                        projectPopup.setOutsideTouchable(true);
                        projectPopup.setAnimationStyle(R.style.Animation_Dialog);
                        projectPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        projectPopup.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.sdk_color_black_opaque_more)));
                        // Every dismissal, including an outside tap or the back key, resets the
                        // arrow and text colour through collapse.
                        projectPopup.setOnDismissListener(() -> collapse());
                        frameLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.sdk_color_black_opaque_more));
                        // Tapping the dimmed area around the list closes the picker.
                        frameLayout.setOnClickListener(new MildClickListener() {
                            @Override
                            public void onMildClick(View v) {
                                collapse();
                            }
                        });
                    }
                    if (sectionSelectView.isExpand()) {
                        collapse();
                    } else {
                        // The sections are rebuilt from projects on each opening, so projects
                        // fetched after the first opening also appear. The selection always starts
                        // again at position 0.
                        sectionSelectView.clear();
                        SectionList sectionListRank = EnterpriseUtil.createSectionListRank(getActivity());
                        sectionListRank.dtoList = projects;
                        sectionListRank.currentSelectedPosition = 0;
                        sectionSelectView.addSectionList(sectionListRank);
                        expand();
                    }
                } else if (v.getId() == R.id.tv_submit) {
                    String text = etMinimumArea.getText().toString().trim();
                    if (Utils.isNullString(text)) {
                        minimumArea = null;
                    } else {
                        // new BigDecimal throws NumberFormatException for text that is not a
                        // number, for example a lone "-".
                        minimumArea = new BigDecimal(text);
                    }
                    text = etMaximumArea.getText().toString().trim();
                    if (Utils.isNullString(text)) {
                        maximumArea = null;
                    } else {
                        maximumArea = new BigDecimal(text);
                    }
                    // When only a maximum is given, the field shows "0", but minimumArea stays
                    // null for this request. For example, max "100" with an empty min sends min
                    // null and max 100; the next submit reads "0" and sends 0.
                    if (minimumArea == null && maximumArea != null) {
                        etMinimumArea.setText("0");
                    }
                    text = etLowestPrice.getText().toString().trim();
                    if (Utils.isNullString(text)) {
                        lowestPrice = null;
                    } else {
                        lowestPrice = new BigDecimal(text);
                    }
                    text = etHighestPrice.getText().toString().trim();
                    if (Utils.isNullString(text)) {
                        highestPrice = null;
                    } else {
                        highestPrice = new BigDecimal(text);
                    }
                    if (lowestPrice == null && highestPrice != null) {
                        etLowestPrice.setText("0");
                    }

                    // Builds a JSON array from the ticked boxes: one code for one box, both codes
                    // for both boxes, and an empty string when none is ticked.
                    if (cbRent.isChecked() && !cbSell.isChecked()) {
                        houseResourceTypes = "[\"" + HouseResourceType.RENT_HOUSE.getCode() + "\"]";
                    }else if (!cbRent.isChecked() && cbSell.isChecked()) {
                        houseResourceTypes = "[\"" + HouseResourceType.SELL_HOUSE.getCode() + "\"]";
                    }else if (cbRent.isChecked() && cbSell.isChecked()) {
                        houseResourceTypes = "[\"" + HouseResourceType.RENT_HOUSE.getCode() + "\",\"" + HouseResourceType.SELL_HOUSE.getCode() + "\"]";
                    }else {
                        houseResourceTypes = "";
                    }

                    if (filterPopup != null && filterPopup.isShowing()) {
                        // Dismissing first runs the popup's dismiss listener, which turns the
                        // label gray. The lines below then override that with the theme colour and
                        // the fold arrow.
                        filterPopup.dismiss();
                    }
                    Drawable foldDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_fold_grey);
                    foldDrawable.mutate();
                    foldDrawable = TintUtils.tintDrawable(foldDrawable, ContextCompat.getColor(getContext(), R.color.sdk_color_theme));
                    tvFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, foldDrawable, null);
                    tvFilter.setTextColor(ContextCompat.getColor(getContext(), R.color.sdk_color_theme));
                    // Filters take effect from the first page, and the cleared list shows empty
                    // until the response arrives.
                    nextPageAnchor = null;
                    buildings.clear();
                    adapter.notifyDataSetChanged();
                    settledHandler.listBuildingForRent(minimumArea,maximumArea,lowestPrice,highestPrice,nextPageAnchor,rentType,publisherId,enterpriseId,projectId,categoryId,houseResourceTypes);
                } else if (v.getId() == R.id.filter_container) {
                    if (filterPopup == null) {
                        LinearLayout linearLayout = new LinearLayout(getContext());
                        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        View inflate = View.inflate(getContext(), R.layout.popup_project_filter, null);
                        View amountFilterContainer = inflate.findViewById(R.id.amount_filter_container);
                        // The price section is shown only when rentAmountFlag equals the TRUE
                        // code.
                        amountFilterContainer.setVisibility(rentAmountFlag == TrueOrFalseFlag.TRUE.getCode() ? View.VISIBLE : View.GONE);
                        etMinimumArea = inflate.findViewById(R.id.et_minimum_area);
                        etMaximumArea = inflate.findViewById(R.id.et_maximum_area);
                        etLowestPrice = inflate.findViewById(R.id.et_lowest_price);
                        etHighestPrice = inflate.findViewById(R.id.et_highest_price);
                        tvAmountUnit = inflate.findViewById(R.id.tv_amount_unit);
                        tvAmountUnit.setText(rentAmountUnit);
                        cbRent = inflate.findViewById(R.id.cb_rent);
                        cbSell = inflate.findViewById(R.id.cb_sell);

                        TextView tvReset = inflate.findViewById(R.id.tv_reset);
                        TextView tvSubmit = inflate.findViewById(R.id.tv_submit);

                        // Each change to the minimum area re-centres that field's text. The other
                        // three watchers take no action.
                        etMinimumArea.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                                etMinimumArea.setGravity(Gravity.CENTER);
                            }

                            @Override
                            public void afterTextChanged(Editable editable) {

                            }
                        });

                        etMaximumArea.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {

                            }
                        });

                        etLowestPrice.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {

                            }
                        });

                        etHighestPrice.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {

                            }
                        });

                        // Reset only clears the form. The stored bounds and the list stay the same
                        // until the next submit reads the cleared fields.
                        tvReset.setOnClickListener(new MildClickListener() {
                            @Override
                            public void onMildClick(View v) {
                                etMinimumArea.setText("");
                                etMaximumArea.setText("");
                                etLowestPrice.setText("");
                                etHighestPrice.setText("");
                                if (cbRent.isChecked()) {
                                    cbRent.setChecked(false);
                                }
                                if (cbSell.isChecked()) {
                                    cbSell.setChecked(false);
                                }
                                houseResourceTypes = "";
                            }
                        });
                        // Submit reuses filterClickListener and is handled by its tv_submit
                        // branch.
                        tvSubmit.setOnClickListener(filterClickListener);
                        // The panel spans the screen's width; a tap on the dimmed rest below it closes the popup.
                        linearLayout.addView(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        int[] location = new int[2];
                        divider.getLocationOnScreen(location);
                        // Same height rule as the project picker: the screen height minus the
                        // divider's top and its height.
                        int height = DensityUtils.displayHeight(getContext()) - location[1] - divider.getHeight();
                        filterPopup = new PopupWindow(linearLayout, LinearLayout.LayoutParams.MATCH_PARENT, height, true);
                        filterPopup.setTouchable(true);
                        filterPopup.setOutsideTouchable(true);
                        filterPopup.setAnimationStyle(R.style.Animation_Dialog);
                        filterPopup.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.sdk_color_black_opaque_more)));
                        linearLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.sdk_color_black_opaque_more));
                        // Tapping the dimmed area below the panel closes the popup and restores
                        // the gray label with the fold arrow.
                        linearLayout.setOnClickListener(new MildClickListener() {
                            @Override
                            public void onMildClick(View v) {
                                filterPopup.dismiss();
                                Drawable foldDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_fold_grey);
                                tvFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, foldDrawable
                                        , null);
                                tvFilter.setTextColor(ContextCompat.getColor(getContext(), R.color.sdk_color_gray_dark));
                            }
                        });
                    }
                    // The popup is shown only when it is not already visible, and the label
                    // switches to the theme colour with the unfold arrow.
                    if (filterPopup != null && !filterPopup.isShowing()) {
                        filterPopup.showAsDropDown(divider);
                        Drawable unFoldDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_unfold_grey);
                        unFoldDrawable.mutate();
                        unFoldDrawable = TintUtils.tintDrawable(unFoldDrawable, ContextCompat.getColor(getContext(), R.color.sdk_color_theme));
                        tvFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, unFoldDrawable, null);
                        tvFilter.setTextColor(ContextCompat.getColor(getContext(), R.color.sdk_color_theme));
                    }
                    // Set again on every tap of the container. Any dismissal, whether by outside
                    // tap, back key or submit, resets the label to gray with the fold arrow.
                    filterPopup.setOnDismissListener(() -> {
                        filterPopup.dismiss();
                        Drawable foldDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_fold_grey);
                        tvFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, foldDrawable
                                , null);
                        tvFilter.setTextColor(ContextCompat.getColor(getContext(), R.color.sdk_color_gray_dark));
                    });
                }
            }
        };
    }
}
