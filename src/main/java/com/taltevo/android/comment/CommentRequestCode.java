package com.taltevo.android.comment;

/**
 * Request ids of the comment requests, as the presenters' onRestComplete tells them apart.
 */
public interface CommentRequestCode {
    /**
     * The ids must stay distinct, because callbacks tell the responses apart only by them.
     */
    int REQUEST_LIST_COMMENTS = 1000;
    int REQUEST_ADD_COMMENT = 1001;
    int REQUEST_DELETE_COMMENT = 1002;
}
