package com.taltevo.android.forum;

/**
 * Holds a topic id and its forum id, both fixed at construction.
 */
public class DeleteForumTopicEvent {
    private long topicId;
    private long forumId;

    public DeleteForumTopicEvent(long topicId, long forumId) {
        this.topicId = topicId;
        this.forumId = forumId;
    }

    public long getTopicId() {
        return topicId;
    }

    public long getForumId() {
        return forumId;
    }
}
