/*
 * Handles two events of the meeting minutes search screen with one instance: loading the next page
 * from the activity's current offset when the list asks for more, and opening the minutes detail
 * screen for a tapped record. The index argument is not stored.
 */
package com.taltevo.android.vendor.module.meeting.activity;

import android.os.Bundle;

import com.taltevo.android.oa.meeting.adapter.holder.OAMeetingMinutesItemHolder;
import com.taltevo.officeauto.rest.meeting.record.MeetingRecordSimpleInfoDTO;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class MeetingMinutesSearchListener implements OAMeetingMinutesItemHolder.OnItemClickListener, OnLoadMoreListener {

    public final OAMeetingMinutesSearchActivity searchActivity;

    public MeetingMinutesSearchListener(OAMeetingMinutesSearchActivity activity, int index) {
        this.searchActivity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        OAMeetingMinutesSearchActivity activity = searchActivity;
        activity.loadPage(activity.getPageOffset());
    }

    @Override
    public void onItemClick(MeetingRecordSimpleInfoDTO dto) {
        OAMeetingMinutesSearchActivity activity = searchActivity;
        // A missing record id is sent as 0, since Bundle.putLong needs a primitive value.
        Long recordId = dto.getMeetingRecordId() == null ? 0 : dto.getMeetingRecordId();
        Bundle bundle = new Bundle();
        bundle.putLong("meetingRecordId", recordId);
        // longValue() throws NullPointerException if getOrganizationId() returns null.
        bundle.putLong("organizationId", activity.getOrganizationId().longValue());
        OAMinutesDetailActivity.actionActivity(activity, bundle);
    }

}
