/*
 * Shows a service alliance landing screen with a poster and description at the top and a grid of
 * child categories below. When the view is created and the network is up, it asks for the topic of
 * the given type. The response handled under request id 1 fills the header and then asks for the
 * categories under parentId. The response under id 2 fills the shared categories list behind the
 * grid adapter. Tapping a cell stores that category and asks for its enterprise list, and the
 * response under id 3 opens either a detail screen or a category screen.
 */
package com.taltevo.android.vendor.modual.servicealliance.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.contacts.fragment.BundleBuilder;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.servicealliance.ServiceAllianceHandler;
import com.taltevo.android.vendor.modual.servicealliance.adapter.CategoryAdapter;
import com.taltevo.android.vendor.modual.servicealliance.widget.ExpandableTextView;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.customsp.yellowPage.YellowPageGetServiceAllianceRestResponse;
import com.taltevo.customsp.rest.customsp.yellowPage.YellowPageListServiceAllianceCategoriesRestResponse;
import com.taltevo.customsp.rest.customsp.yellowPage.YellowPageListServiceAllianceEnterpriseRestResponse;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceCategoryDTO;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceDTO;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceListResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class ServiceAllianceGridFragment extends BaseFragment {

    /**
     * Opens this fragment as its own screen through FragmentLaunch. The category name goes under
     * "displayName", and type and parentId go under the same keys that onCreate reads back.
     */
    public static void actionActivity(Context context, String categoryName, long type, long parentId) {
        Bundle bundle = new Bundle();
        bundle.putString("displayName", categoryName);
        bundle.putLong("key_category_parent_id", parentId);
        bundle.putLong("key_type", type);
        FragmentLaunch.launch(context, ServiceAllianceGridFragment.class.getName(), bundle);
    }

    /**
     * Builds an instance for embedding. Unlike actionActivity, it puts no "displayName" key in the
     * arguments and only sets type and parentId.
     */
    public static ServiceAllianceGridFragment newInstance(long type, long parentId) {
        ServiceAllianceGridFragment fragment = new ServiceAllianceGridFragment();
        Bundle bundle = BundleBuilder.withLong("key_category_parent_id", parentId);
        bundle.putLong("key_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fallback parent id that onCreate uses when the arguments have no "key_category_parent_id"
     * entry.
     */
    public static final int defaultId = 0;

    //传进来的参数
    public long type;
    /**
     * type is forwarded to the topic and enterprise requests and to both follow-up screens, while
     * parentId scopes the category list and the enterprise request.
     */
    public long parentId;

    public FrameLayout topLayout;
    public NetworkImageView posterView;
    public TextView descView;
    public ExpandableTextView expandTextView;

    public GridView gridView;
    public CategoryAdapter categoryAdapter;
    /**
     * This list is shared with categoryAdapter by reference, so the grid shows whatever it holds
     * after notifyDataSetChanged. Rows are only ever appended, never cleared.
     */
    public ArrayList<ServiceAllianceCategoryDTO> categories = new ArrayList<>();
    /**
     * Set by the grid click just before the enterprise request is sent. The id 3 branch reads it
     * to build the category screen, so it must already be set when that response arrives.
     */
    public ServiceAllianceCategoryDTO selectedCategory;

    public UiProgress uiProgress;
    public ServiceAllianceHandler handler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, type and parentId keep their field default of 0.
        if (bundle != null) {
            type = bundle.getLong("key_type", 0L);
            parentId = bundle.getLong("key_category_parent_id", defaultId);
        }

        // Falls back to the service_alliance string resource when displayName is null or empty
        // according to Utils.isNullString.
        if (Utils.isNullString(displayName)) {
            setTitle(R.string.service_alliance);
        } else {
            setTitle(displayName);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_service_alliance, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        topLayout = this.getViewById(R.id.top_layout);
        posterView = this.getViewById(R.id.iv_enterprise_photo);
        expandTextView = this.getViewById(R.id.expand_text_view);
        descView = this.getViewById(R.id.desc);

        gridView = getViewById(R.id.grid_view);
        // Turns off focus for the grid so it neither gains focus by default nor in touch mode.
        gridView.setFocusable(false);
        gridView.setFocusableInTouchMode(false);
        categoryAdapter = new CategoryAdapter(categories);
        gridView.setAdapter(categoryAdapter);

        uiProgress = new UiProgress(getContext(), null);

        // The progress widget covers topLayout and the container. It stays in the loading state
        // until the category response, an error or the offline check replaces it.
        uiProgress.attach(topLayout, getViewById(R.id.container));
        uiProgress.loading();

        handler = new ServiceAllianceHandler(getActivity()) {

            @Override
            public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                // Only the enterprise request (id 3) drives the progress dialog. RUNNING shows it,
                // and both DONE and QUIT hide it, so the dialog also closes when the request is
                // quit rather than finished.
                switch (state) {
                    case RUNNING:
                        if(request.getId() == 3) {
                            showProgressFromRes(7);
                        }
                        break;
                    case DONE:
                    case QUIT:
                        if(request.getId() == 3) {
                            hideProgress();
                        }
                        break;
                }
            }

            @Override
            public void call(Request request) {
                // Requests built by the handler run through the fragment's own executeRequest, and
                // cancelling goes straight to the request.
                executeRequest(request);
            }

            @Override
            public void cancel(Request request) {
                request.cancel();
            }

            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {

            }

            @Override
            public void progressShow() {

            }

            @Override
            public void progressHide() {

            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
                // A failure of any request swaps the whole page for the error state with a retry
                // label. This includes a failed topic request, after which the category request is
                // never sent.
                uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, errorDescription, getString(R.string.retry));
                return false;
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {
                // Each response is routed by the id of the request that produced it, and each id
                // is cast to its own response type.
                switch (request.getId()) {
                    case 1:
                        YellowPageGetServiceAllianceRestResponse mResponse = (YellowPageGetServiceAllianceRestResponse) response;
                        ServiceAllianceDTO dto = mResponse.getResponse();
                        // A null topic hides the poster and both description views but still goes
                        // on to load the categories.
                        if (dto != null) {
                            final String posterUrl = dto.getPosterUrl();
                            final String desc = dto.getDescription();
                            if (!Utils.isNullString(posterUrl)) {
                                RequestManager.applyPortrait(posterView, posterUrl);
                                posterView.setOnClickListener(new MildClickListener() {
                                    @Override
                                    public void onMildClick(View v) {
                                        // The routing is checked when the poster is clicked, so a
                                        // topic without a route leaves the click doing nothing.
                                        if (!Utils.isNullString(dto.getJumpServiceAllianceRouting())) {
                                            Router.open(getContext(), dto.getJumpServiceAllianceRouting());
                                        }
                                    }
                                });
                            } else {
                                posterView.setVisibility(View.GONE);
                            }

                            if (!Utils.isNullString(desc)) {
                                // A description height that is null or 0 uses the plain TextView,
                                // while any other value, such as 120, uses the ExpandableTextView.
                                // Exactly one of the two is visible when there is text.
                                if (dto.getDescriptionHeight() == null || dto.getDescriptionHeight() == 0) {
                                    descView.setText(desc);
                                    descView.setVisibility(View.VISIBLE);
                                    expandTextView.setVisibility(View.GONE);
                                } else {
                                    expandTextView.setText(desc);
                                    expandTextView.setVisibility(View.VISIBLE);
                                    descView.setVisibility(View.GONE);
                                }
                            } else {
                                expandTextView.setVisibility(View.GONE);
                                descView.setVisibility(View.GONE);
                            }
                        } else {
                            posterView.setVisibility(View.GONE);
                            expandTextView.setVisibility(View.GONE);
                            descView.setVisibility(View.GONE);
                        }

                        // The category request is chained after the topic response, so the header
                        // is always filled before the grid starts loading.
                        handler.listCategories(parentId);
                        break;
                    case 2:
                        YellowPageListServiceAllianceCategoriesRestResponse categoriesResponse = (YellowPageListServiceAllianceCategoriesRestResponse) response;
                        List<ServiceAllianceCategoryDTO> dtos = categoriesResponse.getResponse();
                        // A null or empty list shows the empty state, otherwise the rows are
                        // appended. Because the rows are added with addAll, a second response
                        // would duplicate them in the grid.
                        if (CollectionUtils.isNotEmpty(dtos)) {
                            categories.addAll(dtos);
                            categoryAdapter.notifyDataSetChanged();
                            uiProgress.loadingSuccess();
                        } else {
                            uiProgress.loadingSuccessButEmpty();
                        }
                        break;

                    case 3:
                        YellowPageListServiceAllianceEnterpriseRestResponse enterpriseResponse = (YellowPageListServiceAllianceEnterpriseRestResponse) response;
                        ServiceAllianceListResponse enterpriseList  = enterpriseResponse.getResponse();
                        if (enterpriseList != null) {
                            // If skipType is 1 and there is exactly one enterprise, the detail
                            // screen opens with that enterprise serialized to JSON. If skipType is
                            // 1 with two entries, or skipType is null, the category screen opens
                            // for selectedCategory instead. A null list opens nothing.
                            if (enterpriseList.getSkipType() !=null && enterpriseList.getSkipType() == 1 && CollectionUtils.isNotEmpty(enterpriseList.getDtos()) && enterpriseList.getDtos().size() == 1) {
                                ServiceAllianceDTO enterprise = enterpriseList.getDtos().get(0);
                                String json = GsonHelper.toJson(enterprise);
                                ServiceAllianceDetailFragment.actionActivity(getContext(), json, type);
                            } else {
                                ServiceAllianceCategoryFragment.actionActivity(getContext(), selectedCategory.getId(),
                                        selectedCategory.getParentId(), type, selectedCategory.getName(), selectedCategory.getDisplayMode());
                            }
                        }
                        break;
                }
            }
        };

        //绑定事件
        gridView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                //处理点击事件
                selectedCategory = (ServiceAllianceCategoryDTO) parent.getItemAtPosition(position);
                // Sends the current community id from CommunityHelper with the literal
                // "community", this screen's parentId, the tapped category id and type, plus null
                // and 2 as given.
                handler.getServiceAllianceEnterpriseList(CommunityHelper.getCommunityId(), "community", parentId, selectedCategory.getId(), type, null, 2);
            }
        });

        // When offline, no request is sent and the page shows the network-blocked state instead.
        if(TaltevoApp.getNetHelper().isConnected()) {
            handler.getYellowPageTopic(type);
        } else {
            uiProgress.networkblocked();
        }
    }
}
