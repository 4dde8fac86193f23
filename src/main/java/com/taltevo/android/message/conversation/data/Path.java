package com.taltevo.android.message.conversation.data;

import java.util.HashMap;

/**
 * Cache of loaded messages by row id. An entry is kept while its row is unchanged (same state and
 * read flag), so the package built for it is reused.
 */
public class Path {
    private static final HashMap<Integer, PathObject> objects = new HashMap<>();

    /**
     * Synchronized on the class, like clearAll, so both share one lock.
     */
    public static synchronized PathObject obtain(ConversationMessage message) {
        PathObject object = objects.get(message._id);
        if (object != null) {
            ConversationMessage cached = object.getConversationMessage();
            // A changed state or read flag makes a new entry, dropping the package built for the
            // old one.
            if (cached.state == message.state && cached.isRead == message.isRead) {
                return object;
            }
        }
        object = new PathObject(message);
        // The whole cache is emptied once it holds more than 1000 entries, checked before adding,
        // so at most 1001 entries are kept.
        if (objects.size() > 1000) {
            objects.clear();
        }
        objects.put(message._id, object);
        return object;
    }

    public static synchronized void clearAll() {
        objects.clear();
    }
}
