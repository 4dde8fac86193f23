package com.taltevo.android.vendor.module.rental.fragment;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.view.pop.AddressFilterPopupView;
import com.taltevo.android.oa.base.view.pop.GroupingFilterPopupView;
import com.taltevo.android.oa.base.view.pop.MoreFilterForTimerPopupView;
import com.taltevo.android.oa.base.view.pop.MoreFilterPopupView;
import com.taltevo.android.oa.base.view.pop.ResourceRoomDatePopupWindow;
import com.taltevo.android.oa.base.view.pop.TimeFilterForTimerStylePopupView;
import com.taltevo.android.oa.base.view.pop.TimeFilterPopupView;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.RentalUtils;
import com.taltevo.android.vendor.module.rental.ResourceReserveHandler;
import com.taltevo.android.vendor.module.rental.adapter.ResourceListAdapter;
import com.taltevo.android.vendor.module.rental.utils.ReserveUtils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.rentalv2.CommunityDTO;
import com.taltevo.customsp.rest.rentalv2.RentalSiteDTO;
import com.taltevo.customsp.rest.rentalv2.RentalV2ResourceType;
import com.taltevo.customsp.rest.rentalv2.SiteStructureDTO;
import com.taltevo.customsp.rest.rentalv2.admin.SiteGroupDTO;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.family.GroupMembersAndFamilyInfoDTO;
import com.taltevo.rest.organization.OrganizationDTO;
import com.taltevo.rest.portal.RentalInstanceConfig;
import com.taltevo.util.StringHelper;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The resources of one resource type, page by page, under four filter tabs: address, time,
 * grouping and more. Enterprise scene types show a time line with a week strip to pick the day.
 */
public class ResourceDefaultPageFragment extends BaseFragment implements UiProgress.Callback, OnRefreshLoadMoreListener {
    public static final Integer PAGE_SIZE = 10;

    public ResourceReserveHandler handler;
    public UiProgress progress;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ResourceListAdapter adapter;
    public final List<RentalSiteDTO> siteList = new ArrayList<>();
    public View filterContainer;
    public final List<View> filterViews = new ArrayList<>();
    public final List<TextView> filterTitleViews = new ArrayList<>();
    public final List<ImageView> filterArrowViews = new ArrayList<>();
    public final List<String> filterTitles = new ArrayList<>();
    public View dateChooseLayout;
    public TextView dateTitleView;
    public MaterialCalendarView calendarView;
    public View spacer;

    public AddressFilterPopupView addressFilterPopup;
    public TimeFilterForTimerStylePopupView timeFilterStylePopup;
    public TimeFilterPopupView timeFilterPopup;
    public GroupingFilterPopupView groupingFilterPopup;
    public MoreFilterForTimerPopupView moreFilterForTimerPopup;
    public MoreFilterPopupView moreFilterPopup;
    public ResourceRoomDatePopupWindow roomDatePopup;

    public final List<CommunityDTO> communities = new ArrayList<>();
    public final List<SiteGroupDTO> siteGroups = new ArrayList<>();
    public final List<SiteStructureDTO> siteStructures = new ArrayList<>();
    public List<Byte> selectedStatuses;

    public long appId;
    public Long resourceTypeId;
    public Byte limitCommunityFlag;
    public String identify = "";
    public long selectedId;
    public OrganizationDTO organization;
    public GroupMembersAndFamilyInfoDTO groupMembersInfo;
    public String searchKeyword;
    public boolean showMoreFilter;
    /** Area and conference resources get the more tab instead of the grouping tab. */
    public boolean areaMode;
    public boolean conferenceMode;
    /** True in time line mode (enterprise scene types). */
    public boolean loadingMore;
    /** True until the user sets a time of his own; the time filter then only mirrors the day. */
    public boolean timeFilterSynced = true;
    public boolean firstLoad = true;

    // Filters; a negative value or null means not set.
    public Long communityId;
    public Byte siteStatus;
    public long startTimeMillis = -1L;
    public long endTimeMillis = -1L;
    public byte statusFilter = -1;
    public byte typeFilter = -1;
    public int startDayOffset = -1;
    public int endDayOffset = -1;
    public List<Long> selectedGroupIds;
    public List<SiteGroupDTO> selectedSiteGroups;
    /** The day shown on the time line, as a window of 24 hours. */
    public long startDateMillis;
    public long endDateMillis;
    /** Anchor of the next page; null once the last page has arrived. */
    public Long selectedSiteId;

