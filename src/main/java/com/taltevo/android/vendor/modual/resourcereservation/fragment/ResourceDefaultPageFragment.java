/*
 * Lists bookable rental sites of one resource type page by page and lets the user narrow them by
 * community, rental period and people count. onCreate reads the launch arguments, then
 * onViewCreated builds the views and starts a request chain through reserveHandler: first the
 * organization or family list, then the scene type, then the first page of sites, with
 * handleResponse moving each step on to the next. Every later request (filters, refresh, load
 * more) calls findRentalSites with the same shared fields: communityId, rentalType, the rental
 * times and periods, nextPageAnchor, sceneType, allowRent and peopleSpecId. A null anchor means a
 * fresh first page. The time popup stages picks in the picked* fields and copies them into the
 * rental* fields only on submit.
 */
package com.taltevo.android.vendor.modual.resourcereservation.fragment;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.contacts.widget.module.SectionList;
import com.taltevo.android.contacts.widget.view.SectionSelectView;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.mmkv.ReserveHelper;
import com.taltevo.android.oa.base.view.pop.FilterPopupView;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.support.selector.SelectorDialog;
import com.taltevo.android.utils.ACache;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.park.util.FamilyHelper;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.vendor.modual.resourcereservation.AddressSectionList;
import com.taltevo.android.vendor.modual.resourcereservation.RentalUtils;
import com.taltevo.android.vendor.modual.resourcereservation.ResourceReserveHandler;
import com.taltevo.android.vendor.module.rental.activity.ReservationRecordActivity;
import com.taltevo.android.vendor.modual.resourcereservation.adapter.ResourceDefaultPageAdapter;
import com.taltevo.android.vendor.module.rental.utils.CustomReserveUtils;
import com.taltevo.android.vendor.module.rental.view.DateTimePicker;
import com.taltevo.android.vendor.module.rental.view.DateTimePickerUtil;
import com.taltevo.android.vendor.module.rental.view.PeopleSpecFilter;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.community.CommunityInfoDTO;
import com.taltevo.rest.enterprise.ListUserOrganizationsResponse;
import com.taltevo.rest.family.GroupMembersAndFamilyInfoDTO;
import com.taltevo.rest.family.ListActiveFamilyMebersByCommunityIdAndUidRestResponse;
import com.taltevo.rest.organization.ListUserOrganizationsRestResponse;
import com.taltevo.rest.organization.OrganizationDTO;
import com.taltevo.rest.portal.RentalInstanceConfig;
import com.taltevo.customsp.rest.rentalv2.CommunityDTO;
import com.taltevo.customsp.rest.rentalv2.FindRentalSitesCommand;
import com.taltevo.rest.rentalv2.FindRentalSitesCommandResponse;
import com.taltevo.rest.rentalv2.FindRentalSitesRestResponse;
import com.taltevo.customsp.rest.rentalv2.GetSceneTypeResponse;
import com.taltevo.rest.rentalv2.GetSceneTypeRestResponse;
import com.taltevo.customsp.rest.rentalv2.NormalFlag;
import com.taltevo.customsp.rest.rentalv2.RentalSiteDTO;
import com.taltevo.customsp.rest.rentalv2.RentalType;
import com.taltevo.customsp.rest.rentalv2.RentalV2ResourceType;
import com.taltevo.rest.user.AddressUserType;
import com.taltevo.rest.user.user.UserInfo;
import com.taltevo.util.StringHelper;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;

public class ResourceDefaultPageFragment extends BaseFragment implements UiProgress.Callback, OnRefreshLoadMoreListener{

    /**
     * Built in initSelection. It sends every request through this fragment's executeRequest and
     * passes each response to handleResponse, so it must exist before any filter, refresh or retry
     * runs.
     */
    private ResourceReserveHandler reserveHandler;
    /**
     * Community choices for the address filter. They are filled once, from the first site list
     * response that carries communities, with a locally built "all" entry at index 0 ahead of the
     * server list.
     */
    private List<CommunityDTO> communities = new ArrayList<>();
    private RecyclerView recyclerView;
    private ResourceDefaultPageAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private UiProgress uiProgress;
    private View filterContainer;
    /**
     * Page size passed with every findRentalSites call; paging itself is driven by nextPageAnchor,
     * not by counting items.
     */
    private static final Integer pageSize = 10;

    /**
     * Community sent with each site request. initSelection sets it from CommunityHelper only when
     * communityFilterFlag asks for it. The organization and family responses reset it to 0,
     * requestSceneType overwrites it again, and the address filter changes it last.
     */
    private Long communityId;
    private Long resourceTypeId;
    private View divider;
    private RentalType rentalType;

    private TextView addressTv;
    private TextView addressTriangleTv;
    private TextView timeTv;
    private TextView numberTv;
    private TextView timeTriangleTv;
    private TextView numberTriangleTv;

    private View addressFilterContainer;
    private View timeFilterContainer;
    private View numberFilterContainer;

    private SectionSelectView communitySelectView;

    /**
     * Staged by the time popup's pickers, where -1 means nothing picked yet. These values reach a
     * request only when the popup's submit copies them into the rental* fields below.
     */
    private long pickedStartTime = -1L;
    private long pickedEndTime = -1L;
    private byte pickedStartPeriod = -1;
    private byte pickedEndPeriod = -1;

    /**
     * Committed time filter sent with every site request, where -1 leaves the time unset. Only the
     * popup's submit writes these, and reset does not touch them.
     */
    private long rentalStartTime = -1L;
    private long rentalEndTime = -1L;
    private byte rentalStartPeriod = -1;
    private byte rentalEndPeriod = -1;
    /**
     * Id remembered by RentalUtils; an organization or family with this id is taken without
     * showing a chooser dialog.
     */
    private long selectedId;
    /**
     * Paging anchor. Null asks for the first page, and the site response then clears rentalSites.
     * Each response stores the anchor for the next page, and a null there marks the end of the
     * list.
     */
    private Long nextPageAnchor = null;
    /**
     * Rows shown by the adapter, which is built with this list. First-page responses clear it, and
     * every response appends its sites before notifyDataSetChanged.
     */
    private final List<RentalSiteDTO> rentalSites = new ArrayList<>();
    private AddressFilterPopupView addressFilterPopupView;
    private TimeFilterPopupView timeFilterPopupView;
    private LinearLayoutManager layoutManager;
    private PeopleSpecFilter peopleSpecFilter;

    /**
     * When this equals TRUE's code, initViews hides the address filter for the rest of the
     * screen's life.
     */
    private Byte limitCommunityFlag;
    private boolean isRequesting;
    private long appId;
    /**
     * Address user type read from the cached address in the non-standard app path. The standard
     * path uses a local variable instead and leaves this default.
     */
    private Byte communityType = AddressUserType.ORGANIZATION.getCode();
    private OrganizationDTO currentOrganization;
    /**
     * Filled by the scene type response only when non-empty. It is sent with site requests and
     * written into detail URLs on item click.
     */
    private String sceneType;
    /**
     * Sent with site requests. The scene type response may set it, and a value of 0 hides the
     * address filter. Choosing a community or a people count resets it to 0.
     */
    private Byte allowRent = 0;
    /**
     * Once set, by limitCommunityFlag or a zero allowRent, this flag is read whenever a site
     * response makes the filter bar visible, so the address filter never comes back.
     */
    private boolean isAddressFilterHidden;

    private GroupMembersAndFamilyInfoDTO currentFamily;
    private Long familyId;
    /**
     * Chooses which identity step retry and refresh repeat while no identity is set: the family
     * list when true, the organization list otherwise.
     */
    private boolean isFamilyFlow;

    /**
     * Resource identifier from the arguments or the config; readArguments never leaves it null.
     * The number filter appears only when it equals the conference code.
     */
    private String identify;
    private Integer peopleSpecId;
    /**
     * People counts from the first site response that carries a list. While this is null, each
     * site response runs the filter visibility block again.
     */
    private List<Integer> peopleSpecList;
    /**
     * Parallel to the people-count tags: index 0 holds null for "all", and index i holds the count
     * shown by tag i, so a tag position maps straight to peopleSpecId.
     */
    private List<Integer> peopleSpecValues;

