package com.taltevo.android.modual.standardlaunchpad.layoutmanagement.event;

/**
 * Carries no data; the event's type alone is the message.
 */
public class RefreshLaunchpadLayoutEvent {
}