    public Calendar startCalendar;
    public Calendar endCalendar;
    public Calendar calendarNow;
    public Runnable invalidateRunnable = new Runnable() {
        @Override
        public void run() {
            calendarView.invalidateDecorators();
        }
    };

    public static ResourceDefaultPageFragment newInstance(RentalInstanceConfig config, long appId) {
        ResourceDefaultPageFragment fragment = new ResourceDefaultPageFragment();
        Bundle args = new Bundle();
        args.putString("key_rental_action_data", StringHelper.toJsonString(config));
        args.putLong("key_app_id", appId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null && !Utils.isNullString(args.getString("key_rental_action_data"))) {
            appId = args.getLong("key_app_id");
            RentalInstanceConfig config = GsonHelper.fromJson(args.getString("key_rental_action_data"), RentalInstanceConfig.class);
            resourceTypeId = config.getResourceTypeId();
            limitCommunityFlag = config.getLimitCommunityFlag();
            identify = Utils.isNullString(config.getIdentify()) ? "" : config.getIdentify();
        }
        areaMode = RentalV2ResourceType.AREA.getCode().equals(identify);
        conferenceMode = RentalV2ResourceType.CONFERENCE.getCode().equals(identify);
        BasePreferences.saveLong(getContext(), "appId", appId);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_resource_default_page, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewGroup rootContainer = (ViewGroup) findViewById(R.id.fl_container);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        filterContainer = findViewById(R.id.ll_filter_content);
        dateChooseLayout = findViewById(R.id.ll_date_choose);
        dateTitleView = (TextView) findViewById(R.id.tv_date_title);
        calendarView = (MaterialCalendarView) findViewById(R.id.mcv_weekly);
        spacer = findViewById(R.id.space);

        progress = new UiProgress(getActivity(), this);
        progress.attach(rootContainer, refreshLayout);
        progress.loading();

        filterTitles.clear();
        filterViews.clear();
        filterTitleViews.clear();
        filterArrowViews.clear();
        filterTitles.add(getString(R.string.reservation_filter_address));
        filterTitles.add(getString(R.string.reservation_filter_time));
        filterTitles.add(getString(R.string.reservation_filter_grouping));
        filterTitles.add(getString(R.string.more));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < filterTitles.size(); i++) {
            View tab = inflater.inflate(R.layout.layout_resource_default_page_filter, (ViewGroup) filterContainer, false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1;
            ((ViewGroup) filterContainer).addView(tab, params);
            filterViews.add(tab);
            filterTitleViews.add((TextView) tab.findViewById(R.id.tv_title));
            filterArrowViews.add((ImageView) tab.findViewById(R.id.iv_arrow));
            filterTitleViews.get(i).setText(filterTitles.get(i));
            resetFilterArrow(i);
            tab.setOnClickListener(new ResourceDefaultPageFragmentClosure3(this, i));
        }
        if (TrueOrFalseFlag.TRUE.getCode().equals(limitCommunityFlag)) {
            filterViews.get(0).setVisibility(View.GONE);
        }
        filterViews.get(3).setVisibility(View.GONE);
        filterContainer.setVisibility(View.GONE);
        dateChooseLayout.setVisibility(View.GONE);

        adapter = new ResourceListAdapter(siteList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        handler = new ResourceDefaultPageFragmentClosure2(this, getActivity());

        OrganizationHelper.setCurrent(null);
        selectedId = RentalUtils.getSelectedId();
        loadIdentity();
    }

    /** Asks for the user's families or organizations; their replies go on to the scene type. */
    public final void loadIdentity() {
        Byte communityType = CommunityHelper.getCommunityType();
        if (communityType != null && communityType == 0) {
            handler.selectFamily();
        } else {
            handler.selectCompany(appId);
        }
    }

    public final void loadSceneType() {
        Long familyId = groupMembersInfo == null ? null : groupMembersInfo.getFamilyId();
        handler.getSceneType(CommunityHelper.getCommunityId(), OrganizationHelper.getOrganizationId(), appId, resourceTypeId,
                UserInfoCache.getUid(), familyId);
    }

    /** Asks for the first page again with the current filters. */
    public final void reload() {
        selectedSiteId = null;
        loadSites();
    }

    private void loadSites() {
        handler.findRentalSites(communityId, resourceTypeId, siteStatus, startTimeMillis, endTimeMillis, statusFilter, typeFilter,
                startDayOffset, endDayOffset, selectedGroupIds, startDateMillis, endDateMillis, selectedSiteId, searchKeyword,
                PAGE_SIZE, selectedSiteGroups);
    }

    /** Open tabs point their arrow up; a tab with a filter set keeps the theme colour. */
    public final void setFilterArrowState(Activity activity, int index, boolean open) {
        filterTitleViews.get(index).setTextColor(ContextCompat.getColor(activity, R.color.sdk_color_theme));
        filterArrowViews.get(index).setImageResource(open ? R.drawable.reservation_up_btn : R.drawable.reservation_down_btn);
    }

    public final void resetFilterArrow(int index) {
        filterTitleViews.get(index).setTextColor(ContextCompat.getColor(getContext(), R.color.sdk_color_104));
        filterArrowViews.get(index).setImageResource(R.drawable.reservation_down_btn);
    }

    public final void setDateArrow(boolean isUp) {
        Drawable rightDrawable = ContextCompat.getDrawable(getContext(), isUp ? R.drawable.reservation_up_btn : R.drawable.reservation_down_btn);
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        dateTitleView.setCompoundDrawables(null, null, rightDrawable, null);
        dateTitleView.setCompoundDrawablePadding(StaticUtils.dpToPixel(4));
    }

    public final void setDateTitle(Date date) {
        String dateString = DateUtils.changeMonthStrCN(date.getTime());
        String text = dateTitleView.getText().toString();
        if (TextUtils.isEmpty(text) || !dateString.equals(text)) {
            dateTitleView.setText(dateString);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        reload();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadSites();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (calendarView != null) {
            calendarView.removeCallbacks(invalidateRunnable);
        }
    }

    @Override
    public void todoAfterError() {
        todoAfterNetworkBlocked();
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterNetworkBlocked() {
        progress.loading();
        if (organization == null && groupMembersInfo == null) {
            loadIdentity();
        } else {
            reload();
        }
    }

    /**
     * Arrow state for the address tab: raised while open, left marked after dismiss only when a
     * positive community id is selected.
     */
    static class AddressFilterPopupCallback extends SimpleCallback {

        public final int filterType;
        public final FragmentActivity activity;
        public final ResourceDefaultPageFragment fragment;

        public AddressFilterPopupCallback(ResourceDefaultPageFragment fragment, FragmentActivity activity, int filterType) {
            this.fragment = fragment;
            this.activity = activity;
            this.filterType = filterType;
        }

        @Override
        public void beforeShow(BasePopupView basePopupView) {
            super.beforeShow(basePopupView);
            ResourceDefaultPageFragment fragment = this.fragment;
            FragmentActivity activity = this.activity;
            int filterType = this.filterType;

            fragment.setFilterArrowState(activity, filterType, true);
        }

        @Override
        public void onDismiss(BasePopupView basePopupView) {
            int filterType = this.filterType;

            Activity currentActivity = this.fragment.getActivity();
            // Skipped when the fragment is detached or its activity is finishing, to avoid touching
            // views of a closing screen.
            if(currentActivity != null && !currentActivity.isFinishing()) {
                if (this.fragment.communityId != null && this.fragment.communityId.longValue() > 0L) {
                    this.fragment.setFilterArrowState(currentActivity, filterType, false);
                } else {
                    this.fragment.resetFilterArrow(filterType);
                }
            }
        }
    }

    /**
     * Arrow state for the time tab: marked after dismiss only when both times are positive and differ
     * from the time line default day.
     */
    static class TimeFilterPopupCallback extends SimpleCallback {
        public final ResourceDefaultPageFragment fragment;
        public final int filterType;
        public final FragmentActivity activity;

        public TimeFilterPopupCallback(ResourceDefaultPageFragment fragment, FragmentActivity activity, int filterType) {
            this.fragment = fragment;
            this.activity = activity;
            this.filterType = filterType;
        }

        @Override
        public void beforeShow(BasePopupView basePopupView) {
            ResourceDefaultPageFragment fragment = this.fragment;
            FragmentActivity activity = this.activity;
            int filterType = this.filterType;

            fragment.setFilterArrowState(activity, filterType, true);
        }

        @Override
        public void onDismiss(BasePopupView basePopupView) {
            int filterType = this.filterType;

            Activity currentActivity = this.fragment.getActivity();
            if(currentActivity != null && !currentActivity.isFinishing()) {
                // Non positive times, such as the -1 used in list mode, mean no time filter.
                if(this.fragment.startTimeMillis > 0L && this.fragment.endTimeMillis > 0L) {
                    // The default day range of the time line mode counts as no filter
                    if(this.fragment.loadingMore && this.fragment.startTimeMillis == this.fragment.startDateMillis && this.fragment.endTimeMillis == this.fragment.endDateMillis) {
                        this.fragment.resetFilterArrow(filterType);
                    } else {
                        this.fragment.setFilterArrowState(currentActivity, filterType, false);
                    }
                } else {
                    this.fragment.resetFilterArrow(filterType);
                }
            }
        }
    }

    /**
     * Arrow state for the grouping tab; after dismiss it is always reset, whatever groups are chosen.
     */
    static class GroupingFilterPopupCallback extends SimpleCallback {
        public final ResourceDefaultPageFragment fragment;
        public final int filterType;
        public final FragmentActivity activity;

        public GroupingFilterPopupCallback(ResourceDefaultPageFragment fragment, FragmentActivity activity, int filterType) {
            this.fragment = fragment;
            this.activity = activity;
            this.filterType = filterType;
        }

        @Override
        public void beforeShow(BasePopupView basePopupView) {
            ResourceDefaultPageFragment fragment = this.fragment;
            FragmentActivity activity = this.activity;
            int filterType = this.filterType;

            fragment.setFilterArrowState(activity, filterType, true);
        }

        @Override
        public void onDismiss(BasePopupView basePopupView) {
            int filterType = this.filterType;

            Activity currentActivity = this.fragment.getActivity();
            if(currentActivity != null && !currentActivity.isFinishing()) {
                this.fragment.resetFilterArrow(filterType);
            }
        }
    }

    static class RoomDatePopupCallback extends SimpleCallback {
        public final ResourceDefaultPageFragment fragment;

        public RoomDatePopupCallback(ResourceDefaultPageFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onShow(BasePopupView popupView) {
            this.fragment.setDateArrow(true);
        }

        @Override
        public void onDismiss(BasePopupView popupView) {
            this.fragment.setDateArrow(false);
            Calendar calendar = this.fragment.roomDatePopup.getMcvMonthly().getSelectedDate().getCalendar();
            if (!ReserveUtils.isSampleday(this.fragment.calendarNow.getTimeInMillis(), calendar.getTimeInMillis())) {
                this.fragment.progress.loading();
                this.fragment.calendarView.setSelectedDate(calendar);
                this.fragment.calendarView.removeCallbacks(this.fragment.invalidateRunnable);
                this.fragment.calendarView.post(this.fragment.invalidateRunnable);
                this.fragment.calendarView.setCurrentDate(calendar);
                this.fragment.setDateTitle(this.fragment.calendarView.getCurrentDate().getDate());
                this.fragment.calendarNow = calendar;
                Calendar end = (Calendar) calendar.clone();
                this.fragment.startDateMillis = end.getTimeInMillis();
                end.add(11, 24);
                this.fragment.endDateMillis = end.getTimeInMillis();
                this.fragment.handler.findRentalSites(this.fragment.communityId, this.fragment.resourceTypeId, this.fragment.siteStatus, this.fragment.startTimeMillis, this.fragment.endTimeMillis, this.fragment.statusFilter, this.fragment.typeFilter, this.fragment.startDayOffset, this.fragment.endDayOffset, this.fragment.selectedGroupIds, this.fragment.startDateMillis, this.fragment.endDateMillis, this.fragment.selectedSiteId, this.fragment.searchKeyword, ResourceDefaultPageFragment.PAGE_SIZE.intValue(), this.fragment.selectedSiteGroups);
            }
        }
    }
}
