package com.taltevo.android.sdk.message.core.client;

/**
 * Handles the messages of the business ids it was registered for.
 */
public interface ClientMessageHandler {
}
