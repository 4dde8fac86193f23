/*
 * Shows a paged, pull-to-refresh list of service alliance entries for one category, laid out in a
 * style chosen by the server. The flow runs in a fixed order: the handler built in
 * onActivityCreated first asks for the display mode. That answer picks the adapter, the row
 * decoration and the click handling, and then the first page of entries is requested. Each page
 * reply is appended to the shared dtoList, which every adapter is built on. The anchor from the
 * reply drives both scroll-triggered paging and the adapter's stop-loading flag. The loading field
 * keeps more than one page request from running at a time.
 */
package com.taltevo.android.vendor.modual.servicealliance.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.contacts.fragment.BundleBuilder;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.modual.resourcereservation.adapter.OnRecyclerItemClickListener;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.servicealliance.ServiceAllianceHandler;
import com.taltevo.android.vendor.modual.servicealliance.adapter.ServiceAllianceImageAdapter;
import com.taltevo.android.vendor.modual.servicealliance.adapter.ServiceAllianceListAdapter;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.customsp.yellowPage.YellowPageGetServiceAllianceDisplayModeRestResponse;
import com.taltevo.customsp.rest.customsp.yellowPage.YellowPageListServiceAllianceEnterpriseRestResponse;
import com.taltevo.customsp.rest.yellowPage.GetServiceAllianceEnterpriseListCommand;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceCategoryDisplayMode;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceDTO;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceDisplayModeDTO;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceListResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Registers itself as the refresh listener in onViewCreated, so a swipe-down calls onRefresh
 * below.
 */
