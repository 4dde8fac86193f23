package com.taltevo.android.modual.activity.event;

/**
 * Carries no data; the event type alone is the signal.
 */
public class ActivityModifyEvent {
}
