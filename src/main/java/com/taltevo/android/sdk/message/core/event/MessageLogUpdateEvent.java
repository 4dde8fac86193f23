package com.taltevo.android.sdk.message.core.event;

/**
 * Posted when a line is added to the message log.
 */
public class MessageLogUpdateEvent {
}
