package com.taltevo.android.oa.meeting.bean;

public class MeetingRoomStatusEvent {
}
