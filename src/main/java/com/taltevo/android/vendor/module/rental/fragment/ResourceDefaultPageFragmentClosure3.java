/*
 * Opens one of the four filter popups anchored under the filter bar, picked by the filterType
 * given at construction. Each popup is created lazily on first click and cached in a fragment
 * field, so later clicks reuse the same instance. In timeline mode, when the fragment's
 * loadingMore is true, the time and more filters use their timer variants. Those variants get the
 * current community, resource type, date window and keyword through setData before each show. The
 * other variants are handed their data only when they are built.
 */
package com.taltevo.android.vendor.module.rental.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.taltevo.android.oa.base.view.pop.AddressFilterPopupView;
import com.taltevo.android.oa.base.view.pop.GroupingFilterPopupView;
import com.taltevo.android.oa.base.view.pop.MoreFilterForTimerPopupView;
import com.taltevo.android.oa.base.view.pop.MoreFilterPopupView;
import com.taltevo.android.oa.base.view.pop.TimeFilterForTimerStylePopupView;
import com.taltevo.android.oa.base.view.pop.TimeFilterPopupView;
import com.taltevo.android.oa.base.OAMildClickListener;
import com.taltevo.customsp.rest.rentalv2.CommunityDTO;
import com.lxj.xpopup.XPopup;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Click handler shared by the filter tabs. The fragment's popup fields act as a cache that this
 * class fills.
 */
class ResourceDefaultPageFragmentClosure3 extends OAMildClickListener {

    /**
     * Selects the popup: 0 address, 1 time, 2 grouping, 3 more. It is also passed to the popup
     * callbacks.
     */
    public final int filterType;
    public final ResourceDefaultPageFragment fragment;

    public ResourceDefaultPageFragmentClosure3(ResourceDefaultPageFragment fragment, int filterType) {
        this.fragment = fragment;
        this.filterType = filterType;
    }

