/*
 * Shows the bookable sites of one resource type for one chosen day, in a paged pull-to-refresh
 * list under a one-week calendar strip, with a filter popup for capacity and structure. Startup
 * runs as a chain keyed by request id: initData picks the family or organization path,
 * handleResponse takes the family list (117) or organization list (114), settles on a current
 * entity, requests the scene type (115), and that reply queries sites (17) into rentalSites, the
 * list the adapter shares. Date changes, filters, refresh and load-more all re-query with the
 * shared filter fields; a null nextPageAnchor replaces the list and a non-null one appends.
 * onCreate reads arguments and today's window, onViewCreated builds views, and onActivityCreated
 * creates the handler, so the handler exists only after views do.
 */
package com.taltevo.android.vendor.modual.resourcereservation.fragment;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.mmkv.ReserveHelper;
import com.taltevo.android.oa.meeting.decorators.MeetingBgDecorator;
import com.taltevo.android.oa.meeting.decorators.MeetingSelectedDecorator;
import com.taltevo.android.oa.meeting.decorators.MeetingTodayDecorator;
import com.taltevo.android.oa.meeting.utils.DateHelper;
import com.taltevo.android.oa.meeting.view.OAMeetingRoomDatePopupWindow;
import com.taltevo.android.oa.workreport.view.filter.FilterPopupWindow;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.support.selector.SelectorDialog;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.ACache;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.park.util.FamilyHelper;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.vendor.modual.resourcereservation.RentalUtils;
import com.taltevo.android.vendor.modual.resourcereservation.ResourceReserveHandler;
import com.taltevo.android.vendor.module.rental.activity.ReservationRecordActivity;
import com.taltevo.android.vendor.modual.resourcereservation.adapter.ResourceTimelineAdapter;
import com.taltevo.android.vendor.module.rental.model.PeopleSpec;
import com.taltevo.android.vendor.modual.resourcereservation.model.Structure;
import com.taltevo.android.vendor.module.rental.view.PeopleSpecFilter;
import com.taltevo.android.vendor.module.rental.view.StructureFilter;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.community.CommunityInfoDTO;
import com.taltevo.rest.enterprise.ListUserOrganizationsResponse;
import com.taltevo.rest.family.GroupMembersAndFamilyInfoDTO;
import com.taltevo.rest.family.ListActiveFamilyMebersByCommunityIdAndUidRestResponse;
import com.taltevo.rest.organization.ListUserOrganizationsRestResponse;
import com.taltevo.rest.organization.OrganizationDTO;
import com.taltevo.rest.portal.RentalInstanceConfig;
import com.taltevo.customsp.rest.rentalv2.FindRentalSitesCommand;
import com.taltevo.rest.rentalv2.FindRentalSitesCommandResponse;
import com.taltevo.rest.rentalv2.FindRentalSitesRestResponse;
import com.taltevo.customsp.rest.rentalv2.GetSceneTypeResponse;
import com.taltevo.rest.rentalv2.GetSceneTypeRestResponse;
import com.taltevo.customsp.rest.rentalv2.NormalFlag;
import com.taltevo.customsp.rest.rentalv2.RentalSiteDTO;
import com.taltevo.customsp.rest.rentalv2.RentalType;
import com.taltevo.rest.user.AddressUserType;
import com.taltevo.rest.user.user.UserInfo;
import com.taltevo.util.StringHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Acts as the UiProgress callback for its empty, error and network-blocked retry hooks, and as the
 * listener for both pull-to-refresh and load-more on the SmartRefreshLayout.
 */
public class ResourceTimelinePageFragment extends BaseFragment implements UiProgress.Callback, OnRefreshLoadMoreListener {

    private UiProgress uiProgress;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private ResourceTimelineAdapter adapter;

    private TextView dateTitleView;
    private TextView todayView;
    private MaterialCalendarView calendarView;
    private Calendar minCalendar;
    private Calendar maxCalendar;
    /**
     * Midnight of the day whose sites are listed; compared with equals to skip reloading the same
     * day, and replaced rather than mutated, since it can be the same object as minCalendar.
     */
    private Calendar selectedDate;
    private OAMeetingRoomDatePopupWindow datePopupWindow;
    /**
     * Held as a field because selectDate and the date-selected listener both move its date and
     * then invalidate decorators so the highlight redraws.
     */
    private MeetingSelectedDecorator selectedDecorator = new MeetingSelectedDecorator();

    private ResourceReserveHandler reserveHandler;

    /**
     * Null until requestSceneType reads it from CommunityHelper; the family and organization
     * responses set it to 0 first.
     */
    private Long communityId = null;
    /**
     * Null asks for the first page; each sites response stores the server's next anchor here, and
     * a null anchor after a response means no more pages.
     */
    private Long nextPageAnchor = null;
    /**
     * These four bounds and flags start at -1 and are passed unchanged to every sites query;
     * nothing here assigns them.
     */
    private long minValue = -1;
    private long maxValue = -1;
    private byte minFlag = -1;
    private byte maxFlag = -1;
    /**
     * The query window covers one local day: startTime is the chosen day's midnight and endTime is
     * 24 hours later.
     */
    private long startTime;
    private long endTime;
    private Byte payMode;
    private long appId;
    /**
     * The adapter holds this same list instance, so it must be cleared and filled in place; a
     * first-page response clears it and later pages append to it.
     */
    private final List<RentalSiteDTO> rentalSites = new ArrayList<>();
    private String sceneType;
    /**
     * Sent as 0 until the scene type response supplies a value.
     */
    private Byte allowRent = 0;
    /**
     * Chooses the empty-list message: true for the first sites response after startup or a pull
     * refresh, false after that.
     */
    private Boolean firstPage = true;

