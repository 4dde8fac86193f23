package com.taltevo.android.sdk.message.core.client;

/**
 * Something the client uploads to the content server.
 */
public interface StorageBase {
}
