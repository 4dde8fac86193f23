package com.taltevo.android.forum.activity;

/**
 * Posted task for the post detail input: kind 0 puts the focus back on the input and shows the
 * keyboard, kind 1 folds the input.
 */
public final class PostDetailFocusTask implements Runnable {

    public final PostDetailFragment fragment;
    public final int kind;

    public PostDetailFocusTask(PostDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 0 folds the input, not only kind 1.
        fragment.showInput(kind == 0);
    }
}
