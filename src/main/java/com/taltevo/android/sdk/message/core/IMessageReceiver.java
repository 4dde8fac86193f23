package com.taltevo.android.sdk.message.core;

import com.taltevo.message.rest.messaging.MessageDTO;

/**
 * Told by the client when messages of an app wait on the server, or when one arrives in real time.
 */
public interface IMessageReceiver {
    /**
     * Only the app id is passed; no message comes with it.
     */
    void onRequireQueryMessage(Long appId);

    void onReceiveRealTimeMessage(Long appId, MessageDTO message);
}
