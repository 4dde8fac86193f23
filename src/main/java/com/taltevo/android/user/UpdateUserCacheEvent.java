package com.taltevo.android.user;

/**
 * Carries no data; receiving the event is the whole message.
 */
public class UpdateUserCacheEvent {
}
