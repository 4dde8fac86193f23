package com.taltevo.android.forum.activity;

import android.content.DialogInterface;

/**
 * Cancel button of the prompt shown before an edited vote post is sent: it only closes the dialog.
 */
public final class VoteEditCancelListener implements DialogInterface.OnClickListener {

    /**
     * Stateless shared instance; it only dismisses and leaves the post untouched.
     */
    public static final VoteEditCancelListener voteEdit = new VoteEditCancelListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
