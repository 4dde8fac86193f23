/*
 * Shows a service alliance page: a collapsing header with an optional poster and description, and
 * below it a tab per child category, each tab page coming from ServiceAllianceTabAdapter.
 * onRefresh starts a chain of two requests on the fragment's ServiceAllianceHandler: the topic
 * request (id 1) fills the header and sets hasNoContent, and only then asks for the categories (id
 * 2), which build the tabs and end the loading state. Errors and quit states show UiProgress pages
 * whose retry calls onRefresh again. While resumed, a network listener also reloads when
 * connectivity returns.
 */
package com.taltevo.android.vendor.modual.servicealliance.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.contacts.fragment.BundleBuilder;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.servicealliance.ServiceAllianceHandler;
import com.taltevo.android.vendor.modual.servicealliance.adapter.ServiceAllianceTabAdapter;
import com.taltevo.android.vendor.modual.servicealliance.widget.ExpandableTextView;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.yellowPage.YellowPageGetServiceAllianceRestResponse;
import com.taltevo.customsp.rest.customsp.yellowPage.YellowPageListServiceAllianceCategoriesRestResponse;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceCategoryDTO;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceDTO;
import com.taltevo.rest.RestResponseBase;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ServiceAllianceTabFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, AppBarLayout.OnOffsetChangedListener, UiProgress.Callback {

    public static final String KEY_TYPE = "key_type";
    public static final String KEY_CATEGORY_PARENT_ID = "key_category_parent_id";

    public ViewPager mViewPager;
    public TabLayout mTabLayout;
    /**
     * Read from the arguments in onCreate; sent with the topic request and passed to the tab
     * adapter.
     */
    public long type;
    /**
     * Parent whose child categories become the tabs.
     */
    public long categoryParentId;

    public FrameLayout mContainer;
    public SwipeRefreshLayout mRefreshLayout;
    public AppBarLayout mAppLayout;
    public NetworkImageView mImgPoster;
    public ExpandableTextView mExpText;
    public TextView mTvText;
    public View mDivider;

    /**
     * Replaced by each category response, so it may become null when that response carries no
     * list.
     */
    public List<ServiceAllianceCategoryDTO> categories = new ArrayList<>();
    public ServiceAllianceHandler handler;
    public UiProgress mUiProgress;
    /**
     * Written by the topic response before the category request is sent, so the adapter built
     * afterwards gets the current value.
     */
    public boolean hasNoContent = false;

    /**
     * Launches the fragment in its own host. Both ids fall back to 0 in onCreate if they are
     * missing.
     */
    public static void actionActivity(Context context, String displayName, long type, long categoryParentId) {
        Bundle args = new Bundle();
        args.putString("displayName", displayName);
        args.putLong(KEY_CATEGORY_PARENT_ID,categoryParentId);
        args.putLong(KEY_TYPE,type);
        FragmentLaunch.launch(context, ServiceAllianceTabFragment.class.getName(), args);
    }

    /**
     * Builds the same id arguments as actionActivity without displayName, for embedding the
     * fragment directly.
     */
    public static ServiceAllianceTabFragment newInstance(long type, long categoryParentId) {
        ServiceAllianceTabFragment fragment = new ServiceAllianceTabFragment();
        Bundle args = BundleBuilder.withLong(KEY_CATEGORY_PARENT_ID, categoryParentId);
        args.putLong(KEY_TYPE,type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments at all, type and categoryParentId keep their default 0.
        Bundle args = getArguments();
        if(args != null){
            type = args.getLong(KEY_TYPE, 0);
            categoryParentId = args.getLong(KEY_CATEGORY_PARENT_ID,0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_service_alliance_tab, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A null or empty display name falls back to the generic service alliance title.
        if (Utils.isNullString(displayName)){
            setTitle(R.string.service_alliance);
        } else {
            setTitle(displayName);
        }

        mContainer = (FrameLayout)getViewById(R.id.container);
        mUiProgress = new UiProgress(getContext(),this);
        // mRefreshLayout is looked up first so that the progress view is attached with it as the
        // content view.
        mRefreshLayout = (SwipeRefreshLayout) getViewById(R.id.srl_refresh);
        mUiProgress.attach(mContainer, mRefreshLayout);
        // The loading page stays until the category response calls loadingSuccess, or until an
        // error or quit state replaces it.
        mUiProgress.loading();
        mRefreshLayout.setColorSchemeResources(R.color.sdk_color_theme);
        mAppLayout = (AppBarLayout) getViewById(R.id.abl_appbar_layout);
        CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) getViewById(R.id.collapsing_toolbar_layout);
        mImgPoster = (NetworkImageView) getViewById(R.id.iv_enterprise_photo);
        mExpText = (ExpandableTextView) getViewById(R.id.expand_text_view);
        mTvText = (TextView) getViewById(R.id.desc);
        mDivider = getViewById(R.id.v_divider);
        mTabLayout = (TabLayout) getViewById(R.id.tabs);
        mViewPager = (ViewPager) getViewById(R.id.pager);

        // The handler must exist before onRefresh runs, since onRefresh calls it directly.
        handler = new ServiceAllianceHandler(getActivity()) {
            @Override
            public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                switch (state) {
                    case QUIT:
                        mRefreshLayout.setRefreshing(false);
                        mUiProgress.networkblocked();
                        break;
                }
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {
                switch (request.getId()) {
                    // service alliance topic (poster and description)
                    case 1:
                        YellowPageGetServiceAllianceRestResponse getServiceAllianceRestResponse = (YellowPageGetServiceAllianceRestResponse) response;
                        ServiceAllianceDTO display = getServiceAllianceRestResponse.getResponse();
                        if (display != null) {
                            String poster = display.getPosterUrl();
                            String description = display.getDescription();
                            if(!Utils.isNullString(poster)) {
                                mImgPoster.setVisibility(View.VISIBLE);
                                RequestManager.applyPortrait(mImgPoster, poster);
                                mImgPoster.setOnClickListener(new MildClickListener() {
                                    @Override
                                    public void onMildClick(View v) {
                                        // The routing is read from the captured DTO at click time;
                                        // an empty routing makes the click do nothing.
                                        if(!Utils.isNullString(display.getJumpServiceAllianceRouting())){
                                            Router.open(getContext(), display.getJumpServiceAllianceRouting());
                                        }
                                    }
                                });
                            }else{
                                mImgPoster.setVisibility(View.GONE);
                            }
                            if(!Utils.isNullString(description)) {
                                // A non-null, non-zero description height selects the expandable
                                // view, and null or 0 selects the plain text view; the other one
                                // is hidden either way.
                                if(display.getDescriptionHeight() != null && display.getDescriptionHeight() != 0){
                                    mExpText.setText(description);
                                    mExpText.setVisibility(View.VISIBLE);
                                    mTvText.setVisibility(View.GONE);
                                }else{
                                    mTvText.setText(description);
                                    mTvText.setVisibility(View.VISIBLE);
                                    mExpText.setVisibility(View.GONE);
                                }
                            }else{
                                mExpText.setVisibility(View.GONE);
                                mTvText.setVisibility(View.GONE);
                            }
                        }else{
                            mImgPoster.setVisibility(View.GONE);
                            mExpText.setVisibility(View.GONE);
                            mTvText.setVisibility(View.GONE);
                        }
                        // The divider and hasNoContent follow whether any header view is still
                        // visible. For example, no poster and an empty description hides the
                        // divider and sets hasNoContent to true.
                        if(mImgPoster.getVisibility() == View.GONE && mExpText.getVisibility() == View.GONE && mTvText.getVisibility() == View.GONE){
                            mDivider.setVisibility(View.GONE);
                            hasNoContent = true;
                        }else{
                            mDivider.setVisibility(View.VISIBLE);
                            hasNoContent = false;
                        }
                        // Categories are requested only after the header is settled, so
                        // hasNoContent is final when the tab adapter is built.
                        handler.listCategories(categoryParentId);
                        break;
                    // service alliance categories
                    case 2:
                        YellowPageListServiceAllianceCategoriesRestResponse listServiceAllianceCategoriesResponse = (YellowPageListServiceAllianceCategoriesRestResponse) response;
                        categories = listServiceAllianceCategoriesResponse.getResponse();
                        // A single category hides the tab strip, 2 to 4 categories use fixed tabs,
                        // and 5 or more scroll. A null or empty list also hides the strip.
                        if (null != categories && categories.size() > 0){
                            if(categories.size() == 1){
                                mTabLayout.setVisibility(View.GONE);
                            }else if (categories.size() > 4){
                                mTabLayout.setVisibility(View.VISIBLE);
                                mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                            }else{
                                mTabLayout.setVisibility(View.VISIBLE);
                                mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                            }
                        }else{
                            mTabLayout.setVisibility(View.GONE);
                        }
                        // The adapter is rebuilt on every refresh, even when categories is null or
                        // empty.
                        ServiceAllianceTabAdapter adapter = new ServiceAllianceTabAdapter(getChildFragmentManager(), categories, type, hasNoContent);
                        mViewPager.setAdapter(adapter);
                        mTabLayout.setupWithViewPager(mViewPager);
                        mRefreshLayout.setRefreshing(false);
                        mUiProgress.loadingSuccess();
                        break;
                }
            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
                mRefreshLayout.setRefreshing(false);
                mUiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, errorDescription, getString(R.string.retry));
                return false;
            }

            @Override
            public void call(Request request) {
                executeRequest(request);
            }

            @Override
            public void cancel(Request request) {
                // Cancels the request itself.
                request.cancel();
            }

            @Override
            public void progressHide() {
            }

            @Override
            public void progressShow() {
            }

            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener onRequestForResultListener, Intent intent, int resultCode) {
            }
        };

        // Starts the topic-then-categories chain once every view and the handler are assigned.
        onRefresh();
        mRefreshLayout.setOnRefreshListener(this);
        mAppLayout.addOnOffsetChangedListener(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // AppBarLayout reports 0 when fully expanded and negative offsets while collapsing.
        // Pull-to-refresh is therefore enabled only when the header is fully open.
        if (verticalOffset >= 0) {
            mRefreshLayout.setEnabled(true);
        }else{
            mRefreshLayout.setEnabled(false);
        }
    }

    @Override
    public void onPause() {
        // Pairs with the registration in onResume, so network changes are heard only while the
        // fragment is resumed.
        TaltevoApp.getNetHelper().removeWeakListener(this);
        super.onPause();
    }

    @Override
    public void onRefresh() {
            // Only the topic is requested here; the categories follow from its completion.
            handler.getYellowPageTopic(type);
    }

    @Override
    public void onResume() {
        super.onResume();
        TaltevoApp.getNetHelper().addWeakListener(this);
    }

    @Override
    public void onStateChange(boolean state) {
        // Reloads only when the state turns true; a false change is ignored.
        if(state) {
            onRefresh();
        }
    }

    @Override
    public void todoAfterError() {
        onRefresh();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        onRefresh();
    }

    /**
     * Left empty because this fragment never puts mUiProgress into its empty state.
     */
    @Override
    public void todoAfterEmpty() {

    }
}
