package com.taltevo.android.events.app;

/**
 * The saved system info changed.
 */
public class UserSystemInfoChangedEvent {
}
