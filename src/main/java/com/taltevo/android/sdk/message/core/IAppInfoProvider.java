package com.taltevo.android.sdk.message.core;

/**
 * What the message SDK needs to know about the app.
 */
public interface IAppInfoProvider {
    /**
     * The id is used as it stands; nothing here checks its range.
     */
    int getNamespaceId();

    String getServerHost();

    String getServerPrefix();

    boolean isLogEnable();
}