    //筛选
    private FilterPopupWindow filterPopupWindow;
    private PeopleSpecFilter peopleSpecFilter;
    private StructureFilter structureFilter;
    /**
     * Structure indexes sent to the query; filled by applyFilterValues from the chosen names and
     * emptied by reset.
     */
    private List<Long> structureIds = new ArrayList<>();
    private ArrayList<String> peopleSpecNames = new ArrayList<String>();
    private ArrayList<String> structureNames = new ArrayList<String>();
    /**
     * Last confirmed filter values; confirming identical values again starts no request.
     */
    private ContentValues lastFilterValues = new ContentValues();
    /**
     * -1 for both people limits means no capacity limit in the query.
     */
    private int leastPeople = -1;
    private int mostPeople = -1;
    /**
     * Starts as organization; restartSelection reads it to pick the family or organization path
     * again.
     */
    private Byte communityType = AddressUserType.ORGANIZATION.getCode();
    private OrganizationDTO currentOrganization;
    private GroupMembersAndFamilyInfoDTO currentFamily;
    /**
     * Id remembered by RentalUtils; a family or organization with this id is picked without
     * showing a dialog.
     */
    private long selectedId;
    private Long familyId;
    private Long resourceTypeId;
    /**
     * While this is null, every sites query sends a null rental type code.
     */
    private RentalType rentalType;

    /**
     * Opens the fragment in a host screen with a title, the config serialized to JSON and the app
     * id; readArguments parses key_rental_action_data back into a RentalInstanceConfig.
     */
    public static void actionActivity(Context context, String title, RentalInstanceConfig config, long appId) {
        Bundle args = new Bundle();
        args.putString("displayName", title);
        args.putString("key_rental_action_data", StringHelper.toJsonString(config));
        args.putLong("key_app_id", appId);
        FragmentLaunch.launch(context, ResourceTimelinePageFragment.class.getName(), args);
    }

    /**
     * Builds the same arguments as actionActivity except displayName, for callers that attach the
     * fragment themselves.
     */
    public static ResourceTimelinePageFragment newInstance(RentalInstanceConfig config, long appId) {
        ResourceTimelinePageFragment fragment = new ResourceTimelinePageFragment();
        Bundle args = new Bundle();
        args.putString("key_rental_action_data", StringHelper.toJsonString(config));
        args.putLong("key_app_id", appId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used when the filter popup is confirmed with no values: drops the people and structure
     * limits, then reloads the first page without them.
     */
    private void reset() {
        nextPageAnchor = null;
        leastPeople = -1;
        mostPeople = -1;
        structureIds.clear();
        reserveHandler.findRentalSites2(communityId, resourceTypeId, rentalType != null ? rentalType.getCode() : null, minValue, maxValue, minFlag, maxFlag, leastPeople, mostPeople, structureIds, startTime, endTime, nextPageAnchor, sceneType, allowRent, 10);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so refreshLayout, adapter and uiProgress exist before the
        // handler callbacks in initData can use them.
        initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read before the day window is set, so a missing argument bundle fails here
        // before any view is built.
        readArguments();
        // Truncates the current time to midnight; for example 14:35 becomes 00:00 of the same day,
        // and endTime becomes the next midnight.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);
        startTime = calendar.getTimeInMillis();
        calendar.add(Calendar.HOUR_OF_DAY, 24);
        endTime = calendar.getTimeInMillis();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The filter item inflated here is handled in onOptionsItemMildSelected, which opens
        // showFilter.
        inflater.inflate(R.menu.menu_filter, menu);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_resource_timeline_page, container, false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Passes the anchor kept from the last response, so the result is appended as the next
        // page.
        reserveHandler.findRentalSites2(communityId, resourceTypeId, rentalType == null ? null : rentalType.getCode(), minValue, maxValue, minFlag, maxFlag, leastPeople, mostPeople, structureIds, startTime, endTime, nextPageAnchor, sceneType, allowRent, 10);
    }

    @Override
    public boolean onOptionsItemMildSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            showFilter();
            return true;
        }
        return super.onOptionsItemMildSelected(item);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting firstPage makes an empty result show the initial "temporarily none" message
        // again rather than the no-results message.
        firstPage = true;
        uiProgress.loading();
        // Before a family or organization is chosen, a refresh restarts the chain from the
        // selection step of the current path. Afterwards it only reloads the first page of sites.
        if (currentOrganization == null && currentFamily == null) {
            restartSelection();
        } else {
            // The null anchor makes the response clear and replace the list.
            nextPageAnchor = null;
            reserveHandler.findRentalSites2(communityId, resourceTypeId, rentalType != null ? rentalType.getCode() : null, minValue, maxValue, minFlag, maxFlag, leastPeople, mostPeople, structureIds, startTime, endTime, nextPageAnchor, sceneType, allowRent, 10);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!Utils.isNullString(displayName)) {
            setTitle(displayName);
        }
        initViews();
        initListeners();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        if (currentOrganization == null && currentFamily == null) {
            restartSelection();
        } else {
            nextPageAnchor = null;
            reserveHandler.findRentalSites2(communityId, resourceTypeId, rentalType != null ? rentalType.getCode() : null, minValue, maxValue, minFlag, maxFlag, leastPeople, mostPeople, structureIds, startTime, endTime, nextPageAnchor, sceneType, allowRent, 10);
        }
    }

