/*
 * Integer template codes for forum notifications, grouped under the scope string in SCOPE.
 */
package com.taltevo.rest.forum;

/**
 *
 * <ul>
 * <li>FORUM_REPLAY_ONE_TO_CREATOR: 1</li>
 * <li>FORUM_COMMENT_TO_CREATOR: 2</li>
 * <li>FORUM_COMMENT_TO_PARENT: 3</li>
 * </ul>
 */
public class ForumNotificationTemplateCode {
    public static final String SCOPE = "forum.notification";

    public static final int FORUM_REPLAY_ONE_TO_CREATOR = 1;
    public static final int FORUM_COMMENT_TO_CREATOR = 2;
    public static final int FORUM_COMMENT_TO_PARENT = 3;

    /**
     * Codes 4 to 6 continue the numbering after the three listed above; because all six values are
     * distinct, a new code must avoid 1 through 6.
     */
    public static final int FORUM_PREVIEW_COMMIT_PREVIEW = 4;
    public static final int FORUM_PREVIEW_PASSED_PREVIEW = 5;
    public static final int FORUM_PREVIEW_REJECT_PREVIEW = 6;

}
