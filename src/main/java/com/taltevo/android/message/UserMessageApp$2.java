package com.taltevo.android.message;

import com.taltevo.android.message.conversation.AssistInfoLoader;
import com.taltevo.android.message.conversation.ConversationUtils;
import com.taltevo.android.sdk.message.core.client.MessageSession;

/**
 * Rebuilds the session snapshot when the loader reports that info has changed; used by onMessage.
 */
class UserMessageApp$2
implements AssistInfoLoader.OnAssistInfoListener {
    public final UserMessageApp app;
    public final MessageSession session;

    public UserMessageApp$2(UserMessageApp userMessageApp, MessageSession messageSession) {
        this.app = userMessageApp;
        this.session = messageSession;
    }

    @Override
    public void onChanged() {
        // Reads the app's context each time it is called, not a copy.
        ConversationUtils.makeMessageSnapshot(this.app.context, this.session);
    }
}
