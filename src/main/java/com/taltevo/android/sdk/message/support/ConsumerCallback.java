package com.taltevo.android.sdk.message.support;

/**
 * Receives the result of an asynchronous client call.
 */
public interface ConsumerCallback<T> {
    /**
     * For the logon calls, T is Boolean, the logon outcome.
     */
    void accept(T result);
}
