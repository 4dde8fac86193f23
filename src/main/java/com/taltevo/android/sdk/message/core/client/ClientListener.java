package com.taltevo.android.sdk.message.core.client;

/**
 * Told about the client's connection (passed to Client.init).
 */
public interface ClientListener {
}
