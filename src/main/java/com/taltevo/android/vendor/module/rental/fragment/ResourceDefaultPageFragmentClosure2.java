/*
 * Routes the results of the resource page's REST requests, picked out by request id, into the
 * fragment's fields and views. The organization-list and family-list branches settle the current
 * organization or household, asking through a selector dialog when the choice is ambiguous, then
 * call loadSceneType. The scene-type branch chooses between the timeline layout and the plain
 * list, sets the date window, and starts findRentalSites. The sites branch adds each returned page
 * to the fragment's list and stores the next anchor. The request is reused on later calls, which
 * is how paging continues. Request execution and cancellation are passed back to the fragment.
 */
package com.taltevo.android.vendor.module.rental.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.oa.base.mmkv.ReserveHelper;
import com.taltevo.android.oa.base.view.pop.CalendarStateHelper;
import com.taltevo.android.support.selector.SelectorDialog;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.modual.park.util.FamilyHelper;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.RentalUtils;
import com.taltevo.android.vendor.module.rental.ResourceReserveHandler;
import com.taltevo.android.vendor.module.rental.decorator.SelectedDayViewDecorator;
import com.taltevo.android.vendor.module.rental.decorator.TodayDayViewDecorator;
import com.taltevo.android.vendor.module.rental.utils.ReserveUtils;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalFindRentalSitesRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalGetSceneTypeRestResponse;
import com.taltevo.customsp.rest.rentalv2.CommunityDTO;
import com.taltevo.customsp.rest.rentalv2.FindRentalSitesCommand;
import com.taltevo.rest.rentalv2.FindRentalSitesCommandResponse;
import com.taltevo.customsp.rest.rentalv2.GetSceneTypeResponse;
import com.taltevo.rest.rentalv2.admin.ResourceMenuType;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.enterprise.ListUserOrganizationsResponse;
import com.taltevo.rest.family.GroupMembersAndFamilyInfoDTO;
import com.taltevo.rest.family.ListActiveFamilyMebersByCommunityIdAndUidRestResponse;
import com.taltevo.rest.organization.ListUserOrganizationsRestResponse;
import com.taltevo.rest.organization.OrganizationDTO;
import com.prolificinteractive.materialcalendarview.CalendarMode;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Request handler bound to one ResourceDefaultPageFragment. It reads and writes the fragment's
 * package-visible fields directly, so field names and types there must stay in step with this
 * class.
 */
class ResourceDefaultPageFragmentClosure2 extends ResourceReserveHandler {

    public final ResourceDefaultPageFragment fragment;