    @Override
    public void onMildClick(View view) {
        FragmentActivity activity;

        // Every branch needs a non-null activity to build or show its popup, so a detached
        // fragment ignores the click.
        switch(this.filterType) {
            case 0:
                activity = this.fragment.getActivity();
                if(activity != null) {
                    // The address popup is built once, without moving up for the keyboard. Its
                    // item clicks go to callback 4.
                    if(this.fragment.addressFilterPopup == null) {
                        this.fragment.addressFilterPopup = (AddressFilterPopupView) (((new XPopup.Builder(activity)).moveUpToKeyboard(false)).atView(this.fragment.filterContainer).setPopupCallback(new ResourceDefaultPageFragment.AddressFilterPopupCallback(this.fragment, activity, this.filterType))).asCustom(new AddressFilterPopupView(activity));

                        this.fragment.addressFilterPopup.setOnItemClickListener(new ResourceDefaultPageCallbacks(this.fragment, 4));
                    }

                    // The index of the entry to mark as selected. It defaults to 0, the "all"
                    // entry, when nothing matches.
                    int index = 0;
                    List<CommunityDTO> communityList = this.fragment.communities;

                    if(CollectionUtils.isNotEmpty(communityList)){

                    for(int i=0; i<this.fragment.communities.size(); i++){

                        CommunityDTO communityDTO = this.fragment.communities.get(i);

                        // A null id at the current position with no community chosen stops the
                        // search at the current position, leaving index at 0.
                        if(communityDTO.getCommunityId()==null && this.fragment.communityId==null){
                            break;
                        }

                        // Matches by community id. For example, with [all(null), A(5), B(7)] and
                        // communityId 7, the loop skips indexes 0 and 1 and sets index to 2.
                        if(communityDTO.getCommunityId() != null){
                            if(communityDTO.getCommunityId().equals(this.fragment.communityId)){
                                index = i;
                                break;
                            }
                        }
                    }
                    }
                    // The list is passed even when empty, and the popup then opens with index 0.
                    this.fragment.addressFilterPopup.setList(communityList, index);
                    this.fragment.addressFilterPopup.show();
                }
                break;
            case 1:
                activity = this.fragment.getActivity();
                if(activity != null) {
                    // Timeline mode opens the timer-style time popup, which is given the current
                    // date window and search keyword.
                    if(this.fragment.loadingMore) {
                        if(this.fragment.timeFilterStylePopup == null) {
                            this.fragment.timeFilterStylePopup = (TimeFilterForTimerStylePopupView) (new XPopup.Builder(activity)).atView(this.fragment.filterContainer).setPopupCallback(new ResourceDefaultPageFragment.TimeFilterPopupCallback(this.fragment, activity, this.filterType)).asCustom(new TimeFilterForTimerStylePopupView(activity, this.fragment.communityId, this.fragment.resourceTypeId, this.fragment.identify, this.fragment.startDateMillis, this.fragment.endDateMillis, this.fragment.searchKeyword, this.fragment.selectedSiteGroups));
                            this.fragment.timeFilterStylePopup.setOnClickListener(new ResourceDefaultPageCallbacks(this.fragment, 8));
                        }

                        // The popup is refreshed on every click, because the cached instance still
                        // holds the values from its creation.
                        this.fragment.timeFilterStylePopup.setData(this.fragment.communityId, this.fragment.resourceTypeId, this.fragment.identify, this.fragment.startDateMillis, this.fragment.endDateMillis, this.fragment.searchKeyword, this.fragment.selectedSiteGroups);
                        this.fragment.timeFilterStylePopup.show();
                    } else {
                        // The plain time popup is built with the selected statuses and is not
                        // refreshed afterwards. Time changes go to callback 9.
                        if(this.fragment.timeFilterPopup == null) {
                            this.fragment.timeFilterPopup = (TimeFilterPopupView) (new XPopup.Builder(activity)).atView(this.fragment.filterContainer).setPopupCallback(new ResourceDefaultPageFragment.TimeFilterPopupCallback(this.fragment, activity, this.filterType)).asCustom(new TimeFilterPopupView(activity, this.fragment.selectedStatuses));
                            this.fragment.timeFilterPopup.setOnTimeChangedListener(new ResourceDefaultPageCallbacks(this.fragment, 9));
                        }

                        this.fragment.timeFilterPopup.show();
                    }
                }
                break;
            case 2:
                activity = this.fragment.getActivity();
                if(activity != null) {
                    // The grouping popup shares the fragment's siteGroups. The sites response
                    // updates it through setData when groups arrive.
                    if(this.fragment.groupingFilterPopup == null) {
                        this.fragment.groupingFilterPopup = (GroupingFilterPopupView) (new XPopup.Builder(activity)).atView(this.fragment.filterContainer).setPopupCallback(new ResourceDefaultPageFragment.GroupingFilterPopupCallback(this.fragment, activity, this.filterType)).asCustom(new GroupingFilterPopupView(activity, this.fragment.siteGroups));
                        this.fragment.groupingFilterPopup.setOnClickListener(new ResourceDefaultPageCallbacks(this.fragment, 5));
                    }

                    this.fragment.groupingFilterPopup.show();
                }
                break;
            case 3:
                activity = this.fragment.getActivity();
                if(activity != null) {
                    // The same popup callback is used whichever variant of the more filter is
                    // opened.
                    ResourceDefaultPageFragmentClosure7 callback = new ResourceDefaultPageFragmentClosure7(this.fragment, activity, this.filterType);
                    if(this.fragment.loadingMore) {
                        if(this.fragment.moreFilterForTimerPopup == null) {
                            this.fragment.moreFilterForTimerPopup = (MoreFilterForTimerPopupView) (new XPopup.Builder(activity)).atView(this.fragment.filterContainer).setPopupCallback(callback).asCustom(new MoreFilterForTimerPopupView(activity, this.fragment.communityId, this.fragment.resourceTypeId, this.fragment.identify, this.fragment.startDateMillis, this.fragment.endDateMillis, this.fragment.searchKeyword));
                            this.fragment.moreFilterForTimerPopup.setOnClickListener(new ResourceDefaultPageCallbacks(this.fragment, 6));
                        }

                        // The timer variant is refreshed with the current filters before each
                        // show, as the time popup is.
                        this.fragment.moreFilterForTimerPopup.setData(this.fragment.communityId, this.fragment.resourceTypeId, this.fragment.identify, this.fragment.startDateMillis, this.fragment.endDateMillis, this.fragment.searchKeyword);
                        this.fragment.moreFilterForTimerPopup.show();
                    } else {
                        // The plain more filter takes the conference mode, groups and structures
                        // known at creation. Its clicks go to callback 7.
                        if(this.fragment.moreFilterPopup == null) {
                            this.fragment.moreFilterPopup = (MoreFilterPopupView) (new XPopup.Builder(activity)).atView(this.fragment.filterContainer).setPopupCallback(callback).asCustom(new MoreFilterPopupView(activity, this.fragment.conferenceMode, this.fragment.siteGroups, this.fragment.siteStructures));
                            this.fragment.moreFilterPopup.setOnClickListener(new ResourceDefaultPageCallbacks(this.fragment, 7));
                        }

                        this.fragment.moreFilterPopup.show();
                    }
                }
        }
    }
}
