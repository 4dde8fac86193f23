package com.taltevo.android.message;

import android.content.Context;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.message.conversation.MessageSessionManager;
import com.taltevo.message.rest.messaging.MessageDTO;
import com.taltevo.rest.common.TrueOrFalseFlag;

/**
 * Decides whether an incoming message is dropped: messages from a user the current user has put
 * in the blacklist (assist info "user/inblacklist/&lt;uid&gt;") are not kept.
 */
public class MessageBlocker {
    public Context context;
    public MessageSessionManager sessionManager;

    public MessageBlocker(Context context, MessageSessionManager sessionManager) {
        this.context = context;
        this.sessionManager = sessionManager;
    }

    /**
     * @return true when the message is to be dropped
     */
    public boolean judge(MessageDTO message) {
        // Without a sender uid there is no blacklist key, so the message is kept.
        if (message.getSenderUid() == null) {
            return false;
        }
        // Looked up for every message. Any value other than the TRUE code, including no value,
        // keeps the message.
        String value = TaltevoApp.getUserMessageApp().getAssistInfoProvider().getInfoValue(null, "user/inblacklist/" + message.getSenderUid());
        return String.valueOf(TrueOrFalseFlag.TRUE.getCode()).equals(value);
    }
}
