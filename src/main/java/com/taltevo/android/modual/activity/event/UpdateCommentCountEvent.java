package com.taltevo.android.modual.activity.event;

/**
 * Carries a comment count, which the detail screen puts into the comment tab's title.
 */
public class UpdateCommentCountEvent {
    private long count;

    public UpdateCommentCountEvent(long count) {
        this.count = count;
    }

    public long getCount() {
        return count;
    }
}
