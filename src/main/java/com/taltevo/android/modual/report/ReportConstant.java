package com.taltevo.android.modual.report;

/**
 * Feedback and target type codes passed to ReportActivity. Topic, forum and news follow
 * FeedbackTargetType; the other target codes are guesses (no enum in the tree names them).
 */
public interface ReportConstant {
    /**
     * Feedback and target codes are separate fields and both start at 1, so a 1 means something
     * different in each.
     */
    Byte FEEDBACK_TYPE_REPORT = (byte) 1;

    Byte TARGET_TYPE_TOPIC = (byte) 1;
    Byte TARGET_TYPE_FORUM = (byte) 3;
    Byte TARGET_TYPE_NEWS = (byte) 4;
    Byte TARGET_TYPE_NEWS_COMMENT = (byte) 5;
    Byte TARGET_TYPE_SERVICEALLIANCE_COMMENT = (byte) 6;
    Byte TARGET_TYPE_COMMUNITY_FORUM = (byte) 7;
    Byte TARGET_TYPE_COMMUNITY_FORUM_COMMENT = (byte) 8;
}
