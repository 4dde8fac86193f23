package com.taltevo.android.message.conversation;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Upload progress (0-100) of the messages whose files are being uploaded, by message id.
 */
public class ConversationUploadHelper {
    /**
     * A concurrent map, so progress writes and reads need no locking.
     */
    public static final Map<Integer, Integer> CONVERSATION_UPLOAD_LIST = new ConcurrentHashMap<>();
}
