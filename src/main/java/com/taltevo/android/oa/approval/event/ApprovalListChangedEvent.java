package com.taltevo.android.oa.approval.event;

public class ApprovalListChangedEvent {
}
