/*
 * Tracks one filter tab's popup on the resource page. Before the popup shows, it flips that tab's
 * arrow. On dismiss it counts the active filters and appends the count to the tab title. Up to
 * three filters are counted: a positive start and end time range, a pair of day offsets, and a
 * non-empty group selection.
 */
package com.taltevo.android.vendor.module.rental.fragment;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import org.apache.commons.collections4.CollectionUtils;

class ResourceDefaultPageFragmentClosure7 extends SimpleCallback {
    public final ResourceDefaultPageFragment fragment;
    public final FragmentActivity context;
    public final int position;

    public ResourceDefaultPageFragmentClosure7(ResourceDefaultPageFragment fragment, FragmentActivity fragmentActivity, int i) {
        this.fragment = fragment;
        this.context = fragmentActivity;
        this.position = i;
    }

    @Override
    public void beforeShow(BasePopupView popupView) {
        this.fragment.setFilterArrowState(this.context, this.position, true);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        FragmentActivity activity = this.fragment.getActivity();
        // Views are updated only while the fragment still has an activity that is not finishing.
        if (activity != null && !activity.isFinishing()) {
            int filterCount = this.fragment.startTimeMillis > 0L && this.fragment.endTimeMillis > 0L ? 1 : 0;
            // Offsets of -1 or below mean a day range is not set. Both ends must be set for it to
            // count.
            boolean hasDayOffsets = this.fragment.startDayOffset > -1 && this.fragment.endDayOffset > -1;
            boolean hasGroups = CollectionUtils.isNotEmpty(this.fragment.selectedGroupIds);
            // a time range that only mirrors the selected day is not counted as a filter
            if (filterCount != 0 && this.fragment.timeFilterSynced
                    && this.fragment.startTimeMillis == this.fragment.startDateMillis
                    && this.fragment.endTimeMillis == this.fragment.endDateMillis) {
                filterCount = 0;
            }
            if (hasDayOffsets) {
                filterCount++;
            }
            if (hasGroups) {
                filterCount++;
            }
            TextView titleView = this.fragment.filterTitleViews.get(this.position);
            String title = this.fragment.filterTitles.get(this.position);
            // With a time range and groups active, a title T becomes T2 and the arrow stays in its
            // filtered state. With no filters, the arrow is reset and the plain title is shown.
            if (filterCount > 0) {
                title = title + "" + filterCount;
                this.fragment.setFilterArrowState(activity, this.position, false);
            } else {
                this.fragment.resetFilterArrow(this.position);
            }
            titleView.setText(title);
        }
    }
}
