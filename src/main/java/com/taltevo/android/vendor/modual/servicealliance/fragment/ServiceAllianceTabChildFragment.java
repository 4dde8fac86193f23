/*
 * Shows one tab's list of service alliance entries in a RecyclerView and loads them page by page
 * through a ServiceAllianceHandler request. onCreate reads the parent, category, type and display
 * mode from the arguments. onCreateView builds the view once, picks the adapter and divider from
 * the display mode, and wires up refresh, scroll and request callbacks. Loading starts through
 * onActivityCreated or setUserVisibleHint, but only when the fragment is visible and has a view,
 * and each load is posted as a ServiceAllianceChildLoader. Responses fill the shared items list;
 * the loading and dataLoaded flags stop scroll and visibility events from stacking duplicate
 * requests.
 */
package com.taltevo.android.vendor.modual.servicealliance.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.modual.resourcereservation.adapter.OnRecyclerItemClickListener;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.vendor.modual.servicealliance.ServiceAllianceHandler;
import com.taltevo.android.vendor.modual.servicealliance.adapter.ServiceAllianceImageAdapter;
import com.taltevo.android.vendor.modual.servicealliance.adapter.ServiceAllianceListAdapter;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.customsp.yellowPage.YellowPageListServiceAllianceEnterpriseRestResponse;
import com.taltevo.customsp.rest.yellowPage.GetServiceAllianceEnterpriseListCommand;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceCategoryDisplayMode;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceDTO;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceListResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class ServiceAllianceTabChildFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Argument keys read in onCreate; callers put their values into the Bundle given to
     * newInstance.
     */
    public static final String KEY_PARENT_ID = "key_parent_id";
    public static final String KEY_CATEGORY_ID = "key_category_id";
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_IS_ENABLE_REFRESH = "key_is_enable_refresh";
    public static final String KEY_IS_SHOW_FIRST_PADDING_TOP = "key_is_show_padding_top";
    /**
     * Holds a byte display-mode code; when absent, onCreate falls back to the LIST code.
     */
    public static final String KEY_DISPLAY_MODE = "key_display_mode";

    /**
     * Cached after the first inflate so that a later onCreateView returns the same tree, adapter
     * and handler instead of rebuilding them.
     */
    public View rootView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    public LinearLayoutManager layoutManager;
    public LinearLayout emptyLayout;
    public TextView hintView;
    /**
     * Updated on every scroll by onScrolled and compared against the adapter count when scrolling
     * stops, to detect that the last row is on screen.
     */
    public int lastVisiblePosition;
    /**
     * Set at the end of onCreateView; setUserVisibleHint checks it so it never posts to
     * swipeRefreshLayout before that view exists.
     */
    public boolean viewCreated;
    /**
     * Set by onComplete and onError, so later visibility changes do not load the first page again.
     */
    public boolean dataLoaded;
    public long parentId;
    public long categoryId;
    public long type;
    public boolean enableRefresh = true;
    public boolean showFirstPaddingTop = true;
    public byte displayMode;
    public ServiceAllianceCategoryDisplayMode categoryDisplayMode;

    public ServiceAllianceHandler handler;
    /**
     * This same list instance is handed to whichever adapter onCreateView builds, and onComplete
     * clears or extends it in place.
     */
    public List<ServiceAllianceDTO> items = new ArrayList<>();

    /**
     * True while a next-page request is outstanding, so repeated idle scroll events at the bottom
     * send only one request.
     */
    public boolean loading = false;
    /**
     * Anchor returned by the last response and sent with the next page request; null means no
     * further page, and it starts out null.
     */
    public Long nextPageAnchor;

    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new ServiceAllianceTabChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getUserVisibleHint() && !dataLoaded) {
            // Posting to the view's queue defers the load until the view is attached; the
            // visibility check means a tab created off screen waits for setUserVisibleHint.
            swipeRefreshLayout.post(new ServiceAllianceChildLoader(this, 1));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        parentId = bundle.getLong(KEY_PARENT_ID, 0L);
        categoryId = bundle.getLong(KEY_CATEGORY_ID, 0L);
        type = bundle.getLong(KEY_TYPE, 0L);
        enableRefresh = bundle.getBoolean(KEY_IS_ENABLE_REFRESH, true);
        showFirstPaddingTop = bundle.getBoolean(KEY_IS_SHOW_FIRST_PADDING_TOP, true);
        // LIST's code is the fallback used when the arguments carry no display mode.
        byte categoryDisplayModeCode = ServiceAllianceCategoryDisplayMode.LIST.getCode().byteValue();
        displayMode = bundle.getByte(KEY_DISPLAY_MODE, categoryDisplayModeCode);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // onCreateView can run again for the same instance, for example when a pager re-attaches
        // it, so all setup happens only on the first call.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_service_alliance_list, container, false);

            swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
            swipeRefreshLayout.setColorSchemeResources(R.color.sdk_color_theme);
            swipeRefreshLayout.setEnabled(enableRefresh);

            recyclerView = rootView.findViewById(R.id.recycler_view);
            // Top padding is either the small spacing dimension or zero, controlled by the
            // KEY_IS_SHOW_FIRST_PADDING_TOP argument.
            recyclerView.setPadding(0, showFirstPaddingTop ? getResources().getDimensionPixelSize(R.dimen.sdk_spacing_small) : 0, 0, 0);
            layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);

            // Default transparent divider; it is kept when the display mode is zero or
            // IMAGE_APPLY, which only changes its height.
            DividerItemDecoration decoration = new DividerItemDecoration(getContext(), 1, new ColorDrawable(Color.TRANSPARENT));
            // A zero mode skips the whole switch, so categoryDisplayMode stays null and no adapter
            // is built here.
            if (displayMode != 0) {
                categoryDisplayMode = ServiceAllianceCategoryDisplayMode.fromCode(displayMode);
                // fromCode gives null for a code it does not know; such codes are shown as LIST.
                if (categoryDisplayMode == null) {
                    categoryDisplayMode = ServiceAllianceCategoryDisplayMode.LIST;
                }
                switch (categoryDisplayMode) {
                    case LIST:
                        ServiceAllianceListAdapter serviceAllianceListAdapter;
                        //增加分割线
                        decoration = new DividerItemDecoration(getContext(), 1, ContextCompat.getDrawable(getContext(), R.drawable.layer_list_divider_with_margin_xl));
                        decoration.setHeight(1);
                        //设定adapter
                        serviceAllianceListAdapter = new ServiceAllianceListAdapter(items);
                        adapter = serviceAllianceListAdapter;
                        break;
                    case IMAGE:
                        ServiceAllianceImageAdapter serviceAllianceImageAdapter;
                        //增加分割线
                        decoration = new DividerItemDecoration(getContext(), 1, ContextCompat.getDrawable(getContext(), R.drawable.layer_list_divider_with_margin));
                        decoration.setHeight(1);
                        serviceAllianceImageAdapter = new ServiceAllianceImageAdapter(getActivity(), items, type);
                        adapter = serviceAllianceImageAdapter;
                        serviceAllianceImageAdapter.setIsShowButton(false);
                        break;
                    case IMAGE_APPLY:
                        //增加分割线
                        decoration.setHeight(getResources().getDimensionPixelOffset(R.dimen.divider_module_default));
                        //设定adapter
                        ServiceAllianceImageAdapter serviceAllianceImageApplyAdapter = new ServiceAllianceImageAdapter(getActivity(), items, type);
                        adapter = serviceAllianceImageApplyAdapter;
                        serviceAllianceImageApplyAdapter.setIsShowButton(true);
                        break;
                    default:
                        break;
                }
            }
            recyclerView.addItemDecoration(decoration);
            recyclerView.setAdapter(adapter);

            emptyLayout = rootView.findViewById(R.id.layout_empty);
            hintView = rootView.findViewById(R.id.tv_hint);

            swipeRefreshLayout.setOnRefreshListener(this);

            // Row taps open detail only outside the IMAGE and IMAGE_APPLY modes, meaning LIST or a
            // null mode; the image adapters are built with their own activity reference.
            if (categoryDisplayMode != ServiceAllianceCategoryDisplayMode.IMAGE_APPLY && categoryDisplayMode != ServiceAllianceCategoryDisplayMode.IMAGE) {
                recyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerView) {

                    @Override
                    public void onItemClick(RecyclerView.ViewHolder vh) {
                        int position = vh.getLayoutPosition();
                        // The position is checked against items rather than the adapter count, so
                        // taps on any row beyond the data rows are ignored.
                        if (position < 0 || position >= items.size()) {
                            return;
                        }
                        ServiceAllianceDTO dto = items.get(position);
                        // The tapped entry is serialised to JSON and passed with type to the
                        // detail screen.
                        ServiceAllianceDetailFragment.actionActivity(getContext(), GsonHelper.toJson(dto), type);
                    }

                    @Override
                    public void onItemLongClick(RecyclerView.ViewHolder vh) {
                    }
                });
            }

            //加载更多
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                /**
                 * Callback method to be invoked when RecyclerView's scroll state changes.
                 *
                 * @param recyclerView The RecyclerView whose scroll state has changed.
                 * @param newState     The updated scroll state. One of {@link RecyclerView#SCROLL_STATE_IDLE},
                 *                     {@link RecyclerView#SCROLL_STATE_DRAGGING} or {@link RecyclerView#SCROLL_STATE_SETTLING}.
                 */
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Next page fires only when scrolling stops, the last adapter row was visible,
                    // and no page request is already in flight.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE
                            && lastVisiblePosition + 1 == adapter.getItemCount()
                            && !loading) {
                        // Each adapter keeps its own stop flag, set in onComplete when the server
                        // returns no further anchor; any adapter that is not a list adapter is
                        // treated as an image adapter.
                        if (adapter instanceof ServiceAllianceListAdapter) {
                            if (!((ServiceAllianceListAdapter) adapter).isStopLoadingMore()) {
                                loading = true;
                                // Passing the current nextPageAnchor asks for the page after the
                                // last one received; onComplete sees the non-null anchor and
                                // appends instead of clearing.
                                handler.getServiceAllianceEnterpriseList(CommunityHelper.getCommunityId(),
                                        "community", parentId, categoryId, type, nextPageAnchor, null);
                            }
                        } else if (!((ServiceAllianceImageAdapter) adapter).isStopLoadingMore()) {
                            loading = true;
                            handler.getServiceAllianceEnterpriseList(CommunityHelper.getCommunityId(),
                                    "community", parentId, categoryId, type, nextPageAnchor, null);
                        }
                    }
                }

                /**
                 * Callback method to be invoked when the RecyclerView has been scrolled. This will be
                 * called after the scroll has completed.
                 * <p>
                 * This callback will also be called if visible item range changes after a layout
                 * calculation. In that case, dx and dy will be 0.
                 *
                 * @param recyclerView The RecyclerView which scrolled.
                 * @param dx           The amount of horizontal scroll.
                 * @param dy           The amount of vertical scroll.
                 */
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Only the last visible position is stored; onScrollStateChanged reads it when
                    // the scroll settles.
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                }
            });

            handler = new ServiceAllianceHandler(getActivity()) {

                @Override
                public void call(Request request) {
                    // Requests run through the fragment's executeRequest, so they are handled by
                    // the base fragment's request machinery.
                    ServiceAllianceTabChildFragment.this.executeRequest(request);
                }

                @Override
                public void cancel(Request request) {
                    request.cancel();
                }

                @Override
                public void onComplete(RestRequestBase request, RestResponseBase response) {
                    ServiceAllianceListResponse serviceAllianceResponse = ((YellowPageListServiceAllianceEnterpriseRestResponse) response).getResponse();
                    GetServiceAllianceEnterpriseListCommand cmd = (GetServiceAllianceEnterpriseListCommand) request.getCommand();
                    // A null anchor on the sent command marks a first load or a pull refresh, so
                    // old rows are dropped before the new page is added.
                    if (cmd.getNextPageAnchor() == null) {//首次加载或刷新
                        items.clear();
                    }
                    if (serviceAllianceResponse != null) {
                        // The anchor is replaced on each response. For example, a first page
                        // returning anchor 20 makes the next scroll request send 20; a later
                        // response with a null anchor stops further loading.
                        nextPageAnchor = serviceAllianceResponse.getNextPageAnchor();
                        // An empty or null dto list adds nothing but still updates the anchor and
                        // the stop flag.
                        if (CollectionUtils.isNotEmpty(serviceAllianceResponse.getDtos())) {
                            items.addAll(serviceAllianceResponse.getDtos());
                        }
                        if (adapter instanceof ServiceAllianceListAdapter) {
                            ((ServiceAllianceListAdapter) adapter).setStopLoadingMore(nextPageAnchor == null);
                        } else {
                            ((ServiceAllianceImageAdapter) adapter).setStopLoadingMore(nextPageAnchor == null);
                        }
                    }
                    // An item count of one after a first-page load is treated as no data, which
                    // shows the empty layout with its hint.
                    if (cmd.getNextPageAnchor() == null && adapter.getItemCount() == 1) {
                        emptyLayout.setVisibility(View.VISIBLE);
                        hintView.setText("暂无数据~");
                    }
                    // Both flags are cleared here and in onError, so a failed or finished request
                    // never blocks the next scroll load or marks the tab for another initial load.
                    loading = false;
                    dataLoaded = true;
                }

                @Override
                public boolean onError(RestRequestBase request, int errorCode, String errorMessage) {
                    loading = false;
                    dataLoaded = true;
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    // The failure hint and tap-to-retry appear only when the list shows no data
                    // (count of one or less); with rows already loaded the error is left to the
                    // handler, because false is returned.
                    if (adapter != null && adapter.getItemCount() <= 1) {
                        hintView.setText(R.string.activity_shots_loading_failed);
                        hintView.setOnClickListener(new MildClickListener() {
                            @Override
                            public void onMildClick(View v) {
                                // Retry posts the same loader used for the initial load.
                                swipeRefreshLayout.post(new ServiceAllianceChildLoader(ServiceAllianceTabChildFragment.this, 1));
                            }
                        });
                        return true;
                    }
                    return false;
                }

                @Override
                public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                    //状态改变的回调事件
                    switch (state) {
                        case IDEL:
                            break;
                        // DONE and QUIT both end the pending load and stop the refresh spinner, so
                        // the pull-to-refresh indicator does not stay on after a request ends.
                        case DONE:
                            loading = false;
                            if (swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            break;
                        case QUIT:
                            loading = false;
                            if (swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            // On QUIT with no data shown, the same failure hint and retry tap as
                            // in onError are installed.
                            if (adapter.getItemCount() <= 1) {
                                hintView.setText(R.string.activity_shots_loading_failed);
                                hintView.setOnClickListener(new MildClickListener() {
                                    @Override
                                    public void onMildClick(View v) {
                                        swipeRefreshLayout.post(new ServiceAllianceChildLoader(ServiceAllianceTabChildFragment.this, 1));
                                    }
                                });
                            }
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void progressShow() {
                    //操作进度条显示事件
                }

                @Override
                public void progressHide() {
                    //操作进度条销毁事件
                }

                @Override
                public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {

                }
            };
        }

        viewCreated = true;
        return rootView;
    }


    @Override
    public void onRefresh() {
        // Refresh uses a loader built with 0 instead of 1 and starts after a 500 ms delay.
        swipeRefreshLayout.postDelayed(new ServiceAllianceChildLoader(ServiceAllianceTabChildFragment.this, 0), 500);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Covers the case where the tab becomes visible after its view already exists;
            // onActivityCreated covers the opposite order, and dataLoaded stops a second initial
            // load.
            if (viewCreated && !dataLoaded) {
                swipeRefreshLayout.post(new ServiceAllianceChildLoader(ServiceAllianceTabChildFragment.this, 1));
            }
        }
    }
}
