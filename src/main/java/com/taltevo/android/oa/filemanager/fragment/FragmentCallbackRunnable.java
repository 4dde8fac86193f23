/*
 * Wraps a deferred callback for one of several file manager fragments in a Runnable, and run
 * chooses the action by the type code set in the constructor. Every constructor fixes the type
 * except the directory one, whose caller supplies it.
 */
package com.taltevo.android.oa.filemanager.fragment;

public final class FragmentCallbackRunnable implements Runnable {

    public final int type;
    public final Object target;

    public FragmentCallbackRunnable(FileManagerCanDownloadAndCanOpenFragment fragment) {
        this.type = 2;
        this.target = fragment;
    }

    public FragmentCallbackRunnable(FileManagerCanDownloadAndNotOpenFragment fragment) {
        this.type = 3;
        this.target = fragment;
    }

    /**
     * type 1 reports completion with -1, and any value not matched by another case reports 0;
     * passing 2, 3 or 4 here would cast the directory fragment to another fragment class.
     */
    public FragmentCallbackRunnable(FileManagerDirectoryFragment fragment, int type) {
        this.type = type;
        this.target = fragment;
    }

    public FragmentCallbackRunnable(FileManagerVideoFragment fileManagerVideoFragment) {
        this.type = 4;
        this.target = fileManagerVideoFragment;
    }

    @Override
    public final void run() {
        switch(this.type) {
            case 2:
                ((FileManagerCanDownloadAndCanOpenFragment) this.target).showOpenFileFragment();
                return;
            case 3:
                ((FileManagerCanDownloadAndNotOpenFragment) this.target).bindActions();
                return;
            case 4:
                ((FileManagerVideoFragment) this.target).videoContainer.setBackgroundColor(-16777216);
                return;
            case 1:
                IFileManagerListFragment.OnRequestCompleteListener requestCompleteListener = ((FileManagerDirectoryFragment) this.target).requestCompleteListener;
                // A null listener means nothing is waiting for the result, so the call is skipped.
                if (requestCompleteListener != null) {
                    requestCompleteListener.onRequestComplete(-1);
                    return;
                }
                return;
            default:
                IFileManagerListFragment.OnRequestCompleteListener requestCompleteListener2 = ((FileManagerDirectoryFragment) this.target).requestCompleteListener;
                if (requestCompleteListener2 != null) {
                    requestCompleteListener2.onRequestComplete(0);
                    return;
                }
                return;
        }
    }
}
