package com.taltevo.android.message.conversation;

import com.taltevo.android.sdk.message.core.client.MessageSession;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

/**
 * What a conversation screen shows: the session, the query of its messages and how it is shown.
 * Passed between screens as JSON.
 */
public class ConversationConfig {
    public MessageSession messageSession;
    public Boolean back2main;
    public String title;
    public String realName;
    public String selection;
    public String sortOrder;
    public Boolean readOnly;
    public String conversationId;
    /**
     * When the field is absent from the JSON it stays true, since Gson builds the object through
     * the no-arg constructor.
     */
    public boolean showExtraInfo = true;

    public static String toJson(ConversationConfig config) {
        return GsonHelper.toJson(config);
    }

    public static ConversationConfig fromJson(String json) {
        return GsonHelper.fromJson(json, ConversationConfig.class);
    }

    /**
     * A config is valid only if its session has an identifier.
     */
    public static boolean isValid(ConversationConfig config) {
        return config != null && config.messageSession != null && config.messageSession.getSessionIdentifier() != null;
    }
}
