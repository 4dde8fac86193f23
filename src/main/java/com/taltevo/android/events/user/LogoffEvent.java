package com.taltevo.android.events.user;

/**
 * The user logged off.
 */
public class LogoffEvent {
}