    /**
     * The activity goes to ResourceReserveHandler. The fragment is kept so that every callback can
     * update its state.
     */
    public ResourceDefaultPageFragmentClosure2(ResourceDefaultPageFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    /**
     * No-op. Loading feedback is driven through fragment.progress and refreshLayout in the
     * callbacks below.
     */
    @Override
    public void progressShow() {

    }

    @Override
    public void progressHide() {

    }

    @Override
    public void onComplete(RestRequestBase request, RestResponseBase response) {
        ResourceDefaultPageFragment fragment = this.fragment;
        // The id tells which request finished. Each branch casts the response to the type that id
        // is expected to carry.
        int id = request.getId();

        // Scene-type result. It decides the list style and the date range before the first site
        // query.
        if (id == 115) {
            GetSceneTypeResponse sceneTypeResponse = ((RentalGetSceneTypeRestResponse) response).getResponse();
            // An empty scene type keeps the previous searchKeyword and leaves the saved preference
            // untouched.
            if (!TextUtils.isEmpty(sceneTypeResponse.getSceneType())) {
                fragment.searchKeyword = sceneTypeResponse.getSceneType();
                ReserveHelper.saveString("pref_scene_type_id", fragment.searchKeyword);
            }
            // The extra filter is enabled only when isRelatedMeeting equals the TRUE flag's code.
            // A null flag counts as false.
            fragment.showMoreFilter = sceneTypeResponse.getIsRelatedMeeting() != null && sceneTypeResponse.getIsRelatedMeeting().equals(TrueOrFalseFlag.TRUE.getCode());
            boolean timeLine = false;
            Byte menuType = sceneTypeResponse.getMenuType();
            // Enterprise menus use the time line layout
            if (menuType != null && ResourceMenuType.ENTERPRISE.equals(ResourceMenuType.fromCode(menuType))) {
                timeLine = true;
            }

            // loadingMore doubles as the timeline flag. The popups in
            // ResourceDefaultPageFragmentClosure3 read it to pick their timer variants.
            fragment.loadingMore = timeLine;
            fragment.adapter.setTimeLine(timeLine);
            // Decorations and drawables need an attached fragment and a live activity. The
            // visibility and date setup below still run without them.
            if (fragment.isAdded() && !fragment.isActivityFinishing()) {
                DividerItemDecoration decoration = new DividerItemDecoration(ModuleApplication.getContext(), 1);
                Drawable drawable;
                // The timeline style uses an 8dp divider. The plain list uses a divider inset at
                // the start and end.
                if (fragment.loadingMore) {
                    drawable = ContextCompat.getDrawable(ModuleApplication.getContext(), R.drawable.layer_list_divider_8dp_c003);
                } else {
                    drawable = ContextCompat.getDrawable(ModuleApplication.getContext(), R.drawable.layer_list_divider_with_margin_start_and_end_xl_c107);
                }

                if (drawable != null) {
                    decoration.setDrawable(drawable);
                }

                fragment.recyclerView.addItemDecoration(decoration);
            }

            // The date strip is shown only in timeline mode.
            fragment.dateChooseLayout.setVisibility(fragment.loadingMore ? View.VISIBLE : View.GONE);
            if (fragment.loadingMore) {
                // Builds today's midnight. The hour of day is set to 0 and the minutes, seconds
                // and milliseconds are cleared, so the window starts at the day boundary.
                Calendar calendar = Calendar.getInstance(Locale.CHINA);
                calendar.set(11, 0);
                calendar.clear(12);
                calendar.clear(13);
                calendar.clear(14);
                fragment.startDateMillis = calendar.getTimeInMillis();
                // Adding 24 hours gives the next midnight. The query window is exactly one day,
                // and the time filters start out equal to it.
                calendar.add(11, 24);
                fragment.endDateMillis = calendar.getTimeInMillis();
                fragment.startTimeMillis = fragment.startDateMillis;
                fragment.endTimeMillis = fragment.endDateMillis;
                // A fresh instance is needed because the first calendar was already moved forward
                // a day.
                calendar = Calendar.getInstance(Locale.CHINA);
                calendar.set(11, 0);
                calendar.clear(12);
                calendar.clear(13);
                calendar.clear(14);
                fragment.startCalendar = calendar;
                // The end is the last day of the month three months ahead. For example, day 10 of
                // month M gives a minimum of that day and a maximum of the last day of month M+3.
                calendar = (Calendar) fragment.startCalendar.clone();
                calendar.add(2, 3);
                calendar.set(5, calendar.getActualMaximum(5));
                fragment.endCalendar = calendar;
                fragment.calendarView.setTopbarVisible(false);
                fragment.calendarView.setSelectionMode(1);
                // The calendar is put in week mode and limited to the startCalendar to endCalendar
                // range.
                CalendarStateHelper.configureCalendarState(fragment.calendarView.state().edit().setCalendarDisplayMode(CalendarMode.WEEKS).setMinimumDate(fragment.startCalendar), fragment.endCalendar, 1);
                fragment.calendarView.state().edit().setShowWeekDays(false).commit();
                fragment.calendarView.setSelectionColor(17170445);
                fragment.calendarView.setShowOtherDates(2);
                TodayDayViewDecorator todayDecorator = new TodayDayViewDecorator(fragment.getContext());
                SelectedDayViewDecorator selectedDecorator = new SelectedDayViewDecorator(fragment.getContext(), fragment.calendarView, true);
                fragment.calendarView.addDecorators(todayDecorator, selectedDecorator);
                // Today is both the shown and the selected date, and the title shows its month.
                fragment.calendarNow = fragment.startCalendar;
                fragment.calendarView.setCurrentDate(fragment.calendarNow);
                fragment.calendarView.setSelectedDate(fragment.calendarNow);
                fragment.dateTitleView.setText(DateUtils.changeMonthStrCN(fragment.calendarView.getCurrentDate().getDate().getTime()));
                fragment.setDateArrow(false);
                // Work that depends on the calendar's layout is posted so it runs after the view
                // is measured.
                fragment.calendarView.post(new FragmentLayoutTask(fragment));
                fragment.dateTitleView.setOnClickListener(new ResourceDefaultPageFragmentClosure8(fragment));
                fragment.calendarView.setOnMonthChangedListener(new ResourceDefaultPageCallbacks(fragment, 10));
                fragment.calendarView.setOnDateChangedListener(new ResourceDefaultPageCallbacks(fragment, 11));
            } else {
                // Non-timeline mode uses 0 for the date bounds and -1 for the time bounds. These
                // are the values passed to findRentalSites when no date window applies.
                fragment.startDateMillis = 0L;
                fragment.endDateMillis = 0L;
                fragment.startTimeMillis = -1L;
                fragment.endTimeMillis = -1L;
            }

            // Starts the site query with the current filters. selectedSiteId is the paging anchor
            // later overwritten by each sites response.
            fragment.handler.findRentalSites(fragment.communityId, fragment.resourceTypeId, fragment.siteStatus, fragment.startTimeMillis, fragment.endTimeMillis, fragment.statusFilter, fragment.typeFilter, fragment.startDayOffset, fragment.endDayOffset, fragment.selectedGroupIds, fragment.startDateMillis, fragment.endDateMillis, fragment.selectedSiteId, fragment.searchKeyword, ResourceDefaultPageFragment.PAGE_SIZE, fragment.selectedSiteGroups);
        } else {

            // Organization list result. The stored selectedId is matched against the returned
            // list.
            if (id == 114) {
                ListUserOrganizationsResponse organizationsResponse = ((ListUserOrganizationsRestResponse) response).getResponse();
                if (organizationsResponse != null && CollectionUtils.isNotEmpty(organizationsResponse.getDtos())) {
                    List dtos = organizationsResponse.getDtos();
                    OrganizationDTO organization = RentalUtils.getOrganizationById(fragment.selectedId, dtos);
                    // A dialog is needed only when there are several organizations and none
                    // matches the saved id. loadSceneType is then left to the dialog callbacks.
                    if (dtos.size() > 1 && organization == null) {
                        // The activity or resources can vanish while the dialog is being built.
                        // That NullPointerException is caught so the callback does not crash.
                        try {
                            if (fragment.isAdded()) {
                                (new SelectorDialog(fragment.getActivity(), fragment.getString(R.string.please_select_organization), dtos, new ResourceDefaultPageCallbacks(fragment, 0), new ResourceDefaultPageCallbacks(fragment, 1))).show();
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // With one organization, or a match, the matched one wins, otherwise the
                        // first. For example, a single entry that does not match still becomes
                        // current.
                        if (organization == null) {
                            organization = (OrganizationDTO) dtos.get(0);
                        }

                        OrganizationHelper.setCurrent(organization);
                        fragment.organization = organization;
                        fragment.loadSceneType();
                    }
                } else {
                    // An empty or missing list still moves on to loading the scene type.
                    fragment.loadSceneType();
                }
            } else {

                // Family list result. It follows the same choose-or-ask rule as organizations,
                // using the apartment prompt.
                if (id == 117) {
                    List families = ((ListActiveFamilyMebersByCommunityIdAndUidRestResponse) response).getResponse();
                    if (CollectionUtils.isNotEmpty(families)) {
                        GroupMembersAndFamilyInfoDTO familyInfo = RentalUtils.getFamilyInfoDTOById(fragment.selectedId, families);
                        if (families.size() > 1 && familyInfo == null) {
                            try {
                                if (fragment.isAdded()) {
                                    (new SelectorDialog(fragment.getActivity(), fragment.getString(R.string.please_select_an_apartment), families, new ResourceDefaultPageCallbacks(fragment, 2), new ResourceDefaultPageCallbacks(fragment, 3))).show();
                                }
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (familyInfo == null) {
                                familyInfo = (GroupMembersAndFamilyInfoDTO) families.get(0);
                            }

                            fragment.groupMembersInfo = familyInfo;
                            FamilyHelper.setCurrent(familyInfo);
                            fragment.loadSceneType();
                        }
                    } else {
                        // With no households, loading continues without setting a current family.
                        fragment.loadSceneType();
                    }
                } else {

                    // Rental sites result, one page per response.
                    if (id == 17) {
                        // A null anchor means a first page or a refresh, so earlier items are
                        // dropped before the new ones are appended.
                        if (((FindRentalSitesCommand) request.getCommand()).getAnchor() == null) {
                            fragment.siteList.clear();
                        }

                        FindRentalSitesCommandResponse sitesResponse = ((RentalFindRentalSitesRestResponse) response).getResponse();
                        if (sitesResponse != null) {
                            // The grouping filter is shown in normal mode and the more filter in
                            // area or conference mode. The grouping filter is re-checked below
                            // once the groups are known.
                            if (!fragment.areaMode && !fragment.conferenceMode) {
                                fragment.filterViews.get(2).setVisibility(View.VISIBLE);
                                fragment.filterViews.get(3).setVisibility(View.GONE);
                            } else {
                                fragment.filterViews.get(2).setVisibility(View.GONE);
                                fragment.filterViews.get(3).setVisibility(View.VISIBLE);
                            }

                            fragment.filterContainer.setVisibility(View.VISIBLE);
                            // The rental type list is taken only once. Later pages do not
                            // overwrite the user's status options.
                            if (fragment.selectedStatuses == null) {
                                fragment.selectedStatuses = sitesResponse.getRentalTypeList();
                            }

                            // Communities are filled only while the list is empty, with an "all"
                            // entry first that has no community id.
                            // ResourceDefaultPageFragmentClosure3 relies on that entry sitting at
                            // index 0.
                            if (fragment.communities.size() == 0 && CollectionUtils.isNotEmpty(sitesResponse.getCommunityList())) {
                                fragment.communities.clear();
                                CommunityDTO dto = new CommunityDTO();
                                dto.setCommunityName(ModuleApplication.getContext().getString(R.string.all));
                                fragment.communities.add(dto);
                                fragment.communities.addAll(sitesResponse.getCommunityList());
                            }

                            // The adapter is attached on the first load only.
                            if (fragment.firstLoad) {
                                fragment.recyclerView.setAdapter(fragment.adapter);
                            }

                            // The next-page anchor replaces selectedSiteId. A null anchor tells
                            // the refresh layout there is no more data.
                            fragment.selectedSiteId = sitesResponse.getNextPageAnchor();
                            if (fragment.selectedSiteId == null) {
                                fragment.refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                fragment.refreshLayout.finishLoadMore();
                            }

                            // notifyDataSetChanged runs only when the page brought items, so an
                            // empty later page leaves the list as it was.
                            if (CollectionUtils.isNotEmpty(sitesResponse.getRentalSites())) {
                                fragment.siteList.addAll(sitesResponse.getRentalSites());
                                fragment.adapter.notifyDataSetChanged();
                            }

                            // Groups are copied only once, while siteGroups is still empty. An
                            // open grouping popup is given the same list.
                            if (CollectionUtils.isNotEmpty(sitesResponse.getGroups()) && CollectionUtils.isEmpty(fragment.siteGroups)) {
                                fragment.siteGroups.clear();
                                fragment.siteGroups.addAll(sitesResponse.getGroups());
                                if (fragment.groupingFilterPopup != null) {
                                    fragment.groupingFilterPopup.setData(fragment.siteGroups);
                                }
                            }

                            // The grouping filter stays visible (0) only with known groups outside
                            // area and conference modes. Otherwise it is hidden (8).
                            fragment.filterViews.get(2).setVisibility(!CollectionUtils.isEmpty(fragment.siteGroups) && !fragment.areaMode && !fragment.conferenceMode ? 0 : 8);

                            if (CollectionUtils.isEmpty(fragment.siteStructures) && CollectionUtils.isNotEmpty(sitesResponse.getStructures())) {
                                fragment.siteStructures.addAll(sitesResponse.getStructures());
                            }
                        }

                        // The empty state is shown only for a first-page response that leaves the
                        // adapter with no items. The first load and later refreshes use different
                        // messages.
                        if (((FindRentalSitesCommand) request.getCommand()).getAnchor() == null && fragment.adapter.getItemCount() <= 0) {
                            if (fragment.firstLoad) {
                                fragment.progress.loadingSuccessButEmpty(-1, String.format(fragment.getString(R.string.temporarily_no_format), ReserveUtils.getRentalName(fragment.identify)), null);
                            } else {
                                fragment.progress.loadingSuccessButEmpty(-1, fragment.getString(R.string.reservation_resource_empty_tip, ReserveUtils.getRentalName(fragment.identify)), null);
                            }
                        } else {
                            fragment.progress.loadingSuccess();
                        }

                        // Cleared after any sites response, even an empty one, so later empty
                        // results use the refresh message.
                        fragment.firstLoad = false;
                    }
                }
            }
        }

    }

    @Override
    public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Only the four page requests handled above react to state changes.
        switch(request.getId()) {
            case 17:
            case 114:
            case 115:
            case 117:
                switch(state) {
                    // On quit, the load-more spinner stops. The no-network view appears for the
                    // family request every time, and for the others only when the list has no
                    // items.
                    case QUIT:
                        this.fragment.refreshLayout.finishLoadMore();
                        int id = request.getId();

                        if (id != 2031 && id != 117) {
                            if(this.fragment.adapter.getItemCount() <= 0) {
                                this.fragment.progress.networkNo();
                            }

                        } else {
                            this.fragment.progress.networkNo();
                        }
                        break;
                    // A finished request stops the pull-to-refresh spinner.
                    case DONE:
                        this.fragment.refreshLayout.finishRefresh();
                }
        }
    }

    @Override
    public boolean onError(RestRequestBase request, int errorCode, String message) {
        // For sites and family errors, both spinners stop. The error view replaces the content
        // only when nothing is listed, and true is returned in that case.
        switch (request.getId()) {
            case 17:
            case 117:
                this.fragment.refreshLayout.finishRefresh();
                this.fragment.refreshLayout.finishLoadMore();
                if(this.fragment.adapter.getItemCount() <= 0) {
                    this.fragment.progress.networkblocked(errorCode);
                    return true;
                }
                break;
            // Any other request shows the blocked-network view and returns false.
            default:
                this.fragment.progress.networkblocked(errorCode);
                return false;
        }

        return false;
    }

    /**
     * Requests are run by the fragment, which owns their execution.
     */
    @Override
    public void call(Request request) {
        this.fragment.executeRequest(request);
    }

    @Override
    public void cancel(Request request) {
        this.fragment.executeCancel(request);
    }

    /**
     * No-op. This handler starts no activities for results.
     */
    @Override
    public void requestForResult(RequestHandler.OnRequestForResultListener onRequestForResultListener, Intent intent, int requestCode) {
    }
}
