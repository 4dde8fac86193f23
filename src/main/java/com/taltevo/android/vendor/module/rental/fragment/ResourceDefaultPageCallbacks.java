package com.taltevo.android.vendor.module.rental.fragment;

import android.app.Activity;

import com.taltevo.android.oa.base.view.pop.AddressFilterPopupView;
import com.taltevo.android.oa.base.view.pop.GroupingFilterPopupView;
import com.taltevo.android.oa.base.view.pop.MoreFilterForTimerPopupView;
import com.taltevo.android.oa.base.view.pop.MoreFilterPopupView;
import com.taltevo.android.oa.base.view.pop.TimeFilterForTimerStylePopupView;
import com.taltevo.android.oa.base.view.pop.TimeFilterPopupView;
import com.taltevo.android.support.selector.SelectorDialog;
import com.taltevo.android.vendor.modual.park.util.FamilyHelper;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.vendor.module.rental.model.PeopleSpec;
import com.taltevo.customsp.rest.rentalv2.CommunityDTO;
import com.taltevo.customsp.rest.rentalv2.admin.SiteGroupDTO;
import com.taltevo.rest.family.GroupMembersAndFamilyInfoDTO;
import com.taltevo.rest.organization.OrganizationDTO;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The resource list page's dialog, popup and calendar callbacks, told apart by kind: 0/1 pick or
 * cancel an organization, 2/3 a family, 4 address, 5 grouping, 6 more (time line), 7 more, 8 time
 * (time line), 9 time, 10 week strip month change, 11 week strip day.
 */
public final class ResourceDefaultPageCallbacks implements SelectorDialog.OnItemSelectListener<Object>, SelectorDialog.OnCancelSelectListener,
        AddressFilterPopupView.OnItemClickListener, GroupingFilterPopupView.OnClickListener, MoreFilterForTimerPopupView.OnClickListener,
        MoreFilterPopupView.OnClickListener, TimeFilterForTimerStylePopupView.OnClickListener, TimeFilterPopupView.OnTimeChangedListener,
        OnMonthChangedListener, OnDateSelectedListener {

    public final ResourceDefaultPageFragment fragment;
    public final int kind;

    public ResourceDefaultPageCallbacks(ResourceDefaultPageFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemSelect(int position, Object data) {
        if (kind == 0) {
            OrganizationDTO organization = (OrganizationDTO) data;
            OrganizationHelper.setCurrent(organization);
            fragment.organization = organization;
        } else {
            GroupMembersAndFamilyInfoDTO family = (GroupMembersAndFamilyInfoDTO) data;
            FamilyHelper.setCurrent(family);
            fragment.groupMembersInfo = family;
        }
        fragment.loadSceneType();
    }

    /** Without an organization or family the page cannot load, so it closes. */
    @Override
    public void onCancel() {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onItemClick(int position, CommunityDTO community) {
        fragment.communityId = community.getCommunityId();
        fragment.filterTitleViews.get(0).setText(community.getCommunityId() == null
                ? fragment.filterTitles.get(0) : community.getCommunityName());
        fragment.reload();
    }

    @Override
    public void onConfirm(List<? extends SiteGroupDTO> selected) {
        fragment.selectedSiteGroups = new ArrayList<>(selected);
        fragment.reload();
    }

    @Override
    public void onConfirm(PeopleSpec people) {
        fragment.startDayOffset = MoreFilterForTimerPopupView.leastOf(people);
        fragment.endDayOffset = MoreFilterForTimerPopupView.mostOf(people);
        fragment.reload();
    }

    @Override
    public void onConfirm(PeopleSpec people, Byte type, List<Long> ids, List<SiteGroupDTO> groups) {
        fragment.startDayOffset = MoreFilterForTimerPopupView.leastOf(people);
        fragment.endDayOffset = MoreFilterForTimerPopupView.mostOf(people);
        fragment.selectedGroupIds = ids;
        fragment.selectedSiteGroups = groups;
        fragment.reload();
    }

    @Override
    public void onConfirm(Long startTime, Long endTime) {
        fragment.startTimeMillis = startTime == null ? -1L : startTime;
        fragment.endTimeMillis = endTime == null ? -1L : endTime;
        fragment.timeFilterSynced = false;
        fragment.reload();
    }

    @Override
    public void onChangedTime(long startTime, long endTime, Byte type) {
        fragment.startTimeMillis = startTime;
        fragment.endTimeMillis = endTime;
        fragment.siteStatus = type;
        fragment.reload();
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        fragment.setDateTitle(date.getDate());
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        Calendar calendar = date.getCalendar();
        if (fragment.calendarNow != null && fragment.calendarNow.equals(calendar)) {
            return;
        }
        fragment.calendarNow = calendar;
        fragment.calendarView.removeCallbacks(fragment.invalidateRunnable);
        fragment.calendarView.post(fragment.invalidateRunnable);
        Calendar end = (Calendar) calendar.clone();
        fragment.startDateMillis = end.getTimeInMillis();
        end.add(Calendar.HOUR_OF_DAY, 24);
        fragment.endDateMillis = end.getTimeInMillis();
        fragment.reload();
    }
}