    private Byte payMode;
    private Byte communityFilterFlag;
    /**
     * True until a site list response is handled. That response attaches the adapter, and an empty
     * first load shows the "temporarily no" message instead of "no results".
     */
    private Boolean isFirstPage = true;
    /**
     * Rental type codes from the first site response. Both getRentalTypeLabel and rentalTypeAt
     * walk it in the same order, which keeps tag positions and types aligned.
     */
    private List<Byte> rentalTypeList;

    /**
     * Routes taps on the three filter headers and the record button by view id; bindListeners
     * attaches it.
     */
    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if(v.getId() == R.id.address_filter_container){
                showAddressFilter();
            }else if(v.getId() == R.id.time_filter_container){
                showTimeFilter();
            }else if (v.getId() == R.id.reservation_record_btn){
                ReservationRecordActivity.actionActivity(getContext(), resourceTypeId);
            } else if (v.getId() == R.id.number_filter_container){
                showNumberFilter();
            }
        }
    };

    /**
     * Launches this fragment in its own screen. It puts the config in as a JSON string under
     * key_rental_action_data and the app id under key_app_id, the keys readArguments decodes.
     */
    public static void actionActivity(android.content.Context context, String title, RentalInstanceConfig rentalInstanceConfig, long appId){
        Bundle args = new Bundle();
        args.putString("displayName", title);
        args.putString("key_rental_action_data", StringHelper.toJsonString(rentalInstanceConfig));
        args.putLong("key_app_id", appId);
        FragmentLaunch.launch(context, ResourceDefaultPageFragment.class.getName(), args);
    }

    /**
     * Same as the two-argument form, with app id 0.
     */
    public static ResourceDefaultPageFragment newInstance(RentalInstanceConfig config) {
        return newInstance(config,0L);
    }

    /**
     * Builds an embeddable instance; unlike actionActivity, it puts no displayName into the
     * arguments.
     */
    public static ResourceDefaultPageFragment newInstance(RentalInstanceConfig config,long appId) {
        ResourceDefaultPageFragment fragment = new ResourceDefaultPageFragment();
        Bundle args = new Bundle();
        args.putString("key_rental_action_data", StringHelper.toJsonString(config));
        args.putLong("key_app_id", appId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Arguments are read here, before any view exists, because initViews and initSelection depend
     * on limitCommunityFlag, communityFilterFlag and appId.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_resource_default_page, container, false);
    }

    /**
     * Order matters. initViews creates uiProgress and refreshLayout, which the handler callbacks
     * use. initSelection creates the adapter and handler and starts the first request.
     * bindListeners then sets the adapter's click listener, which needs the adapter to exist.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // displayName is inherited; the title is set only when it is non-empty.
        if(!Utils.isNullString(displayName)){
            setTitle(displayName);
        }
        initViews();
        initSelection();
        bindListeners();
    }

    /**
     * Called by uiProgress on retry after a network failure. It restarts at whichever identity
     * step is still missing, or just reloads the first site page once an identity is set.
     */
    @Override
    public void todoAfterNetworkBlocked() {
        if (isFamilyFlow && currentFamily == null) {
            reserveHandler.selectFamily();
        } else if (!isFamilyFlow && currentOrganization == null) {
            reserveHandler.selectCompany(appId);
        } else {
            reloadRentalSites();
        }
    }

    /**
     * This builds a JSON-like array label: "all" first, then one label per known rental type code,
     * in the same order that rentalTypeAt maps back. Unknown codes are skipped here and when
     * rentalTypeAt counts tags. It returns "" until the site list response has
     * set rentalTypeList.
     */
    private String getRentalTypeLabel(){
        if (rentalTypeList == null){
            return "";
        }
        // Example: codes 0, 3 and 2 give "[<all>,<by the hour>,<by the day>]". Code 3 has no case,
        // so the day label becomes tag 2, the position rentalTypeAt resolves to DAY.
        StringBuffer typeLabel  = new StringBuffer("[");
        typeLabel.append(getString(R.string.all));
        for (int i = 0; i < rentalTypeList.size();i++){
            switch (rentalTypeList.get(i)){
                case 0x00:
                    typeLabel.append(",");
                    typeLabel.append(getString(R.string.reservation_by_the_hour));
                    continue;
                case 0x01:
                    typeLabel.append(",");
                    typeLabel.append(getString(R.string.reservation_by_half_day));
                    continue;
                case 0x02:
                    typeLabel.append(",");
                    typeLabel.append(getString(R.string.reservation_by_the_day));
                    continue;
                case 0x04:
                    typeLabel.append(",");
                    typeLabel.append(getString(R.string.reservation_by_the_month));
                    continue;
                case 0x05:
                    typeLabel.append(",");
                    typeLabel.append(getString(R.string.reservation_by_the_week));
                    continue;
            }
        }
        typeLabel.append("]");
        return typeLabel.toString();
    }

    /**
     * Clears the current organization and family in the helpers before this screen's responses set
     * them again. It then builds the adapter and handler and starts either the family chain or the
     * company chain.
     */
    private void initSelection() {
        OrganizationHelper.setCurrent(null);
        FamilyHelper.setCurrent(null);
        selectedId = RentalUtils.getSelectedId();
        adapter = new ResourceDefaultPageAdapter(rentalSites);
        // Requests run through the fragment's executeRequest and executeCancel. The progress and
        // request-for-result hooks are empty; loading state is shown through uiProgress from the
        // callbacks below instead.
        reserveHandler = new ResourceReserveHandler(getActivity()) {
            @Override
            public void call(Request request) {
                ResourceDefaultPageFragment.this.executeRequest(request);
            }

            @Override
            public void cancel(Request request) {
                ResourceDefaultPageFragment.this.executeCancel(request);
            }

            @Override
            public void progressShow() {

            }

            @Override
            public void progressHide() {

            }

            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {

            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {
                handleResponse(request, response);
            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
                // 17: rental site list, 117: family members
                switch (request.getId()){
                    case 17:
                    case 117:
                        // Ends both spinners so that a failed pull or page load stops animating.
                        // The blocked view replaces the screen only when no rows are shown, and in
                        // that case true is returned.
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        // Rows already on screen stay visible after a failure, and false is
                        // returned.
                        if (adapter.getItemCount() <= 0) {
                            uiProgress.networkblocked(errorCode);
                            return true;
                        }
                        return false;
                }
                // Other requests, such as the organization or scene type ones, show the blocked
                // view even when rows are present.
                uiProgress.networkblocked(errorCode);
                return false;
            }

            @Override
            public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                // 17: rental site list, 114: user organizations, 115: scene type, 117: family members
                switch (request.getId()){
                    case 17:
                    case 114:
                    case 115:
                    case 117:
                        // Only DONE and QUIT are acted on; both clear isRequesting and stop the
                        // refresh spinner.
                        switch (state){
                            case DONE:
                                isRequesting = false;
                                refreshLayout.finishRefresh();
                                break;
                            // QUIT also ends load-more. The family request always shows the
                            // no-network view, while the other ids show it only when the list is
                            // empty.
                            case QUIT:
                                isRequesting = false;
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                                if(request.getId() == 2031
                                        || request.getId() == 117) {
                                    uiProgress.networkNo();
                                } else{
                                    if (adapter.getItemCount() <= 0) {
                                        uiProgress.networkNo();
                                    }
                                }
                                break;
                        }
                        break;
                }
            }
        };

        // communityFilterFlag comes from getByte, which yields 0 when the key is absent.
        // readArguments forces NONEED when a config JSON is supplied, so only NEED starts with
        // CommunityHelper's community.
        if(communityFilterFlag != null && communityFilterFlag == NormalFlag.NEED.getCode()){
            communityId = CommunityHelper.getCommunityId();
        } else {
            communityId = null;
        }

        if(ContextHelper.isStandardApp()){
            //企业身份,家庭身份

            int communityType = Byte.valueOf(CommunityHelper.getCommunityType() == null? 1 : CommunityHelper.getCommunityType());
            if(communityType == 0) {
                isFamilyFlow = true;
                reserveHandler.selectFamily();
            } else {
                reserveHandler.selectCompany(appId);
            }
        } else {
            // Outside the standard app, the identity comes from the first community of the cached
            // current address: FAMILY starts the family chain and ORGANIZATION the company chain.
            // If that list is empty or the type is neither, no request starts here. With no cached
            // address, the company chain runs.
            AddressModel mAddressModel = AddressCache.getAddressById(getContext(), AddressHelper.getAddressId());
            if (mAddressModel != null) {
                List<CommunityInfoDTO> communityInfoDTOList = GsonHelper.fromJson(mAddressModel.getCommunityInfoListJson(),
                        new TypeToken<List<CommunityInfoDTO>>() {
                        }.getType());
                if (communityInfoDTOList != null && !communityInfoDTOList.isEmpty()) {
                    communityType = communityInfoDTOList.get(0).getCommunityType();
                    switch (AddressUserType.fromCode(communityType)) {
                        case FAMILY:
                            isFamilyFlow = true;
                            reserveHandler.selectFamily();
                            break;
                        case ORGANIZATION:
                            reserveHandler.selectCompany(appId);
                            break;
                    }
                }
            } else {
                reserveHandler.selectCompany(appId);
            }
        }
    }

    private void bindListeners() {
        addressFilterContainer.setOnClickListener(clickListener);
        timeFilterContainer.setOnClickListener(clickListener);
        numberFilterContainer.setOnClickListener(clickListener);
        findViewById(R.id.reservation_record_btn).setOnClickListener(clickListener);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Opens a site's detail page only when its URL contains "#sign_suffix". sceneType and the
        // alert rule flag cached under the site id (0 when nothing is cached) are appended as
        // query parameters in front of the marker, and anything after the first marker is dropped.
        // Example: "detail?id=5#sign_suffix" with scene type S and no cache entry becomes
        // "detail?id=5&sceneType=S&alertRuleFlag=0#sign_suffix". A URL without the marker does
        // nothing.
        adapter.setOnItemClickListener((position)->{
            RentalSiteDTO rentalSiteDTO = rentalSites.get(position);
            ACache mCache = ACache.get(getContext());
            byte alertRuleFlag = 0;
            if (mCache.getAsObject(rentalSiteDTO.getRentalSiteId()+"") == null){
                alertRuleFlag = 0;
            }else {
                alertRuleFlag = (Byte) mCache.getAsObject(rentalSiteDTO.getRentalSiteId()+"");
            }
            String mSceneType = sceneType;
            if (!TextUtils.isEmpty(rentalSiteDTO.getDetailUrl())){
                String url = rentalSiteDTO.getDetailUrl();
                if (url.contains("#sign_suffix")){
                    String [] temp2 = url.split("#sign_suffix");
                    url = temp2[0]+"&sceneType="+mSceneType+"&alertRuleFlag="+alertRuleFlag+"#sign_suffix";
                    UrlHandler.redirect(getContext(), url);
                }
            }
        });
    }

    private void initViews() {
        // uiProgress overlays the content container inside frame_root and stays in the loading
        // state until a site response reports success or empty.
        FrameLayout frameRoot = (FrameLayout) findViewById(R.id.frame_root);
        View contentContainer = findViewById(R.id.content_container);
        uiProgress = new UiProgress(getActivity(), this);
        uiProgress.attach(frameRoot, contentContainer);
        uiProgress.loading();

        filterContainer = findViewById(R.id.filter_container);
        addressFilterContainer = findViewById(R.id.address_filter_container);

        // The flag is also recorded in isAddressFilterHidden, because later site responses set the
        // container's visibility from that field.
        if(limitCommunityFlag != null && limitCommunityFlag.equals(TrueOrFalseFlag.TRUE.getCode())){
            isAddressFilterHidden = true;
            addressFilterContainer.setVisibility(View.GONE);
        }

        timeFilterContainer = findViewById(R.id.time_filter_container);
        numberFilterContainer = findViewById(R.id.number_filter_container);
        addressTv = (TextView) findViewById(R.id.address_tv);
        addressTriangleTv = (TextView) findViewById(R.id.address_triangle_tv);
        timeTv = (TextView) findViewById(R.id.time_tv);
        numberTv = (TextView) findViewById(R.id.number_tv);
        timeTriangleTv = (TextView) findViewById(R.id.time_triangle_tv);
        numberTriangleTv = (TextView) findViewById(R.id.number_triangle_tv);
        divider = findViewById(R.id.divider);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // A screen wider than it is tall shows a three-column grid; otherwise the list has a
        // single column.
        if (DensityUtils.displayWidth(getContext()) > DensityUtils.displayHeight(getContext())){
            layoutManager = new GridLayoutManager(getContext(), 3);
        } else {
            layoutManager = new LinearLayoutManager(getContext());
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

    }

    /**
     * Reopening reuses the select view and the popup, but rebuilds the section list each time from
     * communities.
     */
    private void showAddressFilter() {
        FragmentActivity activity = getActivity();
        if (activity == null)
            return;

        if (communitySelectView == null){
            communitySelectView = new SectionSelectView<>(getActivity());
            communitySelectView.setIsWrapContent(true);
            // Picking a community closes the popup and shows the community's name. It then resets
            // the anchor and allowRent to 0 and asks for a first page, keeping the other filters.
            communitySelectView.setRefreshSectionListener((SectionSelectView.RefreshSectionListener<CommunityDTO>) (currentSelected, selected) -> {
                if (addressFilterPopupView != null){
                    addressFilterPopupView.dismiss();
                }
                communityId = currentSelected.getCommunityId();
                addressTv.setText(currentSelected.getCommunityName());
                nextPageAnchor = null;
                allowRent = 0;
                reserveHandler.findRentalSites(communityId,resourceTypeId , rentalType == null ? null : rentalType.getCode(), rentalStartTime, rentalEndTime,
                        rentalStartPeriod, rentalEndPeriod, nextPageAnchor, sceneType, allowRent,pageSize,peopleSpecId);
            });
        }
        communitySelectView.clear();
        SectionList addressList = new AddressSectionList();
        addressList.listBackgroundColor = ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_001);
        addressList.defaultItemColor = ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_001);
        addressList.defaultTextColor = ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_008);
        addressList.selectedItemColor = ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_003);
        addressList.selectedTextColor = ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_008);
        addressList.selectedDotColor = ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_theme);

        addressList.dtoList = this.communities;
        // Always highlights the first entry ("all"), whichever community was picked before.
        addressList.currentSelectedPosition = 0;
        communitySelectView.addSectionList(addressList);
        communitySelectView.expand();

        // The popup is created once and anchored at divider. While it is open, its callbacks turn
        // the triangle glyph up and the header to the theme color. On close they turn them back,
        // except when the activity is finishing.
        if (addressFilterPopupView == null) {
            addressFilterPopupView = (AddressFilterPopupView) new XPopup.Builder(activity)
                    .atView(divider)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            addressTriangleTv.setText(ModuleApplication.getContext().getString(R.string.solid_triangle_up));
                            addressTriangleTv.setTextColor(ContextCompat.getColor(activity, R.color.sdk_color_theme));
                            addressTv.setTextColor(ContextCompat.getColor(getContext(), R.color.sdk_color_theme));
                        }
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            if (activity.isFinishing()){
                                return;
                            }
                            addressTriangleTv.setText(ModuleApplication.getContext().getString(R.string.solid_triangle_down));
                            addressTriangleTv.setTextColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_008));
                            addressTv.setTextColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_008));
                        }
                    })
                    .asCustom(new AddressFilterPopupView(activity));
        }
        addressFilterPopupView.show();
    }

    /**
     * The tag view is added on the first show only, guarded by isFilterAdded. showPeopleSpecFilter
     * iterates peopleSpecList, which the site response sets before it makes this header visible.
     */
    private void showNumberFilter() {
        FragmentActivity activity = getActivity();
        if (activity == null){
            return;
        }
        if (numberFilterPopupView == null) {
            numberFilterPopupView = (FilterPopupView) new XPopup.Builder(activity)
                    .atView(divider)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            if (!isFilterAdded){
                                isFilterAdded = true;
                                showPeopleSpecFilter(activity);
                            }
                            numberTriangleTv.setText(ModuleApplication.getContext().getString(R.string.solid_triangle_up));
                            numberTriangleTv.setTextColor(ContextCompat.getColor(activity, R.color.sdk_color_theme));
                            numberTv.setTextColor(ContextCompat.getColor(getContext(), R.color.sdk_color_theme));
                        }
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            if (activity.isFinishing()){
                                return;
                            }
                            numberTriangleTv.setText(ModuleApplication.getContext().getString(R.string.solid_triangle_down));
                            numberTriangleTv.setTextColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_008));
                            numberTv.setTextColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_008));
                        }
                    })
                    .asCustom(new FilterPopupView(activity)
                    );
            // Hides the popup's own operate buttons, since choosing a tag applies the filter
            // directly.
            numberFilterPopupView.setFilterOperateVisible(false);
        }
        numberFilterPopupView.setResetDismiss(false);
        numberFilterPopupView.show();
    }

    /**
     * Key under which both tag filters receive their labels: a Gson JSON list for people counts,
     * and getRentalTypeLabel's string for rental types.
     */
    private static final String KEY_PEOPLE_SPEC_LIST = "key_people_spec_list";
    private boolean isFilterAdded;
    private FilterPopupView numberFilterPopupView;
    /**
     * 将人数规格添加到筛选中
     */
    private void showPeopleSpecFilter(FragmentActivity activity){
        // Builds labels and values in step, skipping null counts in both. Example: counts 10, null
        // and 20 give labels [all, 10 people, 20 people] and values [null, 10, 20], so tag 2 sets
        // peopleSpecId to 20.
        PeopleSpecFilter repairFilter = new PeopleSpecFilter(activity);

        List<String> peopleSpecListStr = new ArrayList<>();
        List<Integer> peopleSpecListInt = new ArrayList<>();
        peopleSpecValues = new ArrayList<>();
        peopleSpecValues.add(null);
        peopleSpecListStr.add(getContext().getString(R.string.all));
        for (Integer num : peopleSpecList) {
            if (num != null){
                peopleSpecListStr.add(getString(R.string.num_people_format,num));
                peopleSpecValues.add(num);
            }
        }

        String peopleSpecListStrJson = GsonHelper.toJson(peopleSpecListStr);
        ContentValues contentValues = new ContentValues();
        contentValues.put(KEY_PEOPLE_SPEC_LIST, peopleSpecListStrJson);
        repairFilter.setValues(contentValues);
        repairFilter.setSelectPosition(0);
        numberFilterPopupView.addFilterView(repairFilter);

        repairFilter.setOnTagSelectChangeListener(new PeopleSpecFilter.OnTagSelectChangeListener() {
            @Override
            public void onTagSelectChange(int position, View view, boolean selected, int count) {
                // Only a selection applies the filter. The popup closes and the header resets,
                // anchor and allowRent go to 0, and a first page is requested with the chosen
                // count (null for "all").
                if (selected){
                    numberFilterPopupView.dismiss();
                    numberTriangleTv.setText(ModuleApplication.getContext().getString(R.string.solid_triangle_down));
                    numberTriangleTv.setTextColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_008));
                    numberTv.setTextColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_008));
                    nextPageAnchor = null;
                    allowRent = 0;
                    peopleSpecId = peopleSpecValues.get(position);
                    reserveHandler.findRentalSites(communityId,resourceTypeId ,
                            rentalType == null ? null : rentalType.getCode(),
                            rentalStartTime, rentalEndTime,
                            rentalStartPeriod, rentalEndPeriod,
                            nextPageAnchor, sceneType, allowRent,pageSize,peopleSpecId);
                }
            }
        });
    }

    /**
     * The popup is built once and reused. Its header styling follows the same open and close
     * pattern as the address popup.
     */
    private void showTimeFilter() {
        FragmentActivity activity = getActivity();
        if (activity == null)
            return;
        if (timeFilterPopupView == null) {
            timeFilterPopupView = (TimeFilterPopupView) new XPopup.Builder(activity)
                    .atView(divider)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            timeTriangleTv.setText(ModuleApplication.getContext().getString(R.string.solid_triangle_up));
                            timeTriangleTv.setTextColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_theme));
                            timeTv.setTextColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_theme));
                        }
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            if (activity.isFinishing()){
                                return;
                            }
                            timeTriangleTv.setText(ModuleApplication.getContext().getString(R.string.solid_triangle_down));
                            timeTriangleTv.setTextColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_008));
                            timeTv.setTextColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_008));
                        }
                    })
                    .asCustom(new TimeFilterPopupView(activity)
            );
        }
        timeFilterPopupView.show();
    }

    /**
     * Sends the stored anchor, so the response appends to rentalSites instead of clearing it.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        reserveHandler.findRentalSites(communityId,resourceTypeId ,
                rentalType == null ? null : rentalType.getCode(), rentalStartTime, rentalEndTime,
                rentalStartPeriod, rentalEndPeriod, nextPageAnchor, sceneType, allowRent,pageSize,peopleSpecId);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Marks the next site response as a first load, so it attaches the adapter again and uses
        // the first-load empty message.
        isFirstPage = true;
        uiProgress.loading();
        // Without an organization, or a family in the family flow, refreshing runs the whole
        // selection chain again; otherwise only the site list is reloaded.
        if (isFamilyFlow && currentFamily == null) {
            reserveHandler.selectFamily();
        } else if (!isFamilyFlow && currentOrganization == null) {
            reserveHandler.selectCompany(appId);
        } else {
            reloadRentalSites();
        }
    }

    /**
     * Starts over at the first page and drops the people-count filter; the community and time
     * filters stay as they are.
     */
    private void reloadRentalSites() {
        nextPageAnchor = null;
        peopleSpecId = null;
        reserveHandler.findRentalSites(communityId,resourceTypeId ,
                rentalType != null ? rentalType.getCode(): null, rentalStartTime, rentalEndTime,
                rentalStartPeriod, rentalEndPeriod, nextPageAnchor, sceneType, allowRent,pageSize,peopleSpecId);
    }

    /**
     * Reads either the single keys or, when key_rental_action_data is present, a config JSON. The
     * config's values replace resourceTypeId, payMode, limitCommunityFlag and identify, force
     * communityFilterFlag to NONEED, and take the app id from key_app_id. Missing byte and long
     * keys read as 0, and getArguments() must be non-null.
     */
    private void readArguments(){
        resourceTypeId = getArguments().getLong("resourceTypeId");
        communityFilterFlag = getArguments().getByte("communityFilterFlag");
        payMode = getArguments().getByte("payMode");
        limitCommunityFlag = getArguments().getByte("limitCommunityFlag");
        appId = getArguments().getLong("appId");
        Byte pageType = getArguments().getByte("pageType");
        identify = getArguments().getString("identify","");
        byte invoiceEntryFlag = getArguments().getByte("invoiceEntryFlag");
        // The invoice entry flag is cached as a string. It is replaced by the config's value when
        // a config is supplied.
        ACache.get(getContext()).put("invoiceEntryFlag",invoiceEntryFlag+"");
        if(!Utils.isNullString(getArguments().getString("key_rental_action_data"))) {
            appId = getArguments().getLong("key_app_id");
            String rentalInstanceConfigJson = getArguments().getString("key_rental_action_data");
            if(!Utils.isNullString(rentalInstanceConfigJson)) {
                RentalInstanceConfig rentalInstanceConfig = GsonHelper.fromJson(rentalInstanceConfigJson, RentalInstanceConfig.class);
                resourceTypeId = rentalInstanceConfig.getResourceTypeId();
                communityFilterFlag = NormalFlag.NONEED.getCode();
                payMode = rentalInstanceConfig.getPayMode();
                limitCommunityFlag = rentalInstanceConfig.getLimitCommunityFlag();
                identify = rentalInstanceConfig.getIdentify();
                identify = Utils.isNullString(identify) ? "" : identify;
                byte mInvoiceEntryFlag = rentalInstanceConfig.getInvoiceEntryFlag();
                ACache.get(getContext()).put("invoiceEntryFlag",mInvoiceEntryFlag+"");
            }
        }
        // The final app id, from whichever source was read last, is stored in preferences.
        BasePreferences.saveLong(getContext(), "appId", appId);
    }

    private RentalType rentalTypeAt(int selectedPosition) {
        // selectedPosition must be at least 1, since index 0 of the tag list is the added "all"
        // entry; codes without a tag are skipped while counting, as in getRentalTypeLabel.
        int tagPosition = 0;
        // Example: with codes 0, 3 and 2, position 1 gives HOUR, position 2 gives DAY, and any
        // other position gives null.
        for (byte rentalType : this.rentalTypeList) {
            RentalType type = null;
            switch (rentalType) {
                case 0x00:
                    type = RentalType.HOUR;
                    break;
                case 0x01:
                    type = RentalType.HALFDAY;
                    break;
                case 0x02:
                    type = RentalType.DAY;
                    break;
                case 0x04:
                    type = RentalType.MONTH;
                    break;
                case 0x05:
                    type = RentalType.WEEK;
                    break;
            }
            if (type != null && ++tagPosition == selectedPosition) {
                return type;
            }
        }
        return null;
    }

    /**
     * Advances the chain by request id. Identity responses lead to requestSceneType, the scene
     * type response leads to the first site page, and site responses fill the list and the
     * filters.
     */
    private void handleResponse(RestRequestBase request, RestResponseBase response) {
        // 114: user organizations, 115: scene type, 17: rental site list, 117: family members
        switch (request.getId()) {
            case 114:
                // Placeholder only; requestSceneType replaces it with CommunityHelper's community
                // before the next request.
                communityId = 0L;
                ListUserOrganizationsResponse res = ((ListUserOrganizationsRestResponse) response).getResponse();
                if (res != null && CollectionUtils.isNotEmpty(res.getDtos())) {
                    List<OrganizationDTO> dtos = res.getDtos();
                    OrganizationDTO organizationDTO = RentalUtils.getOrganizationById(selectedId, dtos);
                    // A chooser is shown only when there are several organizations and none
                    // matches selectedId; otherwise the match, or the sole entry, is taken
                    // directly. Choosing continues to the scene type, while cancelling finishes
                    // the activity.
                    if (dtos.size() > 1 && organizationDTO == null) {
                        try {
                            // A detached fragment stops here with no further request. A
                            // NullPointerException while building the dialog is printed and also
                            // ends the chain.
                            if (!isAdded()) {
                                break;
                            }
                            new SelectorDialog<>(getActivity(), getString(R.string.please_select_organization), dtos,
                                    new SelectorDialog.OnItemSelectListener<OrganizationDTO>() {
                                        @Override
                                        public void onItemSelect(int position, OrganizationDTO item) {
                                            currentOrganization = item;
                                            OrganizationHelper.setCurrent(item);
                                            requestSceneType();
                                        }
                                    }, new SelectorDialog.OnCancelSelectListener() {
                                @Override
                                public void onCancel() {
                                    getActivity().finish();
                                }
                            }).show();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (organizationDTO == null) {
                            organizationDTO = dtos.get(0);
                        }
                        OrganizationHelper.setCurrent(organizationDTO);
                        currentOrganization = organizationDTO;
                        requestSceneType();
                    }
                } else {
                    // With no organizations, the chain still continues to the scene type, with no
                    // current organization set.
                    requestSceneType();
                }
                break;
            case 115:
                GetSceneTypeResponse getSceneTypeResponse = ((GetSceneTypeRestResponse) response).getResponse();
                // A blank scene type keeps the previous value. Both values are also saved through
                // ReserveHelper.
                if (!TextUtils.isEmpty(getSceneTypeResponse.getSceneType()) ){
                    sceneType = getSceneTypeResponse.getSceneType();
                    ReserveHelper.saveString("pref_scene_type_id", sceneType);
                }
                if (getSceneTypeResponse.getAllowRent() != null){
                    allowRent = getSceneTypeResponse.getAllowRent();
                    ReserveHelper.saveString("pref_allow_rent_id", getSceneTypeResponse.getAllowRent().toString());
                    // A zero allowRent hides the community filter, and it stays hidden.
                    if (allowRent == 0){
                        isAddressFilterHidden = true;
                        addressFilterContainer.setVisibility(View.GONE);
                    }
                }
                // Requests the first site page for this identity, using the current
                // nextPageAnchor, which is null on the first run.
                reserveHandler.findRentalSites(communityId, resourceTypeId,
                        rentalType == null ? null : rentalType.getCode(), rentalStartTime, rentalEndTime, rentalStartPeriod,
                        rentalEndPeriod, nextPageAnchor, sceneType, allowRent,pageSize,peopleSpecId);
                break;
            case 17:
                // A request without an anchor is a fresh first page, so the old rows are dropped
                // before the new ones arrive.
                if (((FindRentalSitesCommand) request.getCommand()).getAnchor() == null) {
                    rentalSites.clear();
                }
                FindRentalSitesCommandResponse findRentalSitesCommandResponse = ((FindRentalSitesRestResponse) response).getResponse();
                if (findRentalSitesCommandResponse != null) {
                    // This block runs until a response carries a non-null people list. It shows
                    // the number header only for conference resources with counts, the time header
                    // always, and the address header unless it was hidden.
                    if (peopleSpecList == null){
                        peopleSpecList = findRentalSitesCommandResponse.getPeopleSpecList();
                        if (CollectionUtils.isNotEmpty(peopleSpecList) && identify.equals(RentalV2ResourceType.CONFERENCE.getCode())){

                            numberFilterContainer.setVisibility(View.VISIBLE);
                        }else {
                            numberFilterContainer.setVisibility(View.GONE);
                        }
                        timeFilterContainer.setVisibility(View.VISIBLE);
                        addressFilterContainer.setVisibility(isAddressFilterHidden ? View.GONE : View.VISIBLE);
                    }

                    if (rentalTypeList == null) {
                        rentalTypeList = findRentalSitesCommandResponse.getRentalTypeList();
                    }
                    // Filled once. The "all" entry is a new CommunityDTO with only its name set.
                    if (communities.size() == 0 && CollectionUtils.isNotEmpty(findRentalSitesCommandResponse.getCommunityList())) {
                        communities.clear();
                        CommunityDTO all = new CommunityDTO();
                        all.setCommunityName(ModuleApplication.getContext().getString(R.string.all));
                        communities.add(all);
                        communities.addAll(findRentalSitesCommandResponse.getCommunityList());

                    }
                    // The adapter is attached on the first load after creation or refresh; later
                    // pages only notify it.
                    if(isFirstPage) {
                        recyclerView.setAdapter(adapter);
                    }
                    // A non-null anchor keeps load-more open; a null one tells the layout there
                    // are no more pages.
                    nextPageAnchor = findRentalSitesCommandResponse.getNextPageAnchor();
                    if (nextPageAnchor != null) {
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    if (CollectionUtils.isNotEmpty(findRentalSitesCommandResponse.getRentalSites())) {
                        rentalSites.addAll(findRentalSitesCommandResponse.getRentalSites());
                        adapter.notifyDataSetChanged();
                    }
                }
                // Only a fresh page that leaves the list empty shows an empty state. A first load
                // shows the title-based message; later loads, such as after a filter change, show
                // "no results". Anything else shows the content and the filter bar.
                if (((FindRentalSitesCommand) request.getCommand()).getAnchor() == null && adapter.getItemCount() <= 0) {
                    if (isFirstPage){
                        uiProgress.loadingSuccessButEmpty(-1, String.format(getString(R.string.temporarily_no_format),displayName), null);
                    }else {
                        uiProgress.loadingSuccessButEmpty(-1, getString(R.string.no_results_were_found), null);
                    }
                } else {
                    uiProgress.loadingSuccess();
                    filterContainer.setVisibility(View.VISIBLE);
                }
                // Cleared after every site response, whether it had rows or was empty.
                isFirstPage = false;
                break;
            case 117:
                // Placeholder, as in the organization case; requestSceneType replaces it.
                communityId = 0L;
                List<GroupMembersAndFamilyInfoDTO> list = ((ListActiveFamilyMebersByCommunityIdAndUidRestResponse) response).getResponse();
                if(CollectionUtils.isNotEmpty(list)){
                    // This local variable shadows the field. The dialog path sets the field
                    // through ResourceDefaultPageFragment.this, and the direct path assigns it
                    // below. A chooser appears only for several families with no remembered match,
                    // as with organizations.
                    GroupMembersAndFamilyInfoDTO currentFamily = RentalUtils.getFamilyInfoDTOById(selectedId, list);
                    if(list.size() > 1 && currentFamily == null){
                        try{
                            // As with organizations, a detached fragment or a NullPointerException
                            // here ends the chain without a request.
                            if(!isAdded()){
                                break;
                            }
                            new SelectorDialog<>(getActivity(), getString(R.string.please_select_an_apartment), list, new SelectorDialog.OnItemSelectListener<GroupMembersAndFamilyInfoDTO>() {
                                @Override
                                public void onItemSelect(int position, GroupMembersAndFamilyInfoDTO item) {
                                    ResourceDefaultPageFragment.this.currentFamily = item;
                                    FamilyHelper.setCurrent(item);
                                    requestSceneType();
                                }
                            }, new SelectorDialog.OnCancelSelectListener() {
                                @Override
                                public void onCancel() {
                                    getActivity().finish();
                                }
                            }).show();
                        }catch (NullPointerException e){
                            e.printStackTrace();
                        }
                    } else {
                        if(currentFamily == null){
                            currentFamily =  list.get(0);
                        }

                        this.currentFamily = currentFamily;
                        FamilyHelper.setCurrent(currentFamily);
                        requestSceneType();
                    }
                } else {
                    // With no families, the chain continues to the scene type without a family id.
                    requestSceneType();
                }
                break;
        }
    }

    /**
     * Collects the identity for the scene type request: the user id (0 when there is no user
     * info), CommunityHelper's community, the chosen family's id, and the organization id from
     * OrganizationHelper, which handleResponse set just before.
     */
    private void requestSceneType(){
        long uid = 0;
        UserInfo userInfo = UserInfoCache.getUserInfo();
        if(userInfo != null && userInfo.getId() != null){
            uid = userInfo.getId();
        }
        // This overwrites any community set earlier, including the 0 placeholder from the identity
        // responses.
        communityId = CommunityHelper.getCommunityId();
        if (currentFamily != null) {
            // When no family is chosen, familyId keeps its previous value, which is null at first.
            familyId = currentFamily.getFamilyId();
        }
        Long organizationId = OrganizationHelper.getOrganizationId();
        reserveHandler.getSceneType(communityId, organizationId, appId, resourceTypeId, uid, familyId);
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {

    }

    /**
     * Popup body for the address filter. It hosts the select view's RecyclerView, so
     * communitySelectView must exist before the popup is created, which showAddressFilter ensures.
     */
    public  class AddressFilterPopupView extends PartShadowPopupView {

        public AddressFilterPopupView(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.layout_resource_address_filter;
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            // Despite its name, this local is the FrameLayout container that receives the list.
            FrameLayout recyclerView = (FrameLayout) findViewById(R.id.fl_container);
            recyclerView.addView(communitySelectView.getRecyclerView());
        }
    }


    /**
     * Time filter popup: a row of rental type tags plus start and end fields that open a picker
     * for the chosen type. Picks are staged in the fragment's picked* fields and committed on
     * submit.
     */
    public  class TimeFilterPopupView extends PartShadowPopupView {

        private TextView startTv;
        private TextView endTv;

        public TimeFilterPopupView(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.layout_resource_time_filter;
        }

        /**
         * Builds the tag row from getRentalTypeLabel under the shared key. It keeps the filter in
         * the fragment's peopleSpecFilter field, which submit and the pickers read. If
         * rentalTypeList is still null at this point, the label string is empty.
         */
        @Override
        protected void onCreate() {
            super.onCreate();

            FrameLayout timeLayout = (FrameLayout) findViewById(R.id.tag_flow_people_spec);
            startTv = (TextView) findViewById(R.id.start_tv);
            endTv = (TextView) findViewById(R.id.end_tv);

            peopleSpecFilter = new PeopleSpecFilter(getContext());
            ContentValues contentValues = new ContentValues();
            contentValues.put(KEY_PEOPLE_SPEC_LIST, getRentalTypeLabel());
            peopleSpecFilter.setValues(contentValues);
            peopleSpecFilter.setTipText(getString(R.string.layout_resource_time_filter_text_0));
            peopleSpecFilter.setSelectPosition(0);
            timeLayout.addView(peopleSpecFilter.getFilterView());
            peopleSpecFilter.setOnTagSelectChangeListener(new PeopleSpecFilter.OnTagSelectChangeListener() {
                @Override
                public void onTagSelectChange(int position, View view, boolean selected, int count) {

                    // Switching to any tag clears the staged times and periods. For "all"
                    // (position 0) the empty fields are dimmed to 0.3 alpha, since no picker opens
                    // for it.
                    if(selected) {
                        float alpha = position == 0 ? 0.3f : 1.0f;
                        pickedStartTime = -1L;
                        pickedEndTime = -1L;
                        pickedStartPeriod = -1;
                        pickedEndPeriod = -1;
                        startTv.setText("");
                        startTv.setAlpha(alpha);
                        endTv.setText("");
                        endTv.setAlpha(alpha);
                    }

                }
            });
            MildClickListener mildClickListener = new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (v.getId() == R.id.submint_tv){
                        // With a real type selected, both ends must be staged. Position 0 skips
                        // both checks, so "all" submits with -1 times and periods.
                        if (!(pickedStartTime>0L && pickedEndTime > 0L) && peopleSpecFilter.getSelectPosition() != 0) {
                            ToastManager.show(ResourceDefaultPageFragment.this.getActivity(), R.string.resource_reservation_blank_time);
                            return;
                        }
                        // For a real type, a start before today's first millisecond is refused.
                        if (pickedStartTime < DateUtils.getDayMinTimes(System.currentTimeMillis()) && peopleSpecFilter.getSelectPosition() != 0){
                            ToastManager.show(ResourceDefaultPageFragment.this.getActivity(), getString(R.string.reservation_can_not_select_past_time));
                            return;
                        }
                        if(peopleSpecFilter.getSelectPosition() > 0){
                            // Position 0 is the "all" tag that getRentalTypeLabel puts first, so
                            // rentalTypeAt counts only the rental types that have a tag.
                            rentalType = rentalTypeAt(peopleSpecFilter.getSelectPosition());
                        } else {
                            rentalType = null;
                        }
                        // Commits the staged picks, saves the type and times through
                        // CustomReserveUtils, then requests a first page. peopleSpecId and
                        // allowRent keep their values.
                        rentalStartTime = pickedStartTime;
                        rentalEndTime = pickedEndTime;
                        CustomReserveUtils.saveTimeModel(getContext(), rentalType,rentalStartTime,rentalEndTime);
                        rentalStartPeriod = pickedStartPeriod;
                        rentalEndPeriod = pickedEndPeriod;

                        nextPageAnchor = null;
                        reserveHandler.findRentalSites(communityId, resourceTypeId,
                                rentalType == null ? null : rentalType.getCode(), rentalStartTime, rentalEndTime, rentalStartPeriod,
                                rentalEndPeriod, nextPageAnchor, sceneType, allowRent,pageSize,peopleSpecId);
                        dismiss();
                    }
                    else if (v.getId() == R.id.reset_tv){
                        peopleSpecFilter.setSelectPosition(0);
                        rentalType = null;
                        pickedStartTime = -1L;
                        pickedEndTime = -1L;
                        pickedStartPeriod = -1;
                        pickedEndPeriod = -1;
                        startTv.setText("");
                        startTv.setAlpha(0.3f);
                        endTv.setText("");
                        endTv.setAlpha(0.3f);
                        CustomReserveUtils.cleanTimeModel(getContext());
                    }
                    else if (v.getId() == R.id.start_tv){
                        // A picker opens only when a rental type tag is chosen. rentalType is set
                        // here, before submit, so requests from the other filters carry it too.
                        if(peopleSpecFilter.getSelectPosition() > 0){
                            rentalType = rentalTypeAt(peopleSpecFilter.getSelectPosition());
                            showPicker(R.id.start_tv, rentalType);
                        }
                    }
                    else if (v.getId() == R.id.end_tv){
                        if(peopleSpecFilter.getSelectPosition() > 0){
                            rentalType = rentalTypeAt(peopleSpecFilter.getSelectPosition());
                            showPicker(R.id.end_tv, rentalType);
                        }
                    }
                }
            };
            // The content container and the popup itself share the listener; their ids match no
            // branch.
            findViewById(R.id.content_container).setOnClickListener(mildClickListener);
            findViewById(R.id.submint_tv).setOnClickListener(mildClickListener);
            findViewById(R.id.reset_tv).setOnClickListener(mildClickListener);
            startTv.setOnClickListener(mildClickListener);
            endTv.setOnClickListener(mildClickListener);

            setOnClickListener(mildClickListener);
        }

        /**
         * Works out the earliest selectable time and the initial value, then opens the picker that
         * matches rentalType. Each result callback validates and stages its pick.
         */
        private void showPicker(int viewId, RentalType rentalType) {
            long startTimeLimit = 0L;
            // Every type but half-day starts from the current moment. Half-day keeps 0 unless a
            // staged start replaces it below, so its branch can compute its own limit.
            if (rentalType != RentalType.HALFDAY) {
                startTimeLimit = System.currentTimeMillis();
            }
            long defaultTime = 0L;
            // For the end field with anything staged, outside week mode, a staged end becomes the
            // initial value and a staged start the lower limit. With only a start staged, that
            // start is the limit. In week mode with an end staged, the limit stays at the current
            // moment.
            if (viewId == R.id.end_tv && (pickedEndTime > 0L || pickedStartTime > 0L)) {
                if (pickedEndTime > 0) {
                    if (rentalType != RentalType.WEEK) {
                        if (pickedStartTime > 0) {
                            startTimeLimit = pickedStartTime;
                        }
                        defaultTime = pickedEndTime;
                    }
                } else if (pickedStartTime > 0) {
                    startTimeLimit = pickedStartTime;
                }

                // Month mode moves the limit back one month, so a staged start in the middle of
                // one month allows picks from the middle of the previous month.
                switch (rentalType) {
                    case MONTH:
                        Calendar calendar = Calendar.getInstance(Locale.CHINA);
                        calendar.setTimeInMillis(startTimeLimit);
                        calendar.add(Calendar.MONTH, -1);
                        startTimeLimit = calendar.getTimeInMillis();
                        break;
                }
            } else if (viewId == R.id.start_tv) {
                // The start field opens at the staged start, or at the staged end when only that
                // exists.
                if (pickedStartTime > 0) {
                    defaultTime = pickedStartTime;
                } else if (pickedEndTime > 0) {
                    defaultTime = pickedEndTime;
                }
            }

            switch (rentalType) {
                case HOUR:
                    // Hourly picks are checked against the current time rather than
                    // startTimeLimit, and a failed check closes the picker.
                    DateTimePickerUtil.showHourPicker(ResourceDefaultPageFragment.this.getActivity(), startTimeLimit, defaultTime,
                            new DateTimePickerUtil.OnPickResultListener() {
                                @Override
                                public void onResult(DateTimePicker picker, long newTime, String newTimeString) {
                                    if (!validateTimeSelection(viewId,newTime,System.currentTimeMillis())){
                                        if (picker.isShowing()){
                                            picker.dismiss();
                                        }
                                        return;
                                    }
                                    if (viewId == R.id.start_tv) {
                                        // Stricter than checkStartNotLater: an equal end is
                                        // refused too, so an hourly start must be strictly before
                                        // its end. The picker stays open after this message.
                                        if (pickedEndTime > 0 && pickedEndTime <= newTime){
                                            ToastManager.show(ResourceDefaultPageFragment.this.getActivity(),getString(R.string.start_time_must_less_than_end));
                                            return;
                                        }
                                        pickedStartTime = newTime;
                                        startTv.setText(newTimeString);
                                        startTv.setAlpha(1.0f);
                                    } else {
                                        pickedEndTime = newTime;
                                        endTv.setText(newTimeString);
                                        endTv.setAlpha(1.0f);
                                    }
                                    if (picker.isShowing()){
                                        picker.dismiss();
                                    }
                                }
                            });
                    break;
                case HALFDAY:
                    // Example: opened at 05:00, the earliest pick is 17:00 today; opened at 09:00,
                    // it is 15:00.
                    if (startTimeLimit == 0L) {
                        long parsedTime = System.currentTimeMillis();
                        Calendar calendar = Calendar.getInstance(Locale.CHINA);
                        calendar.setTimeInMillis(parsedTime);
                        int h = calendar.get(Calendar.HOUR_OF_DAY);
                        // 12 hours before 6 o'clock, otherwise 6 hours
                        long offset = h >= 0 && h < 6 ? 43200000L : 21600000L;
                        startTimeLimit = parsedTime + offset;
                    }
                    DateTimePickerUtil.showHalfDayPicker(ResourceDefaultPageFragment.this.getActivity(), startTimeLimit, defaultTime,
                            new DateTimePickerUtil.OnPickResultListener() {
                                @Override
                                public void onResult(DateTimePicker picker, long newTime, String newTimeString) {
                                    // Today's midnight is compared with the picked slot below. One
                                    // second before it, the last second of yesterday, is the floor
                                    // passed to validateTimeSelection, so any slot from today on
                                    // passes that check.
                                    Calendar calendar = Calendar.getInstance(Locale.CHINA);
                                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                                    calendar.clear(Calendar.MINUTE);
                                    calendar.clear(Calendar.SECOND);
                                    calendar.clear(Calendar.MILLISECOND);
                                    long startTimeLimit = calendar.getTimeInMillis();
                                    calendar.add(Calendar.SECOND, -1);
                                    long endTimeLimit = calendar.getTimeInMillis();

                                    // The period is the last space-separated word of the label.
                                    // Each slot is normalized to 00:00, 12:00 or 18:00 of its day
                                    // for STRING_PERIOD_AM, STRING_PERIOD_PM or anything else.
                                    // Example: a label ending in STRING_PERIOD_PM becomes 12:00 of
                                    // that day, with period 1.
                                    String[] parts = newTimeString.split(" ");
                                    if (parts.length > 0) {
                                        String period = parts[parts.length - 1];
                                        byte periodByte = 0;
                                        if (DateTimePickerUtil.STRING_PERIOD_AM.equals(period)){
                                            periodByte = 0;
                                        } else if (DateTimePickerUtil.STRING_PERIOD_PM.equals(period)){
                                            periodByte = 1;
                                        } else {
                                            periodByte = 2;
                                        }
                                        // The current slot is found from the hour: 0 to 11 is AM,
                                        // 12 to 17 is PM, and anything later is night.
                                        String nowPeriod = "";
                                        calendar.setTimeInMillis(System.currentTimeMillis());
                                        int hour = calendar.get(Calendar.HOUR_OF_DAY);
                                        if (hour >= 0 && hour < 12){
                                            nowPeriod = DateTimePickerUtil.STRING_PERIOD_AM;
                                        } else if (hour >= 12 && hour < 18){
                                            nowPeriod = DateTimePickerUtil.STRING_PERIOD_PM;
                                        }else {
                                            nowPeriod = DateTimePickerUtil.STRING_PERIOD_NIGHT;
                                        }
                                        calendar.setTimeInMillis(newTime);
                                        if (period.equals(DateTimePickerUtil.STRING_PERIOD_AM)) {
                                            calendar.set(Calendar.HOUR_OF_DAY, 0);
                                        } else if (period.equals(DateTimePickerUtil.STRING_PERIOD_PM)) {
                                            calendar.set(Calendar.HOUR_OF_DAY, 12);
                                        } else{
                                            calendar.set(Calendar.HOUR_OF_DAY, 18);
                                        }
                                        calendar.set(Calendar.MINUTE, 0);
                                        calendar.set(Calendar.SECOND, 0);
                                        calendar.set(Calendar.MILLISECOND, 0);
                                        newTime = calendar.getTimeInMillis();

                                        if (Utils.isNullString(newTimeString)) {
                                            return;
                                        }

                                        if (!validateTimeSelection(viewId,newTime,endTimeLimit)){
                                            return;
                                        }

                                        // Only an AM slot of today normalizes to today's midnight.
                                        // Such a slot is refused when its period string sorts at
                                        // or before the current one under String.compareTo.
                                        // Rejections in this block return before the dismiss, so
                                        // the picker stays open.
                                        if (newTime == startTimeLimit && period.compareTo(nowPeriod) <= 0){
                                            ToastManager.show(ResourceDefaultPageFragment.this.getActivity(), getString(R.string.cannot_select_earlier_than_current));
                                            return;
                                        }

                                        // Stores the normalized time and its period byte (0, 1 or
                                        // 2) for the chosen field, for submit to commit.
                                        if (viewId == R.id.start_tv) {
                                            pickedStartTime = newTime;
                                            startTv.setText(newTimeString);
                                            startTv.setAlpha(1.0f);
                                            if (DateTimePickerUtil.STRING_PERIOD_AM.equals(period)) {
                                                pickedStartPeriod = 0;
                                            } else if (DateTimePickerUtil.STRING_PERIOD_PM.equals(period)) {
                                                pickedStartPeriod = 1;
                                            } else {
                                                pickedStartPeriod = 2;
                                            }
                                        } else {
                                            pickedEndTime = newTime;
                                            endTv.setText(newTimeString);
                                            endTv.setAlpha(1.0f);
                                            if (DateTimePickerUtil.STRING_PERIOD_AM.equals(period)) {
                                                pickedEndPeriod = 0;
                                            } else if (DateTimePickerUtil.STRING_PERIOD_PM.equals(period)) {
                                                pickedEndPeriod = 1;
                                            } else{
                                                pickedEndPeriod = 2;
                                            }
                                        }
                                    }
                                    if (picker.isShowing()){
                                        picker.dismiss();
                                    }
                                }
                            });
                    break;
                case DAY:
                    DateTimePickerUtil.showDayPicker(ResourceDefaultPageFragment.this.getActivity(), startTimeLimit, defaultTime,
                            new DateTimePickerUtil.OnPickResultListener() {
                                @Override
                                public void onResult(DateTimePicker picker, long newTime, String newTimeString) {
                                    // The floor for day picks is today's midnight, and a failed
                                    // check closes the picker.
                                    Calendar calendar = Calendar.getInstance(Locale.CHINA);
                                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                                    calendar.clear(Calendar.MINUTE);
                                    calendar.clear(Calendar.SECOND);
                                    calendar.clear(Calendar.MILLISECOND);
                                    long nowStartTimeLimit = calendar.getTimeInMillis();

                                    if (!validateTimeSelection(viewId,newTime,nowStartTimeLimit)){
                                        if (picker.isShowing()){
                                            picker.dismiss();
                                        }
                                        return;
                                    }

                                    if (viewId == R.id.start_tv) {
                                        pickedStartTime = newTime;
                                        startTv.setText(newTimeString);
                                        startTv.setAlpha(1.0f);
                                    } else {
                                        // An end day is stored as its last second, the picked time
                                        // plus one day minus one second: 00:00 of a day becomes
                                        // 23:59:59 of that day.
                                        calendar.setTimeInMillis(newTime);
                                        calendar.add(Calendar.DAY_OF_YEAR, 1);
                                        calendar.add(Calendar.SECOND, -1);
                                        pickedEndTime = calendar.getTimeInMillis();
                                        endTv.setText(newTimeString);
                                        endTv.setAlpha(1.0f);
                                    }
                                    if (picker.isShowing()){
                                        picker.dismiss();
                                    }
                                }
                            });
                    break;
                case WEEK:
                    // Week mode always reopens at the staged start.
                    if(pickedStartTime > 0){
                        defaultTime = pickedStartTime;
                    }
                    DateTimePickerUtil.showWeekPicker(ResourceDefaultPageFragment.this.getActivity(), startTimeLimit, defaultTime,
                            new DateTimePickerUtil.OnPickResultListener() {
                                @Override
                                public void onResult(DateTimePicker picker, long newTime, String newTimeString) {

                                    // The floor is built from the Monday of the calendar's current
                                    // week: plus seven days, at midnight, minus one second. An
                                    // earlier week is refused and the picker closed.
                                    Calendar calendar = Calendar.getInstance(Locale.CHINA);
                                    calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                                    calendar.add(Calendar.DAY_OF_YEAR, 7);
                                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                                    calendar.clear(Calendar.MINUTE);
                                    calendar.clear(Calendar.SECOND);
                                    calendar.clear(Calendar.MILLISECOND);
                                    calendar.add(Calendar.SECOND, -1);
                                    long nowStartTimeLimit = calendar.getTimeInMillis();

                                    if (newTime < nowStartTimeLimit){
                                        ToastManager.show(ResourceDefaultPageFragment.this.getActivity(), R.string.cannot_select_earlier_than_current);
                                        if (picker.isShowing()){
                                            picker.dismiss();
                                        }
                                        return;
                                    }

                                    // One pick fills both ends: the start at the picked time, and
                                    // the end seven days later minus one second. The two halves of
                                    // the "-"-separated label are shown in the two fields. A label
                                    // without "-" stages nothing.
                                    String[] parts = newTimeString.split("-");
                                    if (parts.length >= 2) {
                                        pickedStartTime = newTime;
                                        calendar.setTimeInMillis(newTime);
                                        calendar.add(Calendar.DAY_OF_YEAR, 7);
                                        calendar.add(Calendar.SECOND, -1);
                                        pickedEndTime = calendar.getTimeInMillis();

                                        startTv.setText(parts[0]);
                                        startTv.setAlpha(1.0f);
                                        endTv.setText(parts[1]);
                                        endTv.setAlpha(1.0f);
                                    }
                                    if (picker.isShowing()){
                                        picker.dismiss();
                                    }
                                }
                            });
                    break;
                case MONTH:
                    DateTimePickerUtil.showMonthPicker(ResourceDefaultPageFragment.this.getActivity(), startTimeLimit, defaultTime,
                            new DateTimePickerUtil.OnPickResultListener() {
                                @Override
                                public void onResult(DateTimePicker picker, long newTime, String newTimeString) {
                                    // The floor is the last day of this month at midnight, minus
                                    // one second: adding a month and then setting day 0 rolls back
                                    // to the previous month's last day. Example: in a 30-day
                                    // month, the floor is 23:59:59 on day 29.
                                    Calendar calendar = Calendar.getInstance(Locale.CHINA);
                                    calendar.add(Calendar.MONTH, 1);
                                    calendar.set(Calendar.DAY_OF_MONTH, 0);
                                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                                    calendar.clear(Calendar.MINUTE);
                                    calendar.clear(Calendar.SECOND);
                                    calendar.clear(Calendar.MILLISECOND);
                                    calendar.add(Calendar.SECOND, -1);
                                    long nowStartTimeLimit = calendar.getTimeInMillis();

                                    if (!validateTimeSelection(viewId,newTime,nowStartTimeLimit)){
                                        if (picker.isShowing()){
                                            picker.dismiss();
                                        }
                                        return;
                                    }

                                    if (viewId == R.id.start_tv) {
                                        pickedStartTime = newTime;
                                        startTv.setText(newTimeString);
                                        startTv.setAlpha(1.0f);
                                    } else {
                                        // An end month is stored as its last second: the picked
                                        // time plus one month, minus one second.
                                        calendar.setTimeInMillis(newTime);
                                        calendar.add(Calendar.MONTH, 1);
                                        calendar.add(Calendar.SECOND, -1);
                                        pickedEndTime = calendar.getTimeInMillis();

                                        endTv.setText(newTimeString);
                                        endTv.setAlpha(1.0f);
                                    }

                                    if (picker.isShowing()){
                                        picker.dismiss();
                                    }
                                }
                            });
                    break;
            }
        }

        /**
         * Runs three checks in order, each showing its own toast. The first one that fails stops
         * the rest, and false is returned.
         */
        private boolean validateTimeSelection(int viewId,long newTime,long startTimeLimit){
            if (checkNotEarlier(newTime, startTimeLimit)) return false;
            if (checkStartNotLater(viewId, newTime)) return false;
            if (checkEndNotEarlier(viewId, newTime)) return false;
            return true;
        }

        /**
         * A time strictly earlier than the limit is refused; a time equal to the limit passes.
         */
        private boolean checkNotEarlier(long newTime,long startTimeLimit){
            if (newTime < startTimeLimit) {
                ToastManager.show(ResourceDefaultPageFragment.this.getActivity(), R.string.cannot_select_earlier_than_current);
                return true;
            }
            return false;
        }

        /**
         * Applies only to the start field with an end staged; an end equal to the start is allowed
         * here.
         */
        private boolean checkStartNotLater(int viewId, long newTime){
            if (viewId == R.id.start_tv){
                if (pickedEndTime > 0 && pickedEndTime < newTime){
                    ToastManager.show(ResourceDefaultPageFragment.this.getActivity(),getString(R.string.start_time_cannot_later_than_end));
                    return true;
                }
            }
            return false;
        }

        /**
         * Applies only to the end field with a start staged; an end equal to the start passes.
         */
        private boolean checkEndNotEarlier(int viewId, long newTime){
            if (viewId == R.id.end_tv){
                if (pickedStartTime > 0L && pickedStartTime > newTime){
                    ToastManager.show(ResourceDefaultPageFragment.this.getActivity(),getString(R.string.end_time_cannot_earlier_than_start));
                    return true;
                }
            }
            return false;
        }
    }

}
