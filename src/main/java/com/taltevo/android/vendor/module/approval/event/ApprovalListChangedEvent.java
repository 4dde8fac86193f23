package com.taltevo.android.vendor.module.approval.event;

/**
 * Carries no data; its type alone is the signal.
 */
public class ApprovalListChangedEvent {
}
