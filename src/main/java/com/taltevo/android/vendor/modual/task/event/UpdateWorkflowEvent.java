package com.taltevo.android.vendor.modual.task.event;

/**
 * Carries no data; posting it is the whole signal.
 */
public class UpdateWorkflowEvent {
}
