package com.taltevo.android.forum;

/**
 * This is the same 0 that ForumHelper returns when no default forum is known.
 */
public interface ForumConstant {
    /** Default forum id passed to the editors when no default forum is chosen. */
    long DEFAULT_FORUM = 0L;
}
