package com.taltevo.android.comment;

import com.taltevo.android.comment.entity.CommentDTOWrapper;

public interface OnItemLongClickListener {

    /**
     * position is the row's position when it was last bound, and wrapper is the comment shown
     * there.
     */
    void onItemLongClick(int position, CommentDTOWrapper wrapper);
}
