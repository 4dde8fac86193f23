/*
 * Shows the service alliance categories under a parent id and switches one placeholder area
 * between loading, empty, failed, offline and hidden states as requests finish. onViewCreated
 * reads the launch arguments, binds the views, wires a RecyclerView to the shared items list, and
 * builds a ServiceAllianceHandler whose callbacks write uiScene and items and then call
 * updateUiScene. Category results (request 2) fill the list. Enterprise results (request 3) open
 * either a detail screen for a single entry or a category screen built from the category field.
 * The first category request is sent only after the handler exists and the device reports a
 * connection.
 */
package com.taltevo.android.vendor.modual.servicealliance.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.contacts.fragment.BundleBuilder;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.communityforum.fragment.CallbackForwarder;
import com.taltevo.android.vendor.modual.servicealliance.ServiceAllianceHandler;
import com.taltevo.android.vendor.modual.servicealliance.adapter.CategoryListAdapter;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.customsp.yellowPage.YellowPageListServiceAllianceCategoriesRestResponse;
import com.taltevo.customsp.rest.customsp.yellowPage.YellowPageListServiceAllianceEnterpriseRestResponse;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceCategoryDTO;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceDTO;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceListResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import android.content.Intent;

/**
 * State is kept in public fields so that the anonymous handler created in onViewCreated can read
 * and change it directly.
 */
public class ServiceAllianceCategoryListFragment extends BaseFragment {


    /**
     * Fallback for missing long arguments, so an absent parentId or type reads as 0.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Passed on to the detail and category screens; parentId is what listCategories is called
     * with.
     */
    public long type;
    public long parentId;

    public RelativeLayout emptyLayout;
    public LinearLayout loadingLayout;
    public LinearLayout resultLayout;
    public TextView hintText;
    public ImageView emptyImage;

    /**
     * This list instance is never reassigned. onComplete clears and refills it in place and then
     * calls notifyDataSetChanged on the adapter it was given to.
     */
    public ArrayList<ServiceAllianceCategoryDTO> items = new ArrayList<>();
    public CategoryListAdapter adapter;
    public RecyclerView recyclerView;
    public ServiceAllianceHandler handler;

    /**
     * Starts as LOADING. Failure callbacks switch to LOADING_FAILED only while it is still
     * LOADING, so a late error cannot replace an empty or loaded screen.
     */
    public UiScene uiScene = UiScene.LOADING; // 界面状态

    /**
     * Puts the title under "displayName" next to the two ids; newInstance sets no title key.
     */
    public static void actionActivity(Context context,String title,long type, long parentId) {
        Bundle args = new Bundle();
        args.putString("displayName", title);
        args.putLong("key_category_parent_id", parentId);
        args.putLong("key_type", type);
        FragmentLaunch.launch(context, ServiceAllianceCategoryListFragment.class.getName(), args);
    }

