package com.taltevo.android.events.app;

/**
 * The app is asked to close.
 */
public class ExitAppEvent {
}
