package com.taltevo.android.oa.meeting.schedule;

import android.util.SparseArray;

import androidx.collection.ArrayMap;

import com.taltevo.android.oa.meeting.schedule.model.IndexHeader;
import com.taltevo.android.oa.meeting.schedule.model.ScheduleEvent;

/**
 * Supplies the data that ScheduleView draws: headers, row and column labels, events by key.
 */
public interface IScheduleLoader {

    SparseArray<IndexHeader> onIndexHeadLoader();

    SparseArray<String> onIndexLoader();

    SparseArray<String> onColumnLoader();

    ArrayMap<String, ScheduleEvent> onOriginLoader();

    String onContextDisplayLoader();
}
