/*
 * Runs for VoteEditActivity and opens the soft keyboard on one of its text fields, chosen by the
 * mode fixed at construction. Mode 0 targets editContent and any other mode targets editTitle. The
 * activity's binding is read when the runnable runs, not when it is built, so it must be set by
 * then.
 */
package com.taltevo.android.vendor.modual.communityforum.activity;

import com.taltevo.android.databinding.ActivityVoteEditBinding;
import com.taltevo.android.oa.base.utils.SoftInputUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PostLayoutRunnable implements Runnable {

    private final int mode;

    private final VoteEditActivity activity;

    public PostLayoutRunnable(VoteEditActivity voteEditactivity, int mode) {
        this.mode = mode;
        this.activity = voteEditactivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                VoteEditActivity host = this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                ActivityVoteEditBinding activityVoteEditBinding = host.binding;
                // If the binding is still unset, this throws UninitializedPropertyAccessException,
                // and no keyboard is shown.
                if (activityVoteEditBinding != null) {
                    SoftInputUtils.showSoftInputFromWindow(host, activityVoteEditBinding.editContent);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                VoteEditActivity host = this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                ActivityVoteEditBinding activityVoteEditBinding = host.binding;
                if (activityVoteEditBinding != null) {
                    // The check and the error are the same as in mode 0; only the focused field
                    // differs.
                    SoftInputUtils.showSoftInputFromWindow(host, activityVoteEditBinding.editTitle);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
