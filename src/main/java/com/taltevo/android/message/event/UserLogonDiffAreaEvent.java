package com.taltevo.android.message.event;

/**
 * Carries no data; the event's type alone is the signal.
 */
public class UserLogonDiffAreaEvent {
}