    public static ServiceAllianceCategoryListFragment newInstance(long type, long parentId) {
        ServiceAllianceCategoryListFragment fragment = new ServiceAllianceCategoryListFragment();
        // Uses the same keys as actionActivity, so onViewCreated reads both launch paths the same
        // way.
        Bundle bundle = BundleBuilder.ofLong("key_category_parent_id", parentId);
        bundle.putLong("key_type", type);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_service_alliance_type_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no arguments, type and parentId keep their field default of 0.
        Bundle args = getArguments();
        if (args != null) {
            type = args.getLong("key_type",DEFAULT_VALUE);
            parentId = args.getLong("key_category_parent_id",DEFAULT_VALUE);
        }

        // An empty display name falls back to the generic service alliance title string.
        if (Utils.isNullString(displayName)) {
            setTitle(R.string.service_alliance);
        } else {
            setTitle(displayName);
        }

        emptyLayout = (RelativeLayout) getViewById(R.id.layout_empty);
        loadingLayout = (LinearLayout) getViewById(R.id.layout_loading);
        resultLayout = (LinearLayout) getViewById(R.id.layout_result);
        hintText = (TextView) getViewById(R.id.tv_hint);
        emptyImage = (ImageView) getViewById(R.id.img_empty_post);

        recyclerView = (RecyclerView) getViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        // ColorDrawable(0) is fully transparent, so the decoration adds gaps the height of
        // divider_module_default rather than visible lines.
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), 1, new ColorDrawable(0));
        decoration.setHeight(getResources().getDimensionPixelOffset(R.dimen.divider_module_default));
        recyclerView.addItemDecoration(decoration);
        adapter = new CategoryListAdapter(items);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new CallbackForwarder(this));

        // Must come after the view lookups above, because updateUiScene dereferences every view
        // field; it shows the loading state before any request is sent.
        updateUiScene();

        // Requests run through the fragment's executeRequest. progressShow and progressHide are
        // left empty because progress is driven from onStateChanged, and only for request 3.
        handler = new ServiceAllianceHandler(getActivity()) {
            @Override
            public void call(Request request) {
                ServiceAllianceCategoryListFragment.this.executeRequest(request);
            }

            @Override
            public void cancel(Request request) {
                request.cancel();
            }

            @Override
            public void progressShow() {

            }

            @Override
            public void progressHide() {

            }

            @Override
            public boolean onError(RestRequestBase requestBase, int errorCode, String errorDescription) {
                // Only a category-list failure that arrives while the screen is still loading
                // changes what is shown.
                if (requestBase.getId() == 2 && uiScene == UiScene.LOADING) {
                    uiScene = UiScene.LOADING_FAILED;
                    updateUiScene();
                }
                return false;
            }

            @Override
            public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

                // For request 3, RUNNING shows the progress indicator and DONE or QUIT hides it. A
                // QUIT on request 2 while still loading is treated as a load failure.
                switch (state) {
                    case RUNNING:
                        if (request.getId() == 3) {
                            ServiceAllianceCategoryListFragment.this.showProgress();
                        }
                        break;
                    case DONE:
                        if (request.getId() == 3) {
                            ServiceAllianceCategoryListFragment.this.hideProgress();
                        }
                        break;
                    case QUIT:
                        if (request.getId() == 3) {
                            ServiceAllianceCategoryListFragment.this.hideProgress();
                        } else if (request.getId() == 2 && uiScene == UiScene.LOADING) {
                            uiScene = UiScene.LOADING_FAILED;
                            updateUiScene();
                        }
                    default:
                }
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {
                // 2: 分类列表, 3: 企业列表
                if (request.getId() == 2) {
                    YellowPageListServiceAllianceCategoriesRestResponse restResponse = (YellowPageListServiceAllianceCategoriesRestResponse) response;
                    List<ServiceAllianceCategoryDTO> categories = restResponse.getResponse();
                    // A null list means failure. An empty list gives LOADING_EMPTY and leaves
                    // items untouched. For example, three categories replace items with those
                    // three and give LOADING_SUCCESS.
                    if (categories != null) {
                        if (categories.size() > 0) {
                            ServiceAllianceCategoryListFragment.this.items.clear();
                            items.addAll(categories);
                            adapter.notifyDataSetChanged();
                            uiScene = UiScene.LOADING_SUCCESS;
                        } else {
                            uiScene = UiScene.LOADING_EMPTY;
                        }
                        updateUiScene();
                    } else {
                        uiScene = UiScene.LOADING_FAILED;
                        updateUiScene();
                    }
                } else if (request.getId() == 3) {
                    YellowPageListServiceAllianceEnterpriseRestResponse restResponse = (YellowPageListServiceAllianceEnterpriseRestResponse) response;
                    ServiceAllianceListResponse result = restResponse.getResponse();
                    if (result != null) {
                        // The shortcut needs skipType equal to 1 and exactly one dto. Then that
                        // dto is serialized with Gson and opened in the detail screen. A skipType
                        // of 1 with two dtos, or a null skipType, falls through to the category
                        // screen instead.
                        if (result.getSkipType() != null && result.getSkipType() == 1 && CollectionUtils.isNotEmpty(result.getDtos()) && result.getDtos().size() == 1) {
                            ServiceAllianceDTO item = result.getDtos().get(0);
                            String json = GsonHelper.toJson(item);
                            ServiceAllianceDetailFragment.actionActivity(ServiceAllianceCategoryListFragment.this.getContext(), json, type);
                        } else {
                            // Forwards the id, parent id, name and display mode of the category
                            // field together with this screen's type.
                            ServiceAllianceCategoryFragment.actionActivity(ServiceAllianceCategoryListFragment.this.getContext(), category.getId(), category.getParentId(), type, category.getName(), category.getDisplayMode());
                        }
                    }
                }
            }

            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener onRequestForResultListener, Intent intent, int requestCode) {

            }
        };

        // Connectivity is checked only once, here. When offline, no request is sent and the
        // offline message stays until the fragment is recreated.
        if (TaltevoApp.getNetHelper().isConnected()) {
            handler.listCategories(parentId);
        } else {
            uiScene = UiScene.NET_CONNECTED_OUT;
            updateUiScene();
        }

    }
    /**
     * The category whose fields are forwarded when request 3 does not resolve to a single entry.
     */
    public ServiceAllianceCategoryDTO category;

    public final void updateUiScene() {
        // Reset on every call, so each state that shows emptyLayout shares the same icon.
        emptyImage.setBackgroundResource(R.drawable.uikit_blankpage_empty_icon);
        switch (uiScene) {
            case LOADING:
                emptyLayout.setVisibility(View.VISIBLE);
                // While loading, the spinner is shown and the hint area is hidden; the empty,
                // failed and offline states swap the two.
                loadingLayout.setVisibility(View.VISIBLE);
                resultLayout.setVisibility(View.GONE);
                break;
            case LOADING_EMPTY:
                emptyLayout.setVisibility(View.VISIBLE);
                String text = "此处空荡荡~~~";
                hintText.setText(text);
                loadingLayout.setVisibility(View.GONE);
                resultLayout.setVisibility(View.VISIBLE);
                break;
            case LOADING_SUCCESS:
                // Only the outer placeholder is hidden, and its children keep whatever visibility
                // the previous state gave them.
                emptyLayout.setVisibility(View.GONE);
                break;
            case LOADING_FAILED:
                emptyLayout.setVisibility(View.VISIBLE);
                hintText.setText("数据加载失败");
                loadingLayout.setVisibility(View.GONE);
                resultLayout.setVisibility(View.VISIBLE);
                break;
            case NET_CONNECTED_OUT://网络断开
                emptyLayout.setVisibility(View.VISIBLE);
                hintText.setText("没有网络！没有网络！");
                loadingLayout.setVisibility(View.GONE);
                resultLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    public enum UiScene {
        LOADING, // 正在加载数据
        LOADING_EMPTY, // 数据为空
        LOADING_SUCCESS, // 数据加载完成
        LOADING_FAILED, // 数据加载失败
        NET_CONNECTED_OUT // 网络断开
    }
}
