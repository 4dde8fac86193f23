package com.taltevo.android.sdk.message.core;

import com.taltevo.message.rest.messaging.MessageDTO;

import java.util.List;

/**
 * Stored messages arrive as a list, and real-time messages arrive one at a time.
 */
public interface IAppMessageListener {
    void onMessage(List<MessageDTO> messageList);

    void onHandleRealTimeMessage(MessageDTO message);
}
