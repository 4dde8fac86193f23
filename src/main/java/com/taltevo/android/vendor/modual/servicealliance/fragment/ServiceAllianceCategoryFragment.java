/*
 * Shows a paged list of service alliance enterprises for one category, loaded through a
 * ServiceAllianceHandler. The display mode chooses the adapter and divider style. loadData asks
 * for the first page with a null anchor. Scrolling to the last row asks for the next page with the
 * saved nextPageAnchor. Each response clears the list if it was a first-page request, appends the
 * new entries and records the next anchor. The items list, nextPageAnchor and the loading flag are
 * shared by the handler callbacks, the scroll listener and the click listener. A first page
 * holding one enterprise with skip type 1 opens its detail page and closes this screen.
 */
package com.taltevo.android.vendor.modual.servicealliance.fragment;

import android.content.Context;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.contacts.fragment.BundleBuilder;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.modual.resourcereservation.adapter.OnRecyclerItemClickListener;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.user.account.DispatchRunnable;
import com.taltevo.android.utils.Utils;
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

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ServiceAllianceCategoryFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * 传入父id
     */
    public static final String KEY_PARENT_ID = "parentId";
    /**
     * 传入分类id
     */
    public static final String KEY_CATEGORY_ID = "categoryId";
    /**
     * 传入分类名称
     */
    public static final String KEY_CATEGORY_NAME = "categoryName";
    /**
     * The type value is passed on to every list request, to the image adapters and to the detail
     * page.
     */
    public static final String KEY_TYPE = "type";
    /**
     * 传入显示模式，具体选项参考 {@link ServiceAllianceCategoryDisplayMode}
     */
    public static final String KEY_DISPLAY_MODE = "displayMode";

    public long parentId;
    public long type;
    public long categoryId;
    public String categoryName;
    /**
     * The byte code of a ServiceAllianceCategoryDisplayMode; onCreate uses the LIST code when the
     * argument is missing.
     */
    public byte displayMode;

    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    /**
     * The same list instance is passed to the adapter constructors. onComplete changes it in
     * place, and the click listener indexes into it by row position.
     */
    public List<ServiceAllianceDTO> items = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    /**
     * Updated on every scroll; when scrolling stops it is compared with the adapter's item count
     * to decide whether to fetch more.
     */
    public int lastVisiblePosition;
    /**
     * A null value sent in a request marks it as a first-page load. The value stored after a
     * response is the server's anchor for the next page, and null there means no further pages.
     */
    public Long nextPageAnchor;
    /**
     * Set true before each request and cleared by onComplete, onError and the QUIT state, so the
     * scroll listener does not start a second page while one is in flight.
     */
    public boolean loading = false;

    public LinearLayout emptyLayout;
    public TextView hintView;

    public ServiceAllianceHandler handler;

    
    /**
     * Writes the same keys that onCreate reads, then starts this fragment through FragmentLaunch
     * with those arguments.
     */
    public static void actionActivity(Context context, long categoryId, long parentId, long type, String categoryName, byte displayMode) {
        Bundle args = BundleBuilder.ofLong(KEY_CATEGORY_ID, categoryId);
        args.putLong(KEY_PARENT_ID, parentId);
        args.putLong(KEY_TYPE, type);
        args.putString(KEY_CATEGORY_NAME, categoryName);
        args.putByte(KEY_DISPLAY_MODE, displayMode);
        FragmentLaunch.launch(context, ServiceAllianceCategoryFragment.class.getName(), args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Missing ids and type default to 0.
        parentId = bundle.getLong(KEY_PARENT_ID, 0);
        categoryId = bundle.getLong(KEY_CATEGORY_ID, 0);
        categoryName = bundle.getString(KEY_CATEGORY_NAME);
        type = bundle.getLong(KEY_TYPE, 0);
        displayMode = bundle.getByte(KEY_DISPLAY_MODE, ServiceAllianceCategoryDisplayMode.LIST.getCode());

        // When Utils.isNullString reports the name as empty, the generic service alliance string
        // is used as the title instead.
        if (!Utils.isNullString(categoryName)) {
            setTitle(categoryName);
        } else {
            setTitle(R.string.service_alliance);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.activity_service_alliance_category, container, false);

        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.sdk_color_theme);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // The default divider is transparent. LIST replaces it with a 1-pixel drawable divider,
        // and the image modes keep it but give it the module divider height as a gap.
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), 1, new ColorDrawable(Color.TRANSPARENT));

        switch (ServiceAllianceCategoryDisplayMode.fromCode(displayMode)) {
            case LIST:
                decoration = new DividerItemDecoration(getContext(), 1,
                        ContextCompat.getDrawable(getContext(), R.drawable.layer_list_divider_with_margin_xl));
                decoration.setHeight(1);
                adapter = new ServiceAllianceListAdapter(items);
                break;
            case IMAGE:
                decoration.setHeight(getResources().getDimensionPixelOffset(R.dimen.divider_module_default));
                adapter = new ServiceAllianceImageAdapter(getActivity(), items, type);
                break;
            case IMAGE_APPLY:
                ServiceAllianceImageAdapter imageApplyAdapter = new ServiceAllianceImageAdapter(getActivity(), items, type);
                imageApplyAdapter.setIsShowButton(true);
                adapter = imageApplyAdapter;
                decoration.setHeight(getResources().getDimensionPixelOffset(R.dimen.divider_module_default));
                break;
            default:
                break;
        }

        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);
        
        emptyLayout = (LinearLayout) view.findViewById(R.id.layout_empty);
        hintView = (TextView) view.findViewById(R.id.tv_hint);

        // call sends requests through the fragment's executeRequest, and this handler's callbacks
        // then receive the results.
        handler = new ServiceAllianceHandler(getActivity()) {
            @Override
            public void call(Request request) {
                ServiceAllianceCategoryFragment.this.executeRequest(request);
            }

            @Override
            public void cancel(Request request) {
                request.cancel();
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {
                // A null anchor in the request that produced this response means a first-page
                // load, so old rows are dropped before the new ones are appended. Later pages only
                // append.
                if (((GetServiceAllianceEnterpriseListCommand)request.getCommand()).getNextPageAnchor() == null) {
                    items.clear();
                }

                ServiceAllianceListResponse listResponse = ((YellowPageListServiceAllianceEnterpriseRestResponse)response).getResponse();
                if (listResponse != null) {
                    nextPageAnchor = listResponse.getNextPageAnchor();

                    if (CollectionUtils.isNotEmpty(listResponse.getDtos())) {
                        items.addAll(listResponse.getDtos());
                    }

                    // 跳转类型为企业详情
                    if (ServiceAllianceCategoryFragment.this.isAdded() && listResponse.getSkipType() != null && listResponse.getSkipType() == 1
                            && CollectionUtils.isNotEmpty(listResponse.getDtos()) && items.size() == 1){
                        ServiceAllianceDTO serviceAllianceDTO = listResponse.getDtos().get(0);
                        ServiceAllianceDetailFragment.actionActivity(ServiceAllianceCategoryFragment.this.getContext(), GsonHelper.toJson(serviceAllianceDTO), type);
                        ServiceAllianceCategoryFragment.this.getActivity().finish();
                        // 不再处理后续业务逻辑
                        return;
                    }

                    // A null anchor sets the adapter's stop flag, which the scroll listener reads
                    // before asking for another page.
                    if (adapter instanceof ServiceAllianceListAdapter) {
                        ((ServiceAllianceListAdapter) adapter).setStopLoadingMore(nextPageAnchor == null);
                    } else if (adapter instanceof ServiceAllianceImageAdapter) {
                        ((ServiceAllianceImageAdapter) adapter).setStopLoadingMore(nextPageAnchor == null);
                    }
                }

                // An item count of 1 is treated as no data here, in onError and in the QUIT state.
                // The empty layout is shown only after a first-page response.
                if (((GetServiceAllianceEnterpriseListCommand)request.getCommand()).getNextPageAnchor() == null
                        && adapter.getItemCount() == 1) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    hintView.setText("暂无数据~");
                }

                loading = false;
            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode, String errorMessage) {
                // Clears the loading flag and the refresh spinner. Only when no rows are shown
                // does it put a failure message on the hint, make a tap reload the first page and
                // return true. Otherwise it returns false.
                loading = false;
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }

                if (adapter.getItemCount() <= 1) {
                    hintView.setText(R.string.activity_shots_loading_failed);
                    hintView.setOnClickListener(new MildClickListener() {
                        @Override
                        public void onMildClick(View view) {
                            loadData();
                        }
                    });
                    return true;
                }

                return false;
            }

            @Override
            public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                // QUIT repeats the onError cleanup without returning a value. DONE only stops the
                // refresh spinner, and all other states are ignored.
                switch (state) {
                    case QUIT:
                        loading = false;
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        if (adapter.getItemCount() <= 1) {
                            hintView.setText(R.string.activity_shots_loading_failed);
                            hintView.setOnClickListener(new MildClickListener() {
                                @Override
                                public void onMildClick(View view) {
                                    loadData();
                                }
                            });
                        }
                        break;
                    case DONE:
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        break;
                }
            }

            // These callbacks are left empty, so the swipe spinner is the only load indicator this
            // page drives.
            @Override
            public void progressHide() {
            }

            @Override
            public void progressShow() {
            }

            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {
            }
        };

        swipeRefreshLayout.setOnRefreshListener(this);

        // Row taps open the detail page only in modes other than IMAGE and IMAGE_APPLY.
        if (displayMode != ServiceAllianceCategoryDisplayMode.IMAGE.getCode()
                && displayMode != ServiceAllianceCategoryDisplayMode.IMAGE_APPLY.getCode()) {
            recyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerView) {
                @Override
                public void onItemClick(RecyclerView.ViewHolder vh) {
                    int position = vh.getLayoutPosition();
                    // Rows whose position lies outside items, such as position items.size(), are
                    // ignored.
                    if (position < 0 || position >= items.size()) {
                        return;
                    }
                    ServiceAllianceDTO dto = items.get(position);
                    ServiceAllianceDetailFragment.actionActivity(getContext(), GsonHelper.toJson(dto), type);
                }

                @Override
                public void onItemLongClick(RecyclerView.ViewHolder vh) {

                }
            });
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Example: with an item count of 21 and row 20 the last visible one, 20 + 1 == 21
                // starts the next page. This happens only if no load is running and the adapter's
                // stop flag is clear.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (lastVisiblePosition + 1 == adapter.getItemCount()) {
                        if (!loading) {
                            if (adapter instanceof ServiceAllianceListAdapter) {
                                if (!((ServiceAllianceListAdapter)adapter).isStopLoadingMore()) {
                                    loading = true;
                                    // Uses the same community id, "community" scope, parent,
                                    // category and type as loadData, with the saved anchor.
                                    handler.getServiceAllianceEnterpriseList(CommunityHelper.getCommunityId(), "community", parentId, categoryId, type, nextPageAnchor, null);
                                }
                            } else if (adapter instanceof ServiceAllianceImageAdapter) {
                                if (!((ServiceAllianceImageAdapter)adapter).isStopLoadingMore()) {
                                    loading = true;
                                    handler.getServiceAllianceEnterpriseList(CommunityHelper.getCommunityId(), "community", parentId, categoryId, type, nextPageAnchor, null);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keeps the last visible row for the idle check above.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });

        // Starts the first-page load as soon as the view and handler exist.
        loadData();

        return view;
    }

    /**
     * Resetting the anchor to null makes the response replace the whole list. It does not check
     * loading, so it can run while a page request is still pending.
     */
    public final void loadData() {
        nextPageAnchor = null;
        loading = true;
        handler.getServiceAllianceEnterpriseList(CommunityHelper.getCommunityId(), "community", parentId, categoryId, type, nextPageAnchor, null);
    }

    @Override
    public void onRefresh() {
        // Posts a DispatchRunnable on the swipe layout to run 800 ms later. The spinner is cleared
        // by the DONE and QUIT states and by onError.
        swipeRefreshLayout.postDelayed(new DispatchRunnable(this), 800);
    }
}
