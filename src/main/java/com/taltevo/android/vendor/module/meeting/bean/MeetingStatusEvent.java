package com.taltevo.android.vendor.module.meeting.bean;

/**
 * Has no fields. The event's type alone is the signal to its receivers.
 */
public class MeetingStatusEvent {
}
