package com.taltevo.android.sdk.message.core.client;

import com.taltevo.android.sdk.message.support.ConsumerCallback;
import com.taltevo.rest.RestResponseBase;

import java.util.Map;
import com.taltevo.android.volley.vendor.storage.StorageBase;

/**
 * The message client as the session provider sees it.
 */
public interface Client {
    long getLoggedUid();

    /**
     * Gives the result directly; the overload with a ConsumerCallback delivers it to the callback.
     */
    boolean logonByToken(String loginToken);

    boolean logon(String host, String username, String password);

    void logoff();

    /**
     * The listener given here is told about the connection.
     */
    boolean init(String host, ClientListener listener);

    void shutdown();

    void setHeartbeatInervalMs(int intervalMs);

    void setBackoffMinMs(int backoffMinMs);

    void setBackoffMaxMs(int backoffMaxMs);

    /**
     * One handler can be registered for several business ids at once.
     */
    void registerMessageHandler(long[] bizs, ClientMessageHandler handler);

    int getHeartbeatIntervalMs();

    int getBackoffMinMs();

    int getBackoffMaxMs();

    String getLoginToken();

    /**
     * The value can be read back through getRestConccurrencyLevel.
     */
    void setRestConcurrencyLevel(int level);

    int getRestConccurrencyLevel();

    /**
     * Callback form of logonByToken(String); the callback receives the logon outcome.
     */
    void logonByToken(String loginToken, ConsumerCallback<Boolean> callback);

    void logon(String host, String user, String psw, ConsumerCallback<Boolean> callback);

    <T extends RestResponseBase> T restCall(String uri, String method, Map<String, String> params, Class<T> responseType);

    <T extends RestResponseBase> void restCall(String uri, String method, Map<String, String> params, Class<T> responseType, ConsumerCallback<T> callback);

    <T extends RestResponseBase> T restCall(String uri, String method, Object payload, Class<T> responseType);

    <T extends RestResponseBase> void restCall(String uri, String method, Object payload, Class<T> responseType, ConsumerCallback<T> callback);

    <T extends RestResponseBase> void uploadFile(String uri, Map<String, String> params, UploadRequestCallback<T> callback);

    <T extends RestResponseBase> void uploadStorage(StorageBase storage, UploadRequestCallback<T> callback);
}
