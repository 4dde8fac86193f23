package com.taltevo.android.events.group;

/**
 * A group broadcast was published.
 */
public class NewBroadcastEvent {
}
