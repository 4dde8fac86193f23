package com.taltevo.android.vendor.modual.newsfeed;

/**
 * Mode 0 focuses the input view of {@link NewsInDetailActivity};
 * any other mode hides the input panel.
 */
public final class FocusOrHideRunnable implements Runnable {

    public final int mode;
    public final NewsInDetailActivity activity;

    /**
     * Mode 0 focuses the input; any other value hides it.
     */
    public FocusOrHideRunnable(NewsInDetailActivity activity, int methodSelect) {
        this.mode = methodSelect;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                activity.inputView.setFocus();
                break;

            default:
                // Hiding clears the input panels and then turns off the activity's input bar.
                activity.inputView.hideAll();
                activity.showInput(false);
                break;
        }
    }
}
