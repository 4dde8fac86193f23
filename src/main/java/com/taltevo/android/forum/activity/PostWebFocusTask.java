package com.taltevo.android.forum.activity;

/**
 * Posted task for the web post input: kind 0 puts the focus back on the input and shows the
 * keyboard, kind 1 folds the input.
 */
public final class PostWebFocusTask implements Runnable {

    public final PostWebFragment fragment;
    public final int kind;

    public PostWebFocusTask(PostWebFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 0 folds the input, not only kind 1.
        fragment.showInput(kind == 0);
    }
}