public class ServiceAllianceListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * The empty/failed state views are looked up in onViewCreated and are only written to from
     * handler callbacks.
     */
    public LinearLayout emptyLayout;
    public TextView hintView;
    public static final int DEFAULT_VALUE = 0;
    // key
    private static final String KEY_TYPE = "key_type";
    private static final String KEY_CATEGORY_PARENT_ID = "key_category_parent_id";

    /**
     * Read from the arguments in onCreate, defaulting to DEFAULT_VALUE, and sent with every
     * enterprise-list request as the category parent.
     */
    public long categoryParentId;
    public ServiceAllianceHandler handler;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Refreshed on each scroll step and read when scrolling stops, to tell whether the last
     * adapter row is on screen.
     */
    public int lastVisiblePosition;
    /**
     * Set to true just before a list request and back to false only when the enterprise-list reply
     * is handled, so the scroll listener cannot start a second page load meanwhile.
     */
    public boolean loading;
    /**
     * Paging cursor sent with each list request; null asks for the first page. After each reply it
     * holds the server's next anchor, and null then means there are no more pages.
     */
    public Long nextPageAnchor;
    public long type;
    /**
     * Holds a ServiceAllianceCategoryDisplayMode code; it falls back to LIST when the server sends
     * no mode.
     */
    public byte displayMode = 0;
    /**
     * The one list that all adapters are built on. Replies clear or append to it in place, so the
     * adapter sees the change without a new list being passed in.
     */
    public List<ServiceAllianceDTO> dtoList = new ArrayList<>();
    /**
     * Tracked so the next display-mode reply can remove them before adding new ones.
     */
    private RecyclerView.ItemDecoration displayDecoration;
    private OnRecyclerItemClickListener displayClickListener;

    /**
     * Opens the fragment through FragmentLaunch rather than returning an instance, and stores the
     * title under the "displayName" key next to type and category.
     */
    public static void actionActivity(Context context, String title, long type, long categoryParentId) {
        Bundle args = new Bundle();
        args.putString("displayName", title);
        args.putLong(KEY_CATEGORY_PARENT_ID, categoryParentId);
        args.putLong(KEY_TYPE, type);
        FragmentLaunch.launch(context, ServiceAllianceListFragment.class.getName(), args);
    }

    /**
     * Builds an instance with the same type and category arguments as actionActivity but no title,
     * so onCreate falls back to the default title.
     */
    public static ServiceAllianceListFragment newInstance(long type, long categoryParentId) {
        ServiceAllianceListFragment fragment = new ServiceAllianceListFragment();
        Bundle args = BundleBuilder.newBundle(KEY_CATEGORY_PARENT_ID, categoryParentId);
        args.putLong(KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The handler's callbacks reach this fragment's views and fields directly, so it must be
        // created after onViewCreated has looked those views up.
        handler = new ServiceAllianceHandler(getActivity()) {
            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {
                // Request id 4 is the display-mode lookup and id 3 the enterprise-list page, as
                // the casts in each branch show.
                switch (request.getId()) {
                    // enterprise list
                    case 3:
                        GetServiceAllianceEnterpriseListCommand command = (GetServiceAllianceEnterpriseListCommand) request.getCommand();
                        // A request sent with a null anchor is a first page, from the initial load
                        // or from a refresh, so old rows are dropped before the new ones are
                        // appended. With anchor A, the rows are kept and page A is added to them.
                        if (command.getNextPageAnchor() == null) {
                            dtoList.clear();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                        YellowPageListServiceAllianceEnterpriseRestResponse restResponse = (YellowPageListServiceAllianceEnterpriseRestResponse) response;
                        ServiceAllianceListResponse response1 = restResponse.getResponse();
                        if (response1 != null) {
                            // The anchor is taken from the reply even when the page carries no
                            // dtos, so an empty last page still ends paging.
                            nextPageAnchor = response1.getNextPageAnchor();
                            if (CollectionUtils.isNotEmpty(response1.getDtos())) {
                                dtoList.addAll(response1.getDtos());
                            }
                            // Only the two known adapter types get the stop flag; it turns true
                            // once the server returns a null anchor.
                            if (adapter instanceof ServiceAllianceListAdapter) {
                                ((ServiceAllianceListAdapter) adapter).setStopLoadingMore(nextPageAnchor == null);
                            } else if (adapter instanceof ServiceAllianceImageAdapter) {
                                ((ServiceAllianceImageAdapter) adapter).setStopLoadingMore(nextPageAnchor == null);
                            }
                        }
                        // An adapter count of exactly 1 after a first-page reply is treated as no
                        // data rows, so the empty layout and its hint are shown.
                        if (command.getNextPageAnchor() == null && adapter != null && adapter.getItemCount() == 1) {
                            emptyLayout.setVisibility(View.VISIBLE);
                            hintView.setText("暂无数据~");
                        }
                        loading = false;
                        break;
                    // display mode
                    case 4:
                        // The reply can arrive after the fragment is detached; getActivity and the
                        // views would then be unusable, so the branch stops here.
                        if (!isAdded()) {
                            return;
                        }
                        YellowPageGetServiceAllianceDisplayModeRestResponse getServiceAllianceDisplayModeRestResponse = (YellowPageGetServiceAllianceDisplayModeRestResponse) response;
                        //放默认样式给他
                        ServiceAllianceDisplayModeDTO dto = getServiceAllianceDisplayModeRestResponse.getResponse();
                        if (dto == null || dto.getDisplayMode() == null) {
                            displayMode = ServiceAllianceCategoryDisplayMode.LIST.getCode();
                        } else {
                            displayMode = dto.getDisplayMode();
                        }
                        // This divider is kept for both image modes with a height taken from the
                        // module dimension. LIST mode swaps it for a drawable divider one pixel
                        // high.
                        DividerItemDecoration dataDecoration = new DividerItemDecoration(getActivity(), 1, new ColorDrawable(0));
                        switch (ServiceAllianceCategoryDisplayMode.fromCode(displayMode)) {
                            case LIST:
                                dataDecoration = new DividerItemDecoration(getContext(),
                                        1,
                                        ContextCompat.getDrawable(ModuleApplication.getContext(), R.drawable.layer_list_divider_with_margin_xl));
                                dataDecoration.setHeight(1);
                                // A new adapter is made for every display-mode reply, each
                                // wrapping the same dtoList.
                                adapter = new ServiceAllianceListAdapter(dtoList);
                                break;
                            case IMAGE:
                                dataDecoration.setHeight(ModuleApplication.getContext().getResources().getDimensionPixelOffset(R.dimen.divider_module_default));
                                adapter = new ServiceAllianceImageAdapter(getActivity(), dtoList, type);
                                break;
                            case IMAGE_APPLY:
                                dataDecoration.setHeight(ModuleApplication.getContext().getResources().getDimensionPixelOffset(R.dimen.divider_module_default));
                                adapter = new ServiceAllianceImageAdapter(getActivity(), dtoList, type);
                                ((ServiceAllianceImageAdapter) adapter).setIsShowButton(true);
                                break;
                        }
                        // A decoration and, in list mode, a touch listener are added each time
                        // this response arrives. The ones from an earlier response are removed
                        // first, so a reload through ServiceAllianceListLoader does not stack them.
                        if (displayDecoration != null) {
                            recyclerView.removeItemDecoration(displayDecoration);
                        }
                        displayDecoration = dataDecoration;
                        recyclerView.addItemDecoration(dataDecoration);
                        if (displayClickListener != null) {
                            recyclerView.removeOnItemTouchListener(displayClickListener);
                            displayClickListener = null;
                        }

                        // Both image modes get no item touch listener here; only LIST rows open
                        // the detail screen from this fragment.
                        if (displayMode == ServiceAllianceCategoryDisplayMode.IMAGE.getCode() || displayMode == ServiceAllianceCategoryDisplayMode.IMAGE_APPLY.getCode()) {
                        } else {
                            displayClickListener = new OnRecyclerItemClickListener(recyclerView) {
                                @Override
                                public void onItemClick(RecyclerView.ViewHolder vh) {
                                    int position = vh.getLayoutPosition();
                                    // Positions outside dtoList, such as any row the adapter adds
                                    // after the data, do nothing.
                                    if (position < 0 || position >= dtoList.size()) {
                                        return;
                                    }
                                    ServiceAllianceDTO dto = dtoList.get(position);
                                    // The tapped entry is passed to the detail screen as JSON
                                    // together with the current type.
                                    ServiceAllianceDetailFragment.actionActivity(getContext(), GsonHelper.toJson(dto), type);
                                }

                                @Override
                                public void onItemLongClick(RecyclerView.ViewHolder vh) {
                                }
                            };
                            recyclerView.addOnItemTouchListener(displayClickListener);
                        }
                        recyclerView.setAdapter(adapter);
                        // Setting loading before the first-page call keeps a scroll event from
                        // starting a second request at the same time. The current nextPageAnchor
                        // is sent, which is null on the first load.
                        loading = true;
                        handler.getServiceAllianceEnterpriseList(CommunityHelper.getCommunityId(), "community", categoryParentId, DEFAULT_VALUE, type, nextPageAnchor, null);
                        break;
                }
            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
                // Any failed request stops the refresh spinner.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // The retry hint is shown only while there are no data rows (a count of 0 or 1).
                // Tapping it reposts the loader, which asks for the display mode again. The method
                // returns true only in this case.
                if (adapter != null && adapter.getItemCount() <= 1) {
                    hintView.setText(R.string.activity_shots_loading_failed);
                    hintView.setOnClickListener(new MildClickListener() {
                        @Override
                        public void onMildClick(View v) {
                            swipeRefreshLayout.post(new ServiceAllianceListLoader());
                        }
                    });
                    return true;
                }

                return false;
            }

            @Override
            public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                switch (state) {
                    case DONE:
                        // Only the list request clears the spinner on DONE. The display-mode
                        // request is followed at once by a list request, so the spinner stays up
                        // between the two.
                        if (request.getId() == 3 && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        break;
                    case QUIT:
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        // The adapter is null-checked here, as in onError, since the
                        // display-mode request can quit before an adapter exists.
                        if (adapter != null && adapter.getItemCount() <= 1) {
                            hintView.setText(R.string.activity_shots_loading_failed);
                            hintView.setOnClickListener(new MildClickListener() {
                                @Override
                                public void onMildClick(View v) {
                                    swipeRefreshLayout.post(new ServiceAllianceListLoader());
                                }
                            });
                        }
                        break;
                }
            }

            @Override
            public void progressHide() {

            }

            @Override
            public void progressShow() {

            }

            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent retIntent, int requestCode) {

            }

            @Override
            public void call(Request request) {
                // Requests from the handler are run through the fragment's executeRequest.
                executeRequest(request);
            }

            @Override
            public void cancel(Request request) {
                request.cancel();
            }
        };
        // Posting to the refresh layout delays the first load until the view is attached, so
        // setRefreshing in the loader runs on a laid-out view.
        swipeRefreshLayout.post(new ServiceAllianceListLoader());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (null != args) {
            // Missing arguments leave type and categoryParentId at 0, the same as DEFAULT_VALUE.
            type = args.getLong(KEY_TYPE, DEFAULT_VALUE);
            categoryParentId = args.getLong(KEY_CATEGORY_PARENT_ID, DEFAULT_VALUE);
        }
        // Uses the displayName title when Utils.isNullString does not report it as empty, and the
        // service_alliance string otherwise.
        if (!Utils.isNullString(displayName)) {
            setTitle(displayName);
        } else {
            setTitle(R.string.service_alliance);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_service_alliance_list, container, false);
    }


    /**
     * Runs the full reload: it shows the spinner and asks for the display mode, whose reply
     * rebuilds the adapter and then loads a page. The initial load and both retry hints use it.
     */
    private class ServiceAllianceListLoader implements Runnable {
        @Override
        public void run() {
            swipeRefreshLayout.setRefreshing(true);
            handler.getByDisplayMode(type);
        }
    }

    @Override
    public void onRefresh() {
        // After an 800 ms delay the anchor is reset to null, so the reply is handled as a first
        // page and clears dtoList before appending. This request leaves the loading flag
        // unchanged.
        swipeRefreshLayout.postDelayed(() -> {
            swipeRefreshLayout.setRefreshing(true);
            nextPageAnchor = null;
            handler.getServiceAllianceEnterpriseList(CommunityHelper.getCommunityId(), "community", categoryParentId, DEFAULT_VALUE, type, nextPageAnchor, null);
        }, 800);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        swipeRefreshLayout = (SwipeRefreshLayout) getViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.sdk_color_theme);

        recyclerView = (RecyclerView) getViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Fixed size is set once here and stays in force for every adapter swapped in later.
        recyclerView.setHasFixedSize(true);
        emptyLayout = (LinearLayout) getViewById(R.id.layout_empty);
        hintView = (TextView) getViewById(R.id.tv_hint);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Loads the next page when a scroll comes to rest on the last adapter row.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Scrolling can happen before the display-mode reply has set an adapter.
                if (adapter == null) return;
                // 判断是否已经拉到最后了
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
                    // A load starts only when no request is in flight and the adapter's stop flag
                    // is unset; the request sends the stored anchor so the next page is appended.
                    if (!loading) {
                        if (adapter instanceof ServiceAllianceListAdapter) {
                            if (!((ServiceAllianceListAdapter) adapter).isStopLoadingMore()) {
                                loading = true;
                                handler.getServiceAllianceEnterpriseList(CommunityHelper.getCommunityId(), "community", categoryParentId, DEFAULT_VALUE, type, nextPageAnchor, null);
                            }

                        } else if (adapter instanceof ServiceAllianceImageAdapter) {
                            if (!((ServiceAllianceImageAdapter) adapter).isStopLoadingMore()) {
                                loading = true;
                                handler.getServiceAllianceEnterpriseList(CommunityHelper.getCommunityId(), "community", categoryParentId, DEFAULT_VALUE, type, nextPageAnchor, null);
                            }
                        }
                    }
                }
            }

        });
    }
}