    private void initData() {
        // Clears the shared current organization and family before this screen makes its own
        // selection.
        OrganizationHelper.setCurrent(null);
        FamilyHelper.setCurrent(null);

        selectedId = RentalUtils.getSelectedId();

        // Routes every request through the fragment's executeRequest and executeCancel and sends
        // replies to handleResponse; the progress and result hooks do nothing because uiProgress
        // shows loading state instead.
        reserveHandler = new ResourceReserveHandler(getActivity()) {
            @Override
            public void call(Request request) {
                executeRequest(request);
            }

            @Override
            public void cancel(Request request) {
                executeCancel(request);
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
                // 17: rental sites, 117: family list
                switch (request.getId()) {
                    // A failed site query shows the blocked view only when the list is empty, so a
                    // failed load-more leaves the rows already shown on screen.
                    case 17:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (adapter.getItemCount() <= 0) {
                            uiProgress.networkblocked(errorCode);
                            return true;
                        }
                        return false;
                    // A failed family list, or a request with id 2031, always shows the blocked
                    // view, because the chain cannot go on without it.
                    case 117:
                    case 2031:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        uiProgress.networkblocked(errorCode);
                        return true;
                }
                return false;
            }

            @Override
            public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                // 17: rental sites, 114: organizations, 115: scene type, 117: family list
                if (request.getId() != 17 &&
                        request.getId() != 114 &&
                        request.getId() != 115 &&
                        request.getId() != 117
                        ) {
                    return;
                }
                switch (state) {
                    // DONE stops only the refresh spinner; the load-more footer is stopped by
                    // handleResponse from the returned anchor.
                    case DONE:
                        refreshLayout.finishRefresh();
                        break;
                    // QUIT stops both spinners; the family list always shows the no-network view,
                    // and the other requests show it only when there are no rows.
                    case QUIT:
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        if (request.getId() == 2031 || request.getId() == 117) {
                            uiProgress.networkNo();
                        } else if (adapter.getItemCount() <= 0) {
                            uiProgress.networkNo();
                        }
                        break;
                }
            }
        };
        // In the standard app the community type comes from CommunityHelper; null counts as 1, so
        // only an explicit 0 takes the family path and any other value takes the organization
        // path.
        if (ContextHelper.isStandardApp()) {
            byte type = CommunityHelper.getCommunityType() == null ? (byte) 1 : CommunityHelper.getCommunityType();
            if (type == 0) {
                communityType = AddressUserType.FAMILY.getCode();
                reserveHandler.selectFamily();
            } else {
                reserveHandler.selectCompany(appId);
            }
        } else {
            // The first community entry of the current address decides family or organization. If
            // the address has no community info, the organization path is used.
            AddressModel address = AddressCache.getAddressById(getContext(), AddressHelper.getAddressId());
            if (address != null) {
                // Parses the address's stored community JSON into DTOs so the first entry's type
                // can pick the path.
                List<CommunityInfoDTO> communityInfoDTOList = (List<CommunityInfoDTO>) GsonHelper.fromJson(address.getCommunityInfoListJson(), new TypeToken<List<CommunityInfoDTO>>() {
                }.getType());
                if (communityInfoDTOList != null && !communityInfoDTOList.isEmpty()) {
                    communityType = communityInfoDTOList.get(0).getCommunityType();
                    // Enum values other than FAMILY and ORGANIZATION start no selection request
                    // here.
                    switch (AddressUserType.fromCode(communityType)) {
                        case FAMILY:
                            reserveHandler.selectFamily();
                            break;
                        case ORGANIZATION:
                            reserveHandler.selectCompany(appId);
                            break;
                    }
                } else {
                    reserveHandler.selectCompany(appId);
                }
            } else {
                reserveHandler.selectCompany(appId);
            }
        }
    }

    private void initListeners() {
        refreshLayout.setOnRefreshLoadMoreListener(this);

        dateTitleView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // The strip's current date is used as the month the popup opens on, which can
                // differ from the selected day.
                Calendar prepareCalendar = calendarView.getCurrentDate().getCalendar();
                // The popup is built once; later opens only refresh its bounds and its current and
                // selected calendars before showing.
                if (datePopupWindow == null) {
                    datePopupWindow = new OAMeetingRoomDatePopupWindow(getActivity(), (ViewGroup) findViewById(R.id.container), minCalendar, maxCalendar, prepareCalendar, selectedDate);
                    datePopupWindow.setOnDismissListener(new OAMeetingRoomDatePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss(Calendar prepareCalendar, Calendar selectedCalendar) {
                            // Dismissing without a choice, or picking the day already shown,
                            // changes nothing and sends no request.
                            if (selectedCalendar == null) {
                                return;
                            }
                            if (DateHelper.isSampleday(selectedDate.getTimeInMillis(), selectedCalendar.getTimeInMillis())) {
                                return;
                            }
                            uiProgress.loading();
                            calendarView.setCurrentDate(selectedCalendar);
                            selectDate(selectedCalendar);
                            Date date = calendarView.getCurrentDate().getDate();
                            updateTitle(date);
                            selectedDate = selectedCalendar;
                            // A clone is taken so adding 24 hours for endTime does not move
                            // selectedDate, which now points to selectedCalendar.
                            Calendar calendar = (Calendar) selectedCalendar.clone();
                            startTime = calendar.getTimeInMillis();
                            calendar.add(Calendar.HOUR_OF_DAY, 24);
                            endTime = calendar.getTimeInMillis();
                            // nextPageAnchor is reset so the response replaces the list instead of
                            // appending to it.
                            nextPageAnchor = null;
                            reserveHandler.findRentalSites2(communityId, resourceTypeId, rentalType == null ? null : rentalType.getCode(), minValue, maxValue, minFlag, maxFlag, leastPeople, mostPeople, structureIds, startTime, endTime, nextPageAnchor, sceneType, allowRent, 10);
                        }
                    });
                } else {
                    datePopupWindow.setMinCalendar(minCalendar);
                    datePopupWindow.setMaxCalendar(maxCalendar);
                    datePopupWindow.setCurrentCalendar(prepareCalendar);
                    datePopupWindow.setSelectedCalendar(selectedDate);
                }
                // Anchored under the same space view as the filter popup.
                datePopupWindow.showAsDropDown(findViewById(R.id.space));
            }
        });

        todayView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Moves the strip back to the week holding today, even when today is already the
                // selected day.
                if (!calendarView.getCurrentDate().getCalendar().equals(minCalendar)) {
                    calendarView.setCurrentDate(minCalendar);
                }

                // equals on Calendar compares time and settings, so this returns only when today
                // is both the same instant and the same calendar type.
                if (selectedDate.equals(minCalendar)) {
                    return;
                }
                // selectedDate becomes the minCalendar object itself; the clone below keeps
                // minCalendar from being shifted by 24 hours.
                selectedDate = minCalendar;
                selectDate(selectedDate);
                Calendar calendar = (Calendar) selectedDate.clone();
                startTime = calendar.getTimeInMillis();
                calendar.add(Calendar.HOUR_OF_DAY, 24);
                endTime = calendar.getTimeInMillis();
                String range = startTime + "," + endTime;
                nextPageAnchor = null;

                reserveHandler.findRentalSites2(communityId, resourceTypeId, rentalType == null ? null : rentalType.getCode(), minValue, maxValue, minFlag, maxFlag, leastPeople, mostPeople, structureIds, startTime, endTime, nextPageAnchor, sceneType, allowRent, 10);
            }
        });

        calendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                if (date == null || date.getDate() == null) {
                    return;
                }
                Date day = date.getDate();
                updateTitle(day);
            }
        });

        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                // The highlight moves before the same-day check, so tapping the current day still
                // redraws it and sends no request.
                selectedDecorator.setDate(date.getDate());
                calendarView.invalidateDecorators();
                Calendar selectedCalendar = date.getCalendar();
                String range = selectedDate.getTimeInMillis() + "," + selectedCalendar.getTimeInMillis();
                if (selectedDate.equals(selectedCalendar)) {
                    return;
                }
                // The loading view and a null anchor make the new day's response replace the list
                // shown for the previous day.
                uiProgress.loading();
                selectedDate = selectedCalendar;
                updateTodayVisibility(selectedDate);
                nextPageAnchor = null;

                Calendar calendar = (Calendar) selectedCalendar.clone();
                startTime = calendar.getTimeInMillis();
                calendar.add(Calendar.HOUR_OF_DAY, 24);
                endTime = calendar.getTimeInMillis();

                reserveHandler.findRentalSites2(communityId, resourceTypeId, rentalType == null ? null : rentalType.getCode(), minValue, maxValue, minFlag, maxFlag, leastPeople, mostPeople, structureIds, startTime, endTime, nextPageAnchor, sceneType, allowRent, 10);
            }
        });
        findViewById(R.id.reservation_record_btn).setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // The reservation record screen is opened for this resource type id.
                ReservationRecordActivity.actionActivity(getContext(), resourceTypeId);
            }
        });

        adapter.setOnItemClickListener(position -> {
            // Positions outside the shared list are ignored, since the adapter can report a
            // position that no longer exists after the list is replaced.
            if (position < 0 || position >= rentalSites.size()) {
                return;
            }
            RentalSiteDTO siteDTO = rentalSites.get(position);
            ACache aCache = ACache.get(getContext());
            // The alert rule flag is cached per site under the site id as a string key, for
            // example "42"; when no entry exists the flag is 0.
            byte alertRuleFlag = aCache.getAsObject(siteDTO.getRentalSiteId() + "") == null ? (byte) 0 : (Byte) aCache.getAsObject(siteDTO.getRentalSiteId() + "");
            String sceneType = this.sceneType;
            // Sites without a detail URL open nothing.
            if (TextUtils.isEmpty(siteDTO.getDetailUrl())) {
                return;
            }
            String url = siteDTO.getDetailUrl();
            // Only URLs holding the marker are opened; the two parameters go before it, so
            // "p?a=1#sign_suffix" with scene type s and flag 0 becomes
            // "p?a=1&sceneType=s&alertRuleFlag=0#sign_suffix", and any text after the first marker
            // is dropped.
            if (url.contains("#sign_suffix")) {
                String newUrl = url.split("#sign_suffix")[0] + "&sceneType=" + sceneType + "&alertRuleFlag=" + alertRuleFlag + "#sign_suffix";
                UrlHandler.redirect(getContext(), newUrl);
            }
        });
    }

    private void initViews() {
        FrameLayout frame_root = (FrameLayout) findViewById(R.id.frame_root);
        View contentView = findViewById(R.id.content_container);
        uiProgress = new UiProgress(getActivity(), this);
        // The content stays hidden and uiProgress shows loading until the first sites response
        // calls loadingSuccess or loadingSuccessButEmpty.
        contentView.setVisibility(View.GONE);
        uiProgress.attach(frame_root, contentView);
        uiProgress.loading();

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // The adapter wraps the rentalSites field itself, so changes to that list need only
        // notifyDataSetChanged.
        adapter = new ResourceTimelineAdapter(rentalSites);
        recyclerView.setAdapter(adapter);

        dateTitleView = (TextView) findViewById(R.id.tv_oa_meeting_room_date_title);
        todayView = (TextView) findViewById(R.id.tv_oa_meeting_room_today);
        calendarView = (MaterialCalendarView) findViewById(R.id.mcv_oa_meeting_room_weekly);
        // Today at midnight is the earliest selectable day and the day shown first.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);
        minCalendar = calendar;

        // The last selectable day is the end of the month three months ahead: from January 15 this
        // gives April 15 and then April 30.
        Calendar calendar2 = (Calendar) minCalendar.clone();
        calendar2.add(Calendar.MONTH, 3);
        calendar2.set(Calendar.DAY_OF_MONTH, calendar2.getActualMaximum(Calendar.DAY_OF_MONTH));
        maxCalendar = calendar2;

        calendarView.setTopbarVisible(false);
        calendarView.setTileHeightDp(40);
        calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
        // The week strip starts on today's weekday, so a Wednesday today makes each shown week run
        // from Wednesday to Tuesday.
        calendarView.state().edit().setCalendarDisplayMode(CalendarMode.WEEKS)
                .setMinimumDate(minCalendar)
                .setMaximumDate(maxCalendar)
                .setFirstDayOfWeek(minCalendar.get(Calendar.DAY_OF_WEEK))
                .commit();

        // Dates outside the min and max range are still drawn in the strip.
        calendarView.setShowOtherDates(MaterialCalendarView.SHOW_OUT_OF_RANGE);

        MeetingBgDecorator bgDecorator = createBgDecorator();
        MeetingTodayDecorator todayDecorator = new MeetingTodayDecorator();
        calendarView.addDecorators(bgDecorator, todayDecorator, selectedDecorator);

        // selectedDate starts as the same object as minCalendar; later code assigns new objects or
        // clones instead of mutating it.
        selectedDate = minCalendar;

        calendarView.setCurrentDate(selectedDate);
        selectDate(selectedDate);

        // The title starts on today's date text and is later kept in step by updateTitle.
        dateTitleView.setText(DateHelper.getStrByDate(minCalendar.getTime()));
        setTitleArrow(false);
    }

    /**
     * Sizes each day cell to one seventh of the screen width less 9dp of padding on each side;
     * with a 1080 px screen and 27 px for 9dp this is (1080 - 54) / 7 = 146 px after integer
     * division.
     */
    private MeetingBgDecorator createBgDecorator() {
        int paddingH = StaticUtils.dpToPixel(9);
        int dateItemW = (StaticUtils.getDisplayWidth() - paddingH * 2) / 7;
        MeetingBgDecorator bgDecorator = new MeetingBgDecorator(getContext());
        bgDecorator.setWidth(dateItemW);
        return bgDecorator;
    }

    /**
     * Plain keys are read first, and when key_rental_action_data is present its config overrides
     * the resource type, pay mode and invoice flag, with appId taken from key_app_id; missing long
     * and byte keys read as 0.
     */
    private void readArguments() {
        Bundle args = getArguments();
        resourceTypeId = args.getLong("resourceTypeId");
        args.getByte("communityFilterFlag");
        payMode = args.getByte("payMode");
        args.getByte("limitCommunityFlag");
        appId = args.getLong("appId");
        byte invoiceEntryFlag = getArguments().getByte("invoiceEntryFlag");
        // The invoice entry flag is stored in ACache as a string under "invoiceEntryFlag".
        ACache.get(getContext()).put("invoiceEntryFlag", invoiceEntryFlag + "");

        if (!Utils.isNullString(getArguments().getString("key_rental_action_data"))) {
            appId = getArguments().getLong("key_app_id");
            String data = getArguments().getString("key_rental_action_data");
            if (!Utils.isNullString(data)) {
                RentalInstanceConfig config = StringHelper.fromJsonString(data, RentalInstanceConfig.class);
                // When the config is used, its resourceTypeId replaces any value read from the
                // resourceTypeId key.
                resourceTypeId = config.getResourceTypeId();
                payMode = NormalFlag.NONEED.getCode();
                payMode = config.getPayMode();
                config.getLimitCommunityFlag();
                invoiceEntryFlag = config.getInvoiceEntryFlag();
                ACache.get(getContext()).put("invoiceEntryFlag", invoiceEntryFlag + "");
            }
        }
        // The final appId is saved in BasePreferences under "appId".
        BasePreferences.saveLong(getContext(), "appId", appId);
    }


    /**
     * The popup and its two tag filters are built on the first open only; the reset and confirm
     * listeners are set again on every open.
     */
    private void showFilter() {
        if (filterPopupWindow == null) {
            filterPopupWindow = new FilterPopupWindow(getActivity());

            peopleSpecFilter = new PeopleSpecFilter(getContext());
            filterPopupWindow.addFilterView(peopleSpecFilter);
            // Option names are appended only while building the popup, so the name lists are not
            // filled twice.
            for (PeopleSpec spec : PeopleSpec.values()) {
                peopleSpecNames.add(spec.getName());
            }
            // Each filter view receives its option names as a JSON array under its own key.
            ContentValues values = new ContentValues();
            values.put("key_people_spec_list", GsonHelper.toJson(peopleSpecNames));
            peopleSpecFilter.setValues(values);
            peopleSpecFilter.setOnTagSelectChangeListener(new PeopleSpecFilter.OnTagSelectChangeListener() {
                @Override
                public void onTagSelectChange(int selectedItemPosition, View item, boolean isDeSelect,
                                              int selectedItemSize) {
                    if (isDeSelect) {
                        String name = selectedItemPosition + "," + peopleSpecNames.get(selectedItemPosition);
                    }
                }
            });

            structureFilter = new StructureFilter(getContext());
            filterPopupWindow.addFilterView(structureFilter);
            for (Structure structure : Structure.values()) {
                structureNames.add(structure.getName());
            }
            ContentValues structureValues = new ContentValues();
            structureValues.put("key_structure_list", GsonHelper.toJson(structureNames));
            structureFilter.setValues(structureValues);
            structureFilter.setOnTagSelectChangeListener(new StructureFilter.OnTagSelectChangeListener() {
                @Override
                public void onTagSelectChange(int selectedItemPosition, View item, boolean isDeSelect,
                                              int selectedItemSize) {
                    if (isDeSelect) {
                        String name = selectedItemPosition + "," + structureNames.get(selectedItemPosition);
                    }
                }
            });
        }
        filterPopupWindow.setResetDismiss(false);
        filterPopupWindow.showAsDropDown(findViewById(R.id.space));
        // The height of 360dp is applied after showAsDropDown has been called.
        filterPopupWindow.setHeight(StaticUtils.dpToPixel(360));
        filterPopupWindow.setOnResetButtonClickListener(new FilterPopupWindow.OnResetButtonClickListener() {
            @Override
            public void onResetButtonClick() {
                structureFilter.reset();
                peopleSpecFilter.reset();
            }
        });
        filterPopupWindow.setOnConfirmButtonClickListener(new FilterPopupWindow.OnConfirmButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                // ContentValues equality compares the stored pairs, so confirming the same
                // selection again sends no request.
                ContentValues values = filterPopupWindow.getValues();
                if (values.equals(lastFilterValues)) {
                    return;
                }
                lastFilterValues = values;
                values.toString();
                uiProgress.loading();
                // Non-empty values are parsed into limits and the first page is reloaded; an empty
                // selection goes through reset, which clears every limit.
                if (values.size() > 0) {
                    applyFilterValues(values);
                    nextPageAnchor = null;
                    reserveHandler.findRentalSites2(communityId, resourceTypeId, rentalType != null ? rentalType.getCode() : null, minValue, maxValue, minFlag, maxFlag, leastPeople, mostPeople, structureIds, startTime, endTime, nextPageAnchor, sceneType, allowRent, 10);
                } else {
                    reset();
                }
            }
        });
    }

    /**
     * Sends the scene type request (115), whose response starts the site query; a missing cached
     * user or user id is sent as 0.
     */
    private void requestSceneType() {
        UserInfo userInfo = UserInfoCache.getUserInfo();
        long userId = userInfo == null || userInfo.getId() == null ? 0 : userInfo.getId();
        Long organizationId = OrganizationHelper.getOrganizationId();
        communityId = CommunityHelper.getCommunityId();
        if (currentFamily != null) {
            // familyId is set only once a family is chosen and otherwise keeps its earlier value,
            // which starts as null.
            familyId = currentFamily.getFamilyId();
        }
        reserveHandler.getSceneType(communityId, organizationId, appId, resourceTypeId, userId, familyId);
    }

    /**
     * Starts the family or organization selection again, chosen by communityType.
     */
    private void restartSelection() {
        if (AddressUserType.fromCode(communityType) == AddressUserType.FAMILY) {
            reserveHandler.selectFamily();
        } else {
            reserveHandler.selectCompany(appId);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the "today" button's space when today is selected, so the
     * header does not shift.
     */
    private void updateTodayVisibility(Calendar calendar) {
        boolean isToday = DateHelper.isSampleday(System.currentTimeMillis(), calendar.getTimeInMillis());
        todayView.setVisibility(isToday ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Sets the text only when the formatted date differs from what is shown.
     */
    private void updateTitle(Date day) {
        String title = DateHelper.getStrByDate(day);
        String currentTitle = dateTitleView.getText().toString().trim();
        if (TextUtils.isEmpty(currentTitle) || !title.equals(currentTitle)) {
            dateTitleView.setText(title);
        }
    }

    /**
     * Keeps the widget's selection, the highlight decorator and the "today" button in step for one
     * day.
     */
    private void selectDate(Calendar selectedDate) {
        calendarView.setSelectedDate(selectedDate);
        selectedDecorator.setDate(new Date(selectedDate.getTimeInMillis()));
        calendarView.invalidateDecorators();
        updateTodayVisibility(selectedDate);
    }

    /**
     * Bounds must be set because setCompoundDrawables draws a drawable only within its bounds; the
     * arrow points up or down according to isUp.
     */
    private void setTitleArrow(boolean isUp) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), isUp ? R.drawable.ic_unfold_grey : R.drawable.ic_fold_grey);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        dateTitleView.setCompoundDrawables(null, null, drawable, null);
        dateTitleView.setCompoundDrawablePadding(StaticUtils.dpToPixel(5));
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {

    }

    /**
     * Replies that arrive while the activity is finishing are dropped; otherwise each request id
     * moves the startup chain one step or fills the list.
     */
    private void handleResponse(final RestRequestBase request, final RestResponseBase response) {
        if (isActivityFinishing()) {
            return;
        }
        switch (request.getId()) {
            case 117:
                // communityId is set to 0 here and replaced from CommunityHelper when
                // requestSceneType runs.
                communityId = 0L;
                List<GroupMembersAndFamilyInfoDTO> familyLists = ((ListActiveFamilyMebersByCommunityIdAndUidRestResponse) response).getResponse();
                if (CollectionUtils.isNotEmpty(familyLists)) {
                    // A family whose id matches selectedId is picked without asking.
                    GroupMembersAndFamilyInfoDTO familyInfoDTO = RentalUtils.getFamilyInfoDTOById(selectedId, familyLists);
                    // A dialog appears only when there are several families and none matches; one
                    // family or a match is picked directly.
                    if (familyLists.size() > 1 && familyInfoDTO == null) {
                        try {
                            // getActivity and getString need an attached fragment, so a detached
                            // fragment stops the chain here.
                            if (!isAdded()) {
                                return;
                            }
                            new SelectorDialog<GroupMembersAndFamilyInfoDTO>(getActivity(), getString(R.string.please_select_an_apartment), familyLists, new SelectorDialog.OnItemSelectListener<GroupMembersAndFamilyInfoDTO>() {
                                @Override
                                public void onItemSelect(int position, GroupMembersAndFamilyInfoDTO familyInfo) {
                                    currentFamily = familyInfo;
                                    FamilyHelper.setCurrent(currentFamily);
                                    requestSceneType();
                                    // This query uses the scene type known so far; the 115 reply
                                    // then queries again with the returned scene type.
                                    reserveHandler.findRentalSites2(communityId, resourceTypeId, rentalType == null ? null : rentalType.getCode(), minValue, maxValue, minFlag, maxFlag, leastPeople, mostPeople, structureIds, startTime, endTime, nextPageAnchor, sceneType, allowRent, 10);
                                }
                            }, new SelectorDialog.OnCancelSelectListener() {
                                @Override
                                public void onCancel() {
                                    // Cancelling the family choice closes the whole screen, since
                                    // sites cannot be listed without one.
                                    getActivity().finish();
                                }
                            }).show();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // With one family and no match, the first one is used.
                        if (familyInfoDTO == null) {
                            familyInfoDTO = familyLists.get(0);
                        }
                        FamilyHelper.setCurrent(familyInfoDTO);
                        currentFamily = familyInfoDTO;
                        requestSceneType();
                        reserveHandler.findRentalSites2(communityId, resourceTypeId, rentalType == null ? null : rentalType.getCode(), minValue, maxValue, minFlag, maxFlag, leastPeople, mostPeople, structureIds, startTime, endTime, nextPageAnchor, sceneType, allowRent, 10);
                    }
                } else {
                    // With no families the chain still goes on, so sites are queried with no
                    // family.
                    requestSceneType();
                    reserveHandler.findRentalSites2(communityId, resourceTypeId, rentalType == null ? null : rentalType.getCode(), minValue, maxValue, minFlag, maxFlag, leastPeople, mostPeople, structureIds, startTime, endTime, nextPageAnchor, sceneType, allowRent, 10);
                }
                break;
            case 114:
                communityId = 0L;
                ListUserOrganizationsResponse listUserOrganizationsResponse = ((ListUserOrganizationsRestResponse) response).getResponse();
                // With no organizations only the scene type is requested; its reply starts the
                // site query.
                if (listUserOrganizationsResponse == null || CollectionUtils.isEmpty(listUserOrganizationsResponse.getDtos())) {
                    requestSceneType();
                    break;
                }
                List<OrganizationDTO> organizationDTOs = listUserOrganizationsResponse.getDtos();
                OrganizationDTO organizationDTO = RentalUtils.getOrganizationById(selectedId, organizationDTOs);
                // A dialog appears only when there are several organizations and none matches
                // selectedId.
                if (organizationDTOs.size() > 1 && organizationDTO == null) {
                    try {
                        if (!isAdded()) {
                            return;
                        }
                        new SelectorDialog<OrganizationDTO>(getActivity(), getString(R.string.please_select_organization), organizationDTOs, new SelectorDialog.OnItemSelectListener<OrganizationDTO>() {
                            @Override
                            public void onItemSelect(int position, OrganizationDTO organizationDTO) {
                                currentOrganization = organizationDTO;
                                OrganizationHelper.setCurrent(currentOrganization);
                                // Only the scene type request is made here; sites load when its
                                // reply arrives.
                                requestSceneType();
                            }
                        }, new SelectorDialog.OnCancelSelectListener() {//点击取消 选择公司 事件
                            @Override
                            public void onCancel() {
                                getActivity().finish();
                            }
                        }).show();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                } else {
                    // With one organization and no match, the first one is used.
                    if (organizationDTO == null) {
                        organizationDTO = organizationDTOs.get(0);
                    }
                    OrganizationHelper.setCurrent(organizationDTO);
                    currentOrganization = organizationDTO;
                    requestSceneType();
                }
                break;
            case 115:
                GetSceneTypeResponse getSceneTypeResponse = ((GetSceneTypeRestResponse) response).getResponse();
                // Scene type and allowRent are stored in the fields and in ReserveHelper only when
                // present; otherwise earlier values are kept.
                if (!TextUtils.isEmpty(getSceneTypeResponse.getSceneType())) {
                    sceneType = getSceneTypeResponse.getSceneType();
                    ReserveHelper.saveString("pref_scene_type_id", sceneType);
                }

                if(getSceneTypeResponse.getAllowRent() != null){
                    allowRent = getSceneTypeResponse.getAllowRent();
                    ReserveHelper.saveString("pref_allow_rent_id", getSceneTypeResponse.getAllowRent()+"");
                }
                // At startup the anchor is still null, so this query loads the first page.
                reserveHandler.findRentalSites2(communityId, resourceTypeId, rentalType == null ? null : rentalType.getCode(), minValue, maxValue, minFlag, maxFlag, leastPeople, mostPeople, structureIds, startTime, endTime, nextPageAnchor, sceneType, allowRent, 10);
                break;
            case 17: {
                // The anchor sent with the request tells whether this reply is a first page, so
                // clearing does not depend on the current field.
                FindRentalSitesCommand findRentalSitesCommand = (FindRentalSitesCommand) request.getCommand();
                if (findRentalSitesCommand.getAnchor() == null) {
                    rentalSites.clear();
                    adapter.notifyDataSetChanged();
                }
                FindRentalSitesCommandResponse findRentalSitesCommandResponse = ((FindRentalSitesRestResponse) response).getResponse();
                if (findRentalSitesCommandResponse != null) {
                    // A null next anchor marks the list as having no more data, which stops
                    // further load-more calls.
                    nextPageAnchor = findRentalSitesCommandResponse.getNextPageAnchor();
                    if (nextPageAnchor == null) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                    if (CollectionUtils.isNotEmpty(findRentalSitesCommandResponse.getRentalSites())) {
                        rentalSites.addAll(findRentalSitesCommandResponse.getRentalSites());
                        adapter.notifyDataSetChanged();
                    }
                }
                // An empty first page shows "temporarily none" with the screen name on the first
                // load after startup or a pull refresh, and "no results" after a date or filter
                // change.
                if (findRentalSitesCommand.getAnchor() == null && adapter.getItemCount() <= 0) {
                    if (firstPage){
                        uiProgress.loadingSuccessButEmpty(-1, getString(R.string.temporarily_no_format, displayName), null);
                    }else{
                        uiProgress.loadingSuccessButEmpty(-1, getString(R.string.no_results_were_found), null);
                    }

                } else {
                    uiProgress.loadingSuccess();
                }
                firstPage = false;
                break;
            }
        }
    }


    /**
     * Converts the popup's selected values into the people limits and structureIds that the query
     * sends; the local structureNames hides the field of the same name, which holds every option
     * name.
     */
    private void applyFilterValues(ContentValues values) {
        structureIds.clear();
        String peopleSpecName = values.getAsString("key_people_spec_selected");
        String structureNames = values.getAsString("key_structure_selected");
        // People limits are set only when a known spec name is selected. Otherwise they are -1,
        // meaning no limit.
        leastPeople = -1;
        mostPeople = -1;
        // Only the first PeopleSpec whose name matches sets both limits.
        if (!Utils.isNullString(peopleSpecName)) {
            for (PeopleSpec spec : PeopleSpec.values()) {
                if (spec.getName().equals(peopleSpecName)) {
                    leastPeople = spec.getLeast();
                    mostPeople = spec.getMost();
                    break;
                }
            }
        }

        if (!Utils.isNullString(structureNames)) {
            Gson gson = new Gson();
            // The structure selection is a JSON array of names; each name matching a Structure
            // adds its index, so two matching names add two ids, and a name with no match adds
            // nothing.
            ArrayList<String> list = gson.fromJson(structureNames, new TypeToken<ArrayList<String>>() {
            }.getType());
            for (String name : list) {
                for (Structure structure : Structure.values()) {
                    if (structure.getName().equals(name)) {
                        structureIds.add(Long.valueOf(structure.getIndex()));
                    }
                }
            }
        }
    }
}
