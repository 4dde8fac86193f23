package com.taltevo.android.oa.workreport.event;

/**
 * Carries no data. The fact that it was posted is the whole message.
 */
public class WorkReportModelEvent {
}
